package app.proto.lazy;

/**
 * A parser that reads one whole message from a byte array.
 */
public interface MessageDecoder {
    Object decode(byte[] data) throws InvalidMessageException;
}
