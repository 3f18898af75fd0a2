package app.proto.lazy;

/**
 * A message: it writes itself (a), knows its size (f), makes builders (b, g) and names its
 * parser (l).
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
        Message a();

        Message.Builder a(Message message);

        Message.Builder a(Descriptors.FieldDescriptor field, Object value);

        Message.Builder b(Descriptors.FieldDescriptor field, Object value);

        Message.Builder a(UnknownFieldSet unknownFields);
    }
}
