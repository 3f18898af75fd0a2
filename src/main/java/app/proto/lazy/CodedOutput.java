package app.proto.lazy;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Writes the protobuf wire format through protobuf's CodedOutputStream. The static methods give
 * the sizes that the writes take.
 */
public final class CodedOutput {
    public final CodedOutputStream out;

    public CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    /**
     * A writer that fills buffer, which must be exactly as long as what is written.
     */
    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(CodedOutputStream.newInstance(buffer));
    }

    /**
     * No room left in the buffer, or the stream under it failed.
     */
    public static class OutOfSpaceException extends IOException {
        public OutOfSpaceException(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    /** Field of 64 fixed bits (a double's raw bits). */
    public void writeFixed64(int number, long bits) throws OutOfSpaceException {
        try {
            out.writeFixed64(number, bits);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** One raw byte (an element of a packed bool list). */
    public void writeRawByte(byte value) throws OutOfSpaceException {
        try {
            out.writeRawByte(value);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    public void writeBool(int number, boolean value) throws OutOfSpaceException {
        try {
            out.writeBool(number, value);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** 64 fixed bits without a tag (an element of a packed double list). */
    public void writeFixed64NoTag(long bits) throws OutOfSpaceException {
        try {
            out.writeFixed64NoTag(bits);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** Field of 32 fixed bits (a float's raw bits). */
    public void writeFixed32(int number, int bits) throws OutOfSpaceException {
        try {
            out.writeFixed32(number, bits);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** 32 fixed bits without a tag (an element of a packed float list). */
    public void writeFixed32NoTag(int bits) throws OutOfSpaceException {
        try {
            out.writeFixed32NoTag(bits);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** Embedded message: tag, length, then the message. */
    public void writeMessage(int number, Message message) throws OutOfSpaceException {
        try {
            out.writeTag(number, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
        message.writeTo(this);
    }

    public void writeInt32(int number, int value) throws OutOfSpaceException {
        try {
            out.writeInt32(number, value);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** A varint without a tag (an element of a packed int list). */
    public void writeInt32NoTag(int value) throws OutOfSpaceException {
        try {
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** Message-set item: group 1 holding the type id (field 2) and the message (field 3). */
    public void writeMessageSetExtension(int number, Message message) throws OutOfSpaceException {
        try {
            out.writeTag(1, 3);
            out.writeUInt32(2, number);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
        writeMessage(3, message);
        try {
            out.writeTag(1, 4);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** An unsigned varint: a tag or a length. */
    public void writeUInt32NoTag(int value) throws OutOfSpaceException {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** Size of a varint value without its tag. */
    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt32Size(int number, int value) {
        return CodedOutputStream.computeInt32Size(number, value);
    }

    public static int computeDoubleSize(int number, double value) {
        return CodedOutputStream.computeDoubleSize(number, value);
    }

    public static int computeFloatSize(int number, float value) {
        return CodedOutputStream.computeFloatSize(number, value);
    }

    public static int computeBoolSize(int number, boolean value) {
        return CodedOutputStream.computeBoolSize(number, value);
    }

    public static int computeMessageSize(int number, Message message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int computeMessageSetExtensionSize(int number, Message message) {
        return 2 * CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32Size(2, number) + computeMessageSize(3, message);
    }
}
