package app.proto.lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptors of a .proto file (h), its message types (b_2), their fields (g) and enum values (f).
 */
public final class l {

    /**
     * A file. Its message types are known by their position in it; a message type built from
     * blank descriptor data has no fields on record.
     */
    public static final class h {
        public final String data;
        public final h[] dependencies;
        public final List<b_2> messageTypes = new ArrayList<b_2>();
        /** Whether enums of this file keep unknown numbers (open enums). */
        public boolean openEnums;

        public interface a_2 {
            /** Called with the built file; may return the extensions the file declares. */
            p a(h file);
        }

        public h(String data, h[] dependencies) {
            this.data = data;
            this.dependencies = dependencies;
        }

        /** Builds the file from its descriptor data and hands it to assigner. */
        public static void a(String[] descriptorData, h[] dependencies, a_2 assigner) {
            StringBuilder data = new StringBuilder();
            for (String part : descriptorData) {
                data.append(part);
            }
            assigner.a(new h(data.toString(), dependencies));
        }

        /** The message types, each made the first time its position is asked for. */
        public List<b_2> i() {
            return new java.util.AbstractList<b_2>() {
                @Override
                public b_2 get(int index) {
                    synchronized (messageTypes) {
                        while (messageTypes.size() <= index) {
                            messageTypes.add(new b_2(h.this, messageTypes.size()));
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

        public boolean l() {
            return openEnums;
        }
    }

    /** The options of a message type that the wire format depends on. */
    public static final class MessageOptions {
        /** Written as a message set (items of type id and message). */
        public boolean f;
    }

    public static final class MessageProto {
        public final MessageOptions options = new MessageOptions();

        public MessageOptions w() {
            return options;
        }
    }

    /** A message type: its file, its position there and its fields by number. */
    public static final class b_2 {
        public final h file;
        public final int index;
        public final MessageProto a_5 = new MessageProto();
        public final Map<Integer, g> fields = new HashMap<Integer, g>();
        public final List<int[]> extensionRanges = new ArrayList<int[]>();

        public b_2(h file, int index) {
            this.file = file;
            this.index = index;
        }

        /** Whether number lies in one of the extension ranges. */
        public boolean b(int number) {
            for (int[] range : extensionRanges) {
                if (number >= range[0] && number < range[1]) return true;
            }
            return false;
        }

        public g a(int number) {
            return fields.get(number);
        }

        public List<g> j() {
            List<g> list = new ArrayList<g>(fields.values());
            Collections.sort(list);
            return list;
        }
    }

    /** Name, number and whether it extends another type, as the field's definition gives them. */
    public static final class FieldProto {
        public final String name;
        public final int f;
        public final boolean extension;

        public FieldProto(String name, int number, boolean extension) {
            this.name = name;
            this.f = number;
            this.extension = extension;
        }

        public boolean A() {
            return extension;
        }

        public String u() {
            return name;
        }
    }

    /** A field: its definition b, full name c, file d_2, type f, and how it repeats. */
    public static final class g implements Comparable<g> {
        /** Java value kinds of the field types. */
        public enum a_2 {
            INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
        }

        /** Field types, in the wire format's order (v0.b_2 has the same order). */
        public enum b_2 {
            DOUBLE(a_2.DOUBLE), FLOAT(a_2.FLOAT), INT64(a_2.LONG), UINT64(a_2.LONG), INT32(a_2.INT),
            FIXED64(a_2.LONG), FIXED32(a_2.INT), BOOL(a_2.BOOLEAN), STRING(a_2.STRING), GROUP(a_2.MESSAGE),
            MESSAGE(a_2.MESSAGE), BYTES(a_2.BYTE_STRING), UINT32(a_2.INT), ENUM(a_2.ENUM), SFIXED32(a_2.INT),
            SFIXED64(a_2.LONG), SINT32(a_2.INT), SINT64(a_2.LONG);

            public final a_2 a_5;

            b_2(a_2 javaType) {
                this.a_5 = javaType;
            }
        }

        public final FieldProto b;
        public final String c;
        public final h d_2;
        public final b_2 f;
        public final boolean repeated;
        public final boolean packed;
        public final boolean required;
        public final EnumType enumType;

        public g(FieldProto proto, String fullName, h file, b_2 type, boolean repeated, boolean packed,
                 boolean required, EnumType enumType) {
            this.b = proto;
            this.c = fullName;
            this.d_2 = file;
            this.f = type;
            this.repeated = repeated;
            this.packed = packed;
            this.required = required;
            this.enumType = enumType;
        }

        public boolean c() {
            return repeated;
        }

        public v0.b_2 d() {
            return v0.b_2.values()[f.ordinal()];
        }

        public boolean o() {
            return repeated && packed;
        }

        public boolean p() {
            return required;
        }

        public EnumType k() {
            return enumType;
        }

        @Override
        public int compareTo(g other) {
            return Integer.compare(b.f, other.b.f);
        }
    }

    /** An enum type: its values by number. */
    public static final class EnumType {
        public final Map<Integer, f> values = new HashMap<Integer, f>();

        /** The value with this number, or null. */
        public synchronized f a(int number) {
            return values.get(number);
        }

        /** The value with this number, made (without a name) when the enum has none. */
        public synchronized f b(int number) {
            f value = values.get(number);
            if (value == null) {
                value = new f("", number);
                values.put(number, value);
            }
            return value;
        }
    }

    /** An enum value: its name and number b. */
    public static final class f {
        public final String a;
        public final int b;

        public f(String name, int number) {
            this.a = name;
            this.b = number;
        }
    }
}
