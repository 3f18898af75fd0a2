package app.proto.lazy;

/**
 * A message: it writes itself, knows its size, makes builders and names its
 * parser.
 */
public interface Message extends MessageOrBuilder {
    void writeTo(CodedOutput output) throws CodedOutput.OutOfSpaceException;

    int getSerializedSize();

    Builder newBuilderForType();

    Builder asBuilder();

    Parser<? extends Message> getParserForType();

    /**
     * Builds messages of one type.
     */
    interface Builder extends MessageOrBuilder {
        /** The message, checked to be complete. */
        Message buildChecked();

        Message.Builder mergeFrom(Message message);

        Message.Builder setField(Descriptors.FieldDescriptor field, Object value);

        Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value);

        Message.Builder setUnknownFields(UnknownFieldSet unknownFields);
    }
}
