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
    DescriptorExtensionRegistry.ExtensionInfo a(DescriptorExtensionRegistry registry, Descriptors.Descriptor containingType, int number);

    boolean a(Descriptors.FieldDescriptor field);

    h0 a(Descriptors.FieldDescriptor field, Object value);

    h0 b(Descriptors.FieldDescriptor field, Object value);

    /** How string values of field are to be checked. */
    v0.a_2 b(Descriptors.FieldDescriptor field);

    Object a(h bytes, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);

    Object a(CodedInput input, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);

    Object b(CodedInput input, ExtensionRegistryLite registry, Descriptors.FieldDescriptor field, Message defaultInstance);
}
