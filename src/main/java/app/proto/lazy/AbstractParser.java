package app.proto.lazy;

/**
 * Base of the message parsers: a(input, registry) reads one message; decode reads a whole array
 * as one message.
 */
public abstract class AbstractParser<T> implements Parser<T>, MessageDecoder {

    @Override
    public abstract T a(CodedInput input, r registry) throws v;

    @Override
    public Object decode(byte[] data) throws v {
        CodedInput input = CodedInput.a(data);
        T message = a(input, r.b);
        input.a(0);
        return message;
    }
}
