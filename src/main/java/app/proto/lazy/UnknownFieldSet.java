/*
 * Keeps the fields a parse could not place, by field number, so they can be sized and written
 * back. Builder.mergeFieldFrom splits each tag into number and wire type and appends the value to
 * that number's Field, reading groups recursively into a nested Builder whose TreeMap keeps
 * numbers ascending. getSerializedSize and writeTo must agree byte for byte, as must the two
 * message-set methods. Field lists stay null until a value arrives, and readers go through list()
 * so null counts as empty.
 */
package app.proto.lazy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fields a parser met that the message does not know, by field number, kept so that they are
 * written back unchanged.
 */
public final class UnknownFieldSet {
    /**
     * Wraps an immutable empty map, so it sizes to 0 and writes nothing; GeneratedMessage starts
     * each message's unknownFields with it.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(Collections.<Integer, Field>emptyMap());
    /**
     * Held as passed, not copied; write order follows this map's own iteration order, ascending
     * when it came from a Builder.
     */
    public final Map<Integer, Field> fields;

    public UnknownFieldSet(Map<Integer, Field> fields) {
        this.fields = fields;
    }

    /** The values of one unknown field, by wire type. */
    public static final class Field {
        /**
         * Each list stays null until the first value of that wire type arrives, and keeps values
         * in the order added.
         */
        public List<Long> varints;
        public List<Integer> fixed32s;
        public List<Long> fixed64s;
        public List<ByteString> lengthDelimited;
        public List<UnknownFieldSet> groups;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public final Field result = new Field();

            /**
             * Returns the same Field object on every call, not a copy.
             */
            public Field build() {
                return result;
            }
        }

        /**
         * Mirrors write(): each varint at tag plus encoded length, fixed values at tag plus 4 or
         * 8, groups as two tags around the inner set. Example: varint 300 at number 1 is 1 tag
         * byte plus 2 value bytes, 3; a fixed32 at number 16 is a 2-byte tag plus 4, 6.
         */
        public int size(int number) {
            int size = 0;
            for (long value : list(varints)) size += CodedOutputStream.computeUInt64Size(number, value);
            size += list(fixed32s).size() * (CodedOutputStream.computeTagSize(number) + 4);
            size += list(fixed64s).size() * (CodedOutputStream.computeTagSize(number) + 8);
            for (ByteString value : list(lengthDelimited)) size += CodedOutputStream.computeBytesSize(number, value);
            for (UnknownFieldSet group : list(groups)) size += 2 * CodedOutputStream.computeTagSize(number) + group.getSerializedSize();
            return size;
        }

        /**
         * Writes grouped by wire type, not in read order, so mixed types under one number may come
         * out reordered; this order must match size(). Each group sits between a wire-type-3 start
         * tag and a wire-type-4 end tag.
         */
        public void write(int number, CodedOutput output) throws IOException {
            for (long value : list(varints)) output.out.writeUInt64(number, value);
            for (int value : list(fixed32s)) output.out.writeFixed32(number, value);
            for (long value : list(fixed64s)) output.out.writeFixed64(number, value);
            for (ByteString value : list(lengthDelimited)) output.out.writeBytes(number, value);
            for (UnknownFieldSet group : list(groups)) {
                output.out.writeTag(number, 3);
                group.writeTo(output);
                output.out.writeTag(number, 4);
            }
        }

        /**
         * Null lists compare as empty, so a Field that never got a type equals one holding an
         * empty list of it; ByteStrings compare by content.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Field)) return false;
            Field other = (Field) o;
            return list(varints).equals(list(other.varints)) && list(fixed32s).equals(list(other.fixed32s))
                    && list(fixed64s).equals(list(other.fixed64s)) && bytes(lengthDelimited).equals(bytes(other.lengthDelimited))
                    && list(groups).equals(list(other.groups));
        }

        @Override
        public int hashCode() {
            int result = list(varints).hashCode();
            result = 31 * result + list(fixed32s).hashCode();
            result = 31 * result + list(fixed64s).hashCode();
            result = 31 * result + bytes(lengthDelimited).hashCode();
            result = 31 * result + list(groups).hashCode();
            return result;
        }

        private static List<Object> bytes(List<ByteString> values) {
            List<Object> out = new ArrayList<Object>();
            for (ByteString value : list(values)) out.add(value);
            return out;
        }

        /**
         * Returns a shared immutable empty list for null, so callers may only read the result.
         */
        private static <T> List<T> list(List<T> values) {
            return values == null ? Collections.<T>emptyList() : values;
        }
    }

    /** Collects unknown fields while a message is parsed. */
    public static final class Builder {
        public final TreeMap<Integer, Field> fields = new TreeMap<Integer, Field>();

        /**
         * Get-or-create: every occurrence of one number lands in the same Field, so repeated
         * unknown values accumulate.
         */
        private Field field(int number) {
            Field field = fields.get(number);
            if (field == null) {
                field = new Field();
                fields.put(number, field);
            }
            return field;
        }

        /** Reads the field of tag into this set; false when the tag ends a group. */
        public boolean mergeFieldFrom(int tag, CodedInput input) {
            // The low 3 bits are the wire type and the rest the number; tag 26 gives number 3,
            // wire type 2, a length-delimited value.
            int number = tag >>> 3;
            try {
                switch (tag & 7) {
                    case 0: {
                        Field f = field(number);
                        if (f.varints == null) f.varints = new ArrayList<Long>();
                        f.varints.add(input.in.readInt64());
                        return true;
                    }
                    case 1: {
                        Field f = field(number);
                        if (f.fixed64s == null) f.fixed64s = new ArrayList<Long>();
                        f.fixed64s.add(input.in.readFixed64());
                        return true;
                    }
                    case 2: {
                        Field f = field(number);
                        if (f.lengthDelimited == null) f.lengthDelimited = new ArrayList<ByteString>();
                        f.lengthDelimited.add(input.readLengthDelimited());
                        return true;
                    }
                    // Reads nested tags into a fresh Builder until input ends (tag 0) or a nested
                    // end-group tag returns false, then checks the last tag was this group's end:
                    // for number 5, (5 << 3) | 4 = 44.
                    case 3: {
                        Builder group = new Builder();
                        int inner;
                        do {
                            inner = input.readTag();
                        } while (inner != 0 && group.mergeFieldFrom(inner, input));
                        input.checkLastTagWas((number << 3) | 4);
                        Field f = field(number);
                        if (f.groups == null) f.groups = new ArrayList<UnknownFieldSet>();
                        f.groups.add(new UnknownFieldSet(group.fields));
                        return true;
                    }
                    // Stores nothing and returns false so the enclosing group loop stops; that
                    // caller checks the tag matches.
                    case 4:
                        return false;
                    case 5: {
                        Field f = field(number);
                        if (f.fixed32s == null) f.fixed32s = new ArrayList<Integer>();
                        f.fixed32s.add(input.in.readFixed32());
                        return true;
                    }
                    default:
                        throw new InvalidMessageException("Protocol message tag had invalid wire type.");
                }
            } catch (IOException e) {
                // Rethrows the IOException object itself, InvalidMessageException included, though
                // this method declares no checked exception.
                throw sneakyThrow(e);
            }
        }

        /** Keeps value as a varint of field number. */
        public Builder mergeVarintField(int number, int value) {
            // The int is sign-extended, so -1 is kept as -1L and is sized and written as a 10-byte
            // varint.
            Field f = field(number);
            if (f.varints == null) f.varints = new ArrayList<Long>();
            f.varints.add((long) value);
            return this;
        }

        /** Adds the values of field to those of field number. */
        public Builder mergeField(int number, Field field) {
            // Appends field's values after this number's existing ones, per wire type; source
            // lists are copied into the target's lists, never shared.
            Field f = field(number);
            f.varints = join(f.varints, field.varints);
            f.fixed32s = join(f.fixed32s, field.fixed32s);
            f.fixed64s = join(f.fixed64s, field.fixed64s);
            f.lengthDelimited = join(f.lengthDelimited, field.lengthDelimited);
            f.groups = join(f.groups, field.groups);
            return this;
        }

        private static <T> List<T> join(List<T> a, List<T> b) {
            if (b == null) return a;
            List<T> joined = a == null ? new ArrayList<T>() : a;
            joined.addAll(b);
            return joined;
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
            size += entry.getValue().size(entry.getKey());
        }
        return size;
    }

    /** Size when written as a message set: each length-delimited value as one item. */
    public int getSerializedSizeAsMessageSet() {
        // Only length-delimited values count; each item is start and end tags of field 1, the
        // number as uint32 field 2, and the value as bytes field 3. Number 100 with 10 bytes: 2 +
        // 2 + 12 = 16.
        int size = 0;
        for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
            for (ByteString value : Field.list(entry.getValue().lengthDelimited)) {
                size += 2 * CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32Size(2, entry.getKey())
                        + CodedOutputStream.computeBytesSize(3, value);
            }
        }
        return size;
    }

    /**
     * An OutOfSpaceException passes through unchanged; any other IOException is wrapped in a new
     * OutOfSpaceException.
     */
    public void writeTo(CodedOutput output) throws CodedOutput.OutOfSpaceException {
        try {
            for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
                entry.getValue().write(entry.getKey(), output);
            }
        } catch (CodedOutput.OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new CodedOutput.OutOfSpaceException(e);
        }
    }

    /** Writes as a message set: each length-delimited value as one item. */
    public void writeAsMessageSetTo(CodedOutput output) throws CodedOutput.OutOfSpaceException {
        // Writes only length-delimited values, one item each, matching
        // getSerializedSizeAsMessageSet; other wire types are dropped.
        try {
            for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
                for (ByteString value : Field.list(entry.getValue().lengthDelimited)) {
                    output.out.writeRawMessageSetExtension(entry.getKey(), value);
                }
            }
        } catch (IOException e) {
            throw new CodedOutput.OutOfSpaceException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both maps hold equal Fields under the same numbers, whatever their map class.
        return o instanceof UnknownFieldSet && fields.equals(((UnknownFieldSet) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    /**
     * The cast to T is erased, so the checked exception is thrown as is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
