package app.proto.lazy;

/**
 * A message: it writes itself (a), knows its size (f), makes builders (b, g) and names its
 * parser (l).
 */
public interface b0 extends e0 {
    void a(CodedOutput output) throws CodedOutput.OutOfSpaceException;

    int f();

    a_2 b();

    a_2 g();

    i0<? extends b0> l();

    /**
     * Builds messages of one type.
     */
    interface a_2 extends e0 {
        /** The message, checked to be complete. */
        b0 a();

        b0.a_2 a(b0 message);

        b0.a_2 a(l.g field, Object value);

        b0.a_2 b(l.g field, Object value);

        b0.a_2 a(r0 unknownFields);
    }
}
