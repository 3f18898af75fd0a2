package app.proto.lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptors of a .proto file, its message types, their fields and enum values.
 */
public final class Descriptors {

    /**
     * A file. Its message types are known by their position in it; a message type built from
     * blank descriptor data has no fields on record.
     */
    public static final class FileDescriptor {
        public final String data;
        public final FileDescriptor[] dependencies;
        public final List<Descriptor> messageTypes = new ArrayList<Descriptor>();
        /** Whether enums of this file keep unknown numbers (open enums). */
        public boolean openEnums;

        public interface InternalDescriptorAssigner {
            /** Called with the built file; may return the extensions the file declares. */
            DescriptorExtensionRegistry assignDescriptors(FileDescriptor file);
        }

        public FileDescriptor(String data, FileDescriptor[] dependencies) {
            this.data = data;
            this.dependencies = dependencies;
        }

        /** Builds the file from its descriptor data and hands it to assigner. */
        public static void internalBuildGeneratedFileFrom(String[] descriptorData, FileDescriptor[] dependencies, InternalDescriptorAssigner assigner) {
            StringBuilder data = new StringBuilder();
            for (String part : descriptorData) {
                data.append(part);
            }
            assigner.assignDescriptors(new FileDescriptor(data.toString(), dependencies));
        }

        /** The message types, each made the first time its position is asked for. */
        public List<Descriptor> getMessageTypes() {
            return new java.util.AbstractList<Descriptor>() {
                @Override
                public Descriptor get(int index) {
                    synchronized (messageTypes) {
                        while (messageTypes.size() <= index) {
                            messageTypes.add(new Descriptor(FileDescriptor.this, messageTypes.size()));
                        }
                        return messageTypes.get(index);
                    }
                }

                @Override
                public int size() {
                    return messageTypes.size();
                }
            };
        }

        public boolean supportsUnknownEnumValue() {
            return openEnums;
        }
    }

    /** The options of a message type that the wire format depends on. */
    public static final class MessageOptions {
        /** Written as a message set (items of type id and message). */
        public boolean messageSetWireFormat;
    }

    public static final class MessageProto {
        public final MessageOptions options = new MessageOptions();

        public MessageOptions getOptions() {
            return options;
        }
    }

    /** A message type: its file, its position there and its fields by number. */
    public static final class Descriptor {
        public final FileDescriptor file;
        public final int index;
        public final MessageProto proto = new MessageProto();
        public final Map<Integer, FieldDescriptor> fields = new HashMap<Integer, FieldDescriptor>();
        public final List<int[]> extensionRanges = new ArrayList<int[]>();

        public Descriptor(FileDescriptor file, int index) {
            this.file = file;
            this.index = index;
        }

        /** Whether number lies in one of the extension ranges. */
        public boolean isExtensionNumber(int number) {
            for (int[] range : extensionRanges) {
                if (number >= range[0] && number < range[1]) return true;
            }
            return false;
        }

        public FieldDescriptor findFieldByNumber(int number) {
            return fields.get(number);
        }

        public List<FieldDescriptor> getFields() {
            List<FieldDescriptor> list = new ArrayList<FieldDescriptor>(fields.values());
            Collections.sort(list);
            return list;
        }
    }

    /** Name, number and whether it extends another type, as the field's definition gives them. */
    public static final class FieldProto {
        public final String name;
        public final int number;
        public final boolean extension;

        public FieldProto(String name, int number, boolean extension) {
            this.name = name;
            this.number = number;
            this.extension = extension;
        }

        public boolean isExtension() {
            return extension;
        }

        public String getName() {
            return name;
        }
    }

    /** A field: its definition, full name, file, type, and how it repeats. */
    public static final class FieldDescriptor implements Comparable<FieldDescriptor> {
        /** Java value kinds of the field types. */
        public enum JavaType {
            INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
        }

        /** Field types, in the wire format's order (WireFormat.FieldType has the same order). */
        public enum Type {
            DOUBLE(JavaType.DOUBLE), FLOAT(JavaType.FLOAT), INT64(JavaType.LONG), UINT64(JavaType.LONG), INT32(JavaType.INT),
            FIXED64(JavaType.LONG), FIXED32(JavaType.INT), BOOL(JavaType.BOOLEAN), STRING(JavaType.STRING), GROUP(JavaType.MESSAGE),
            MESSAGE(JavaType.MESSAGE), BYTES(JavaType.BYTE_STRING), UINT32(JavaType.INT), ENUM(JavaType.ENUM), SFIXED32(JavaType.INT),
            SFIXED64(JavaType.LONG), SINT32(JavaType.INT), SINT64(JavaType.LONG);

            public final JavaType javaType;

            Type(JavaType javaType) {
                this.javaType = javaType;
            }
        }

        public final FieldProto proto;
        public final String fullName;
        public final FileDescriptor file;
        public final Type type;
        public final boolean repeated;
        public final boolean packed;
        public final boolean required;
        public final EnumType enumType;

        public FieldDescriptor(FieldProto proto, String fullName, FileDescriptor file, Type type, boolean repeated, boolean packed,
                 boolean required, EnumType enumType) {
            this.proto = proto;
            this.fullName = fullName;
            this.file = file;
            this.type = type;
            this.repeated = repeated;
            this.packed = packed;
            this.required = required;
            this.enumType = enumType;
        }

        public boolean isRepeated() {
            return repeated;
        }

        public WireFormat.FieldType getLiteType() {
            return WireFormat.FieldType.values()[type.ordinal()];
        }

        public boolean isPacked() {
            return repeated && packed;
        }

        public boolean isRequired() {
            return required;
        }

        public EnumType getEnumType() {
            return enumType;
        }

        @Override
        public int compareTo(FieldDescriptor other) {
            return Integer.compare(proto.number, other.proto.number);
        }
    }

    /** An enum type: its values by number. */
    public static final class EnumType {
        public final Map<Integer, EnumValueDescriptor> values = new HashMap<Integer, EnumValueDescriptor>();

        /** The value with this number, or null. */
        public synchronized EnumValueDescriptor findValueByNumber(int number) {
            return values.get(number);
        }

        /** The value with this number, made (without a name) when the enum has none. */
        public synchronized EnumValueDescriptor findValueByNumberCreatingIfUnknown(int number) {
            EnumValueDescriptor value = values.get(number);
            if (value == null) {
                value = new EnumValueDescriptor("", number);
                values.put(number, value);
            }
            return value;
        }
    }

    /** An enum value: its name and number. */
    public static final class EnumValueDescriptor {
        public final String name;
        public final int number;

        public EnumValueDescriptor(String name, int number) {
            this.name = name;
            this.number = number;
        }
    }
}
