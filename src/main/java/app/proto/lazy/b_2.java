package app.proto.lazy;

/**
 * Holder of the builder base that reads a message from a stream.
 */
public abstract class b_2 {

    public abstract static class a_2 {
        /** Merges the message read from input into this builder. */
        public abstract a_2 c(CodedInput input, r registry) throws v;
    }
}
