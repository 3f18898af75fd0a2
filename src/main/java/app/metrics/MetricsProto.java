/*
 * Defines three protobuf-style message types on one file descriptor that the static block builds,
 * plus a type that only parses and then discards a message. Each message type reads itself in a
 * constructor that switches on the wire tag. getSerializedSize() sizes the message and memoizes
 * the byte length of every packed repeated field, and writeTo() calls it first so those lengths
 * exist before they are written. A builder collects values, copies a shared list only before its
 * first change, and hands everything to a new message in buildPartial(). A mergeFrom(message)
 * copies only non-default scalars and appends lists. Options2 carries a Header2 as its field 1,
 * and its parser merges repeated headers into one.
 */
package app.metrics;

import app.proto.lazy.AbstractMessage;
import app.proto.lazy.AbstractMessageLite;
import app.proto.lazy.AbstractParser;
import app.proto.lazy.CodedInput;
import app.proto.lazy.CodedOutput;
import app.proto.lazy.DescriptorExtensionRegistry;
import app.proto.lazy.Descriptors;
import app.proto.lazy.ExtensionRegistryLite;
import app.proto.lazy.GeneratedMessage;
import app.proto.lazy.InvalidMessageException;
import app.proto.lazy.Message;
import app.proto.lazy.MessageLiteOrBuilder;
import app.proto.lazy.MessageOrBuilder;
import app.proto.lazy.Parser;
import app.proto.lazy.UnknownFieldSet;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nested classes reach accessorTable, accessorTableB and accessorTableC as static fields of this
 * class, so the first such access triggers class initialization and the static block has run
 * before any accessor table is used. The fields are assigned once and never reassigned afterwards,
 * except extensionRegistry, which the descriptor callback writes.
 */
public final class MetricsProto {
    /**
     * Message type 0 of the built file. accessorTable is made from it, and Options2 and its
     * Builder both use that table through internalGetFieldAccessorTable().
     */
    public static final Descriptors.Descriptor descriptor;
    /**
     * Message type 1 of the built file. accessorTableB wraps it, and Header2 and Header2.Builder
     * bind to that table.
     */
    public static final Descriptors.Descriptor descriptorFields;
    public static final GeneratedMessage.FieldAccessorTable accessorTableB;
    /**
     * Message type 2 of the built file. accessorTableC wraps it for Measurement, and
     * MeasurementBuilder.getDescriptorForType() returns it directly without going through the
     * table.
     */
    public static final Descriptors.Descriptor nestedDescriptor;
    public static final GeneratedMessage.FieldAccessorTable accessorTableC;
    /**
     * Holds the FileDescriptor that internalBuildGeneratedFileFrom hands to the assigner callback.
     * It cannot be final because the anonymous class assigns it, and Java does not allow a static
     * final field to be assigned from inside another class body.
     */
    public static Descriptors.FileDescriptor extensionRegistry;
    public static final GeneratedMessage.FieldAccessorTable accessorTable;

    // Builds the file descriptor, then the field accessor tables of its message types
    static {
        // These data chunks go to internalBuildGeneratedFileFrom together with an empty dependency
        // array, so the file is built without referring to any other FileDescriptor.
        String[] descriptorData = new String[]{"", "", "", ""};
        // The callback is the only way the built FileDescriptor gets out of
        // internalBuildGeneratedFileFrom. It stores the descriptor in the static field, and every
        // getMessageTypes() lookup below reads it from there.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public DescriptorExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                extensionRegistry = descriptor;
                return null;
            }
        };
        // Must run before any lookup below. Until the callback has fired, extensionRegistry is
        // still null, and the next line would throw a NullPointerException during class
        // initialization, which would make the whole class unusable.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // The index into getMessageTypes() decides which message a table serves: 0 goes with
        // accessorTable and Options2, 1 with accessorTableB and Header2, and 2 with accessorTableC
        // and Measurement.
        descriptor = (Descriptors.Descriptor) extensionRegistry.getMessageTypes().get(0);
        // This array has 51 entries, one for each Options2 field from 1 to 51, in field-number
        // order. The accessor table relies on that order when it matches names to field
        // descriptors.
        String[] accessorNames = new String[]{"", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""};
        // Each table is made right after its descriptor. The message and builder classes are bound
        // to it later, when internalGetFieldAccessorTable() passes them to
        // ensureFieldAccessorsInitialized.
        accessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, accessorNames);
        descriptorFields = (Descriptors.Descriptor) extensionRegistry.getMessageTypes().get(1);
        // Eight names, one for each of the eight scalar fields that Header2 parses, sizes and
        // writes, in the field order 1 to 8.
        String[] names1 = new String[]{"IYear", "IMonth", "IDay", "IHour", "IMin", "FSecond", "", "GpsSecond"};
        accessorTableB = new GeneratedMessage.FieldAccessorTable(descriptorFields, names1);
        nestedDescriptor = (Descriptors.Descriptor) extensionRegistry.getMessageTypes().get(2);
        // Twenty-seven entries, one for each field number from 1 to 27 that Measurement reads and
        // writes, in that order.
        String[] names0 = new String[]{"PtName", "", "GpsSecond", "", "PosType", "PosMode", "PtNumber", "BSelected", "BDeleted", "PosQuality", "", "", "HDOP", "PDOP", "TDOP", "", "", "", "", "Staneu", "", "ClkErrorShift", "ClkErrorDrift", "FRatio", "RefStaAtennaHeight", "RovStaAtennaHeight", "SuccessRate"};
        accessorTableC = new GeneratedMessage.FieldAccessorTable(nestedDescriptor, names0);
    }

    /**
     * A 27-field message. Fields 1 to 17 and 22 to 27 are scalars. Fields 18 to 21 are repeated
     * doubles that writeTo() writes in packed form, while the parser accepts both the packed and
     * the one-value-per-tag form. The public fields are the storage, and the parser, the builder,
     * equals and hashCode all read them directly. The builder uses different field names, for
     * example sampleCount for ptId and samples for residualList.
     */
    public static final class Measurement extends GeneratedMessage implements
            MessageOrBuilder {
        /**
         * Shared empty message. asBuilder() and mergeFrom compare against it by identity, so it must stay
         * the one instance.
         */
        public static final Measurement DEFAULT_INSTANCE = new Measurement();
        /**
         * parsePartialFrom ignores the extension registry. All reading happens in the
         * Measurement(CodedInput) constructor, and a parse error leaves that constructor with the
         * partly filled message attached to the exception.
         */
        public static final Parser<Measurement> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) {
                return new Measurement(input);
            }
        };
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes here, getName() swaps in
         * the decoded String, and sizing or writing swaps the ByteString back in. volatile makes
         * each swap visible to other threads that read the field.
         */
        public volatile Object name;
        /**
         * Field 2. Like every int scalar here, it is written only when it is not 0, so a 0 read
         * back is the same as an absent field.
         */
        public int ptId;
        public double gpsSecond;
        public int ptKind;
        public int level;
        public int depth;
        public int ptNumber;
        public boolean enabled;
        public boolean deleted;
        public int posQuality;
        public int extraCount;
        public float extraScale;
        public float hdop;
        public float pdop;
        public float scaleY;
        public float extraRatioA;
        public float extraRatioB;
        /**
         * Field 18, and the first of the four repeated double lists. Until parsing or a builder
         * supplies a list, each holds the shared immutable empty list. After a parse, each is a
         * read-only view, so adding to it throws UnsupportedOperationException.
         */
        public List<Double> residualList;
        // Byte sizes of the packed lists, cached by getSerializedSize() for writeTo()
        public int memoizedSerializedSize = -1;
        public List<Double> velocityList;
        /**
         * Payload length in bytes of the packed velocityList (field 19), set by
         * getSerializedSize().
         */
        public int cachedSize = -1;
        public List<Double> bounds;
        /**
         * Payload length in bytes of the packed bounds list (field 20), set by
         * getSerializedSize().
         */
        public int pseudoListSize = -1;
        public List<Double> thresholds;
        /**
         * Payload length in bytes of the packed thresholds list (field 21), set by
         * getSerializedSize().
         */
        public int weightListSize = -1;
        public double clkErrorShift;
        public double clkErrorDrift;
        public float fRatio;
        public float gamma;
        public float bias;
        public float gain;
        /**
         * -1 means not yet checked. isInitialized() replaces it with 1 on its first call, and
         * later calls return that stored answer.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Sets every field to its default. The parsing constructor starts from here, so a field
         * missing from the input reads as 0, false, an empty string or an empty list.
         */
        public Measurement() {
            super();
            this.name = "";
            this.ptId = 0;
            this.gpsSecond = 0d;
            this.ptKind = 0;
            this.level = 0;
            this.depth = 0;
            this.ptNumber = 0;
            this.enabled = false;
            this.deleted = false;
            this.posQuality = 0;
            this.extraCount = 0;
            this.extraScale = 0f;
            this.hdop = 0f;
            this.pdop = 0f;
            this.scaleY = 0f;
            this.extraRatioA = 0f;
            this.extraRatioB = 0f;
            // Collections.emptyList() is shared and immutable. The parser and the builder replace
            // it with their own ArrayList before the first add, and they record each replacement
            // in a bit flag.
            this.residualList = Collections.emptyList();
            this.velocityList = Collections.emptyList();
            this.bounds = Collections.emptyList();
            this.thresholds = Collections.emptyList();
            this.clkErrorShift = 0d;
            this.clkErrorDrift = 0d;
            this.fRatio = 0f;
            this.gamma = 0f;
            this.bias = 0f;
            this.gain = 0f;
        }

        // Reads fields by wire tag until the end of input or a field that cannot be skipped.
        public Measurement(CodedInput input) {
            this();
            try {
                boolean done = false;
                // One bit per repeated field: 131072 for residualList, 262144 for velocityList,
                // 524288 for bounds and 1048576 for thresholds. A set bit means this constructor
                // has replaced the shared empty list with its own ArrayList. The same bits mark
                // the lists to wrap read-only at the end, and MeasurementBuilder.bitField uses the
                // same values for the same lists.
                int mutableBits = 0;
                while (!done) {
                    try {
                        try {
                            // A tag packs the field number and the wire type as (number << 3) |
                            // type. For example, 25 is (3 << 3) | 1, field 3 as a 64-bit value,
                            // and 101 is (12 << 3) | 5, field 12 as a 32-bit value.
                            int tag = input.readTag();
                            int oldLimit;
                            switch (tag) {
                                default: {
                                    // An unknown tag is skipped, and its data is lost, because
                                    // getUnknownFields() always reports an empty set. When
                                    // skipField returns false, the loop stops just as it does for
                                    // tag 0.
                                    if (input.skipField(tag)) continue;
                                    done = true;
                                    continue;
                                }
                                // Tag 0 can never be a valid field key, because field numbers
                                // start at 1, so it serves as the end marker and stops the loop.
                                case 0: {
                                    done = true;
                                    continue;
                                }
                                case 10: {
                                    // Stores the ByteString undecoded, and getName() decodes it on
                                    // first use. If tag 10 appears again, it overwrites this
                                    // value, so the last name wins.
                                    this.name = input.readBytes();
                                    continue;
                                }
                                case 16: {
                                    // Fields 2, 4, 5, 6, 7, 10 and 11 are all varints (wire type
                                    // 0) read with readInt32. Their tags are 16, 32, 40, 48, 56,
                                    // 80 and 88, which is 8 times the field number.
                                    this.ptId = input.readInt32();
                                    continue;
                                }
                                case 25: {
                                    this.gpsSecond = input.readDouble();
                                    continue;
                                }
                                case 32: {
                                    this.ptKind = input.readInt32();
                                    continue;
                                }
                                case 40: {
                                    this.level = input.readInt32();
                                    continue;
                                }
                                case 48: {
                                    this.depth = input.readInt32();
                                    continue;
                                }
                                case 56: {
                                    this.ptNumber = input.readInt32();
                                    continue;
                                }
                                case 64: {
                                    // Fields 8 and 9 are booleans in varint form under tags 64 and
                                    // 72. writeTo() emits them only when they are true, so false
                                    // and absent look the same on the wire.
                                    this.enabled = input.readBool();
                                    continue;
                                }
                                case 72: {
                                    this.deleted = input.readBool();
                                    continue;
                                }
                                case 80: {
                                    this.posQuality = input.readInt32();
                                    continue;
                                }
                                case 88: {
                                    this.extraCount = input.readInt32();
                                    continue;
                                }
                                case 101: {
                                    // Fields 12 to 17 are 32-bit floats (wire type 5). Their tags
                                    // run 101, 109, 117, 125, 133 and 141, each 8 above the last.
                                    this.extraScale = input.readFloat();
                                    continue;
                                }
                                case 109: {
                                    this.hdop = input.readFloat();
                                    continue;
                                }
                                case 117: {
                                    this.pdop = input.readFloat();
                                    continue;
                                }
                                case 125: {
                                    this.scaleY = input.readFloat();
                                    continue;
                                }
                                case 133: {
                                    this.extraRatioA = input.readFloat();
                                    continue;
                                }
                                case 141: {
                                    this.extraRatioB = input.readFloat();
                                    continue;
                                }
                                case 145: {
                                    // Field 18 in one-value-per-tag form (wire type 1). The first
                                    // such value replaces the shared empty list with a new
                                    // ArrayList and sets bit 131072. Later values, in either form,
                                    // append to that same list, so the values keep their arrival
                                    // order.
                                    if ((mutableBits & 131072) != 131072) {
                                        this.residualList = new ArrayList<Double>();
                                        mutableBits |= 131072;
                                    }
                                    this.residualList.add(Double.valueOf(input.readDouble()));
                                    continue;
                                }
                                case 146: {
                                    // Field 18 in packed form (wire type 2): a varint byte length
                                    // followed by 8-byte doubles. pushLimit stops reads at that
                                    // length, and popLimit restores the outer limit afterwards.
                                    // For example, a length of 16 holds two doubles, so the loop
                                    // reads twice and then getBytesUntilLimit() reaches 0.
                                    oldLimit = input.pushLimit(input.readRawVarint32());
                                    // A packed run of length 0 creates no list and sets no bit, so
                                    // an empty run leaves the field exactly as it was.
                                    if ((mutableBits & 131072) != 131072 && input.getBytesUntilLimit() > 0) {
                                        this.residualList = new ArrayList<Double>();
                                        mutableBits |= 131072;
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.residualList.add(Double.valueOf(input.readDouble()));
                                    }
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                                case 153: {
                                    // Fields 19, 20 and 21 repeat the two-form pattern of field
                                    // 18, each with its own bit: 262144 for velocityList, 524288
                                    // for bounds and 1048576 for thresholds.
                                    if ((mutableBits & 262144) != 262144) {
                                        this.velocityList = new ArrayList<Double>();
                                        mutableBits |= 262144;
                                    }
                                    this.velocityList.add(Double.valueOf(input.readDouble()));
                                    continue;
                                }
                                case 154: {
                                    // Tag 154 is (19 << 3) | 2, the packed form of velocityList.
                                    // Its values append to the same list as values read under tag
                                    // 153.
                                    oldLimit = input.pushLimit(input.readRawVarint32());
                                    if ((mutableBits & 262144) != 262144 && input.getBytesUntilLimit() > 0) {
                                        this.velocityList = new ArrayList<Double>();
                                        mutableBits |= 262144;
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.velocityList.add(Double.valueOf(input.readDouble()));
                                    }
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                                case 161: {
                                    if ((mutableBits & 524288) != 524288) {
                                        this.bounds = new ArrayList<Double>();
                                        mutableBits |= 524288;
                                    }
                                    this.bounds.add(Double.valueOf(input.readDouble()));
                                    continue;
                                }
                                case 162: {
                                    oldLimit = input.pushLimit(input.readRawVarint32());
                                    if ((mutableBits & 524288) != 524288 && input.getBytesUntilLimit() > 0) {
                                        this.bounds = new ArrayList<Double>();
                                        mutableBits |= 524288;
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.bounds.add(Double.valueOf(input.readDouble()));
                                    }
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                                case 169: {
                                    if ((mutableBits & 1048576) != 1048576) {
                                        this.thresholds = new ArrayList<Double>();
                                        mutableBits |= 1048576;
                                    }
                                    this.thresholds.add(Double.valueOf(input.readDouble()));
                                    continue;
                                }
                                case 170: {
                                    oldLimit = input.pushLimit(input.readRawVarint32());
                                    if ((mutableBits & 1048576) != 1048576 && input.getBytesUntilLimit() > 0) {
                                        this.thresholds = new ArrayList<Double>();
                                        mutableBits |= 1048576;
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.thresholds.add(Double.valueOf(input.readDouble()));
                                    }
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                                case 177: {
                                    // Fields 22 and 23 are 64-bit doubles. Tags 177 and 185 are
                                    // (22 << 3) | 1 and (23 << 3) | 1.
                                    this.clkErrorShift = input.readDouble();
                                    continue;
                                }
                                case 185: {
                                    this.clkErrorDrift = input.readDouble();
                                    continue;
                                }
                                case 197: {
                                    // Fields 24 to 27 are floats under tags 197, 205, 213 and 221,
                                    // which is (number << 3) | 5.
                                    this.fRatio = input.readFloat();
                                    continue;
                                }
                                case 205: {
                                    this.gamma = input.readFloat();
                                    continue;
                                }
                                case 213: {
                                    this.bias = input.readFloat();
                                    continue;
                                }
                                case 221: {
                                    this.gain = input.readFloat();
                                    continue;
                                }
                            }
                        } catch (InvalidMessageException e) {
                            // Attaches this partly filled message, so a caller such as
                            // MeasurementBuilder.mergeFrom(CodedInput, ...) can still merge the
                            // values that were read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Any other I/O failure is wrapped in the same exception type, with
                            // the same partial message attached, so callers have only one type to
                            // handle.
                            throw new InvalidMessageException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs only on the error path. Before the exception leaves, it wraps the
                        // lists this constructor created as read-only, so the unfinished message
                        // attached above holds the same read-only lists that a complete parse
                        // would produce.
                        if ((mutableBits & 131072) == 131072) {
                            this.residualList = Collections.unmodifiableList(this.residualList);
                        }
                        if ((mutableBits & 262144) == 262144) {
                            this.velocityList = Collections.unmodifiableList(this.velocityList);
                        }
                        if ((mutableBits & 524288) == 524288) {
                            this.bounds = Collections.unmodifiableList(this.bounds);
                        }
                        if ((mutableBits & 1048576) == 1048576) {
                            this.thresholds = Collections.unmodifiableList(this.thresholds);
                        }
                        throw e;
                    }
                }
                // Normal end of the parse. Each list this parse created is wrapped read-only. A
                // list that was never touched keeps the shared empty list, because its bit was
                // never set.
                if ((mutableBits & 131072) == 131072) {
                    this.residualList = Collections.unmodifiableList(this.residualList);
                }
                if ((mutableBits & 262144) == 262144) {
                    this.velocityList = Collections.unmodifiableList(this.velocityList);
                }
                if ((mutableBits & 524288) == 524288) {
                    this.bounds = Collections.unmodifiableList(this.bounds);
                }
                if ((mutableBits & 1048576) == 1048576) {
                    this.thresholds = Collections.unmodifiableList(this.thresholds);
                }
            } catch (Throwable thrown) {
                // The constructor declares no checked exceptions, so sneakyThrow passes
                // InvalidMessageException through unchanged instead of wrapping it in a
                // RuntimeException.
                throw sneakyThrow(thrown);
            }
        }


        /**
         * Writes the fields in ascending number order and skips each scalar that is 0, false or
         * empty. A default message therefore writes no bytes at all.
         */
        @Override
        public void writeTo(CodedOutput output) throws CodedOutput.OutOfSpaceException {
            // Must come first, because it fills the four packed-length fields written below.
            // Without it, a message that had never been sized would write the initial -1 as a list
            // length.
            this.getSerializedSize();
            Object nameValue = this.name;
            ByteString nameBytes;
            // getSerializedSize() has just stored a ByteString here. A String is found again only
            // if getName() ran after an earlier sizing; for example, sizing, then getName(), then
            // writeTo() converts the name a second time.
            if (nameValue instanceof String) {
                nameBytes = ByteString.copyFromUtf8((String) nameValue);
                this.name = nameBytes;
            } else {
                nameBytes = (ByteString) nameValue;
            }
            if (!nameBytes.isEmpty()) {
                GeneratedMessage.writeString(output, 1, this.name);
            }

            if (this.ptId != 0) {
                output.writeInt32(2, this.ptId);
            }

            // Doubles go out as their raw 64-bit pattern, so a NaN keeps its payload. -0.0
            // compares equal to 0.0, so it is skipped and reads back as 0.0.
            if (this.gpsSecond != 0.0D) {
                output.writeFixed64(3, Double.doubleToRawLongBits(this.gpsSecond));
            }

            if (this.ptKind != 0) {
                output.writeInt32(4, this.ptKind);
            }

            if (this.level != 0) {
                output.writeInt32(5, this.level);
            }

            if (this.depth != 0) {
                output.writeInt32(6, this.depth);
            }

            if (this.ptNumber != 0) {
                output.writeInt32(7, this.ptNumber);
            }

            if (this.enabled) {
                output.writeBool(8, this.enabled);
            }

            if (this.deleted) {
                output.writeBool(9, this.deleted);
            }

            if (this.posQuality != 0) {
                output.writeInt32(10, this.posQuality);
            }

            if (this.extraCount != 0) {
                output.writeInt32(11, this.extraCount);
            }

            if (this.extraScale != 0.0F) {
                output.writeFixed32(12, Float.floatToRawIntBits(this.extraScale));
            }

            if (this.hdop != 0.0F) {
                output.writeFixed32(13, Float.floatToRawIntBits(this.hdop));
            }

            if (this.pdop != 0.0F) {
                output.writeFixed32(14, Float.floatToRawIntBits(this.pdop));
            }

            if (this.scaleY != 0.0F) {
                output.writeFixed32(15, Float.floatToRawIntBits(this.scaleY));
            }

            if (this.extraRatioA != 0.0F) {
                output.writeFixed32(16, Float.floatToRawIntBits(this.extraRatioA));
            }

            if (this.extraRatioB != 0.0F) {
                output.writeFixed32(17, Float.floatToRawIntBits(this.extraRatioB));
            }

            int index;
            // Packed form: the two-byte key 146 (field 18, wire type 2), then the payload length
            // memoized by getSerializedSize(), then 8 bytes per value. An empty list writes
            // nothing at all.
            if (this.residualList.size() > 0) {
                output.writeUInt32NoTag(146);
                output.writeUInt32NoTag(this.memoizedSerializedSize);
            }

            // The loop sits outside the size check, but it writes nothing for an empty list, so
            // the key and the values always appear together.
            for (index = 0; index < this.residualList.size(); ++index) {
                double residual = this.residualList.get(index);
                output.writeFixed64NoTag(Double.doubleToRawLongBits(residual));
            }

            // Field 19 uses the same layout with key 154 and the length in cachedSize. Field 20
            // follows with 162 and pseudoListSize, and field 21 with 170 and weightListSize.
            if (this.velocityList.size() > 0) {
                output.writeUInt32NoTag(154);
                output.writeUInt32NoTag(this.cachedSize);
            }

            for (index = 0; index < this.velocityList.size(); ++index) {
                double velocity = this.velocityList.get(index);
                output.writeFixed64NoTag(Double.doubleToRawLongBits(velocity));
            }

            if (this.bounds.size() > 0) {
                output.writeUInt32NoTag(162);
                output.writeUInt32NoTag(this.pseudoListSize);
            }

            for (index = 0; index < this.bounds.size(); ++index) {
                double bound = this.bounds.get(index);
                output.writeFixed64NoTag(Double.doubleToRawLongBits(bound));
            }

            if (this.thresholds.size() > 0) {
                output.writeUInt32NoTag(170);
                output.writeUInt32NoTag(this.weightListSize);
            }

            for (index = 0; index < this.thresholds.size(); ++index) {
                double threshold = this.thresholds.get(index);
                output.writeFixed64NoTag(Double.doubleToRawLongBits(threshold));
            }

            // Fields 22 to 27 come after the lists, which keeps the whole output in ascending
            // field order.
            if (this.clkErrorShift != 0.0D) {
                output.writeFixed64(22, Double.doubleToRawLongBits(this.clkErrorShift));
            }

            if (this.clkErrorDrift != 0.0D) {
                output.writeFixed64(23, Double.doubleToRawLongBits(this.clkErrorDrift));
            }

            if (this.fRatio != 0.0F) {
                output.writeFixed32(24, Float.floatToRawIntBits(this.fRatio));
            }

            if (this.gamma != 0.0F) {
                output.writeFixed32(25, Float.floatToRawIntBits(this.gamma));
            }

            if (this.bias != 0.0F) {
                output.writeFixed32(26, Float.floatToRawIntBits(this.bias));
            }

            if (this.gain != 0.0F) {
                output.writeFixed32(27, Float.floatToRawIntBits(this.gain));
            }

        }


        /**
         * Computes the size once and memoizes it in memoizedSize. The sum must match, field for
         * field, what writeTo() emits, including the keys and the length prefixes of the packed
         * lists.
         */
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. After the first call the stored value is returned
            // unchanged, so fields changed after that point are reflected neither here nor in the
            // packed lengths that writeTo() uses.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                Object nameValue = this.name;
                ByteString nameBytes;
                if (nameValue instanceof String) {
                    // Converts the name to UTF-8 once and stores the ByteString back, so writeTo()
                    // can reuse it. An empty name adds 0 bytes, which matches writeTo() leaving
                    // the field out.
                    nameBytes = ByteString.copyFromUtf8((String) nameValue);
                    this.name = nameBytes;
                } else {
                    nameBytes = (ByteString) nameValue;
                }
                if (!nameBytes.isEmpty()) {
                    size = GeneratedMessage.computeStringSize(1, this.name);
                } else {
                    size = 0;
                }

                if (this.ptId != 0) {
                    size += CodedOutput.computeInt32Size(2, this.ptId);
                }

                if (this.gpsSecond != 0.0D) {
                    size += CodedOutput.computeDoubleSize(3, this.gpsSecond);
                }

                if (this.ptKind != 0) {
                    size += CodedOutput.computeInt32Size(4, this.ptKind);
                }

                if (this.level != 0) {
                    size += CodedOutput.computeInt32Size(5, this.level);
                }

                if (this.depth != 0) {
                    size += CodedOutput.computeInt32Size(6, this.depth);
                }

                if (this.ptNumber != 0) {
                    size += CodedOutput.computeInt32Size(7, this.ptNumber);
                }

                if (this.enabled) {
                    size += CodedOutput.computeBoolSize(8, this.enabled);
                }

                if (this.deleted) {
                    size += CodedOutput.computeBoolSize(9, this.deleted);
                }

                if (this.posQuality != 0) {
                    size += CodedOutput.computeInt32Size(10, this.posQuality);
                }

                if (this.extraCount != 0) {
                    size += CodedOutput.computeInt32Size(11, this.extraCount);
                }

                if (this.extraScale != 0.0F) {
                    size += CodedOutput.computeFloatSize(12, this.extraScale);
                }

                if (this.hdop != 0.0F) {
                    size += CodedOutput.computeFloatSize(13, this.hdop);
                }

                if (this.pdop != 0.0F) {
                    size += CodedOutput.computeFloatSize(14, this.pdop);
                }

                if (this.scaleY != 0.0F) {
                    size += CodedOutput.computeFloatSize(15, this.scaleY);
                }

                if (this.extraRatioA != 0.0F) {
                    size += CodedOutput.computeFloatSize(16, this.extraRatioA);
                }

                if (this.extraRatioB != 0.0F) {
                    size += CodedOutput.computeFloatSize(17, this.extraRatioB);
                }

                // Packed doubles: 8 bytes each, plus a two-byte tag and a length prefix when not empty
                int listSize = 8 * this.residualList.size();
                // For example, three residuals give listSize 24. The list then adds 24, plus 2 for
                // the key, plus the varint size of 24, which is one byte: 27 bytes in all.
                size += listSize;
                if (!this.residualList.isEmpty()) {
                    size += 2;
                    size += CodedOutput.computeInt32SizeNoTag(listSize);
                }

                // Stored whether or not the list is empty. For an empty list it is 0, and
                // writeTo() reads it only when the list has values.
                this.memoizedSerializedSize = listSize;
                listSize = 8 * this.velocityList.size();
                size += listSize;
                if (!this.velocityList.isEmpty()) {
                    size += 2;
                    size += CodedOutput.computeInt32SizeNoTag(listSize);
                }

                this.cachedSize = listSize;
                listSize = 8 * this.bounds.size();
                size += listSize;
                if (!this.bounds.isEmpty()) {
                    size += 2;
                    size += CodedOutput.computeInt32SizeNoTag(listSize);
                }

                this.pseudoListSize = listSize;
                listSize = 8 * this.thresholds.size();
                size += listSize;
                if (!this.thresholds.isEmpty()) {
                    size += 2;
                    size += CodedOutput.computeInt32SizeNoTag(listSize);
                }

                this.weightListSize = listSize;
                if (this.clkErrorShift != 0.0D) {
                    size += CodedOutput.computeDoubleSize(22, this.clkErrorShift);
                }

                if (this.clkErrorDrift != 0.0D) {
                    size += CodedOutput.computeDoubleSize(23, this.clkErrorDrift);
                }

                if (this.fRatio != 0.0F) {
                    size += CodedOutput.computeFloatSize(24, this.fRatio);
                }

                if (this.gamma != 0.0F) {
                    size += CodedOutput.computeFloatSize(25, this.gamma);
                }

                if (this.bias != 0.0F) {
                    size += CodedOutput.computeFloatSize(26, this.bias);
                }

                if (this.gain != 0.0F) {
                    size += CodedOutput.computeFloatSize(27, this.gain);
                }

                // The total is memoized only after every field has been summed. An exception
                // partway through, such as a failed name cast, leaves memoizedSize at -1.
                this.memoizedSize = size;
                return size;
            }
        }


        @Override
        public Message.Builder newBuilderForType() {
            // Starts from DEFAULT_INSTANCE, whose asBuilder() returns a fresh builder, so the new
            // builder is empty whatever this message holds.
            return DEFAULT_INSTANCE.asBuilder();
        }


        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        @Override
        public boolean equals(Object other) {
            // Compares every field directly. Floating-point fields go through floatToIntBits or
            // doubleToLongBits, the same conversions hashCode() uses, so messages that are equal
            // also hash alike. name is compared through getName(), so a String and a ByteString
            // holding the same text count as equal.
            if (other == this) {
                return true;
            } else if (!(other instanceof Measurement)) {
                return super.equals(other);
            } else {
                Measurement measurement = (Measurement) other;
                boolean result;
                if (!this.getName().equals(measurement.getName())) {
                    result = false;
                } else if (this.ptId != measurement.ptId) {
                    result = false;
                } else if (Double.doubleToLongBits(this.gpsSecond) != Double.doubleToLongBits(measurement.gpsSecond)) {
                    result = false;
                } else if (this.ptKind != measurement.ptKind) {
                    result = false;
                } else if (this.level != measurement.level) {
                    result = false;
                } else if (this.depth != measurement.depth) {
                    result = false;
                } else if (this.ptNumber != measurement.ptNumber) {
                    result = false;
                } else if (this.enabled != measurement.enabled) {
                    result = false;
                } else if (this.deleted != measurement.deleted) {
                    result = false;
                } else if (this.posQuality != measurement.posQuality) {
                    result = false;
                } else if (this.extraCount != measurement.extraCount) {
                    result = false;
                } else if (Float.floatToIntBits(this.extraScale) != Float.floatToIntBits(measurement.extraScale)) {
                    result = false;
                } else if (Float.floatToIntBits(this.hdop) != Float.floatToIntBits(measurement.hdop)) {
                    result = false;
                } else if (Float.floatToIntBits(this.pdop) != Float.floatToIntBits(measurement.pdop)) {
                    result = false;
                } else if (Float.floatToIntBits(this.scaleY) != Float.floatToIntBits(measurement.scaleY)) {
                    result = false;
                } else if (Float.floatToIntBits(this.extraRatioA) != Float.floatToIntBits(measurement.extraRatioA)) {
                    result = false;
                } else if (Float.floatToIntBits(this.extraRatioB) != Float.floatToIntBits(measurement.extraRatioB)) {
                    result = false;
                } else if (!this.residualList.equals(measurement.residualList)) {
                    result = false;
                } else if (!this.velocityList.equals(measurement.velocityList)) {
                    result = false;
                } else if (!this.bounds.equals(measurement.bounds)) {
                    result = false;
                } else if (!this.thresholds.equals(measurement.thresholds)) {
                    result = false;
                } else if (Double.doubleToLongBits(this.clkErrorShift) != Double.doubleToLongBits(measurement.clkErrorShift)) {
                    result = false;
                } else if (Double.doubleToLongBits(this.clkErrorDrift) != Double.doubleToLongBits(measurement.clkErrorDrift)) {
                    result = false;
                } else if (Float.floatToIntBits(this.fRatio) != Float.floatToIntBits(measurement.fRatio)) {
                    result = false;
                } else if (Float.floatToIntBits(this.gamma) != Float.floatToIntBits(measurement.gamma)) {
                    result = false;
                } else if (Float.floatToIntBits(this.bias) != Float.floatToIntBits(measurement.bias)) {
                    result = false;
                } else if (Float.floatToIntBits(this.gain) != Float.floatToIntBits(measurement.gain)) {
                    result = false;
                } else {
                    result = true;
                }

                return result;
            }
        }

        /**
         * buildPartial() calls this and then assigns all 27 fields. The constructor itself runs no
         * field defaults, so until then name and the four lists are null.
         */
        public Measurement(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * Writes enabled and returns the value given. The builder's buildPartial() ignores the return value.
         */
        public static boolean setEnabled(Measurement measurement, boolean enabled) {
            measurement.enabled = enabled;
            return enabled;
        }

        /**
         * Writes the deleted field. buildPartial() passes the builder's visible flag here, so the
         * builder's visible and the message's deleted always hold the same value.
         */
        public static boolean setVisible(Measurement measurement, boolean deleted) {
            measurement.deleted = deleted;
            return deleted;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Passes the Measurement and MeasurementBuilder classes to
            // ensureFieldAccessorsInitialized on the table made from nestedDescriptor.
            // MeasurementBuilder makes the same call, so both bind the same pair of classes.
            return MetricsProto.accessorTableC.ensureFieldAccessorsInitialized(Measurement.class, MeasurementBuilder.class);
        }

        /**
         * Decodes the ByteString form with toStringUtf8 and caches the resulting String in name.
         * Later calls skip the decoding until sizing or writing swaps the bytes back in.
         */
        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            String string = ((ByteString) ref).toStringUtf8();
            this.name = string;
            return string;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown fields are never kept. The parser skips them and this method always reports
            // an empty set, so writing a parsed message back out drops every field it did not
            // recognize.
            return UnknownFieldSet.DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Measurement> getParserForType() {
            return PARSER;
        }

        @Override
        public MessageLiteOrBuilder getDefaultLiteInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public MeasurementBuilder asBuilder() {
            // The default instance yields an empty builder without any merge. Any other message is
            // copied into a new builder through mergeFrom(Measurement), which copies only
            // non-default values; into a fresh builder, that gives the same result as a full copy.
            if (this == DEFAULT_INSTANCE) {
                return new MeasurementBuilder();
            }
            return new MeasurementBuilder().mergeFrom(this);
        }

        @Override
        public int hashCode() {
            // memoizedHashCode caches the hash, with 0 meaning not yet computed. A hash that happens to come
            // out as 0 is recomputed on every call.
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // The seed mixes in the descriptor's hash. Each field then adds 37 times the hash plus
            // its field number, and 53 times that plus its value, so the same value in two
            // different fields changes the hash differently. For example, ptId 5 turns h into (h *
            // 37 + 2) * 53 + 5.
            int hash = 779 + this.internalGetFieldAccessorTable().descriptor.hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getName().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.ptId;
            hash = hash * 37 + 3;
            hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.gpsSecond));
            hash = hash * 37 + 4;
            hash = hash * 53 + this.ptKind;
            hash = hash * 37 + 5;
            hash = hash * 53 + this.level;
            hash = hash * 37 + 6;
            hash = hash * 53 + this.depth;
            hash = hash * 37 + 7;
            hash = hash * 53 + this.ptNumber;
            hash = hash * 37 + 8;
            hash = hash * 53 + Internal.hashBoolean(this.enabled);
            hash = hash * 37 + 9;
            hash = hash * 53 + Internal.hashBoolean(this.deleted);
            hash = hash * 37 + 10;
            hash = hash * 53 + this.posQuality;
            hash = hash * 37 + 11;
            hash = hash * 53 + this.extraCount;
            hash = hash * 37 + 12;
            hash = hash * 53 + Float.floatToIntBits(this.extraScale);
            hash = hash * 37 + 13;
            hash = hash * 53 + Float.floatToIntBits(this.hdop);
            hash = hash * 37 + 14;
            hash = hash * 53 + Float.floatToIntBits(this.pdop);
            hash = hash * 37 + 15;
            hash = hash * 53 + Float.floatToIntBits(this.scaleY);
            hash = hash * 37 + 16;
            hash = hash * 53 + Float.floatToIntBits(this.extraRatioA);
            hash = hash * 37 + 17;
            hash = hash * 53 + Float.floatToIntBits(this.extraRatioB);
            // A list contributes its field number and hash only when it is not empty, so an empty
            // list and an absent list hash alike, just as equals() treats them as the same.
            if (this.residualList.size() > 0) {
                hash = hash * 37 + 18;
                hash = hash * 53 + this.residualList.hashCode();
            }
            if (this.velocityList.size() > 0) {
                hash = hash * 37 + 19;
                hash = hash * 53 + this.velocityList.hashCode();
            }
            if (this.bounds.size() > 0) {
                hash = hash * 37 + 20;
                hash = hash * 53 + this.bounds.hashCode();
            }
            if (this.thresholds.size() > 0) {
                hash = hash * 37 + 21;
                hash = hash * 53 + this.thresholds.hashCode();
            }
            hash = hash * 37 + 22;
            hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.clkErrorShift));
            hash = hash * 37 + 23;
            hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.clkErrorDrift));
            hash = hash * 37 + 24;
            hash = hash * 53 + Float.floatToIntBits(this.fRatio);
            hash = hash * 37 + 25;
            hash = hash * 53 + Float.floatToIntBits(this.gamma);
            hash = hash * 37 + 26;
            hash = hash * 53 + Float.floatToIntBits(this.bias);
            hash = hash * 37 + 27;
            hash = hash * 53 + Float.floatToIntBits(this.gain);
            // The superclass's unknown-field set is folded in last, and the result is stored and
            // returned in one step.
            this.memoizedHashCode = hash * 29 + unknownFields.fields.hashCode();
            return this.memoizedHashCode;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked. The first call stores 1 and returns true, and later calls
            // return the stored answer.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * A mutable staging copy of a Measurement. Its field names differ from the message's, and
         * buildPartial() is the one place that maps between them. bitField uses bits 131072 to
         * 1048576 to mark which of the four lists is this builder's own ArrayList.
         */
        public static final class MeasurementBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            public int bitField;
            /**
             * Holds a String or a ByteString, which buildPartial() passes unchanged to the
             * message's name.
             */
            public Object name;
            public int sampleCount;
            public double score;
            public int rank;
            public int level;
            public int depth;
            public int weight;
            public boolean enabled;
            public boolean visible;
            public int width;
            public int height;
            public float offsetX;
            public float offsetY;
            public float scaleX;
            public float scaleY;
            public float skewX;
            public float skewY;
            /**
             * samples, weights, bounds and thresholds become residualList, velocityList, bounds
             * and thresholds in the built message.
             */
            public List<Double> samples;
            public List<Double> weights;
            public List<Double> bounds;
            public List<Double> thresholds;
            public double minValue;
            public double maxValue;
            public float tolerance;
            public float gamma;
            public float bias;
            public float gain;

            public MeasurementBuilder() {
                super();
                this.name = "";
                this.samples = Collections.emptyList();
                this.weights = Collections.emptyList();
                this.bounds = Collections.emptyList();
                this.thresholds = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            /**
             * Builds the message, then throws if isInitialized() reports it as not initialized. With the
             * current isInitialized() that never happens.
             */
            @Override
            public Message buildChecked() {
                Measurement result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetricsProto.accessorTableC.ensureFieldAccessorsInitialized(Measurement.class, MeasurementBuilder.class);
            }

            public final void maybeForceBuilderInitialization() {
                Measurement defaultInstance = Measurement.DEFAULT_INSTANCE;
            }

            @Override
            public Object clone() {
                return (MeasurementBuilder) super.cloneBuilder();
            }

            @Override
            public GeneratedMessage.Builder cloneBuilder() {
                return (MeasurementBuilder) super.cloneBuilder();
            }

            @Override
            public GeneratedMessage.Builder internalSetUnknownFields(UnknownFieldSet unknownFields) {
                // This method and the unknown-field methods below ignore their argument and return
                // this builder, which fits a message that never keeps unknown fields.
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MetricsProto.nestedDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return Measurement.DEFAULT_INSTANCE;
            }

            @Override
            public Measurement buildPartial() {
                // The builder's fields map onto the message's: sampleCount to ptId, score to
                // gpsSecond, rank to ptKind, weight to ptNumber, width to posQuality, height to
                // extraCount, offsetX to extraScale, offsetY to hdop, scaleX to pdop, and skewX
                // and skewY to extraRatioA and extraRatioB.
                Measurement result = new Measurement(this);
                result.name = this.name;
                result.ptId = this.sampleCount;
                result.gpsSecond = this.score;
                result.ptKind = this.rank;
                result.level = this.level;
                result.depth = this.depth;
                result.ptNumber = this.weight;
                // enabled and visible go through the static setters, and visible ends up in the
                // message's deleted field.
                Measurement.setEnabled(result, this.enabled);
                Measurement.setVisible(result, this.visible);
                result.posQuality = this.width;
                result.extraCount = this.height;
                result.extraScale = this.offsetX;
                result.hdop = this.offsetY;
                result.pdop = this.scaleX;
                result.scaleY = this.scaleY;
                result.extraRatioA = this.skewX;
                result.extraRatioB = this.skewY;
                // A list this builder owns is wrapped read-only, and its bit is cleared before the
                // message takes it. The builder then shares that read-only list, and the cleared
                // bit makes the next mergeFrom copy it before appending, so the built message
                // never changes. A list the builder never copied is shared as it is.
                if ((this.bitField & 131072) == 131072) {
                    this.samples = Collections.unmodifiableList(this.samples);
                    this.bitField = this.bitField & -131073;
                }
                result.residualList = this.samples;
                if ((this.bitField & 262144) == 262144) {
                    this.weights = Collections.unmodifiableList(this.weights);
                    this.bitField = this.bitField & -262145;
                }
                result.velocityList = this.weights;
                if ((this.bitField & 524288) == 524288) {
                    this.bounds = Collections.unmodifiableList(this.bounds);
                    this.bitField = this.bitField & -524289;
                }
                result.bounds = this.bounds;
                if ((this.bitField & 1048576) == 1048576) {
                    this.thresholds = Collections.unmodifiableList(this.thresholds);
                    this.bitField = this.bitField & -1048577;
                }
                result.thresholds = this.thresholds;
                // minValue fills clkErrorShift, maxValue fills clkErrorDrift and tolerance fills
                // fRatio. The last three floats keep the same names on both sides.
                result.clkErrorShift = this.minValue;
                result.clkErrorDrift = this.maxValue;
                result.fRatio = this.tolerance;
                result.gamma = this.gamma;
                result.bias = this.bias;
                result.gain = this.gain;
                this.onBuilt();
                return result;
            }

            @Override
            public AbstractMessage.Builder mergeFieldsFrom(Message other) {
                // A Measurement is merged field by field here. Any other message goes to the
                // superclass's reflective merge.
                if (other instanceof Measurement) {
                    return this.mergeFrom((Measurement) other);
                }
                super.mergeFieldsFrom(other);
                return this;
            }

            @Override
            public MeasurementBuilder mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Measurement parsedPartial = null;
                    Measurement parsed;
                    try {
                        try {
                            // PARSER runs the whole Measurement(CodedInput) constructor. That
                            // constructor does not use the extension registry.
                            parsed = Measurement.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidMessageException e) {
                            // On a parse error the exception carries the fields read so far. They
                            // are kept here before the error is unwrapped and thrown on.
                            parsedPartial = (Measurement) e.unfinishedMessage;
                            // unwrapIOException() returns the exception to throw. The outer catch
                            // receives it with parsedPartial already set.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (parsedPartial != null) {
                            // Merges the partial fields into this builder before the error leaves,
                            // so values read before the bad bytes are kept. For example, if the
                            // name is valid but field 2 is cut short, this builder keeps the name.
                            this.mergeFrom(parsedPartial);
                        }
                        throw e;
                    }
                    // This point is reached only after a successful parse.
                    if (parsed != null) {
                        this.mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    // The method declares no checked exceptions, so sneakyThrow throws the parse
                    // error on unchanged.
                    throw sneakyThrow(thrown);
                }
            }

            public MeasurementBuilder mergeFrom(Measurement measurement) {
                // Merging the default instance would copy nothing, so the method returns at once
                // without calling onChanged().
                if (measurement == Measurement.DEFAULT_INSTANCE) {
                    return this;
                }
                // Scalars are copied only when they hold a non-default value, so 0, 0.0, false or
                // an empty name never overwrite this builder's value. getName() decodes and caches
                // the other message's name first, so name copies the String it cached: a
                // ByteString "ab" arrives here as the String "ab".
                if (!measurement.getName().isEmpty()) {
                    this.name = measurement.name;
                    this.onChanged();
                }
                if (measurement.ptId != 0) {
                    this.sampleCount = measurement.ptId;
                    this.onChanged();
                }
                // The 0.0 test counts -0.0 as zero, so -0.0 is not copied. A NaN differs from 0.0
                // and is copied.
                if (measurement.gpsSecond != 0.0) {
                    this.score = measurement.gpsSecond;
                    this.onChanged();
                }
                if (measurement.ptKind != 0) {
                    this.rank = measurement.ptKind;
                    this.onChanged();
                }
                if (measurement.level != 0) {
                    this.level = measurement.level;
                    this.onChanged();
                }
                if (measurement.depth != 0) {
                    this.depth = measurement.depth;
                    this.onChanged();
                }
                if (measurement.ptNumber != 0) {
                    this.weight = measurement.ptNumber;
                    this.onChanged();
                }
                // A false enabled or deleted never clears a true value already in the builder.
                // Only a reset of the builder itself can do that.
                if (measurement.enabled) {
                    this.enabled = measurement.enabled;
                    this.onChanged();
                }
                if (measurement.deleted) {
                    this.visible = measurement.deleted;
                    this.onChanged();
                }
                if (measurement.posQuality != 0) {
                    this.width = measurement.posQuality;
                    this.onChanged();
                }
                if (measurement.extraCount != 0) {
                    this.height = measurement.extraCount;
                    this.onChanged();
                }
                if (measurement.extraScale != 0.0f) {
                    this.offsetX = measurement.extraScale;
                    this.onChanged();
                }
                if (measurement.hdop != 0.0f) {
                    this.offsetY = measurement.hdop;
                    this.onChanged();
                }
                if (measurement.pdop != 0.0f) {
                    this.scaleX = measurement.pdop;
                    this.onChanged();
                }
                if (measurement.scaleY != 0.0f) {
                    this.scaleY = measurement.scaleY;
                    this.onChanged();
                }
                if (measurement.extraRatioA != 0.0f) {
                    this.skewX = measurement.extraRatioA;
                    this.onChanged();
                }
                if (measurement.extraRatioB != 0.0f) {
                    this.skewY = measurement.extraRatioB;
                    this.onChanged();
                }
                // Lists are appended, not replaced. An empty builder list simply adopts the
                // message's read-only list and clears its bit. A non-empty one is copied into a
                // private ArrayList once, with the bit set, and then extended. For example,
                // merging [1.0] into an empty samples adopts that list; merging [2.0] next copies
                // it and appends, giving [1.0, 2.0].
                if (!measurement.residualList.isEmpty()) {
                    if (this.samples.isEmpty()) {
                        this.samples = measurement.residualList;
                        this.bitField = this.bitField & -131073;
                    } else {
                        if ((this.bitField & 131072) != 131072) {
                            this.samples = new ArrayList<Double>(this.samples);
                            this.bitField = this.bitField | 131072;
                        }
                        this.samples.addAll(measurement.residualList);
                    }
                    this.onChanged();
                }
                // Same pattern for weights with bit 262144, bounds with 524288 and thresholds with
                // 1048576.
                if (!measurement.velocityList.isEmpty()) {
                    if (this.weights.isEmpty()) {
                        this.weights = measurement.velocityList;
                        this.bitField = this.bitField & -262145;
                    } else {
                        if ((this.bitField & 262144) != 262144) {
                            this.weights = new ArrayList<Double>(this.weights);
                            this.bitField = this.bitField | 262144;
                        }
                        this.weights.addAll(measurement.velocityList);
                    }
                    this.onChanged();
                }
                if (!measurement.bounds.isEmpty()) {
                    if (this.bounds.isEmpty()) {
                        this.bounds = measurement.bounds;
                        this.bitField = this.bitField & -524289;
                    } else {
                        if ((this.bitField & 524288) != 524288) {
                            this.bounds = new ArrayList<Double>(this.bounds);
                            this.bitField = this.bitField | 524288;
                        }
                        this.bounds.addAll(measurement.bounds);
                    }
                    this.onChanged();
                }
                if (!measurement.thresholds.isEmpty()) {
                    if (this.thresholds.isEmpty()) {
                        this.thresholds = measurement.thresholds;
                        this.bitField = this.bitField & -1048577;
                    } else {
                        if ((this.bitField & 1048576) != 1048576) {
                            this.thresholds = new ArrayList<Double>(this.thresholds);
                            this.bitField = this.bitField | 1048576;
                        }
                        this.thresholds.addAll(measurement.thresholds);
                    }
                    this.onChanged();
                }
                if (measurement.clkErrorShift != 0.0) {
                    this.minValue = measurement.clkErrorShift;
                    this.onChanged();
                }
                if (measurement.clkErrorDrift != 0.0) {
                    this.maxValue = measurement.clkErrorDrift;
                    this.onChanged();
                }
                if (measurement.fRatio != 0.0f) {
                    this.tolerance = measurement.fRatio;
                    this.onChanged();
                }
                if (measurement.gamma != 0.0f) {
                    this.gamma = measurement.gamma;
                    this.onChanged();
                }
                if (measurement.bias != 0.0f) {
                    this.bias = measurement.bias;
                    this.onChanged();
                }
                if (measurement.gain != 0.0f) {
                    this.gain = measurement.gain;
                    this.onChanged();
                }
                // Runs once more at the end, even when nothing above was copied.
                this.onChanged();
                return this;
            }

            @Override
            public GeneratedMessage.Builder internalSetField(Descriptors.FieldDescriptor field, Object value) {
                // Reflective setter: it looks up the accessor for field in this builder's table
                // and writes through it. setField below does the same.
                GeneratedMessage.FieldAccessorTable.getField(this.internalGetFieldAccessorTable(), field).set(this, value);
                return this;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                GeneratedMessage.FieldAccessorTable.getField(this.internalGetFieldAccessorTable(), field).set(this, value);
                return this;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public AbstractMessageLite.Builder mergeFromInput(CodedInput input, ExtensionRegistryLite extensionRegistry) {
                // Delegates to mergeFrom(CodedInput, ExtensionRegistryLite), which keeps any
                // partial data when the parse fails.
                return this.mergeFrom(input, extensionRegistry);
            }

            @Override
            public Message.Builder mergeFrom(Message message) {
                // Goes through mergeFromMessage, so a Measurement takes the field-by-field path
                // instead of the reflective one.
                return this.mergeFromMessage(message);
            }

            public MeasurementBuilder mergeFromMessage(Message message) {
                if (message instanceof Measurement) {
                    return this.mergeFrom((Measurement) message);
                }
                super.mergeFieldsFrom(message);
                return this;
            }

            @Override
            public GeneratedMessage.Builder internalAddRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                // Appends one element through the reflective accessor. addRepeatedField below does
                // the same.
                GeneratedMessage.FieldAccessorTable.getField(this.internalGetFieldAccessorTable(), field).addRepeated(this, value);
                return this;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                GeneratedMessage.FieldAccessorTable.getField(this.internalGetFieldAccessorTable(), field).addRepeated(this, value);
                return this;
            }

            @Override
            public GeneratedMessage.Builder internalMergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    }

    /**
     * Message with 51 fields that writeTo() writes in ascending field-number order: header as 1, name as
     * 2, flags as 3, 44 packed lists on 4 to 11 and 13 to 48, description as 12, then ratio, doubleValueS
     * and count as 49 to 51.
     */
    public static final class Options2 extends GeneratedMessage
            implements MessageOrBuilder {
        /**
         * Shared instance that getDefaultInstanceForType() returns; newBuilderForType() also
         * starts from this instance rather than from the receiver.
         */
        public static final Options2 DEFAULT_INSTANCE = new Options2();
        /**
         * Every message the parser and the builder make shares this one parser.
         */
        public static final Parser<Options2> PARSER = new AbstractParser() {
            // Hands the registry on to the parsing constructor, which passes it to readMessage for
            // the nested Header2 in field 1.
            @Override
            public Object parsePartialFrom(CodedInput input, ExtensionRegistryLite registry) {
                return new Options2(input, registry);
            }
        };
        // Memoized byte lengths of the packed repeated fields; -1 until computed.
        public int cachedIndex1 = -1, cachedIndex2 = -1, cachedIndex3 = -1, cachedIndex4 = -1, cachedIndex5 = -1;
        /**
         * cachedIndex6 holds doubleList3's length, boolValues1MemoizedSize boolList1's,
         * cachedIndex8 floatList1's, cachedIndex9 intList4's and cachedIndex10 doubleList4's.
         * These are fields 9, 10, 11, 13 and 14.
         */
        public int cachedIndex6 = -1, boolValues1MemoizedSize = -1, cachedIndex8 = -1, cachedIndex9 = -1, cachedIndex10 = -1;
        /**
         * Payload length of doubleList5, field 15.
         */
        public int bSerializedSize = -1;
        /**
         * cachedIndex12 to cachedIndex16 hold the payload lengths of doubleList6 to doubleList10,
         * fields 16 to 20.
         */
        public int cachedIndex12 = -1, cachedIndex13 = -1, cachedIndex14 = -1, cachedIndex15 = -1, cachedIndex16 = -1;
        /**
         * cachedIndex17 is doubleList11's length, cachedIndex18 and cachedIndex19 are floatList2's
         * and floatList3's, and cachedIndex20 and cachedIndex21 are doubleList12's and
         * doubleList13's.
         */
        public int cachedIndex17 = -1, cachedIndex18 = -1, cachedIndex19 = -1, cachedIndex20 = -1, cachedIndex21 = -1;
        /**
         * baseId is a packed-length memo like its neighbours: writeTo() writes it as the length of
         * intList6, just as it writes bSerializedSize as the length of doubleList5.
         */
        public int cachedIndex22 = -1, cachedIndex23 = -1, cachedIndex24 = -1, baseId = -1, cachedIndex26 = -1;
        /**
         * cachedIndex27 to cachedIndex31 hold the payload lengths of intList8 to intList12, fields
         * 31 to 35. cachedIndex26, declared on the line above, is intList7's.
         */
        public int cachedIndex27 = -1, cachedIndex28 = -1, cachedIndex29 = -1, cachedIndex30 = -1, cachedIndex31 = -1;
        /**
         * cachedIndex32 and cachedIndex33 are intList13's and intList14's lengths, the two bool
         * memos are boolList2's and boolList3's, and cachedIndex36 is doubleList16's.
         */
        public int cachedIndex32 = -1, cachedIndex33 = -1, boolValues2MemoizedSize = -1, boolValues3MemoizedSize = -1, cachedIndex36 = -1;
        /**
         * cachedIndex37 is doubleList17's length, cachedIndex38 floatList4's, and cachedIndex39 to
         * cachedIndex41 doubleList18's to doubleList20's.
         */
        public int cachedIndex37 = -1, cachedIndex38 = -1, cachedIndex39 = -1, cachedIndex40 = -1, cachedIndex41 = -1;
        /**
         * cachedIndex42 is doubleList21's length, cachedIndex43 intList15's and cachedIndex44
         * doubleList22's, field 48, the last packed list.
         */
        public int cachedIndex42 = -1, cachedIndex43 = -1, cachedIndex44 = -1;
        /**
         * -1 until isInitialized() first runs. That call sets it to 1.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Each holds either a String or a ByteString. writeTo() replaces a String with its ByteString form,
         * and volatile makes that replacement visible to other threads that read the field.
         */
        public volatile Object name;
        public volatile Object description;
        /**
         * Fields 49 and 50. Each is written as a fixed 64-bit value, and only when it is not 0.0.
         */
        public double ratio;
        public double doubleValueS;
        /**
         * flags and count default to 0, and writeTo() leaves them out while they are 0.
         */
        public int count;
        public int flags;
        /**
         * Field 1. null means absent: hasHeader() tests for it, and both writeTo() and
         * getSerializedSize() skip the field while it is null.
         */
        public Header2 header;

        /**
         * The 44 list fields follow field-number order from 4 (intList1) to 48 (doubleList22),
         * with field 12 skipped. Each starts as the shared empty list, and after a parse it is
         * either still that list or a read-only view.
         */
        public List<Integer> intList1;
        public List<Integer> intList2;
        public List<Integer> intList3;
        public List<Double> doubleList1;
        public List<Double> doubleList2;
        public List<Double> doubleList3;
        public List<Boolean> boolList1;
        public List<Float> floatList1;
        public List<Integer> intList4;
        public List<Double> doubleList4;
        public List<Double> doubleList5;
        public List<Double> doubleList6;
        public List<Double> doubleList7;
        public List<Double> doubleList8;
        public List<Double> doubleList9;
        public List<Double> doubleList10;
        public List<Double> doubleList11;
        public List<Float> floatList2;
        public List<Float> floatList3;
        public List<Double> doubleList12;
        public List<Double> doubleList13;
        public List<Double> doubleList14;
        public List<Double> doubleList15;
        public List<Integer> intList5;
        public List<Integer> intList6;
        public List<Integer> intList7;
        public List<Integer> intList8;
        public List<Integer> intList9;
        public List<Integer> intList10;
        public List<Integer> intList11;
        public List<Integer> intList12;
        public List<Integer> intList13;
        public List<Integer> intList14;
        public List<Boolean> boolList2;
        public List<Boolean> boolList3;
        public List<Double> doubleList16;
        public List<Double> doubleList17;
        public List<Float> floatList4;
        public List<Double> doubleList18;
        public List<Double> doubleList19;
        public List<Double> doubleList20;
        public List<Double> doubleList21;
        public List<Integer> intList15;
        public List<Double> doubleList22;

        /**
         * Never returns null. An unset header yields Header2.DEFAULT_INSTANCE instead.
         */
        public Header2 getHeader() {
            return header == null ? Header2.DEFAULT_INSTANCE : header;
        }
        /**
         * Sets the defaults. header stays null, and ratio, doubleValueS, count and flags are 0.
         * The parsing constructor starts from this state, so any field missing from the input
         * keeps these values.
         */
        public Options2() {
            name = "";
            flags = 0;

            intList1 = Collections.emptyList();
            intList2 = Collections.emptyList();
            intList3 = Collections.emptyList();

            doubleList1 = Collections.emptyList();
            doubleList2 = Collections.emptyList();
            doubleList3 = Collections.emptyList();

            boolList1 = Collections.emptyList();

            floatList1 = Collections.emptyList();

            description = "";

            intList4 = Collections.emptyList();
            doubleList4 = Collections.emptyList();
            doubleList5 = Collections.emptyList();
            doubleList6 = Collections.emptyList();
            doubleList7 = Collections.emptyList();
            doubleList8 = Collections.emptyList();
            doubleList9 = Collections.emptyList();
            doubleList10 = Collections.emptyList();
            doubleList11 = Collections.emptyList();
            floatList2 = Collections.emptyList();
            floatList3 = Collections.emptyList();
            doubleList12 = Collections.emptyList();
            doubleList13 = Collections.emptyList();
            doubleList14 = Collections.emptyList();
            doubleList15 = Collections.emptyList();

            intList5 = Collections.emptyList();
            intList6 = Collections.emptyList();
            intList7 = Collections.emptyList();
            intList8 = Collections.emptyList();
            intList9 = Collections.emptyList();
            intList10 = Collections.emptyList();
            intList11 = Collections.emptyList();
            intList12 = Collections.emptyList();
            intList13 = Collections.emptyList();
            intList14 = Collections.emptyList();

            boolList2 = Collections.emptyList();
            boolList3 = Collections.emptyList();

            doubleList16 = Collections.emptyList();
            doubleList17 = Collections.emptyList();

            floatList4 = Collections.emptyList();

            doubleList18 = Collections.emptyList();
            doubleList19 = Collections.emptyList();
            doubleList20 = Collections.emptyList();
            doubleList21 = Collections.emptyList();
            intList15 = Collections.emptyList();

            doubleList22 = Collections.emptyList();

            ratio = 0.0;
            doubleValueS = 0.0;
            count = 0;
        }

        /**
         * Parses the message from the stream, collecting repeated fields into lists.
         * Bits in mutable_array and mutable_array0 mark the lists created while parsing,
         * so that they can be made unmodifiable afterwards.
         */
        public Options2(CodedInput input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                // mutable_array holds the bits for fields 4 to 32, from 0x8 for intList1 up to the
                // sign bit 0x80000000 for intList9. The lists of fields 33 to 48 use
                // mutable_array0, from 0x1 for intList10 to 0x8000 for doubleList22.
                int mutable_array = 0, mutable_array0 = 0;
                boolean done = false;
                try {
                    while (!done) {
                        // For example, tag 32 is (4 << 3) | 0, one varint of field 4, and 34 is (4
                        // << 3) | 2, the packed form of the same field. 93 is (11 << 3) | 5, a
                        // single float of field 11.
                        int tag = input.readTag();
                        conversion:
                        switch (tag) {
                            case 0: {
                                done = true;
                                break conversion;
                            }
                            case 10: {
                                // A repeated field 1 merges into the header already read instead
                                // of replacing it. For example, a first header with ticks 5 and a
                                // second with only stride 7 give ticks 5 and stride 7. Header2's
                                // merge skips zeros, so a later 0 never clears an earlier value.
                                Header2.Builder header1 = null;
                                if (header != null) {
                                    header1 = header.toBuilder();
                                }
                                // readMessage reads the length-prefixed body with Header2.PARSER
                                // and passes the registry along.
                                header = input.readMessage(Header2.PARSER, extensionRegistry);
                                if (header1 != null) {
                                    header1.mergeFrom(header);
                                    header = header1.build();
                                }
                                break conversion;
                            }
                            case 18: {
                                // name and description take whatever input.readBytes() returns, and a
                                // later occurrence of the same tag overwrites the earlier one.
                                this.name = input.readBytes();
                                break conversion;
                            }
                            case 24: {
                                // Field 3 as a varint. If it appears again, the last occurrence
                                // wins.
                                this.flags = input.readInt32();
                                break conversion;
                            }
                            case 32: {
                                // The first value of field 4 replaces the shared empty list with a
                                // new ArrayList and sets bit 0x8. Later values, in either form,
                                // append to that list.
                                if ((mutable_array & 0x8) != 8) {
                                    intList1 = new ArrayList<Integer>();
                                    mutable_array |= 0x8;
                                }
                                intList1.add(input.readInt32());
                                break conversion;
                            }
                            case 34: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The packed form of the same field feeds the same list and the
                                // same bit as the single-value case above it, so both encodings
                                // may be mixed in one stream and the values end up in arrival
                                // order. The list is only created when input.getBytesUntilLimit() is positive. A
                                // run for which it is not positive skips both the creation and the
                                // loop, so the list and its bit stay as they were.
                                if ((mutable_array & 0x8) != 8 && input.getBytesUntilLimit() > 0) {
                                    intList1 = new ArrayList<Integer>();
                                    mutable_array |= 0x8;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList1.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 40: {
                                // Field 5 under tags 40 and 42, with bit 0x10. It follows the same
                                // pattern as field 4.
                                if ((mutable_array & 0x10) != 16) {
                                    intList2 = new ArrayList<Integer>();
                                    mutable_array |= 0x10;
                                }
                                intList2.add(input.readInt32());
                                break conversion;
                            }
                            case 42: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x10) != 16 && input.getBytesUntilLimit() > 0) {
                                    intList2 = new ArrayList<Integer>();
                                    mutable_array |= 0x10;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList2.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 48: {
                                // Field 6 under tags 48 and 50, with bit 0x20.
                                if ((mutable_array & 0x20) != 32) {
                                    intList3 = new ArrayList<Integer>();
                                    mutable_array |= 0x20;
                                }
                                intList3.add(input.readInt32());
                                break conversion;
                            }
                            case 50: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x20) != 32 && input.getBytesUntilLimit() > 0) {
                                    intList3 = new ArrayList<Integer>();
                                    mutable_array |= 0x20;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList3.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 57: {
                                // Field 7 with one value per tag: wire type 1, an 8-byte double.
                                if ((mutable_array & 0x40) != 64) {
                                    doubleList1 = new ArrayList<Double>();
                                    mutable_array |= 0x40;
                                }
                                doubleList1.add(input.readDouble());
                                break conversion;
                            }
                            case 58: {
                                // Packed field 7. The length counts bytes, so a length of 24 gives
                                // three doubles.
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x40) != 64 && input.getBytesUntilLimit() > 0) {
                                    doubleList1 = new ArrayList<Double>();
                                    mutable_array |= 0x40;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList1.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 65: {
                                // Field 8 doubles under tags 65 and 66, with bit 0x80.
                                if ((mutable_array & 0x80) != 128) {
                                    doubleList2 = new ArrayList<Double>();
                                    mutable_array |= 0x80;
                                }
                                doubleList2.add(input.readDouble());
                                break conversion;
                            }
                            case 66: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x80) != 128 && input.getBytesUntilLimit() > 0) {
                                    doubleList2 = new ArrayList<Double>();
                                    mutable_array |= 0x80;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList2.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 73: {
                                // Field 9 doubles under tags 73 and 74, with bit 0x100.
                                if ((mutable_array & 0x100) != 256) {
                                    doubleList3 = new ArrayList<Double>();
                                    mutable_array |= 0x100;
                                }
                                doubleList3.add(input.readDouble());
                                break conversion;
                            }
                            case 74: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x100) != 256 && input.getBytesUntilLimit() > 0) {
                                    doubleList3 = new ArrayList<Double>();
                                    mutable_array |= 0x100;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList3.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 80: {
                                // Field 10 booleans, one varint each, with the packed form under
                                // tag 82.
                                if ((mutable_array & 0x200) != 512) {
                                    boolList1 = new ArrayList<Boolean>();
                                    mutable_array |= 0x200;
                                }
                                boolList1.add(input.readBool());
                                break conversion;
                            }
                            case 82: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x200) != 512 && input.getBytesUntilLimit() > 0) {
                                    boolList1 = new ArrayList<Boolean>();
                                    mutable_array |= 0x200;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    boolList1.add(input.readBool());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 90: {
                                // Field 11 floats: tag 90 is the packed form and 93 a single
                                // value. In a packed run each float takes 4 bytes, so a length of
                                // 12 gives three floats.
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x400) != 1024 && input.getBytesUntilLimit() > 0) {
                                    floatList1 = new ArrayList<Float>();
                                    mutable_array |= 0x400;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    floatList1.add(input.readFloat());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 93: {
                                if ((mutable_array & 0x400) != 1024) {
                                    floatList1 = new ArrayList<Float>();
                                    mutable_array |= 0x400;
                                }
                                floatList1.add(input.readFloat());
                                break conversion;
                            }
                            case 98: {
                                // Field 12, tag (12 << 3) | 2 = 98. Like name, it keeps the bytes
                                // undecoded until getText() is called.
                                this.description = input.readBytes();
                                break conversion;
                            }
                            case 104: {
                                // Field 13, the first list after description, under tags 104 and
                                // 106, with bit 0x1000.
                                if ((mutable_array & 0x1000) != 4096) {
                                    intList4 = new ArrayList<Integer>();
                                    mutable_array |= 0x1000;
                                }
                                intList4.add(input.readInt32());
                                break conversion;
                            }
                            case 106: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x1000) != 4096 && input.getBytesUntilLimit() > 0) {
                                    intList4 = new ArrayList<Integer>();
                                    mutable_array |= 0x1000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList4.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 113: {
                                if ((mutable_array & 0x2000) != 8192) {
                                    doubleList4 = new ArrayList<Double>();
                                    mutable_array |= 0x2000;
                                }
                                doubleList4.add(input.readDouble());
                                break conversion;
                            }
                            case 114: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x2000) != 8192 && input.getBytesUntilLimit() > 0) {
                                    doubleList4 = new ArrayList<Double>();
                                    mutable_array |= 0x2000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList4.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 121: {
                                // Field 15 doubles under tags 121 and 122, with bit 0x4000.
                                if ((mutable_array & 0x4000) != 16384) {
                                    doubleList5 = new ArrayList<Double>();
                                    mutable_array |= 0x4000;
                                }
                                doubleList5.add(input.readDouble());
                                break conversion;
                            }
                            case 122: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x4000) != 16384 && input.getBytesUntilLimit() > 0) {
                                    doubleList5 = new ArrayList<Double>();
                                    mutable_array |= 0x4000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList5.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 129: {
                                if ((mutable_array & 0x8000) != 32768) {
                                    doubleList6 = new ArrayList<Double>();
                                    mutable_array |= 0x8000;
                                }
                                doubleList6.add(input.readDouble());
                                break conversion;
                            }
                            case 130: {
                                // From field 16 onward, the packed tags are 130 or more and take
                                // two bytes as varints. That is why getSerializedSize() adds 2
                                // instead of 1 for these lists.
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x8000) != 32768 && input.getBytesUntilLimit() > 0) {
                                    doubleList6 = new ArrayList<Double>();
                                    mutable_array |= 0x8000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList6.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 137: {
                                if ((mutable_array & 0x10000) != 65536) {
                                    doubleList7 = new ArrayList<Double>();
                                    mutable_array |= 0x10000;
                                }
                                doubleList7.add(input.readDouble());
                                break conversion;
                            }
                            case 138: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x10000) != 65536 && input.getBytesUntilLimit() > 0) {
                                    doubleList7 = new ArrayList<Double>();
                                    mutable_array |= 0x10000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList7.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 145: {
                                // Field 18 doubles under tags 145 and 146, with bit 0x20000.
                                if ((mutable_array & 0x20000) != 131072) {
                                    doubleList8 = new ArrayList<Double>();
                                    mutable_array |= 0x20000;
                                }
                                doubleList8.add(input.readDouble());
                                break conversion;
                            }
                            case 146: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x20000) != 131072 && input.getBytesUntilLimit() > 0) {
                                    doubleList8 = new ArrayList<Double>();
                                    mutable_array |= 0x20000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList8.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 153: {
                                if ((mutable_array & 0x40000) != 262144) {
                                    doubleList9 = new ArrayList<Double>();
                                    mutable_array |= 0x40000;
                                }
                                doubleList9.add(input.readDouble());
                                break conversion;
                            }
                            case 154: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x40000) != 262144 && input.getBytesUntilLimit() > 0) {
                                    doubleList9 = new ArrayList<Double>();
                                    mutable_array |= 0x40000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList9.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 161: {
                                if ((mutable_array & 0x80000) != 524288) {
                                    doubleList10 = new ArrayList<Double>();
                                    mutable_array |= 0x80000;
                                }
                                doubleList10.add(input.readDouble());
                                break conversion;
                            }
                            case 162: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x80000) != 524288 && input.getBytesUntilLimit() > 0) {
                                    doubleList10 = new ArrayList<Double>();
                                    mutable_array |= 0x80000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList10.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 169: {
                                if ((mutable_array & 0x100000) != 1048576) {
                                    doubleList11 = new ArrayList<Double>();
                                    mutable_array |= 0x100000;
                                }
                                doubleList11.add(input.readDouble());
                                break conversion;
                            }
                            case 170: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x100000) != 1048576 && input.getBytesUntilLimit() > 0) {
                                    doubleList11 = new ArrayList<Double>();
                                    mutable_array |= 0x100000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList11.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 178: {
                                // Field 22 floats: tag 178 is the packed form and 181 a single
                                // value, both sharing bit 0x200000.
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x200000) != 2097152 && input.getBytesUntilLimit() > 0) {
                                    floatList2 = new ArrayList<Float>();
                                    mutable_array |= 0x200000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    floatList2.add(input.readFloat());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 181: {
                                if ((mutable_array & 0x200000) != 2097152) {
                                    floatList2 = new ArrayList<Float>();
                                    mutable_array |= 0x200000;
                                }
                                floatList2.add(input.readFloat());
                                break conversion;
                            }
                            case 186: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x400000) != 4194304 && input.getBytesUntilLimit() > 0) {
                                    floatList3 = new ArrayList<Float>();
                                    mutable_array |= 0x400000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    floatList3.add(input.readFloat());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 189: {
                                if ((mutable_array & 0x400000) != 4194304) {
                                    floatList3 = new ArrayList<Float>();
                                    mutable_array |= 0x400000;
                                }
                                floatList3.add(input.readFloat());
                                break conversion;
                            }
                            case 193: {
                                // Field 24 doubles under tags 193 and 194, with bit 0x800000.
                                if ((mutable_array & 0x800000) != 8388608) {
                                    doubleList12 = new ArrayList<Double>();
                                    mutable_array |= 0x800000;
                                }
                                doubleList12.add(input.readDouble());
                                break conversion;
                            }
                            case 194: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x800000) != 8388608 && input.getBytesUntilLimit() > 0) {
                                    doubleList12 = new ArrayList<Double>();
                                    mutable_array |= 0x800000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList12.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 201: {
                                if ((mutable_array & 0x1000000) != 16777216) {
                                    doubleList13 = new ArrayList<Double>();
                                    mutable_array |= 0x1000000;
                                }
                                doubleList13.add(input.readDouble());
                                break conversion;
                            }
                            case 202: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array & 0x1000000) != 16777216 && input.getBytesUntilLimit() > 0) {
                                    doubleList13 = new ArrayList<Double>();
                                    mutable_array |= 0x1000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList13.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 209: {
                                if ((0x2000000 & mutable_array) != 33554432) {
                                    doubleList14 = new ArrayList<Double>();
                                    mutable_array |= 0x2000000;
                                }
                                doubleList14.add(input.readDouble());
                                break conversion;
                            }
                            case 210: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x2000000 & mutable_array) != 33554432 && input.getBytesUntilLimit() > 0) {
                                    doubleList14 = new ArrayList<Double>();
                                    mutable_array |= 0x2000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList14.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 217: {
                                if ((0x4000000 & mutable_array) != 67108864) {
                                    doubleList15 = new ArrayList<Double>();
                                    mutable_array |= 0x4000000;
                                }
                                doubleList15.add(input.readDouble());
                                break conversion;
                            }
                            case 218: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x4000000 & mutable_array) != 67108864 && input.getBytesUntilLimit() > 0) {
                                    doubleList15 = new ArrayList<Double>();
                                    mutable_array |= 0x4000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList15.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 224: {
                                // Field 28 ints under tags 224 and 226. intList5 is the first int
                                // list past the two-byte tag boundary.
                                if ((0x8000000 & mutable_array) != 134217728) {
                                    intList5 = new ArrayList<Integer>();
                                    mutable_array |= 0x8000000;
                                }
                                intList5.add(input.readInt32());
                                break conversion;
                            }
                            case 226: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x8000000 & mutable_array) != 134217728 && input.getBytesUntilLimit() > 0) {
                                    intList5 = new ArrayList<Integer>();
                                    mutable_array |= 0x8000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList5.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 232: {
                                if ((0x10000000 & mutable_array) != 268435456) {
                                    intList6 = new ArrayList<Integer>();
                                    mutable_array |= 0x10000000;
                                }
                                intList6.add(input.readInt32());
                                break conversion;
                            }
                            case 234: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x10000000 & mutable_array) != 268435456 && input.getBytesUntilLimit() > 0) {
                                    intList6 = new ArrayList<Integer>();
                                    mutable_array |= 0x10000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList6.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 240: {
                                if ((0x20000000 & mutable_array) != 536870912) {
                                    intList7 = new ArrayList<Integer>();
                                    mutable_array |= 0x20000000;
                                }
                                intList7.add(input.readInt32());
                                break conversion;
                            }
                            case 242: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x20000000 & mutable_array) != 536870912 && input.getBytesUntilLimit() > 0) {
                                    intList7 = new ArrayList<Integer>();
                                    mutable_array |= 0x20000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList7.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 248: {
                                if ((0x40000000 & mutable_array) != 1073741824) {
                                    intList8 = new ArrayList<Integer>();
                                    mutable_array |= 0x40000000;
                                }
                                intList8.add(input.readInt32());
                                break conversion;
                            }
                            case 250: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x40000000 & mutable_array) != 1073741824 && input.getBytesUntilLimit() > 0) {
                                    intList8 = new ArrayList<Integer>();
                                    mutable_array |= 0x40000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList8.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 256: {
                                // Field 32 uses the top bit of mutable_array. As an int,
                                // 0x80000000 is Integer.MIN_VALUE, which is why the test compares
                                // with it.
                                if ((0x80000000 & mutable_array) != Integer.MIN_VALUE) {
                                    intList9 = new ArrayList<Integer>();
                                    mutable_array |= 0x80000000;
                                }
                                intList9.add(input.readInt32());
                                break conversion;
                            }
                            case 258: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((0x80000000 & mutable_array) != Integer.MIN_VALUE && input.getBytesUntilLimit() > 0) {
                                    intList9 = new ArrayList<Integer>();
                                    mutable_array |= 0x80000000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList9.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 264: {
                                // Field 33 starts the second bit word: intList10 takes bit 0x1 of
                                // mutable_array0.
                                if ((mutable_array0 & 0x1) != 1) {
                                    intList10 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x1;
                                }
                                intList10.add(input.readInt32());
                                break conversion;
                            }
                            case 266: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x1) != 1 && input.getBytesUntilLimit() > 0) {
                                    intList10 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x1;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList10.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 272: {
                                if ((mutable_array0 & 0x2) != 2) {
                                    intList11 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x2;
                                }
                                intList11.add(input.readInt32());
                                break conversion;
                            }
                            case 274: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x2) != 2 && input.getBytesUntilLimit() > 0) {
                                    intList11 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList11.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 280: {
                                if ((mutable_array0 & 0x4) != 4) {
                                    intList12 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x4;
                                }
                                intList12.add(input.readInt32());
                                break conversion;
                            }
                            case 282: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x4) != 4 && input.getBytesUntilLimit() > 0) {
                                    intList12 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x4;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList12.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 288: {
                                if ((mutable_array0 & 0x8) != 8) {
                                    intList13 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x8;
                                }
                                intList13.add(input.readInt32());
                                break conversion;
                            }
                            case 290: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x8) != 8 && input.getBytesUntilLimit() > 0) {
                                    intList13 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x8;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList13.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 296: {
                                if ((mutable_array0 & 0x10) != 16) {
                                    intList14 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x10;
                                }
                                intList14.add(input.readInt32());
                                break conversion;
                            }
                            case 298: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x10) != 16 && input.getBytesUntilLimit() > 0) {
                                    intList14 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x10;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList14.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 304: {
                                // Field 38 booleans under tags 304 and 306, with bit 0x20 of
                                // mutable_array0.
                                if ((mutable_array0 & 0x20) != 32) {
                                    boolList2 = new ArrayList<Boolean>();
                                    mutable_array0 |= 0x20;
                                }
                                boolList2.add(input.readBool());
                                break conversion;
                            }
                            case 306: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x20) != 32 && input.getBytesUntilLimit() > 0) {
                                    boolList2 = new ArrayList<Boolean>();
                                    mutable_array0 |= 0x20;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    boolList2.add(input.readBool());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 312: {
                                if ((mutable_array0 & 0x40) != 64) {
                                    boolList3 = new ArrayList<Boolean>();
                                    mutable_array0 |= 0x40;
                                }
                                boolList3.add(input.readBool());
                                break conversion;
                            }
                            case 314: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x40) != 64 && input.getBytesUntilLimit() > 0) {
                                    boolList3 = new ArrayList<Boolean>();
                                    mutable_array0 |= 0x40;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    boolList3.add(input.readBool());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 321: {
                                if ((mutable_array0 & 0x80) != 128) {
                                    doubleList16 = new ArrayList<Double>();
                                    mutable_array0 |= 0x80;
                                }
                                doubleList16.add(input.readDouble());
                                break conversion;
                            }
                            case 322: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x80) != 128 && input.getBytesUntilLimit() > 0) {
                                    doubleList16 = new ArrayList<Double>();
                                    mutable_array0 |= 0x80;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList16.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 329: {
                                if ((mutable_array0 & 0x100) != 256) {
                                    doubleList17 = new ArrayList<Double>();
                                    mutable_array0 |= 0x100;
                                }
                                doubleList17.add(input.readDouble());
                                break conversion;
                            }
                            case 330: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x100) != 256 && input.getBytesUntilLimit() > 0) {
                                    doubleList17 = new ArrayList<Double>();
                                    mutable_array0 |= 0x100;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList17.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 338: {
                                // Field 42 floats: 338 is the packed form and 341 a single value.
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x200) != 512 && input.getBytesUntilLimit() > 0) {
                                    floatList4 = new ArrayList<Float>();
                                    mutable_array0 |= 0x200;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    floatList4.add(input.readFloat());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 341: {
                                if ((mutable_array0 & 0x200) != 512) {
                                    floatList4 = new ArrayList<Float>();
                                    mutable_array0 |= 0x200;
                                }
                                floatList4.add(input.readFloat());
                                break conversion;
                            }
                            case 345: {
                                if ((mutable_array0 & 0x400) != 1024) {
                                    doubleList18 = new ArrayList<Double>();
                                    mutable_array0 |= 0x400;
                                }
                                doubleList18.add(input.readDouble());
                                break conversion;
                            }
                            case 346: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x400) != 1024 && input.getBytesUntilLimit() > 0) {
                                    doubleList18 = new ArrayList<Double>();
                                    mutable_array0 |= 0x400;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList18.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 353: {
                                if ((mutable_array0 & 0x800) != 2048) {
                                    doubleList19 = new ArrayList<Double>();
                                    mutable_array0 |= 0x800;
                                }
                                doubleList19.add(input.readDouble());
                                break conversion;
                            }
                            case 354: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x800) != 2048 && input.getBytesUntilLimit() > 0) {
                                    doubleList19 = new ArrayList<Double>();
                                    mutable_array0 |= 0x800;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList19.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 361: {
                                if ((mutable_array0 & 0x1000) != 4096) {
                                    doubleList20 = new ArrayList<Double>();
                                    mutable_array0 |= 0x1000;
                                }
                                doubleList20.add(input.readDouble());
                                break conversion;
                            }
                            case 362: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x1000) != 4096 && input.getBytesUntilLimit() > 0) {
                                    doubleList20 = new ArrayList<Double>();
                                    mutable_array0 |= 0x1000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList20.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 369: {
                                if ((mutable_array0 & 0x2000) != 8192) {
                                    doubleList21 = new ArrayList<Double>();
                                    mutable_array0 |= 0x2000;
                                }
                                doubleList21.add(input.readDouble());
                                break conversion;
                            }
                            case 370: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x2000) != 8192 && input.getBytesUntilLimit() > 0) {
                                    doubleList21 = new ArrayList<Double>();
                                    mutable_array0 |= 0x2000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList21.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 376: {
                                // Field 47 ints under tags 376 and 378, with bit 0x4000.
                                if ((mutable_array0 & 0x4000) != 16384) {
                                    intList15 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x4000;
                                }
                                intList15.add(input.readInt32());
                                break conversion;
                            }
                            case 378: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x4000) != 16384 && input.getBytesUntilLimit() > 0) {
                                    intList15 = new ArrayList<Integer>();
                                    mutable_array0 |= 0x4000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    intList15.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 385: {
                                // Field 48 doubles under tags 385 and 386, the last list, with bit
                                // 0x8000.
                                if ((mutable_array0 & 0x8000) != 32768) {
                                    doubleList22 = new ArrayList<Double>();
                                    mutable_array0 |= 0x8000;
                                }
                                doubleList22.add(input.readDouble());
                                break conversion;
                            }
                            case 386: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_array0 & 0x8000) != 32768 && input.getBytesUntilLimit() > 0) {
                                    doubleList22 = new ArrayList<Double>();
                                    mutable_array0 |= 0x8000;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    doubleList22.add(input.readDouble());
                                }
                                input.popLimit(limit);
                                break conversion;
                            }
                            case 393: {
                                // Fields 49 to 51 close the message: two doubles under tags 393
                                // and 401, and the count as a varint under 408, which is 51 << 3.
                                this.ratio = input.readDouble();
                                break conversion;
                            }
                            case 401: {
                                this.doubleValueS = input.readDouble();
                                break conversion;
                            }
                            case 408: {
                                this.count = input.readInt32();
                                break conversion;
                            }
                            default: {
                                // Any tag without its own case goes to input.skipField(tag). Parsing stops
                                // only when that call returns false. A tag of 0 (case 0) also ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break conversion;
                            }
                        }
                    }
                } catch (InvalidMessageException e) {
                    // This same object leaves with the exception. The finally block below still
                    // wraps its lists before the throw completes.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidMessageException(e).setUnfinishedMessage(this);
                } finally {
                    // Runs on both success and failure, so a parsed message, whether complete or
                    // partial, never holds an ArrayList that could still grow. Only lists whose
                    // bit is set are wrapped.
                    if ((mutable_array & 0x8) == 8) {
                        intList1 = Collections.unmodifiableList(intList1);
                    }
                    if ((mutable_array & 0x10) == 16) {
                        intList2 = Collections.unmodifiableList(intList2);
                    }
                    if ((mutable_array & 0x20) == 32) {
                        intList3 = Collections.unmodifiableList(intList3);
                    }
                    if ((mutable_array & 0x40) == 64) {
                        doubleList1 = Collections.unmodifiableList(doubleList1);
                    }
                    if ((mutable_array & 0x80) == 128) {
                        doubleList2 = Collections.unmodifiableList(doubleList2);
                    }
                    if ((mutable_array & 0x100) == 256) {
                        doubleList3 = Collections.unmodifiableList(doubleList3);
                    }
                    if ((mutable_array & 0x200) == 512) {
                        boolList1 = Collections.unmodifiableList(boolList1);
                    }
                    if ((mutable_array & 0x400) == 1024) {
                        floatList1 = Collections.unmodifiableList(floatList1);
                    }
                    if ((mutable_array & 0x1000) == 4096) {
                        intList4 = Collections.unmodifiableList(intList4);
                    }
                    if ((mutable_array & 0x2000) == 8192) {
                        doubleList4 = Collections.unmodifiableList(doubleList4);
                    }
                    if ((mutable_array & 0x4000) == 16384) {
                        doubleList5 = Collections.unmodifiableList(doubleList5);
                    }
                    if ((mutable_array & 0x8000) == 32768) {
                        doubleList6 = Collections.unmodifiableList(doubleList6);
                    }
                    if ((mutable_array & 0x10000) == 65536) {
                        doubleList7 = Collections.unmodifiableList(doubleList7);
                    }
                    if ((mutable_array & 0x20000) == 131072) {
                        doubleList8 = Collections.unmodifiableList(doubleList8);
                    }
                    if ((mutable_array & 0x40000) == 262144) {
                        doubleList9 = Collections.unmodifiableList(doubleList9);
                    }
                    if ((mutable_array & 0x80000) == 524288) {
                        doubleList10 = Collections.unmodifiableList(doubleList10);
                    }
                    if ((mutable_array & 0x100000) == 1048576) {
                        doubleList11 = Collections.unmodifiableList(doubleList11);
                    }
                    if ((mutable_array & 0x200000) == 2097152) {
                        floatList2 = Collections.unmodifiableList(floatList2);
                    }
                    if ((mutable_array & 0x400000) == 4194304) {
                        floatList3 = Collections.unmodifiableList(floatList3);
                    }
                    if ((mutable_array & 0x800000) == 8388608) {
                        doubleList12 = Collections.unmodifiableList(doubleList12);
                    }
                    if ((mutable_array & 0x1000000) == 16777216) {
                        doubleList13 = Collections.unmodifiableList(doubleList13);
                    }
                    if ((0x2000000 & mutable_array) == 33554432) {
                        doubleList14 = Collections.unmodifiableList(doubleList14);
                    }
                    if ((0x4000000 & mutable_array) == 67108864) {
                        doubleList15 = Collections.unmodifiableList(doubleList15);
                    }
                    if ((0x8000000 & mutable_array) == 134217728) {
                        intList5 = Collections.unmodifiableList(intList5);
                    }
                    if ((0x10000000 & mutable_array) == 268435456) {
                        intList6 = Collections.unmodifiableList(intList6);
                    }
                    if ((0x20000000 & mutable_array) == 536870912) {
                        intList7 = Collections.unmodifiableList(intList7);
                    }
                    if ((0x40000000 & mutable_array) == 1073741824) {
                        intList8 = Collections.unmodifiableList(intList8);
                    }
                    // Tested here by comparing with 0x80000000 itself, which is the same bit the
                    // parse cases test through Integer.MIN_VALUE.
                    if ((mutable_array & 0x80000000) == 0x80000000) {
                        intList9 = Collections.unmodifiableList(intList9);
                    }
                    if ((mutable_array0 & 0x1) == 1) {
                        intList10 = Collections.unmodifiableList(intList10);
                    }
                    if ((mutable_array0 & 0x2) == 2) {
                        intList11 = Collections.unmodifiableList(intList11);
                    }
                    if ((mutable_array0 & 0x4) == 4) {
                        intList12 = Collections.unmodifiableList(intList12);
                    }
                    if ((mutable_array0 & 0x8) == 8) {
                        intList13 = Collections.unmodifiableList(intList13);
                    }
                    if ((mutable_array0 & 0x10) == 16) {
                        intList14 = Collections.unmodifiableList(intList14);
                    }
                    if ((mutable_array0 & 0x20) == 32) {
                        boolList2 = Collections.unmodifiableList(boolList2);
                    }
                    if ((mutable_array0 & 0x40) == 64) {
                        boolList3 = Collections.unmodifiableList(boolList3);
                    }
                    if ((mutable_array0 & 0x80) == 128) {
                        doubleList16 = Collections.unmodifiableList(doubleList16);
                    }
                    if ((mutable_array0 & 0x100) == 256) {
                        doubleList17 = Collections.unmodifiableList(doubleList17);
                    }
                    if ((mutable_array0 & 0x200) == 512) {
                        floatList4 = Collections.unmodifiableList(floatList4);
                    }
                    if ((mutable_array0 & 0x400) == 1024) {
                        doubleList18 = Collections.unmodifiableList(doubleList18);
                    }
                    if ((mutable_array0 & 0x800) == 2048) {
                        doubleList19 = Collections.unmodifiableList(doubleList19);
                    }
                    if ((mutable_array0 & 0x1000) == 4096) {
                        doubleList20 = Collections.unmodifiableList(doubleList20);
                    }
                    if ((mutable_array0 & 0x2000) == 8192) {
                        doubleList21 = Collections.unmodifiableList(doubleList21);
                    }
                    if ((mutable_array0 & 0x4000) == 16384) {
                        intList15 = Collections.unmodifiableList(intList15);
                    }
                    if ((mutable_array0 & 0x8000) == 32768) {
                        doubleList22 = Collections.unmodifiableList(doubleList22);
                    }
                }
            } catch (Throwable undeclared) {
                // Passes checked parse errors on without declaring them on the constructor.
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public Options2(GeneratedMessage.Builder<?> builder) {
            // buildPartial() calls this and then sets every field, header included. The
            // constructor runs no defaults of its own, so until then name, description and the
            // lists are null.
            super(builder);
        }

        @Override
        public Parser<Options2> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required. The first call records 1 and returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        // Decodes the UTF-8 bytes once and caches the resulting string.
        public String getName() {
            Object name = this.name;
            if (name instanceof String) {
                return (String) name;
            } else {
                String decoded = ((ByteString) name).toStringUtf8();
                this.name = decoded;
                return decoded;
            }
        }

        public String getText() {
            // Decodes description the same way getName() decodes name, and caches the resulting
            // String in the field.
            Object description = this.description;
            if (description instanceof String) {
                return (String) description;
            } else {
                String decoded = ((ByteString) description).toStringUtf8();
                this.description = decoded;
                return decoded;
            }
        }

        public boolean hasHeader() {
            // null is the only marker for an absent header. A header equal to
            // Header2.DEFAULT_INSTANCE still counts as present and is written.
            return this.header != null;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Options2)) {
                return super.equals(o);
            }
            final Options2 other = (Options2) o;

            boolean result = true;
            // Presence is compared first, so an absent header and a set default header make two
            // messages unequal.
            result = result && (hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = result && getHeader()
                        .equals(other.getHeader());
            }
            // Text fields compare decoded Strings through getName() and getText(), so byte and
            // String forms of the same text are equal. Lists use List.equals, element by element
            // and in order.
            result = result && getName().equals(other.getName());
            result = result && (flags == other.flags);
            result = result && intList1.equals(other.intList1);
            result = result && intList2.equals(other.intList2);
            result = result && intList3.equals(other.intList3);
            result = result && doubleList1.equals(other.doubleList1);
            result = result && doubleList2.equals(other.doubleList2);
            result = result && doubleList3.equals(other.doubleList3);
            result = result && boolList1.equals(other.boolList1);
            result = result && floatList1.equals(other.floatList1);

            result = result && getText().equals(other.getText());
            result = result && intList4.equals(other.intList4);
            result = result && doubleList4.equals(other.doubleList4);
            result = result && doubleList5.equals(other.doubleList5);
            result = result && doubleList6.equals(other.doubleList6);
            result = result && doubleList7.equals(other.doubleList7);
            result = result && doubleList8.equals(other.doubleList8);
            result = result && doubleList9.equals(other.doubleList9);
            result = result && doubleList10.equals(other.doubleList10);
            result = result && doubleList11.equals(other.doubleList11);

            result = result && floatList2.equals(other.floatList2);

            result = result && floatList3.equals(other.floatList3);
            result = result && doubleList12.equals(other.doubleList12);
            result = result && doubleList13.equals(other.doubleList13);
            result = result && doubleList14.equals(other.doubleList14);
            result = result && doubleList15.equals(other.doubleList15);
            result = result && intList5.equals(other.intList5);
            result = result && intList6.equals(other.intList6);
            result = result && intList7.equals(other.intList7);
            result = result && intList8.equals(other.intList8);
            result = result && intList9.equals(other.intList9);
            result = result && intList10.equals(other.intList10);
            result = result && intList11.equals(other.intList11);
            result = result && intList12.equals(other.intList12);
            result = result && intList13.equals(other.intList13);
            result = result && intList14.equals(other.intList14);
            result = result && boolList2.equals(other.boolList2);
            result = result && boolList3.equals(other.boolList3);
            result = result && doubleList16.equals(other.doubleList16);
            result = result && doubleList17.equals(other.doubleList17);
            result = result && floatList4.equals(other.floatList4);
            result = result && doubleList18.equals(other.doubleList18);
            result = result && doubleList19.equals(other.doubleList19);
            result = result && doubleList20.equals(other.doubleList20);
            result = result && doubleList21.equals(other.doubleList21);
            result = result && intList15.equals(other.intList15);
            result = result && doubleList22.equals(other.doubleList22);
            // This compares bits, not ==, so NaN equals NaN and 0.0 differs from -0.0.
            // doubleToLongBits folds every NaN into one value, while writeTo() writes raw bits, so two
            // equal messages can still serialize differently.
            result = result && (Double.doubleToLongBits(ratio)
                    == Double.doubleToLongBits(other.ratio));
            result = result && (Double.doubleToLongBits(doubleValueS)
                    == Double.doubleToLongBits(other.doubleValueS));
            result = result && count==other.count;
            return result;
        }

        @Override
        public  Message.Builder newBuilderForType() {
            // Returns an empty builder made from the default instance, whatever this message
            // holds.
            return  DEFAULT_INSTANCE.asBuilder();
        }

        @Override
        public  Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(final CodedOutput output)
                throws CodedOutput.OutOfSpaceException {
            // Fills the 44 packed-length memos that the writes below use. Without it, a fresh
            // message would write -1 as each list's length.
            getSerializedSize();
            if (header != null) {
                // Field 1 is written as a nested message. getHeader() returns header itself here,
                // because it has just been checked for null.
                output.writeMessage(1, getHeader());
            }
            ByteString nameBytes;
            // The converted value is stored back so later writes skip the conversion. Any value
            // other than a String or a ByteString fails the cast.
            if (name instanceof String) {
                nameBytes = ByteString.copyFromUtf8((String) name);
                name = nameBytes;
            } else {
                nameBytes = (ByteString) name;
            }
            if (!nameBytes.isEmpty()) {
                GeneratedMessage.writeString(output, 2, name);
            }
            if (flags != 0) {
                output.writeInt32(3, flags);
            }
            // Packed repeated fields: tag, memoized byte length, then the values.
            if (intList1.size() > 0) {

                // 0x22 is (4 << 3) | 2, the packed key of field 4. The keys that follow step by 8:
                // 0x2a is field 5 and 0x32 is field 6.
                output.writeUInt32NoTag(0x22);
                output.writeUInt32NoTag(cachedIndex1);
            }
            // cachedIndex1 is the sum of computeInt32SizeNoTag over these same values, so the
            // length written above matches the varint bytes written here.
            for (int i = 0; i < intList1.size(); i++) {
                output.writeInt32NoTag(intList1.get(i).intValue());
            }
            if (intList2.size() > 0) {

                output.writeUInt32NoTag(0x2a);
                output.writeUInt32NoTag(cachedIndex2);
            }
            for (int i = 0; i < intList2.size(); i++) {
                output.writeInt32NoTag(intList2.get(i).intValue());
            }
            if (intList3.size() > 0) {

                output.writeUInt32NoTag(0x32);
                output.writeUInt32NoTag(cachedIndex3);
            }
            for (int i = 0; i < intList3.size(); i++) {
                output.writeInt32NoTag(intList3.get(i).intValue());
            }
            if (doubleList1.size() > 0) {

                output.writeUInt32NoTag(0x3a);
                output.writeUInt32NoTag(cachedIndex4);
            }
            for (int i = 0; i < doubleList1.size(); i++) {
                // Raw bits keep each double exact, at 8 bytes each, which matches
                // doubleList1.size() * 8 in getSerializedSize().
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList1.get(i)));
            }
            if (doubleList2.size() > 0) {

                output.writeUInt32NoTag(0x42);
                output.writeUInt32NoTag(cachedIndex5);
            }
            for (int i = 0; i < doubleList2.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList2.get(i)));
            }
            if (doubleList3.size() > 0) {

                output.writeUInt32NoTag(0x4a);
                output.writeUInt32NoTag(cachedIndex6);
            }
            for (int i = 0; i < doubleList3.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList3.get(i)));
            }
            if (boolList1.size() > 0) {

                output.writeUInt32NoTag(0x52);
                output.writeUInt32NoTag(boolValues1MemoizedSize);
            }
            for (int i = 0; i < boolList1.size(); i++) {
                // Each boolean is one raw byte, 1 or 0, which matches the one byte per element
                // that getSerializedSize() counts.
                output.writeRawByte(boolList1.get(i) ? (byte) 0x01 : 0x00);
            }
            if (floatList1.size() > 0) {

                output.writeUInt32NoTag(0x5a);
                output.writeUInt32NoTag(cachedIndex8);
            }
            for (int i = 0; i < floatList1.size(); i++) {
                // 4 bytes per float, which matches floatList1.size() * 4.
                output.writeFixed32NoTag(Float.floatToRawIntBits(floatList1.get(i)));
            }
            ByteString desBytes;
            // getSerializedSize() has already converted description. The String branch runs only
            // if getText() decoded it again in between.
            if (description instanceof String) {
                desBytes = ByteString.copyFromUtf8((String) description);
                description = desBytes;
            } else {
                desBytes = (ByteString) description;
            }
            if (!desBytes.isEmpty()) {
                // 0xc is 12, which places description between field 11 (tag 0x5a) and field 13 (tag
                // 0x6a). This keeps the writes in field-number order. Here and for name, the
                // number is passed unshifted.
                GeneratedMessage.writeString(output, 0xc, description);
            }
            if (intList4.size() > 0) {

                output.writeUInt32NoTag(0x6a);
                output.writeUInt32NoTag(cachedIndex9);
            }
            for (int i = 0; i < intList4.size(); i++) {
                output.writeInt32NoTag(intList4.get(i).intValue());
            }
            if (doubleList4.size() > 0) {

                output.writeUInt32NoTag(0x72);
                output.writeUInt32NoTag(cachedIndex10);
            }
            for (int i = 0; i < doubleList4.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList4.get(i)));
            }
            if (doubleList5.size() > 0) {

                output.writeUInt32NoTag(0x7a);
                output.writeUInt32NoTag(bSerializedSize);
            }
            for (int i = 0; i < doubleList5.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList5.get(i)));
            }
            if (doubleList6.size() > 0) {

                output.writeUInt32NoTag(0x82);
                // 0x82 is 130, the packed key of field 16. As a varint it takes two bytes, which
                // getSerializedSize() accounts for with its + 2.
                output.writeUInt32NoTag(cachedIndex12);
            }
            for (int i = 0; i < doubleList6.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList6.get(i)));
            }
            if (doubleList7.size() > 0) {

                output.writeUInt32NoTag(0x8a);
                output.writeUInt32NoTag(cachedIndex13);
            }
            for (int i = 0; i < doubleList7.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList7.get(i)));
            }
            if (doubleList8.size() > 0) {

                output.writeUInt32NoTag(0x92);
                output.writeUInt32NoTag(cachedIndex14);
            }
            for (int i = 0; i < doubleList8.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList8.get(i)));
            }
            if (doubleList9.size() > 0) {

                output.writeUInt32NoTag(0x9a);
                output.writeUInt32NoTag(cachedIndex15);
            }
            for (int i = 0; i < doubleList9.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList9.get(i)));
            }
            if (doubleList10.size() > 0) {

                output.writeUInt32NoTag(0xa2);
                output.writeUInt32NoTag(cachedIndex16);
            }
            for (int i = 0; i < doubleList10.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList10.get(i)));
            }
            if (doubleList11.size() > 0) {

                output.writeUInt32NoTag(0xaa);
                output.writeUInt32NoTag(cachedIndex17);
            }
            for (int i = 0; i < doubleList11.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList11.get(i)));
            }
            if (floatList2.size() > 0) {

                output.writeUInt32NoTag(0xb2);
                output.writeUInt32NoTag(cachedIndex18);
            }
            for (int i = 0; i < floatList2.size(); i++) {
                output.writeFixed32NoTag(Float.floatToRawIntBits(floatList2.get(i)));
            }
            if (floatList3.size() > 0) {

                output.writeUInt32NoTag(0xba);
                output.writeUInt32NoTag(cachedIndex19);
            }
            for (int i = 0; i < floatList3.size(); i++) {
                output.writeFixed32NoTag(Float.floatToRawIntBits(floatList3.get(i)));
            }
            if (doubleList12.size() > 0) {

                output.writeUInt32NoTag(0xc2);
                output.writeUInt32NoTag(cachedIndex20);
            }
            for (int i = 0; i < doubleList12.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList12.get(i)));
            }
            if (doubleList13.size() > 0) {

                output.writeUInt32NoTag(0xca);
                output.writeUInt32NoTag(cachedIndex21);
            }
            for (int i = 0; i < doubleList13.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList13.get(i)));
            }
            if (doubleList14.size() > 0) {

                output.writeUInt32NoTag(0xd2);
                output.writeUInt32NoTag(cachedIndex22);
            }
            for (int i = 0; i < doubleList14.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList14.get(i)));
            }
            if (doubleList15.size() > 0) {

                output.writeUInt32NoTag(0xda);
                output.writeUInt32NoTag(cachedIndex23);
            }
            for (int i = 0; i < doubleList15.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList15.get(i)));
            }
            if (intList5.size() > 0) {

                output.writeUInt32NoTag(0xe2);
                output.writeUInt32NoTag(cachedIndex24);
            }
            for (int i = 0; i < intList5.size(); i++) {
                output.writeInt32NoTag(intList5.get(i).intValue());
            }
            if (intList6.size() > 0) {

                output.writeUInt32NoTag(0xea);
                // 0xea is (29 << 3) | 2, the packed key of intList6. Its length comes from baseId.
                output.writeUInt32NoTag(baseId);
            }
            for (int i = 0; i < intList6.size(); i++) {
                output.writeInt32NoTag(intList6.get(i).intValue());
            }
            if (intList7.size() > 0) {

                output.writeUInt32NoTag(0xf2);
                output.writeUInt32NoTag(cachedIndex26);
            }
            for (int i = 0; i < intList7.size(); i++) {
                output.writeInt32NoTag(intList7.get(i).intValue());
            }
            if (intList8.size() > 0) {

                output.writeUInt32NoTag(0xfa);
                output.writeUInt32NoTag(cachedIndex27);
            }
            for (int i = 0; i < intList8.size(); i++) {
                output.writeInt32NoTag(intList8.get(i).intValue());
            }
            if (intList9.size() > 0) {

                // 0x102 is 258, which is (32 << 3) | 2, the packed key of field 32.
                output.writeUInt32NoTag(0x102);
                output.writeUInt32NoTag(cachedIndex28);
            }
            for (int i = 0; i < intList9.size(); i++) {
                output.writeInt32NoTag(intList9.get(i).intValue());
            }
            if (intList10.size() > 0) {

                output.writeUInt32NoTag(0x10a);
                output.writeUInt32NoTag(cachedIndex29);
            }
            for (int i = 0; i < intList10.size(); i++) {
                output.writeInt32NoTag(intList10.get(i).intValue());
            }
            if (intList11.size() > 0) {

                output.writeUInt32NoTag(0x112);
                output.writeUInt32NoTag(cachedIndex30);
            }
            for (int i = 0; i < intList11.size(); i++) {
                output.writeInt32NoTag(intList11.get(i).intValue());
            }
            if (intList12.size() > 0) {

                output.writeUInt32NoTag(0x11a);
                output.writeUInt32NoTag(cachedIndex31);
            }
            for (int i = 0; i < intList12.size(); i++) {
                output.writeInt32NoTag(intList12.get(i).intValue());
            }
            if (intList13.size() > 0) {

                output.writeUInt32NoTag(0x122);
                output.writeUInt32NoTag(cachedIndex32);
            }
            for (int i = 0; i < intList13.size(); i++) {
                output.writeInt32NoTag(intList13.get(i).intValue());
            }
            if (intList14.size() > 0) {

                output.writeUInt32NoTag(0x12a);
                output.writeUInt32NoTag(cachedIndex33);
            }
            for (int i = 0; i < intList14.size(); i++) {
                output.writeInt32NoTag(intList14.get(i).intValue());
            }
            if (boolList2.size() > 0) {

                output.writeUInt32NoTag(0x132);
                // 0x132 is 306, field 38. Booleans are written one raw byte each, as for
                // boolList1.
                output.writeUInt32NoTag(boolValues2MemoizedSize);
            }
            for (int i = 0; i < boolList2.size(); i++) {
                output.writeRawByte(boolList2.get(i) ? (byte) 0x01 : 0x00);
            }
            if (boolList3.size() > 0) {

                output.writeUInt32NoTag(0x13a);
                output.writeUInt32NoTag(boolValues3MemoizedSize);
            }
            for (int i = 0; i < boolList3.size(); i++) {
                output.writeRawByte(boolList3.get(i) ? (byte) 0x01 : 0x00);
            }
            if (doubleList16.size() > 0) {

                output.writeUInt32NoTag(0x142);
                output.writeUInt32NoTag(cachedIndex36);
            }
            for (int i = 0; i < doubleList16.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList16.get(i)));
            }
            if (doubleList17.size() > 0) {

                output.writeUInt32NoTag(0x14a);
                output.writeUInt32NoTag(cachedIndex37);
            }
            for (int i = 0; i < doubleList17.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList17.get(i)));
            }
            if (floatList4.size() > 0) {

                output.writeUInt32NoTag(0x152);
                output.writeUInt32NoTag(cachedIndex38);
            }
            for (int i = 0; i < floatList4.size(); i++) {
                output.writeFixed32NoTag(Float.floatToRawIntBits(floatList4.get(i)));
            }
            if (doubleList18.size() > 0) {

                output.writeUInt32NoTag(0x15a);
                output.writeUInt32NoTag(cachedIndex39);
            }
            for (int i = 0; i < doubleList18.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList18.get(i)));
            }
            if (doubleList19.size() > 0) {

                output.writeUInt32NoTag(0x162);
                output.writeUInt32NoTag(cachedIndex40);
            }
            for (int i = 0; i < doubleList19.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList19.get(i)));
            }
            if (doubleList20.size() > 0) {

                output.writeUInt32NoTag(0x16a);
                output.writeUInt32NoTag(cachedIndex41);
            }
            for (int i = 0; i < doubleList20.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList20.get(i)));
            }
            if (doubleList21.size() > 0) {

                output.writeUInt32NoTag(0x172);
                output.writeUInt32NoTag(cachedIndex42);
            }
            for (int i = 0; i < doubleList21.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList21.get(i)));
            }
            if (intList15.size() > 0) {

                output.writeUInt32NoTag(0x17a);
                output.writeUInt32NoTag(cachedIndex43);
            }
            for (int i = 0; i < intList15.size(); i++) {
                output.writeInt32NoTag(intList15.get(i).intValue());
            }
            if (doubleList22.size() > 0) {

                // 0x182 is 386, the packed key of field 48, the last list.
                output.writeUInt32NoTag(0x182);
                output.writeUInt32NoTag(cachedIndex44);
            }
            for (int i = 0; i < doubleList22.size(); i++) {
                output.writeFixed64NoTag(Double.doubleToRawLongBits(doubleList22.get(i)));
            }
            if (ratio != 0D) {
                // 0x31, 0x32 and 0x33 are the field numbers 49, 50 and 51 written in hex, passed
                // just like the 3 used for flags.
                output.writeFixed64(0x31, Double.doubleToRawLongBits(ratio));
            }
            if (doubleValueS != 0D) {
                output.writeFixed64(0x32, Double.doubleToRawLongBits(doubleValueS));
            }
            if (count != 0) {
                // A count of 0 is left out, so an absent count and a zero count read back the
                // same.
                output.writeInt32(0x33, count);
            }
        }

        // Computes and caches the serialized size; the payload size of each packed list is kept for writing.
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. Once memoized, later changes to the public fields
            // do not change this value or the packed lengths.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // An absent header (null) adds nothing, which matches writeTo() skipping field 1.
            size = (header != null) ? CodedOutput.computeMessageSize(1, getHeader()) : 0;
            // If name still holds a String, it is converted once with ByteString.copyFromUtf8 and
            // written back into the field, so this size pass also changes name. An empty name adds nothing.
            if (!((ByteString) ((name instanceof String) ? (name = ByteString.copyFromUtf8(((String) name))) : ((ByteString) name)))
                    .isEmpty()) {
                size += GeneratedMessage.computeStringSize(2, name);
            }
            if (flags != 0) {
                size += CodedOutput.computeInt32Size(3, flags);
            }

            // Int lists are summed element by element, because each varint's size depends on its
            // value. Doubles, floats and booleans instead use a fixed width times the count.
            int dataSize = 0;
            for (int index = 0; index < intList1.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList1.get(index).intValue());
            }

            size += dataSize;
            if (!intList1.isEmpty()) {
                // Adds the one-byte key, since 0x22 is below 128, and the varint size of the
                // payload length.
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            // Stored even for an empty list, where it is 0. writeTo() reads it only when the list
            // has values.
            cachedIndex1 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList2.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList2.get(index).intValue());
            }

            size += dataSize;
            if (!intList2.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex2 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList3.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList3.get(index).intValue());
            }

            size += dataSize;
            if (!intList3.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex3 = dataSize;
            // Doubles are fixed width, so the payload is the count times 8. Three values give 24,
            // and the field adds 24 + 1 + computeInt32SizeNoTag(24).
            dataSize = doubleList1.size() * 8;
            size += dataSize;
            if (!doubleList1.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex4 = dataSize;
            dataSize = doubleList2.size() * 8;
            size += dataSize;
            if (!doubleList2.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex5 = dataSize;
            dataSize = doubleList3.size() * 8;
            size += dataSize;
            if (!doubleList3.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex6 = dataSize;
            // Booleans are one byte each, because writeTo() writes them with writeRawByte.
            dataSize = boolList1.size() * 1;
            size += dataSize;
            if (!boolList1.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            boolValues1MemoizedSize = dataSize;
            dataSize = floatList1.size() * 4;
            size += dataSize;
            if (!floatList1.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex8 = dataSize;
            // description is converted and stored back just as name was above. It is sized as
            // field 12, at the same point in the order where writeTo() writes it.
            size += (!((ByteString) ((description instanceof String) ? (description = ByteString.copyFromUtf8(((String) description)))
                    : description)).isEmpty() ? GeneratedMessage.computeStringSize(12, description) : 0);
            dataSize = 0;
            for (int index = 0; index < intList4.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList4.get(index).intValue());
            }

            size += dataSize;
            if (!intList4.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex9 = dataSize;
            dataSize = doubleList4.size() * 8;
            size += dataSize;
            if (!doubleList4.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex10 = dataSize;
            dataSize = doubleList5.size() * 8;
            size += dataSize;
            if (!doubleList5.isEmpty()) {
                size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            bSerializedSize = dataSize;
            dataSize = doubleList6.size() * 8;
            size += dataSize;
            if (!doubleList6.isEmpty()) {
                // From field 16 onward the packed key is 130 or more and takes two varint bytes,
                // hence + 2 for every list from here to the end.
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex12 = dataSize;
            dataSize = doubleList7.size() * 8;
            size += dataSize;
            if (!doubleList7.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex13 = dataSize;
            dataSize = doubleList8.size() * 8;
            size += dataSize;
            if (!doubleList8.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex14 = dataSize;
            dataSize = doubleList9.size() * 8;
            size += dataSize;
            if (!doubleList9.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex15 = dataSize;
            dataSize = doubleList10.size() * 8;
            size += dataSize;
            if (!doubleList10.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex16 = dataSize;
            dataSize = doubleList11.size() * 8;
            size += dataSize;
            if (!doubleList11.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex17 = dataSize;
            dataSize = floatList2.size() * 4;
            size += dataSize;
            if (!floatList2.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex18 = dataSize;
            dataSize = floatList3.size() * 4;
            size += dataSize;
            if (!floatList3.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex19 = dataSize;
            dataSize = doubleList12.size() * 8;
            size += dataSize;
            if (!doubleList12.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex20 = dataSize;
            dataSize = doubleList13.size() * 8;
            size += dataSize;
            if (!doubleList13.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex21 = dataSize;
            dataSize = doubleList14.size() * 8;
            size += dataSize;
            if (!doubleList14.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex22 = dataSize;
            dataSize = doubleList15.size() * 8;
            size += dataSize;
            if (!doubleList15.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex23 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList5.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList5.get(index).intValue());
            }

            size += dataSize;
            if (!intList5.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex24 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList6.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList6.get(index).intValue());
            }

            size += dataSize;
            if (!intList6.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            // intList6's payload length is kept in baseId, which writeTo() writes as field 29's
            // length.
            baseId = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList7.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList7.get(index).intValue());
            }

            size += dataSize;
            if (!intList7.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex26 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList8.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList8.get(index).intValue());
            }

            size += dataSize;
            if (!intList8.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex27 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList9.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList9.get(index).intValue());
            }

            size += dataSize;
            if (!intList9.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex28 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList10.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList10.get(index).intValue());
            }

            size += dataSize;
            if (!intList10.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex29 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList11.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList11.get(index).intValue());
            }

            size += dataSize;
            if (!intList11.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex30 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList12.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList12.get(index).intValue());
            }

            size += dataSize;
            if (!intList12.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex31 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList13.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList13.get(index).intValue());
            }

            size += dataSize;
            if (!intList13.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex32 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList14.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList14.get(index).intValue());
            }

            size += dataSize;
            if (!intList14.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex33 = dataSize;
            dataSize = boolList2.size() * 1;
            size += dataSize;
            if (!boolList2.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            boolValues2MemoizedSize = dataSize;
            dataSize = boolList3.size() * 1;
            size += dataSize;
            if (!boolList3.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            boolValues3MemoizedSize = dataSize;
            dataSize = doubleList16.size() * 8;
            size += dataSize;
            if (!doubleList16.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex36 = dataSize;
            dataSize = doubleList17.size() * 8;
            size += dataSize;
            if (!doubleList17.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex37 = dataSize;
            dataSize = floatList4.size() * 4;
            size += dataSize;
            if (!floatList4.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex38 = dataSize;
            dataSize = doubleList18.size() * 8;
            size += dataSize;
            if (!doubleList18.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex39 = dataSize;
            dataSize = doubleList19.size() * 8;
            size += dataSize;
            if (!doubleList19.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex40 = dataSize;
            dataSize = doubleList20.size() * 8;
            size += dataSize;
            if (!doubleList20.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex41 = dataSize;
            dataSize = doubleList21.size() * 8;
            size += dataSize;
            if (!doubleList21.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex42 = dataSize;
            dataSize = 0;
            for (int index = 0; index < intList15.size(); ++index) {
                dataSize += CodedOutput.computeInt32SizeNoTag(intList15.get(index).intValue());
            }

            size += dataSize;
            if (!intList15.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex43 = dataSize;
            dataSize = doubleList22.size() * 8;
            size += dataSize;
            if (!doubleList22.isEmpty()) {
                size = size + 2 + CodedOutput.computeInt32SizeNoTag(dataSize);
            }

            cachedIndex44 = dataSize;
            double ratioValue = ratio;
            if (ratioValue != 0.0) {
                // computeDoubleSize covers the key and the 8-byte value of field 49. Fields 50 and
                // 51 follow the same pattern.
                size += CodedOutput.computeDoubleSize(49, ratioValue);
            }

            double secondValue = doubleValueS;
            if (secondValue != 0.0) {
                size += CodedOutput.computeDoubleSize(50, secondValue);
            }

            int countValue = count;
            if (countValue != 0) {
                size += CodedOutput.computeInt32Size(51, countValue);
            }

            // The total is memoized only here. An exception earlier in the method leaves
            // memoizedSize at -1, so the next call starts over.
            memoizedSize = size;
            return size;
        }


        /**
         * Computes the hash once and caches it in memoizedHashCode. The cache is never cleared here, so any
         * change to the public fields after the first call leaves a stale hash. Mutate instances
         * before hashing them, or not at all.
         */
        @Override
        public int hashCode() {
            // The hash code is computed once and cached
            int hash = this.memoizedHashCode;
            if (hash != 0)
                return hash;
            // The descriptor's hash plus 779 is the seed. Each field then mixes in 37 times the
            // hash plus its number, and 53 times that plus the hash of its value.
            hash = internalGetFieldAccessorTable().descriptor.hashCode() + 779;
            // The header counts only when present, matching equals(), which treats absent and set
            // as different.
            if (hasHeader()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getHeader().hashCode();
            }
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + flags;
            if (intList1.size() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + intList1.hashCode();
            }
            if (intList2.size() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + intList2.hashCode();
            }
            if (intList3.size() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + intList3.hashCode();
            }
            if (doubleList1.size() > 0) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + doubleList1.hashCode();
            }
            if (doubleList2.size() > 0) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + doubleList2.hashCode();
            }
            if (doubleList3.size() > 0) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + doubleList3.hashCode();
            }
            if (boolList1.size() > 0) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + boolList1.hashCode();
            }
            if (floatList1.size() > 0) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + floatList1.hashCode();
            }
            // The two strings and the scalars always contribute, even at their defaults. Only the
            // header and the lists are conditional.
            hash = (37 * hash) + 12;
            hash = (53 * hash) + getText().hashCode();
            if (intList4.size() >0) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + intList4.hashCode();
            }
            if (doubleList4.size() > 0) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + doubleList4.hashCode();
            }
            if (doubleList5.size() > 0) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + doubleList5.hashCode();
            }
            if (doubleList6.size() > 0) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + doubleList6.hashCode();
            }
            if (doubleList7.size() > 0) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + doubleList7.hashCode();
            }
            if (doubleList8.size() > 0) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + doubleList8.hashCode();
            }
            if (doubleList9.size() > 0) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + doubleList9.hashCode();
            }
            if (doubleList10.size() > 0) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + doubleList10.hashCode();
            }
            if (doubleList11.size() > 0) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + doubleList11.hashCode();
            }
            if (floatList2.size() > 0) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + floatList2.hashCode();
            }
            if (floatList3.size() > 0) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + floatList3.hashCode();
            }
            if (doubleList12.size() > 0) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + doubleList12.hashCode();
            }
            if (doubleList13.size() > 0) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + doubleList13.hashCode();
            }
            if (doubleList14.size() > 0) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + doubleList14.hashCode();
            }
            if (doubleList15.size() > 0) {
                hash = (37 * hash) + 27;
                hash = (53 * hash) + doubleList15.hashCode();
            }
            if (intList5.size() > 0) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + intList5.hashCode();
            }
            if (intList6.size() > 0) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + intList6.hashCode();
            }
            if (intList7.size() > 0) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + intList7.hashCode();
            }
            if (intList8.size() > 0) {
                hash = (37 * hash) + 31;
                hash = (53 * hash) + intList8.hashCode();
            }
            if (intList9.size() > 0) {
                hash = (37 * hash) + 32;
                hash = (53 * hash) + intList9.hashCode();
            }
            if (intList10.size() > 0) {
                hash = (37 * hash) + 33;
                hash = (53 * hash) + intList10.hashCode();
            }
            if (intList11.size() > 0) {
                hash = (37 * hash) + 34;
                hash = (53 * hash) + intList11.hashCode();
            }
            if (intList12.size() > 0) {
                hash = (37 * hash) + 35;
                hash = (53 * hash) + intList12.hashCode();
            }
            if (intList13.size() > 0) {
                hash = (37 * hash) + 36;
                hash = (53 * hash) + intList13.hashCode();
            }
            if (intList14.size() > 0) {
                hash = (37 * hash) + 37;
                hash = (53 * hash) + intList14.hashCode();
            }
            if (boolList2.size() > 0) {
                hash = (37 * hash) + 38;
                hash = (53 * hash) + boolList2.hashCode();
            }
            if (boolList3.size() > 0) {
                hash = (37 * hash) + 39;
                hash = (53 * hash) + boolList3.hashCode();
            }
            if (doubleList16.size() > 0) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + doubleList16.hashCode();
            }
            if (doubleList17.size() > 0) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + doubleList17.hashCode();
            }
            if (floatList4.size() > 0) {
                hash = (37 * hash) + 42;
                hash = (53 * hash) + floatList4.hashCode();
            }
            if (doubleList18.size() > 0) {
                hash = (37 * hash) + 43;
                hash = (53 * hash) + doubleList18.hashCode();
            }
            if (doubleList19.size() > 0) {
                hash = (37 * hash) + 44;
                hash = (53 * hash) + doubleList19.hashCode();
            }
            if (doubleList20.size() > 0) {
                hash = (37 * hash) + 45;
                hash = (53 * hash) + doubleList20.hashCode();
            }
            if (doubleList21.size() > 0) {
                hash = (37 * hash) + 46;
                hash = (53 * hash) + doubleList21.hashCode();
            }
            if (intList15.size() > 0) {
                hash = (37 * hash) + 47;
                hash = (53 * hash) + intList15.hashCode();
            }
            if (doubleList22.size() > 0) {
                hash = (37 * hash) + 48;
                hash = (53 * hash) + doubleList22.hashCode();
            }
            hash = (37 * hash) + 49;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(ratio));
            hash = (37 * hash) + 50;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(doubleValueS));
            hash = (37 * hash) + 51;
            hash = (53 * hash) + count;
            // The superclass's unknown-field set is folded in last, as in Measurement.
            hash = (29 * hash) + unknownFields.fields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.DEFAULT_INSTANCE;
        }
        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Message and builder bind the same pair of classes to accessorTable, the table made
            // from message type 0.
            return accessorTable.ensureFieldAccessorsInitialized(Options2.class,
                    Builder.class);
        }
        @Override
        public Builder asBuilder() {
            // The default instance gives an empty builder. Any other message is copied in through
            // mergeFrom(Options2).
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        @Override
        public MessageLiteOrBuilder getDefaultLiteInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * GnssManager's name for asBuilder().
         */
        public Builder toBuilder() {
            return asBuilder();
        }

        /**
         * Staging copy of Options2 with its own field names: satCounts for intList1, prns for
         * intList2, lock1s for doubleList3, and so on, with buildPartial() as the map. Lists start
         * as the shared empty list and are copied into a private ArrayList only before a change.
         * The bits in bitField0 and bitField1 record which lists are copied, at the same positions
         * as mutable_array and mutable_array0 in the parse constructor.
         */
        public static final class Builder extends GeneratedMessage.Builder implements MessageOrBuilder {
            // Each bit marks a list that already is a private mutable copy.
            public int bitField0;
            /**
             * null means no header. mergeFrom keeps it null until a merged message has one.
             */
            public MetricsProto.Header2 header = null;
            /**
             * Becomes the message's name in buildPartial(). It holds a String or a ByteString and
             * is copied as it is.
             */
            public Object lazyValueBuilder = "";
            public int count;
            public int flags;
            public List<Integer> prns = Collections.emptyList();
            public List<Integer> satCounts = Collections.emptyList();
            public List<Integer> snr1s = Collections.emptyList();
            public List<Double> systemDoubles = Collections.emptyList();
            public List<Double> carrierAmps = Collections.emptyList();
            public List<Double> lock1s = Collections.emptyList();
            public List<Boolean> satFlags = Collections.emptyList();
            public List<Float> systemFloats = Collections.emptyList();
            /**
             * doubleValueB and doubleValueC become ratio and doubleValueS in the message.
             */
            public double doubleValueB;
            public double doubleValueC;
            /**
             * Becomes the message's description in buildPartial().
             */
            public Object lazyStringBuilder = "";
            public List<Integer> snr2s = Collections.emptyList();
            public List<Double> lock2s = Collections.emptyList();
            public List<Double> lock5s = Collections.emptyList();
            public List<Double> doppler1s = Collections.emptyList();
            public List<Double> phase1s = Collections.emptyList();
            public List<Double> phase2s = Collections.emptyList();
            public List<Double> phase5s = Collections.emptyList();
            public List<Double> positions = Collections.emptyList();
            public List<Double> doubleList11 = Collections.emptyList();
            public List<Float> azimuths = Collections.emptyList();
            public List<Float> elevations = Collections.emptyList();
            public List<Double> doubleList12 = Collections.emptyList();
            public List<Double> doubleList13 = Collections.emptyList();
            public List<Double> doubleList14 = Collections.emptyList();
            public List<Double> doubleList15 = Collections.emptyList();
            /**
             * Copy bits for the lists of fields 33 to 48, from 1 for intList10 up to 32768 for
             * doubleList22.
             */
            public int bitField1;
            public List<Integer> snr5s = Collections.emptyList();
            public List<Integer> codeTypes = Collections.emptyList();
            public List<Integer> intList7 = Collections.emptyList();
            public List<Integer> intList8 = Collections.emptyList();
            public List<Integer> intList9 = Collections.emptyList();
            public List<Integer> intList10 = Collections.emptyList();
            public List<Integer> intList11 = Collections.emptyList();
            public List<Integer> intList12 = Collections.emptyList();
            public List<Integer> intList13 = Collections.emptyList();
            public List<Integer> intList14 = Collections.emptyList();
            public List<Boolean> boolList2 = Collections.emptyList();
            public List<Boolean> boolList3 = Collections.emptyList();
            public List<Double> doubleList16 = Collections.emptyList();
            public List<Double> doubleList17 = Collections.emptyList();
            public List<Float> floatList4 = Collections.emptyList();
            public List<Double> doubleList18 = Collections.emptyList();
            public List<Double> doubleList19 = Collections.emptyList();
            public List<Double> doubleList20 = Collections.emptyList();
            public List<Double> doubleList21 = Collections.emptyList();
            public List<Integer> intList15 = Collections.emptyList();
            public List<Double> doubleList22 = Collections.emptyList();

            public MetricsProto.Options2.Builder mergeFrom(MetricsProto.Options2 other) {
                // This is a reference check against the shared default instance. Merging it would
                // change nothing, so the builder returns without calling onChanged().
                if (other == MetricsProto.Options2.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // Header merge. With no header here, this builder takes the other message's
                    // instance. With one, both are merged in a fresh builder, and the other's
                    // non-zero values win. For example, ours with ticks 5 and theirs with ticks 0
                    // and stride 7 give ticks 5 and stride 7.
                    if (other.hasHeader()) {
                        MetricsProto.Header2 otherHeader = other.getHeader();
                        if (this.header != null) {
                            this.header = Header2.DEFAULT_INSTANCE.toBuilder().mergeFrom(this.header).mergeFrom(otherHeader).buildPartial();
                        } else {
                            this.header = otherHeader;
                        }

                        this.onChanged();
                    }

                    // name and description are copied only when not empty. The emptiness check
                    // runs getName() or getText(), which caches a decoded String in the other
                    // message first, so a String is what gets copied.
                    if (!other.getName().isEmpty()) {
                        this.lazyValueBuilder = other.name;
                        this.onChanged();
                    }

                    if (other.flags != 0) {
                        this.flags = other.flags;
                        this.onChanged();
                    }

                    if (!other.intList1.isEmpty()) {
                        // An empty builder list adopts the other message's list by reference and
                        // clears its copy bit (-9 is ~8), so that shared read-only list is copied
                        // before the next change. Otherwise ensureSatCountsIsMutable() makes one
                        // private copy and the values are appended.
                        if (this.satCounts.isEmpty()) {
                            this.satCounts = other.intList1;
                            this.bitField0 &= -9;
                        } else {
                            this.ensureSatCountsIsMutable();
                            this.satCounts.addAll(other.intList1);
                        }

                        this.onChanged();
                    }

                    if (!other.intList2.isEmpty()) {
                        if (this.prns.isEmpty()) {
                            this.prns = other.intList2;
                            this.bitField0 &= -17;
                        } else {
                            // Some lists inline the copy-once test instead of calling their ensure
                            // method. Both forms check and set the same bit, here 16 for prns.
                            if ((this.bitField0 & 16) != 16) {
                                this.prns = new ArrayList(this.prns);
                                this.bitField0 |= 16;
                            }

                            this.prns.addAll(other.intList2);
                        }

                        this.onChanged();
                    }

                    if (!other.intList3.isEmpty()) {
                        if (this.snr1s.isEmpty()) {
                            this.snr1s = other.intList3;
                            this.bitField0 &= -33;
                        } else {
                            if ((this.bitField0 & 32) != 32) {
                                this.snr1s = new ArrayList(this.snr1s);
                                this.bitField0 |= 32;
                            }

                            this.snr1s.addAll(other.intList3);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList1.isEmpty()) {
                        if (this.systemDoubles.isEmpty()) {
                            this.systemDoubles = other.doubleList1;
                            this.bitField0 &= -65;
                        } else {
                            this.ensureSystemDoublesIsMutable();
                            this.systemDoubles.addAll(other.doubleList1);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList2.isEmpty()) {
                        if (this.carrierAmps.isEmpty()) {
                            this.carrierAmps = other.doubleList2;
                            this.bitField0 &= -129;
                        } else {
                            if ((this.bitField0 & 128) != 128) {
                                this.carrierAmps = new ArrayList(this.carrierAmps);
                                this.bitField0 |= 128;
                            }

                            this.carrierAmps.addAll(other.doubleList2);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList3.isEmpty()) {
                        if (this.lock1s.isEmpty()) {
                            this.lock1s = other.doubleList3;
                            this.bitField0 &= -257;
                        } else {
                            this.ensureLock1sIsMutable();
                            this.lock1s.addAll(other.doubleList3);
                        }

                        this.onChanged();
                    }

                    if (!other.boolList1.isEmpty()) {
                        if (this.satFlags.isEmpty()) {
                            this.satFlags = other.boolList1;
                            this.bitField0 &= -513;
                        } else {
                            if ((this.bitField0 & 512) != 512) {
                                this.satFlags = new ArrayList(this.satFlags);
                                this.bitField0 |= 512;
                            }

                            this.satFlags.addAll(other.boolList1);
                        }

                        this.onChanged();
                    }

                    if (!other.floatList1.isEmpty()) {
                        if (this.systemFloats.isEmpty()) {
                            this.systemFloats = other.floatList1;
                            this.bitField0 &= -1025;
                        } else {
                            this.ensureSystemFloatsIsMutable();
                            this.systemFloats.addAll(other.floatList1);
                        }

                        this.onChanged();
                    }

                    if (!other.getText().isEmpty()) {
                        this.lazyStringBuilder = other.description;
                        this.onChanged();
                    }

                    if (!other.intList4.isEmpty()) {
                        if (this.snr2s.isEmpty()) {
                            this.snr2s = other.intList4;
                            this.bitField0 &= -4097;
                        } else {
                            this.ensureSnr2sIsMutable();
                            this.snr2s.addAll(other.intList4);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList4.isEmpty()) {
                        if (this.lock2s.isEmpty()) {
                            this.lock2s = other.doubleList4;
                            this.bitField0 &= -8193;
                        } else {
                            this.ensureLock2sIsMutable();
                            this.lock2s.addAll(other.doubleList4);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList5.isEmpty()) {
                        if (this.lock5s.isEmpty()) {
                            this.lock5s = other.doubleList5;
                            this.bitField0 &= -16385;
                        } else {
                            this.ensureLock5sIsMutable();
                            this.lock5s.addAll(other.doubleList5);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList6.isEmpty()) {
                        if (this.doppler1s.isEmpty()) {
                            this.doppler1s = other.doubleList6;
                            this.bitField0 &= -32769;
                        } else {
                            this.ensureDoppler1sIsMutable();
                            this.doppler1s.addAll(other.doubleList6);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList7.isEmpty()) {
                        if (this.phase1s.isEmpty()) {
                            this.phase1s = other.doubleList7;
                            this.bitField0 &= -65537;
                        } else {
                            if ((this.bitField0 & 65536) != 65536) {
                                this.phase1s = new ArrayList(this.phase1s);
                                this.bitField0 |= 65536;
                            }

                            this.phase1s.addAll(other.doubleList7);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList8.isEmpty()) {
                        if (this.phase2s.isEmpty()) {
                            this.phase2s = other.doubleList8;
                            this.bitField0 &= -131073;
                        } else {
                            this.ensurePhase2sIsMutable();
                            this.phase2s.addAll(other.doubleList8);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList9.isEmpty()) {
                        if (this.phase5s.isEmpty()) {
                            this.phase5s = other.doubleList9;
                            this.bitField0 &= -262145;
                        } else {
                            this.ensurePhase5sIsMutable();
                            this.phase5s.addAll(other.doubleList9);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList10.isEmpty()) {
                        if (this.positions.isEmpty()) {
                            this.positions = other.doubleList10;
                            this.bitField0 &= -524289;
                        } else {
                            if ((this.bitField0 & 524288) != 524288) {
                                this.positions = new ArrayList(this.positions);
                                this.bitField0 |= 524288;
                            }

                            this.positions.addAll(other.doubleList10);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList11.isEmpty()) {
                        if (this.doubleList11.isEmpty()) {
                            this.doubleList11 = other.doubleList11;
                            this.bitField0 &= -1048577;
                        } else {
                            this.ensureDoubleList11IsMutable();
                            this.doubleList11.addAll(other.doubleList11);
                        }

                        this.onChanged();
                    }

                    if (!other.floatList2.isEmpty()) {
                        if (this.azimuths.isEmpty()) {
                            this.azimuths = other.floatList2;
                            this.bitField0 &= -2097153;
                        } else {
                            this.ensureAzimuthsIsMutable();
                            this.azimuths.addAll(other.floatList2);
                        }

                        this.onChanged();
                    }

                    if (!other.floatList3.isEmpty()) {
                        if (this.elevations.isEmpty()) {
                            this.elevations = other.floatList3;
                            this.bitField0 &= -4194305;
                        } else {
                            this.ensureElevationsIsMutable();
                            this.elevations.addAll(other.floatList3);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList12.isEmpty()) {
                        if (this.doubleList12.isEmpty()) {
                            this.doubleList12 = other.doubleList12;
                            this.bitField0 &= -8388609;
                        } else {
                            if ((this.bitField0 & 8388608) != 8388608) {
                                this.doubleList12 = new ArrayList(this.doubleList12);
                                this.bitField0 |= 8388608;
                            }

                            this.doubleList12.addAll(other.doubleList12);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList13.isEmpty()) {
                        if (this.doubleList13.isEmpty()) {
                            this.doubleList13 = other.doubleList13;
                            this.bitField0 &= -16777217;
                        } else {
                            this.ensureDoubleList13IsMutable();
                            this.doubleList13.addAll(other.doubleList13);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList14.isEmpty()) {
                        if (this.doubleList14.isEmpty()) {
                            this.doubleList14 = other.doubleList14;
                            this.bitField0 &= -33554433;
                        } else {
                            if ((this.bitField0 & 33554432) != 33554432) {
                                this.doubleList14 = new ArrayList(this.doubleList14);
                                this.bitField0 |= 33554432;
                            }

                            this.doubleList14.addAll(other.doubleList14);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList15.isEmpty()) {
                        if (this.doubleList15.isEmpty()) {
                            this.doubleList15 = other.doubleList15;
                            this.bitField0 &= -67108865;
                        } else {
                            this.ensureDoubleList15IsMutable();
                            this.doubleList15.addAll(other.doubleList15);
                        }

                        this.onChanged();
                    }

                    if (!other.intList5.isEmpty()) {
                        if (this.snr5s.isEmpty()) {
                            this.snr5s = other.intList5;
                            this.bitField0 &= -134217729;
                        } else {
                            if ((this.bitField0 & 134217728) != 134217728) {
                                this.snr5s = new ArrayList(this.snr5s);
                                this.bitField0 |= 134217728;
                            }

                            this.snr5s.addAll(other.intList5);
                        }

                        this.onChanged();
                    }

                    if (!other.intList6.isEmpty()) {
                        if (this.codeTypes.isEmpty()) {
                            this.codeTypes = other.intList6;
                            this.bitField0 &= -268435457;
                        } else {
                            this.ensureCodeTypesIsMutable();
                            this.codeTypes.addAll(other.intList6);
                        }

                        this.onChanged();
                    }

                    if (!other.intList7.isEmpty()) {
                        if (this.intList7.isEmpty()) {
                            this.intList7 = other.intList7;
                            this.bitField0 &= -536870913;
                        } else {
                            this.ensureIntList7IsMutable();
                            this.intList7.addAll(other.intList7);
                        }

                        this.onChanged();
                    }

                    if (!other.intList8.isEmpty()) {
                        if (this.intList8.isEmpty()) {
                            this.intList8 = other.intList8;
                            this.bitField0 &= -1073741825;
                        } else {
                            if ((this.bitField0 & 1073741824) != 1073741824) {
                                this.intList8 = new ArrayList(this.intList8);
                                this.bitField0 |= 1073741824;
                            }

                            this.intList8.addAll(other.intList8);
                        }

                        this.onChanged();
                    }

                    if (!other.intList9.isEmpty()) {
                        if (this.intList9.isEmpty()) {
                            this.intList9 = other.intList9;
                            // 2147483647 is ~0x80000000, which clears intList9's top-bit flag. The
                            // test below compares with -2147483648, the same bit.
                            this.bitField0 &= 2147483647;
                        } else {
                            if ((this.bitField0 & -2147483648) != -2147483648) {
                                this.intList9 = new ArrayList(this.intList9);
                                this.bitField0 |= -2147483648;
                            }

                            this.intList9.addAll(other.intList9);
                        }

                        this.onChanged();
                    }

                    if (!other.intList10.isEmpty()) {
                        if (this.intList10.isEmpty()) {
                            this.intList10 = other.intList10;
                            // Lists from intList10 onward keep their flags in bitField1, starting
                            // again at bit 1.
                            this.bitField1 &= -2;
                        } else {
                            this.ensureIntList10IsMutable();
                            this.intList10.addAll(other.intList10);
                        }

                        this.onChanged();
                    }

                    if (!other.intList11.isEmpty()) {
                        if (this.intList11.isEmpty()) {
                            this.intList11 = other.intList11;
                            this.bitField1 &= -3;
                        } else {
                            this.ensureIntList11IsMutable();
                            this.intList11.addAll(other.intList11);
                        }

                        this.onChanged();
                    }

                    if (!other.intList12.isEmpty()) {
                        if (this.intList12.isEmpty()) {
                            this.intList12 = other.intList12;
                            this.bitField1 &= -5;
                        } else {
                            if ((this.bitField1 & 4) != 4) {
                                this.intList12 = new ArrayList(this.intList12);
                                this.bitField1 |= 4;
                            }

                            this.intList12.addAll(other.intList12);
                        }

                        this.onChanged();
                    }

                    if (!other.intList13.isEmpty()) {
                        if (this.intList13.isEmpty()) {
                            this.intList13 = other.intList13;
                            this.bitField1 &= -9;
                        } else {
                            if ((this.bitField1 & 8) != 8) {
                                this.intList13 = new ArrayList(this.intList13);
                                this.bitField1 |= 8;
                            }

                            this.intList13.addAll(other.intList13);
                        }

                        this.onChanged();
                    }

                    if (!other.intList14.isEmpty()) {
                        if (this.intList14.isEmpty()) {
                            this.intList14 = other.intList14;
                            this.bitField1 &= -17;
                        } else {
                            if ((this.bitField1 & 16) != 16) {
                                this.intList14 = new ArrayList(this.intList14);
                                this.bitField1 |= 16;
                            }

                            this.intList14.addAll(other.intList14);
                        }

                        this.onChanged();
                    }

                    if (!other.boolList2.isEmpty()) {
                        if (this.boolList2.isEmpty()) {
                            this.boolList2 = other.boolList2;
                            this.bitField1 &= -33;
                        } else {
                            this.ensureBoolList2IsMutable();
                            this.boolList2.addAll(other.boolList2);
                        }

                        this.onChanged();
                    }

                    if (!other.boolList3.isEmpty()) {
                        if (this.boolList3.isEmpty()) {
                            this.boolList3 = other.boolList3;
                            this.bitField1 &= -65;
                        } else {
                            if ((this.bitField1 & 64) != 64) {
                                this.boolList3 = new ArrayList(this.boolList3);
                                this.bitField1 |= 64;
                            }

                            this.boolList3.addAll(other.boolList3);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList16.isEmpty()) {
                        if (this.doubleList16.isEmpty()) {
                            this.doubleList16 = other.doubleList16;
                            this.bitField1 &= -129;
                        } else {
                            if ((this.bitField1 & 128) != 128) {
                                this.doubleList16 = new ArrayList(this.doubleList16);
                                this.bitField1 |= 128;
                            }

                            this.doubleList16.addAll(other.doubleList16);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList17.isEmpty()) {
                        if (this.doubleList17.isEmpty()) {
                            this.doubleList17 = other.doubleList17;
                            this.bitField1 &= -257;
                        } else {
                            if ((this.bitField1 & 256) != 256) {
                                this.doubleList17 = new ArrayList(this.doubleList17);
                                this.bitField1 |= 256;
                            }

                            this.doubleList17.addAll(other.doubleList17);
                        }

                        this.onChanged();
                    }

                    if (!other.floatList4.isEmpty()) {
                        if (this.floatList4.isEmpty()) {
                            this.floatList4 = other.floatList4;
                            this.bitField1 &= -513;
                        } else {
                            if ((this.bitField1 & 512) != 512) {
                                this.floatList4 = new ArrayList(this.floatList4);
                                this.bitField1 |= 512;
                            }

                            this.floatList4.addAll(other.floatList4);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList18.isEmpty()) {
                        if (this.doubleList18.isEmpty()) {
                            this.doubleList18 = other.doubleList18;
                            this.bitField1 &= -1025;
                        } else {
                            if ((this.bitField1 & 1024) != 1024) {
                                this.doubleList18 = new ArrayList(this.doubleList18);
                                this.bitField1 |= 1024;
                            }

                            this.doubleList18.addAll(other.doubleList18);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList19.isEmpty()) {
                        if (this.doubleList19.isEmpty()) {
                            this.doubleList19 = other.doubleList19;
                            this.bitField1 &= -2049;
                        } else {
                            if ((this.bitField1 & 2048) != 2048) {
                                this.doubleList19 = new ArrayList(this.doubleList19);
                                this.bitField1 |= 2048;
                            }

                            this.doubleList19.addAll(other.doubleList19);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList20.isEmpty()) {
                        if (this.doubleList20.isEmpty()) {
                            this.doubleList20 = other.doubleList20;
                            this.bitField1 &= -4097;
                        } else {
                            if ((this.bitField1 & 4096) != 4096) {
                                this.doubleList20 = new ArrayList(this.doubleList20);
                                this.bitField1 |= 4096;
                            }

                            this.doubleList20.addAll(other.doubleList20);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList21.isEmpty()) {
                        if (this.doubleList21.isEmpty()) {
                            this.doubleList21 = other.doubleList21;
                            this.bitField1 &= -8193;
                        } else {
                            if ((this.bitField1 & 8192) != 8192) {
                                this.doubleList21 = new ArrayList(this.doubleList21);
                                this.bitField1 |= 8192;
                            }

                            this.doubleList21.addAll(other.doubleList21);
                        }

                        this.onChanged();
                    }

                    if (!other.intList15.isEmpty()) {
                        if (this.intList15.isEmpty()) {
                            this.intList15 = other.intList15;
                            this.bitField1 &= -16385;
                        } else {
                            if ((this.bitField1 & 16384) != 16384) {
                                this.intList15 = new ArrayList(this.intList15);
                                this.bitField1 |= 16384;
                            }

                            this.intList15.addAll(other.intList15);
                        }

                        this.onChanged();
                    }

                    if (!other.doubleList22.isEmpty()) {
                        if (this.doubleList22.isEmpty()) {
                            this.doubleList22 = other.doubleList22;
                            this.bitField1 &= -32769;
                        } else {
                            if ((this.bitField1 & 32768) != 32768) {
                                this.doubleList22 = new ArrayList(this.doubleList22);
                                this.bitField1 |= 32768;
                            }

                            this.doubleList22.addAll(other.doubleList22);
                        }

                        this.onChanged();
                    }

                    // Doubles are copied only when not 0.0, so a merge can never set ratio or
                    // doubleValueS back to zero.
                    if (other.ratio != 0.0D) {
                        this.doubleValueB = other.ratio;
                        this.onChanged();
                    }

                    if (other.doubleValueS != 0.0D) {
                        this.doubleValueC = other.doubleValueS;
                        this.onChanged();
                    }

                    if (other.count != 0) {
                        this.count = other.count;
                        this.onChanged();
                    }

                    // onChanged() runs once more, even if nothing above was copied.
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                // Appends one element through the accessor-table entry for field.
                GeneratedMessage.FieldAccessorTable.getField(this.internalGetFieldAccessorTable(), field).addRepeated(this, value);
                return this;
            }

            // Copies a list into this builder's own ArrayList before its first change; its bit then
            // records the copy. The bits are the ones mergeFrom clears and tests.
            public void ensureSatCountsIsMutable() {
                if ((bitField0 & 8) != 8) { satCounts = new ArrayList<Integer>(satCounts); bitField0 |= 8; }
            }
            public void ensurePrnsIsMutable() {
                if ((bitField0 & 16) != 16) { prns = new ArrayList<Integer>(prns); bitField0 |= 16; }
            }
            public void ensureSnr1sIsMutable() {
                if ((bitField0 & 32) != 32) { snr1s = new ArrayList<Integer>(snr1s); bitField0 |= 32; }
            }
            public void ensureSystemDoublesIsMutable() {
                if ((bitField0 & 64) != 64) { systemDoubles = new ArrayList<Double>(systemDoubles); bitField0 |= 64; }
            }
            public void ensureCarrierAmpsIsMutable() {
                if ((bitField0 & 128) != 128) { carrierAmps = new ArrayList<Double>(carrierAmps); bitField0 |= 128; }
            }
            public void ensureLock1sIsMutable() {
                if ((bitField0 & 256) != 256) { lock1s = new ArrayList<Double>(lock1s); bitField0 |= 256; }
            }
            public void ensureSatFlagsIsMutable() {
                if ((bitField0 & 512) != 512) { satFlags = new ArrayList<Boolean>(satFlags); bitField0 |= 512; }
            }
            public void ensureSystemFloatsIsMutable() {
                if ((bitField0 & 1024) != 1024) { systemFloats = new ArrayList<Float>(systemFloats); bitField0 |= 1024; }
            }
            public void ensureSnr2sIsMutable() {
                if ((bitField0 & 4096) != 4096) { snr2s = new ArrayList<Integer>(snr2s); bitField0 |= 4096; }
            }
            public void ensureLock2sIsMutable() {
                if ((bitField0 & 8192) != 8192) { lock2s = new ArrayList<Double>(lock2s); bitField0 |= 8192; }
            }
            public void ensureLock5sIsMutable() {
                if ((bitField0 & 16384) != 16384) { lock5s = new ArrayList<Double>(lock5s); bitField0 |= 16384; }
            }
            public void ensureDoppler1sIsMutable() {
                if ((bitField0 & 32768) != 32768) { doppler1s = new ArrayList<Double>(doppler1s); bitField0 |= 32768; }
            }
            public void ensurePhase1sIsMutable() {
                if ((bitField0 & 65536) != 65536) { phase1s = new ArrayList<Double>(phase1s); bitField0 |= 65536; }
            }
            public void ensurePhase2sIsMutable() {
                if ((bitField0 & 131072) != 131072) { phase2s = new ArrayList<Double>(phase2s); bitField0 |= 131072; }
            }
            public void ensurePhase5sIsMutable() {
                if ((bitField0 & 262144) != 262144) { phase5s = new ArrayList<Double>(phase5s); bitField0 |= 262144; }
            }
            public void ensurePositionsIsMutable() {
                if ((bitField0 & 524288) != 524288) { positions = new ArrayList<Double>(positions); bitField0 |= 524288; }
            }
            public void ensureDoubleList11IsMutable() {
                if ((bitField0 & 1048576) != 1048576) { doubleList11 = new ArrayList<Double>(doubleList11); bitField0 |= 1048576; }
            }
            public void ensureAzimuthsIsMutable() {
                if ((bitField0 & 2097152) != 2097152) { azimuths = new ArrayList<Float>(azimuths); bitField0 |= 2097152; }
            }
            public void ensureElevationsIsMutable() {
                if ((bitField0 & 4194304) != 4194304) { elevations = new ArrayList<Float>(elevations); bitField0 |= 4194304; }
            }
            public void ensureDoubleList13IsMutable() {
                if ((bitField0 & 16777216) != 16777216) { doubleList13 = new ArrayList<Double>(doubleList13); bitField0 |= 16777216; }
            }
            public void ensureDoubleList15IsMutable() {
                if ((bitField0 & 67108864) != 67108864) { doubleList15 = new ArrayList<Double>(doubleList15); bitField0 |= 67108864; }
            }
            public void ensureSnr5sIsMutable() {
                if ((bitField0 & 134217728) != 134217728) { snr5s = new ArrayList<Integer>(snr5s); bitField0 |= 134217728; }
            }
            public void ensureCodeTypesIsMutable() {
                if ((bitField0 & 268435456) != 268435456) { codeTypes = new ArrayList<Integer>(codeTypes); bitField0 |= 268435456; }
            }
            public void ensureIntList7IsMutable() {
                if ((bitField0 & 536870912) != 536870912) { intList7 = new ArrayList<Integer>(intList7); bitField0 |= 536870912; }
            }
            public void ensureIntList10IsMutable() {
                // Copy bits for the lists of fields 33 onward live in bitField1, not bitField0.
                if ((bitField1 & 1) != 1) { intList10 = new ArrayList<Integer>(intList10); bitField1 |= 1; }
            }
            public void ensureIntList11IsMutable() {
                if ((bitField1 & 2) != 2) { intList11 = new ArrayList<Integer>(intList11); bitField1 |= 2; }
            }
            public void ensureBoolList2IsMutable() {
                if ((bitField1 & 32) != 32) { boolList2 = new ArrayList<Boolean>(boolList2); bitField1 |= 32; }
            }

            public Builder setPosition(int index, double value) {
                // Copies positions first if it is still shared, so a built message that holds the
                // old list is left untouched. index must lie within the current size, or List.set
                // throws IndexOutOfBoundsException. The value reaches doubleList10 (field 20) at
                // the next build.
                ensurePositionsIsMutable();
                positions.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Called after each direct write to a builder field. Lists are copied by their ensure
             * methods, so all that is left to do is to mark the builder changed.
             */
            public void copyOnWrite() {
                onChanged();
            }

            /**
             * The message gets read-only views of the builder lists, and all copy bits are cleared, so
             * a later change to the builder copies the list first and the built message stays as it is.
             */
            @Override
            public Options2 buildPartial() {
                // Every message field is assigned here, so the builder's scalars and header carry
                // over as they stand, including a null header.
                Options2 result = new Options2(this);
                result.header = header;
                result.name = lazyValueBuilder;
                result.flags = flags;
                result.description = lazyStringBuilder;
                result.ratio = doubleValueB;
                result.doubleValueS = doubleValueC;
                result.count = count;
                // Lists are handed over as read-only views. A view over this builder's own
                // ArrayList stays safe because the copy bits are cleared just below.
                result.intList1 = Collections.unmodifiableList(satCounts);
                result.intList2 = Collections.unmodifiableList(prns);
                result.intList3 = Collections.unmodifiableList(snr1s);
                result.doubleList1 = Collections.unmodifiableList(systemDoubles);
                result.doubleList2 = Collections.unmodifiableList(carrierAmps);
                result.doubleList3 = Collections.unmodifiableList(lock1s);
                result.boolList1 = Collections.unmodifiableList(satFlags);
                result.floatList1 = Collections.unmodifiableList(systemFloats);
                result.intList4 = Collections.unmodifiableList(snr2s);
                result.doubleList4 = Collections.unmodifiableList(lock2s);
                result.doubleList5 = Collections.unmodifiableList(lock5s);
                result.doubleList6 = Collections.unmodifiableList(doppler1s);
                result.doubleList7 = Collections.unmodifiableList(phase1s);
                result.doubleList8 = Collections.unmodifiableList(phase2s);
                result.doubleList9 = Collections.unmodifiableList(phase5s);
                result.doubleList10 = Collections.unmodifiableList(positions);
                result.doubleList11 = Collections.unmodifiableList(doubleList11);
                result.floatList2 = Collections.unmodifiableList(azimuths);
                result.floatList3 = Collections.unmodifiableList(elevations);
                result.doubleList12 = Collections.unmodifiableList(doubleList12);
                result.doubleList13 = Collections.unmodifiableList(doubleList13);
                result.doubleList14 = Collections.unmodifiableList(doubleList14);
                result.doubleList15 = Collections.unmodifiableList(doubleList15);
                result.intList5 = Collections.unmodifiableList(snr5s);
                result.intList6 = Collections.unmodifiableList(codeTypes);
                result.intList7 = Collections.unmodifiableList(intList7);
                result.intList8 = Collections.unmodifiableList(intList8);
                result.intList9 = Collections.unmodifiableList(intList9);
                result.intList10 = Collections.unmodifiableList(intList10);
                result.intList11 = Collections.unmodifiableList(intList11);
                result.intList12 = Collections.unmodifiableList(intList12);
                result.intList13 = Collections.unmodifiableList(intList13);
                result.intList14 = Collections.unmodifiableList(intList14);
                result.boolList2 = Collections.unmodifiableList(boolList2);
                result.boolList3 = Collections.unmodifiableList(boolList3);
                result.doubleList16 = Collections.unmodifiableList(doubleList16);
                result.doubleList17 = Collections.unmodifiableList(doubleList17);
                result.floatList4 = Collections.unmodifiableList(floatList4);
                result.doubleList18 = Collections.unmodifiableList(doubleList18);
                result.doubleList19 = Collections.unmodifiableList(doubleList19);
                result.doubleList20 = Collections.unmodifiableList(doubleList20);
                result.doubleList21 = Collections.unmodifiableList(doubleList21);
                result.intList15 = Collections.unmodifiableList(intList15);
                result.doubleList22 = Collections.unmodifiableList(doubleList22);
                bitField0 = 0;
                bitField1 = 0;
                onBuilt();
                return result;
            }

            public Options2 build() {
                return (Options2) buildChecked();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the same table and classes as Options2.internalGetFieldAccessorTable().
                return accessorTable.ensureFieldAccessorsInitialized(Options2.class, Builder.class);
            }
        }
    }
    /**
     * Epoch header of Options2 (field 1), written from its callers: eight scalars numbered as
     * accessorTableB lists them. GnssManager fills stride with the GPS week (field 7) and variance
     * with the time of week (field 8) and leaves the others 0.
     */
    public static final class Header2 extends GeneratedMessage implements MessageOrBuilder {
        /**
         * Shared empty instance. asBuilder() and mergeFrom compare against it by reference, and
         * Options2.getHeader() returns it when no header is set.
         */
        public static final Header2 DEFAULT_INSTANCE = new Header2();
        public static final Parser<Header2> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException {
                // The registry is not passed on, because Header2 has no nested messages.
                return new Header2(input);
            }
        };
        /**
         * Fields 1 to 8 in declaration order: ticks, offset, low, high, count, mean, stride and
         * variance.
         */
        public int ticks;
        public int offset;
        public int low;
        public int high;
        public int count;
        public float mean;
        public int stride;
        public double variance;

        /**
         * Every field keeps its Java default, and those are exactly the values that writeTo()
         * leaves out.
         */
        public Header2() {
            super();
        }

        /**
         * Header2.Builder.buildPartial() calls this and then copies all eight fields.
         */
        public Header2(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        public Header2(CodedInput input) throws InvalidMessageException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // Tags 8 to 40 are fields 1 to 5 as varints. 53 is (6 << 3) | 5 for the float
                    // mean, 56 is field 7, and 65 is (8 << 3) | 1 for the double variance.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: done = true; break;
                        case 8: ticks = input.readInt32(); break;
                        case 16: offset = input.readInt32(); break;
                        case 24: low = input.readInt32(); break;
                        case 32: high = input.readInt32(); break;
                        case 40: count = input.readInt32(); break;
                        case 53: mean = input.readFloat(); break;
                        case 56: stride = input.readInt32(); break;
                        case 65: variance = input.readDouble(); break;
                        // Unknown fields are skipped and lost. A false from skipField ends the
                        // parse just as tag 0 does.
                        default: done = !input.skipField(tag); break;
                    }
                }
            } catch (InvalidMessageException e) {
                // The partly read header travels with the exception, as in the other parse
                // constructors. There are no lists to wrap here.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidMessageException(e).setUnfinishedMessage(this);
            }
        }

        @Override
        public void writeTo(CodedOutput output) throws CodedOutput.OutOfSpaceException {
            // No getSerializedSize() call comes first, because with no packed fields there are no
            // memoized lengths to prepare.
            if (ticks != 0) output.writeInt32(1, ticks);
            if (offset != 0) output.writeInt32(2, offset);
            if (low != 0) output.writeInt32(3, low);
            if (high != 0) output.writeInt32(4, high);
            if (count != 0) output.writeInt32(5, count);
            // mean is written as raw 32-bit float bits under field 6, and variance below as raw
            // 64-bit bits under field 8.
            if (mean != 0f) output.writeFixed32(6, Float.floatToRawIntBits(mean));
            if (stride != 0) output.writeInt32(7, stride);
            if (variance != 0d) output.writeFixed64(8, Double.doubleToRawLongBits(variance));
        }

        @Override
        public int getSerializedSize() {
            // Uses the same field order and the same zero tests as writeTo(), so the two always
            // agree.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (ticks != 0) size += CodedOutput.computeInt32Size(1, ticks);
            if (offset != 0) size += CodedOutput.computeInt32Size(2, offset);
            if (low != 0) size += CodedOutput.computeInt32Size(3, low);
            if (high != 0) size += CodedOutput.computeInt32Size(4, high);
            if (count != 0) size += CodedOutput.computeInt32Size(5, count);
            if (mean != 0f) size += CodedOutput.computeFloatSize(6, mean);
            if (stride != 0) size += CodedOutput.computeInt32Size(7, stride);
            if (variance != 0d) size += CodedOutput.computeDoubleSize(8, variance);
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Header2)) return super.equals(o);
            Header2 other = (Header2) o;
            // Floats and doubles compare by bits, matching hashCode(). A NaN therefore equals a
            // NaN here.
            return ticks == other.ticks && offset == other.offset && low == other.low && high == other.high
                    && count == other.count && Float.floatToIntBits(mean) == Float.floatToIntBits(other.mean)
                    && stride == other.stride && Double.doubleToLongBits(variance) == Double.doubleToLongBits(other.variance);
        }

        @Override
        public int hashCode() {
            // Not memoized, so it is recomputed on every call. The seed uses
            // Header2.class.hashCode(), an identity hash, so the values are only comparable within
            // one JVM run.
            int hash = 779 + Header2.class.hashCode();
            // Each step folds in 37 times the hash plus the field number, then 53 times that plus
            // the value. This is the same pattern as the other messages, written as one
            // expression.
            hash = 53 * (37 * hash + 1) + ticks;
            hash = 53 * (37 * hash + 2) + offset;
            hash = 53 * (37 * hash + 3) + low;
            hash = 53 * (37 * hash + 4) + high;
            hash = 53 * (37 * hash + 5) + count;
            hash = 53 * (37 * hash + 6) + Float.floatToIntBits(mean);
            hash = 53 * (37 * hash + 7) + stride;
            return 53 * (37 * hash + 8) + Internal.hashLong(Double.doubleToLongBits(variance));
        }

        @Override
        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.asBuilder();
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public MessageLiteOrBuilder getDefaultLiteInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Header2> getParserForType() {
            return PARSER;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTableB.ensureFieldAccessorsInitialized(Header2.class, Builder.class);
        }

        @Override
        public Builder asBuilder() {
            // The default instance gives an empty builder. Any other message copies its non-zero
            // fields in through mergeFrom.
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder toBuilder() {
            return asBuilder();
        }

        /**
         * Plain staging fields with the same names as the message's. There are no lists, so no
         * copy bits are needed.
         */
        public static final class Builder extends GeneratedMessage.Builder implements MessageOrBuilder {
            public int ticks;
            public int offset;
            public int low;
            public int high;
            public int count;
            public float mean;
            public int stride;
            public double variance;

            /**
             * Called after each direct write to a builder field: marks the builder changed.
             */
            public void copyOnWrite() {
                onChanged();
            }

            /**
             * Like Options2's merge, only values that are not 0 are taken from other.
             */
            public Builder mergeFrom(Header2 other) {
                if (other == DEFAULT_INSTANCE) return this;
                // For example, when other.ticks is 0, a ticks of 3 already in this builder stays
                // 3.
                if (other.ticks != 0) ticks = other.ticks;
                if (other.offset != 0) offset = other.offset;
                if (other.low != 0) low = other.low;
                if (other.high != 0) high = other.high;
                if (other.count != 0) count = other.count;
                if (other.mean != 0f) mean = other.mean;
                if (other.stride != 0) stride = other.stride;
                if (other.variance != 0d) variance = other.variance;
                // Called once per merge, not once per copied field.
                onChanged();
                return this;
            }

            @Override
            public Header2 buildPartial() {
                // Copies all eight fields as they stand, zeros included.
                Header2 result = new Header2(this);
                result.ticks = ticks;
                result.offset = offset;
                result.low = low;
                result.high = high;
                result.count = count;
                result.mean = mean;
                result.stride = stride;
                result.variance = variance;
                onBuilt();
                return result;
            }

            public Header2 build() {
                return (Header2) buildChecked();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the same table and classes as Header2.internalGetFieldAccessorTable().
                return accessorTableB.ensureFieldAccessorsInitialized(Header2.class, Builder.class);
            }
        }
    }

    /**
     * What RtcmUtil.decode hands back for a block of correction or ephemeris data. Its callers only
     * parse it and test the result for null, so it names no fields: the parser reads and skips
     * every field, and bytes that are not a valid message fail the parse.
     */
    public static final class Options5 {
        /**
         * Reads keys until it gets tag 0 or skipField returns false, skipping each field's value.
         * It then returns a new, empty Options5, whatever the input held.
         */
        public static final Parser<Options5> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInput input, ExtensionRegistryLite registry) {
                int tag = input.readTag();
                // readTag runs once before the loop and once after each skipped field, so a first
                // tag of 0 returns at once.
                while (tag != 0 && input.skipField(tag)) {
                    tag = input.readTag();
                }
                // Options5 has no fields, so nothing read above is kept.
                return new Options5();
            }
        };
    }
}
