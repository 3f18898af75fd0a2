package app.proto.lazy;

import com.google.protobuf.ByteString;

/**
 * Immutable bytes of a string or bytes field, kept as protobuf's ByteString.
 */
public final class h {
    public static final h EMPTY = new h(ByteString.EMPTY);
    public final ByteString bytes;

    public h(ByteString bytes) {
        this.bytes = bytes;
    }

    /**
     * The UTF-8 bytes of s.
     */
    public static h a(String s) {
        return new h(ByteString.copyFromUtf8(s));
    }

    public boolean isEmpty() {
        return bytes.isEmpty();
    }

    public int size() {
        return bytes.size();
    }

    /**
     * The bytes decoded as UTF-8.
     */
    public String d() {
        return bytes.toStringUtf8();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && bytes.equals(((h) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
