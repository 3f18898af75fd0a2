package app.proto.lazy;

import java.io.IOException;

/**
 * A message could not be parsed. a holds the part of the message read before the failure.
 */
public class v extends IOException {
    public Object a;

    public v(String message) {
        super(message);
    }

    public v(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Records the partly read message and returns this exception for throwing.
     */
    public v a(Object unfinishedMessage) {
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
