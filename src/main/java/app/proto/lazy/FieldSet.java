/*
 * Encodes one field in protobuf wire format, given its descriptor. computeFieldSize predicts the
 * byte count and writeField writes the bytes, and both go through the same switches in sizeNoTag
 * and writeNoTag, so the two results must stay in step. An enum value given as an
 * EnumValueDescriptor is reduced to its number first. A single value gets one tag. A repeated
 * value must be a List: a packed list is written as one length-delimited record, and an unpacked
 * list gets a tag for each element. A group also gets an end tag.
 */
package app.proto.lazy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;

/**
 * Writes and sizes one field of any type, given its descriptor and value (a List when repeated).
 */
public final class FieldSet {

    /** The wire type of a field type, or 2 (length-delimited) when packed. */
    public static int getWireFormatForFieldType(WireFormat.FieldType type, boolean packed) {
        // Example: a packed INT32 list gives 2, while an unpacked one gives INT32's own wire type.
        return packed ? 2 : type.wireType;
    }

    public static int computeFieldSize(Descriptors.FieldDescriptor field, Object value) {
        int number = field.proto.number;
        if (!field.isRepeated()) {
            // A group counts its tag twice, once for the start and once for the end. Example:
            // field 5 with a 3-byte body takes 1*2 + 3 = 5 bytes.
            return CodedOutputStream.computeTagSize(number) * (field.getLiteType() == WireFormat.FieldType.GROUP ? 2 : 1)
                    + sizeNoTag(field.getLiteType(), value);
        }
        int size = 0;
        for (Object element : (List<?>) value) {
            size += sizeNoTag(field.getLiteType(), element);
        }
        if (field.isPacked()) {
            // A packed list is one tag, a varint length, then the elements. Example: field 4
            // holding the int32 values 1, 2 and 300 has elements of 1 + 1 + 2 = 4 bytes, so 1 + 1
            // + 4 = 6 bytes in all.
            return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
        }
        // An unpacked list repeats the tag before each element, and twice for each group element.
        return size + ((List<?>) value).size() * CodedOutputStream.computeTagSize(number)
                * (field.getLiteType() == WireFormat.FieldType.GROUP ? 2 : 1);
    }

    public static void writeField(Descriptors.FieldDescriptor field, Object value, CodedOutput output) throws CodedOutput.OutOfSpaceException {
        int number = field.proto.number;
        try {
            if (!field.isRepeated()) {
                writeOne(output, number, field.getLiteType(), value);
            } else if (field.isPacked()) {
                // The length prefix comes before the elements, so it is summed first. It must
                // equal what writeNoTag then writes.
                int size = 0;
                for (Object element : (List<?>) value) {
                    size += sizeNoTag(field.getLiteType(), element);
                }
                output.out.writeTag(number, 2);
                output.out.writeUInt32NoTag(size);
                for (Object element : (List<?>) value) {
                    writeNoTag(output, field.getLiteType(), element);
                }
            } else {
                for (Object element : (List<?>) value) {
                    writeOne(output, number, field.getLiteType(), element);
                }
            }
        } catch (CodedOutput.OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new CodedOutput.OutOfSpaceException(e);
        }
    }

    private static void writeOne(CodedOutput output, int number, WireFormat.FieldType type, Object value) throws IOException {
        output.out.writeTag(number, type.wireType);
        writeNoTag(output, type, value);
        // A group has no length prefix; its end is marked by an end tag (wire type 4) with the
        // same field number.
        if (type == WireFormat.FieldType.GROUP) {
            output.out.writeTag(number, 4);
        }
    }

    /**
     * Other values pass through unchanged, and the casts below throw ClassCastException when a
     * value's class does not match the field type.
     */
    private static Object number(Object value) {
        return value instanceof Descriptors.EnumValueDescriptor ? ((Descriptors.EnumValueDescriptor) value).number : value;
    }

    private static void writeNoTag(CodedOutput output, WireFormat.FieldType type, Object value) throws IOException {
        CodedOutputStream out = output.out;
        value = number(value);
        switch (type) {
            case DOUBLE: out.writeDoubleNoTag((Double) value); break;
            case FLOAT: out.writeFloatNoTag((Float) value); break;
            case INT64: out.writeInt64NoTag((Long) value); break;
            case UINT64: out.writeUInt64NoTag((Long) value); break;
            case INT32: out.writeInt32NoTag((Integer) value); break;
            case FIXED64: out.writeFixed64NoTag((Long) value); break;
            case FIXED32: out.writeFixed32NoTag((Integer) value); break;
            case BOOL: out.writeBoolNoTag((Boolean) value); break;
            case STRING:
                // A string field takes either a ByteString, written as raw bytes, or a String,
                // encoded as UTF-8.
                if (value instanceof ByteString) out.writeBytesNoTag((ByteString) value);
                else out.writeStringNoTag((String) value);
                break;
            // Here a group writes only its body, since writeOne adds the tags around it. A message
            // is written with its length first.
            case GROUP: ((Message) value).writeTo(output); break;
            case MESSAGE: out.writeUInt32NoTag(((Message) value).getSerializedSize()); ((Message) value).writeTo(output); break;
            case BYTES: out.writeBytesNoTag((ByteString) value); break;
            case UINT32: out.writeUInt32NoTag((Integer) value); break;
            case ENUM: out.writeEnumNoTag((Integer) value); break;
            case SFIXED32: out.writeSFixed32NoTag((Integer) value); break;
            case SFIXED64: out.writeSFixed64NoTag((Long) value); break;
            case SINT32: out.writeSInt32NoTag((Integer) value); break;
            case SINT64: out.writeSInt64NoTag((Long) value); break;
        }
    }

    private static int sizeNoTag(WireFormat.FieldType type, Object value) {
        value = number(value);
        switch (type) {
            case DOUBLE: case FIXED64: case SFIXED64: return 8;
            case FLOAT: case FIXED32: case SFIXED32: return 4;
            // A bool is a one-byte varint, 0 or 1.
            case BOOL: return 1;
            case INT64: return CodedOutputStream.computeInt64SizeNoTag((Long) value);
            case UINT64: return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
            case INT32: return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
            case UINT32: return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
            case ENUM: return CodedOutputStream.computeEnumSizeNoTag((Integer) value);
            case SINT32: return CodedOutputStream.computeSInt32SizeNoTag((Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64SizeNoTag((Long) value);
            case STRING:
                return value instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                        : CodedOutputStream.computeStringSizeNoTag((String) value);
            case BYTES: return CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
            // A group's size here is only its body, because computeFieldSize counts its two tags.
            case GROUP: return ((Message) value).getSerializedSize();
            // The only type left for the default branch is MESSAGE: a varint length, then the
            // body. Example: a 200-byte body takes 2 + 200 = 202 bytes.
            default: {
                int size = ((Message) value).getSerializedSize();
                return CodedOutputStream.computeUInt32SizeNoTag(size) + size;
            }
        }
    }
}
