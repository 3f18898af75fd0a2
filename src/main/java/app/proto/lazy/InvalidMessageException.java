package app.proto.lazy;

import java.io.IOException;

/**
 * A message could not be parsed. unfinishedMessage holds the part of the message read before the failure.
 */
public class InvalidMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Records the partly read message and returns this exception for throwing.
     */
    public InvalidMessageException setUnfinishedMessage(Object unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    /**
     * The IOException this one wraps, or this one.
     */
    public IOException unwrapIOException() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
