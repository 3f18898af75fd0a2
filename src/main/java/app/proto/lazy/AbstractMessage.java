package app.proto.lazy;

import java.util.Map;

/**
 * Holder of the builder base that merges whole messages.
 */
public abstract class AbstractMessage {

    public abstract static class Builder extends AbstractMessageLite.Builder implements Message.Builder {

        /**
         * Merges another message of the same type field by field, through the descriptor.
         */
        public Builder mergeFieldsFrom(Message other) {
            if (other.getDescriptorForType() != getDescriptorForType()) {
                throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
            }
            for (Map.Entry<Descriptors.FieldDescriptor, Object> field : other.getAllFields().entrySet()) {
                setField(field.getKey(), field.getValue());
            }
            return this;
        }

        /** Unknown fields are not kept by these builders. */
        public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /** The error for building a message that misses required fields. */
        public static RuntimeException newUninitializedMessageException(Message message) {
            return new IllegalStateException("Message missing required fields: " + message.getClass().getName());
        }
    }
}
