package app.proto.lazy;

/**
 * Reads one message of type T from a stream.
 */
public interface Parser<T> {
    T parsePartialFrom(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException;
}
