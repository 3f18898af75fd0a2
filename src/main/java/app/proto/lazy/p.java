package app.proto.lazy;

/**
 * Extension registry a file's descriptor assigner may hand back.
 */
public class p extends r {

    /**
     * One registered extension: its field and, for a message field, its default instance.
     */
    public static class b_2 {
        public final Descriptors.FieldDescriptor a;
        public final Message b;

        public b_2(Descriptors.FieldDescriptor field, Message defaultInstance) {
            this.a = field;
            this.b = defaultInstance;
        }
    }
}
