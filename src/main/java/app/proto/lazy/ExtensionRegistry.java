package app.proto.lazy;

/**
 * The extensions known to a parse; the default one knows none.
 */
public class ExtensionRegistry {
    private static final ExtensionRegistry DEFAULT = new ExtensionRegistry();

    public static ExtensionRegistry getDefault() {
        return DEFAULT;
    }
}
