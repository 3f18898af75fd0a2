package app.proto.lazy;

import java.io.IOException;

/**
 * A message could not be parsed. a holds the part of the message read before the failure.
 */
public class InvalidMessageException extends IOException {
    public Object a;

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Records the partly read message and returns this exception for throwing.
     */
    public InvalidMessageException a(Object unfinishedMessage) {
        this.a = unfinishedMessage;
        return this;
    }

    /**
     * The IOException this one wraps, or this one.
     */
    public IOException e() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
