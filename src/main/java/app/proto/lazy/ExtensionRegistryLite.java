package app.proto.lazy;

/**
 * Registry of the extensions a parser may meet. This runtime's messages have none, so EMPTY, the
 * empty registry, is what parsers get.
 */
public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
}
