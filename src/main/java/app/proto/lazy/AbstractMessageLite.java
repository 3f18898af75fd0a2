package app.proto.lazy;

/**
 * Holder of the builder base that reads a message from a stream.
 */
public abstract class AbstractMessageLite {

    public abstract static class Builder {
        /** Merges the message read from input into this builder. */
        public abstract Builder mergeFromInput(CodedInput input, ExtensionRegistryLite registry) throws InvalidMessageException;
    }
}
