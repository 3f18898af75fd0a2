package app.proto.lazy;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Wire format constants: field types, their wire types, and the tags of a message-set item.
 */
public final class WireFormat {
    /** Start and end of a message-set item (group 1), its type id (2) and its message (3). */
    public static final int MESSAGE_SET_ITEM_TAG = (1 << 3) | 3;
    public static final int MESSAGE_SET_ITEM_END_TAG = (1 << 3) | 4;
    public static final int MESSAGE_SET_TYPE_ID_TAG = (2 << 3);
    public static final int MESSAGE_SET_MESSAGE_TAG = (3 << 3) | 2;

    /** Field types with their wire types (0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32). */
    public enum FieldType {
        DOUBLE(1), FLOAT(5), INT64(0), UINT64(0), INT32(0), FIXED64(1), FIXED32(5), BOOL(0), STRING(2),
        GROUP(3), MESSAGE(2), BYTES(2), UINT32(0), ENUM(0), SFIXED32(5), SFIXED64(1), SINT32(0), SINT64(0);

        public final int wireType;

        FieldType(int wireType) {
            this.wireType = wireType;
        }
    }

    /** How a string field's UTF-8 is checked: strictly on read, or not at all. */
    public enum Utf8Validation {
        STRICT, LOOSE
    }

    /**
     * Reads one value of a scalar type. Strings come back as String (checked as utf8 says), bytes
     * as ByteString, enums as their number.
     */
    public static Object readPrimitiveField(CodedInput input, FieldType type, Utf8Validation utf8) {
        try {
            switch (type) {
                case DOUBLE: return input.in.readDouble();
                case FLOAT: return input.in.readFloat();
                case INT64: return input.in.readInt64();
                case UINT64: return input.in.readUInt64();
                case INT32: return input.in.readInt32();
                case FIXED64: return input.in.readFixed64();
                case FIXED32: return input.in.readFixed32();
                case BOOL: return input.in.readBool();
                case STRING: return utf8 == Utf8Validation.STRICT ? input.in.readStringRequireUtf8() : input.in.readString();
                case BYTES: return input.in.readBytes();
                case UINT32: return input.in.readUInt32();
                case ENUM: return input.in.readEnum();
                case SFIXED32: return input.in.readSFixed32();
                case SFIXED64: return input.in.readSFixed64();
                case SINT32: return input.in.readSInt32();
                case SINT64: return input.in.readSInt64();
                default: throw new IllegalArgumentException("not a scalar field type: " + type);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
