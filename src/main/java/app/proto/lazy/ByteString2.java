/*
 * Holds its own copy of the given bytes. Later writes to the caller's array do not change the text
 * decoded here or the result of the UTF-8 check.
 */
package app.proto.lazy;

/**
 * Immutable bytes, read as UTF-8 text on demand.
 */
public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    private final byte[] bytes;

    public ByteString2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, ProtoInternal.UTF_8);
    }

    public boolean isValidUtf8() {
        return Utf8Validator.isValid(bytes);
    }
}
