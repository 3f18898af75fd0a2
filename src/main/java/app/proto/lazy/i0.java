package app.proto.lazy;

/**
 * Reads one message of type T from a stream.
 */
public interface i0<T> {
    T a(i input, r registry) throws v;
}
