package app.proto.lazy;

import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the generated message classes: memoized size and hash, unknown fields, and the
 * field access through the message type's accessor table internalGetFieldAccessorTable().
 */
public abstract class GeneratedMessage implements Message {
    public int memoizedSize = -1;
    public int memoizedHashCode;
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    public GeneratedMessage() {
    }

    public GeneratedMessage(Builder<?> builder) {
    }

    public abstract Message getDefaultInstanceForType();

    public abstract GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable();

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return internalGetFieldAccessorTable().descriptor;
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        Map<Descriptors.FieldDescriptor, Object> fields = new TreeMap<Descriptors.FieldDescriptor, Object>();
        for (Descriptors.FieldDescriptor field : getDescriptorForType().getFields()) {
            if (hasField(field)) {
                fields.put(field, getField(field));
            }
        }
        return fields;
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
        return FieldAccessorTable.getField(internalGetFieldAccessorTable(), field).has(this);
    }

    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
        return FieldAccessorTable.getField(internalGetFieldAccessorTable(), field).get(this);
    }

    /** The message in the wire format. */
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(result);
        try {
            writeTo(output);
        } catch (CodedOutput.OutOfSpaceException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }

    /** Writes a string field whose value is a String or its ByteString. */
    public static void writeString(CodedOutput output, int number, Object value) throws CodedOutput.OutOfSpaceException {
        try {
            if (value instanceof String) {
                output.out.writeString(number, (String) value);
            } else {
                output.out.writeBytes(number, (ByteString) value);
            }
        } catch (java.io.IOException e) {
            throw new CodedOutput.OutOfSpaceException(e);
        }
    }

    /** Size of a string field whose value is a String or its ByteString. */
    public static int computeStringSize(int number, Object value) {
        return value instanceof String ? com.google.protobuf.CodedOutputStream.computeStringSize(number, (String) value)
                : com.google.protobuf.CodedOutputStream.computeBytesSize(number, (ByteString) value);
    }

    /**
     * The field accessors of one message type, made from its descriptor and the accessor names.
     */
    public static final class FieldAccessorTable {
        public final Descriptors.Descriptor descriptor;
        public final String[] names;

        public FieldAccessorTable(Descriptors.Descriptor descriptor, String[] names) {
            this.descriptor = descriptor;
            this.names = names;
        }

        /** Binds the table to the message and builder classes; returns the table. */
        public FieldAccessorTable ensureFieldAccessorsInitialized(Class<?> messageClass, Class<?> builderClass) {
            return this;
        }

        /**
         * The accessor of field. The descriptor data of these messages declares no fields, so no
         * field has an accessor here.
         */
        public static Accessor getField(FieldAccessorTable table, Descriptors.FieldDescriptor field) {
            throw new IllegalArgumentException("FieldDescriptor does not match message type.");
        }

        public interface Accessor {
            boolean has(Object messageOrBuilder);

            Object get(Object messageOrBuilder);

            /** Adds value to the repeated field. */
            void addRepeated(Builder<?> builder, Object value);

            /** Sets the field to value. */
            void set(Builder<?> builder, Object value);
        }
    }

    /**
     * Base of the message builders.
     */
    public abstract static class Builder<B extends Builder<B>> extends AbstractMessage.Builder implements Cloneable {

        public abstract GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable();

        /** The message from the fields set so far. */
        public abstract GeneratedMessage buildPartial();

        @Override
        public Message buildChecked() {
            GeneratedMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return internalGetFieldAccessorTable().descriptor;
        }

        @Override
        public MessageLiteOrBuilder getDefaultLiteInstanceForType() {
            return getDefaultInstanceForType();
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.DEFAULT_INSTANCE;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            Map<Descriptors.FieldDescriptor, Object> fields = new TreeMap<Descriptors.FieldDescriptor, Object>();
            for (Descriptors.FieldDescriptor field : getDescriptorForType().getFields()) {
                if (hasField(field)) {
                    fields.put(field, getField(field));
                }
            }
            return fields;
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            return FieldAccessorTable.getField(internalGetFieldAccessorTable(), field).has(this);
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            return FieldAccessorTable.getField(internalGetFieldAccessorTable(), field).get(this);
        }

        /** A copy of this builder. */
        public Builder cloneBuilder() {
            try {
                return (Builder) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /** Reads a message from input and merges it into this builder. */
        public Builder mergeFrom(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException {
            mergeFieldsFrom(getDefaultInstanceForType().getParserForType().parsePartialFrom(input, registry));
            return this;
        }

        @Override
        public AbstractMessageLite.Builder mergeFromInput(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException {
            return mergeFrom(input, registry);
        }

        @Override
        public Message.Builder mergeFrom(Message message) {
            return mergeFieldsFrom(message);
        }

        public Builder internalSetField(Descriptors.FieldDescriptor field, Object value) {
            FieldAccessorTable.getField(internalGetFieldAccessorTable(), field).set(this, value);
            return this;
        }

        public Builder internalAddRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            FieldAccessorTable.getField(internalGetFieldAccessorTable(), field).addRepeated(this, value);
            return this;
        }

        @Override
        public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return internalSetField(field, value);
        }

        @Override
        public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return internalAddRepeatedField(field, value);
        }

        /** Unknown fields are not kept by these builders. */
        @Override
        public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder internalSetUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder internalMergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /** Called when a message has been built; these builders have nothing to release. */
        public void onBuilt() {
        }

        /** Called when a field changed; these builders have no parent builder to tell. */
        public void onChanged() {
        }
    }
}
