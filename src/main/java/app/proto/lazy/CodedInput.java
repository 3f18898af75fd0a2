package app.proto.lazy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads the protobuf wire format through protobuf's CodedInputStream. The readers of field values
 * declare their IOException; the tag, limit and skip steps pass theirs on undeclared.
 */
public class CodedInput {
    public final CodedInputStream in;
    private int recursionDepth;

    public CodedInput(CodedInputStream in) {
        this.in = in;
    }

    public static CodedInput newInstance(byte[] data) {
        return new ArrayDecoder(CodedInputStream.newInstance(data));
    }

    /**
     * A reader over a byte array. recomputeBufferSizeAfterLimit() puts the limit currentLimit in
     * force, as popLimit(currentLimit) does.
     */
    public static class ArrayDecoder extends CodedInput {
        public int currentLimit = Integer.MAX_VALUE;

        public ArrayDecoder(CodedInputStream in) {
            super(in);
        }

        public void recomputeBufferSizeAfterLimit() {
            popLimit(currentLimit);
        }
    }

    /** The next tag, 0 at the end of the input or of the current limit. */
    public int readTag() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** A varint as an unsigned int: a length, an enum number or a type id. */
    public int readRawVarint32() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** A length-delimited value. */
    public ByteString readLengthDelimited() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Limits reading to the next byteLimit bytes and returns the limit before. */
    public int pushLimit(int byteLimit) {
        try {
            return in.pushLimit(byteLimit);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** Bytes left before the current limit. */
    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    /** Fails unless the last tag read was value (0 at a message's end). */
    public void checkLastTagWas(int value) {
        try {
            in.checkLastTagWas(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Skips the field of tag; false when the tag ends a group. */
    public boolean skipField(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public ByteString readBytes() throws IOException {
        return in.readBytes();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    public double readDouble() throws IOException {
        return in.readDouble();
    }

    public float readFloat() throws IOException {
        return in.readFloat();
    }

    public boolean readBool() throws IOException {
        return in.readBool();
    }

    /** An embedded message: its length, then the message read by parser within that length. */
    public <T> T readMessage(Parser<T> parser, ExtensionRegistryLite registry) throws IOException {
        int length = readRawVarint32();
        int recursionLimit = in.setRecursionLimit(0);
        in.setRecursionLimit(recursionLimit);
        if (recursionDepth >= recursionLimit) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        T message = parser.parsePartialFrom(this, registry);
        recursionDepth--;
        checkLastTagWas(0);
        popLimit(oldLimit);
        return message;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
