package app.proto.lazy;

import com.google.protobuf.ByteString;

/**
 * Where a reflective parse stores what it reads: a message builder or an extension set.
 */
public interface MergeTarget {

    enum ContainerType {
        MESSAGE, EXTENSION_SET
    }

    ContainerType getContainerType();

    /** The extension of containingType with this field number, or null. */
    DescriptorExtensionRegistry.ExtensionInfo findExtensionByNumber(DescriptorExtensionRegistry registry, Descriptors.Descriptor containingType, int number);

    boolean hasField(Descriptors.FieldDescriptor field);

    MergeTarget setField(Descriptors.FieldDescriptor field, Object value);

    MergeTarget addRepeatedField(Descriptors.FieldDescriptor field, Object value);

    /** How string values of field are to be checked. */
    WireFormat.Utf8Validation getUtf8Validation(Descriptors.FieldDescriptor field);

    Object parseMessageFromBytes(ByteString bytes, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);

    Object parseMessage(CodedInput input, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);

    Object parseGroup(CodedInput input, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);
}
