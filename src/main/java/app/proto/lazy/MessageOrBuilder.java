package app.proto.lazy;

import java.util.Map;

/**
 * c0 plus the message type's descriptor and field access through it.
 */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
    Message c_5();

    Descriptors.Descriptor d();

    UnknownFieldSet j();

    /** The fields that are set, by descriptor. */
    Map<Descriptors.FieldDescriptor, Object> h();

    /** Whether field is set. */
    boolean a(Descriptors.FieldDescriptor field);

    /** The value of field. */
    Object b(Descriptors.FieldDescriptor field);
}
