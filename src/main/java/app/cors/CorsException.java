/*
 * Unchecked exception for CORS errors, built from either a message or a cause.
 */
package app.cors;

/**
 * CORS 异常
 */
public final class CorsException extends RuntimeException {

    public CorsException(String message) {
        super(message);
    }

    public CorsException(Throwable cause) {
        super(cause);
    }

}
