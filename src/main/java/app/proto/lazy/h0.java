package app.proto.lazy;

/**
 * Where a reflective parse stores what it reads: a message builder or an extension set.
 */
public interface h0 {

    enum a_2 {
        MESSAGE, EXTENSION_SET
    }

    a_2 a();

    /** The extension of containingType with this field number, or null. */
    p.b_2 a(p registry, l.b_2 containingType, int number);

    boolean a(l.g field);

    h0 a(l.g field, Object value);

    h0 b(l.g field, Object value);

    /** How string values of field are to be checked. */
    v0.a_2 b(l.g field);

    Object a(h bytes, r registry, l.g field, Message defaultInstance);

    Object a(CodedInput input, r registry, l.g field, Message defaultInstance);

    Object b(CodedInput input, r registry, l.g field, Message defaultInstance);
}
