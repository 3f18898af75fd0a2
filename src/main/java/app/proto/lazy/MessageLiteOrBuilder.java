package app.proto.lazy;

/**
 * What messages and their builders answer: their default instance and whether they are complete.
 */
public interface MessageLiteOrBuilder {
    MessageLiteOrBuilder getDefaultLiteInstanceForType();

    boolean isInitialized();
}
