package app.proto.lazy;

/**
 * Extension registry a file's descriptor assigner may hand back.
 */
public class DescriptorExtensionRegistry extends ExtensionRegistryLite {

    /**
     * One registered extension: its field and, for a message field, its default instance.
     */
    public static class ExtensionInfo {
        public final Descriptors.FieldDescriptor a;
        public final Message b;

        public ExtensionInfo(Descriptors.FieldDescriptor field, Message defaultInstance) {
            this.a = field;
            this.b = defaultInstance;
        }
    }
}
