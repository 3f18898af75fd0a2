package app.proto.lazy;

import java.util.Map;

/**
 * MessageLiteOrBuilder plus the message type's descriptor and field access through it.
 */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
    Message getDefaultInstanceForType();

    Descriptors.Descriptor getDescriptorForType();

    UnknownFieldSet getUnknownFields();

    /** The fields that are set, by descriptor. */
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /** Whether field is set. */
    boolean hasField(Descriptors.FieldDescriptor field);

    /** The value of field. */
    Object getField(Descriptors.FieldDescriptor field);
}
