package app.proto.lazy;

import com.google.protobuf.ByteString;

/**
 * A message-set item kept as its bytes until it is read; defaultInstance's parser reads it then.
 */
public class LazyMessageSetItem {
    public final Message defaultInstance;
    public final ExtensionRegistryLite registry;
    public final ByteString bytes;

    public LazyMessageSetItem(Message defaultInstance, ExtensionRegistryLite registry, ByteString bytes) {
        this.defaultInstance = defaultInstance;
        this.registry = registry;
        this.bytes = bytes;
    }
}
