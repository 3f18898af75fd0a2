package app.proto.lazy;

/**
 * The bytes are not a valid message.
 */
public class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
