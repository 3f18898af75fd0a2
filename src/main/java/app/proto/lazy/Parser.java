package app.proto.lazy;

/**
 * Reads one message of type T from a stream.
 */
public interface Parser<T> {
    T a(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException;
}
