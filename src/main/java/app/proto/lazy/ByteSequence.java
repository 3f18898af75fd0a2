package app.proto.lazy;

/**
 * A read-only run of bytes.
 */
public interface ByteSequence {
    int size();

    /**
     * The byte at index, 0..255.
     */
    int byteAt(int index);
}
