package app.proto.lazy;

import java.util.Map;

/**
 * c0 plus the message type's descriptor and field access through it.
 */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
    Message c_5();

    l.b_2 d();

    r0 j();

    /** The fields that are set, by descriptor. */
    Map<l.g, Object> h();

    /** Whether field is set. */
    boolean a(l.g field);

    /** The value of field. */
    Object b(l.g field);
}
