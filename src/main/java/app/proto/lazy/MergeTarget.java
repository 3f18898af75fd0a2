package app.proto.lazy;

import com.google.protobuf.ByteString;

/**
 * Where a reflective parse stores what it reads: a message builder or an extension set.
 */
public interface MergeTarget {

    enum ContainerType {
        MESSAGE, EXTENSION_SET
    }

    ContainerType a();

    /** The extension of containingType with this field number, or null. */
    DescriptorExtensionRegistry.ExtensionInfo a(DescriptorExtensionRegistry registry, Descriptors.Descriptor containingType, int number);

    boolean a(Descriptors.FieldDescriptor field);

    MergeTarget a(Descriptors.FieldDescriptor field, Object value);

    MergeTarget b(Descriptors.FieldDescriptor field, Object value);

    /** How string values of field are to be checked. */
    WireFormat.Utf8Validation b(Descriptors.FieldDescriptor field);

    Object a(ByteString bytes, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);

    Object a(CodedInput input, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);

    Object b(CodedInput input, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);
}
