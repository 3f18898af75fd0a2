package app.proto.lazy;

/**
 * Base of the message parsers: parsePartialFrom(input, registry) reads one message; decode reads
 * a whole array as one message.
 */
public abstract class AbstractParser<T> implements Parser<T>, MessageDecoder {

    @Override
    public abstract T parsePartialFrom(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException;

    @Override
    public Object decode(byte[] data) throws InvalidMessageException {
        CodedInput input = CodedInput.newInstance(data);
        T message = parsePartialFrom(input, ExtensionRegistryLite.EMPTY);
        input.checkLastTagWas(0);
        return message;
    }
}
