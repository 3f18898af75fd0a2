package app.proto.lazy;

/**
 * Extension registry a file's descriptor assigner may hand back.
 */
public class DescriptorExtensionRegistry extends ExtensionRegistryLite {

    /**
     * One registered extension: its field and, for a message field, its default instance.
     */
    public static class ExtensionInfo {
        public final Descriptors.FieldDescriptor descriptor;
        public final Message defaultInstance;

        public ExtensionInfo(Descriptors.FieldDescriptor field, Message defaultInstance) {
            this.descriptor = field;
            this.defaultInstance = defaultInstance;
        }
    }
}
