package app.metrics;

import app.proto.lazy.b0;
import app.proto.lazy.e0;
import app.proto.lazy.h;
import app.proto.lazy.j;
import app.proto.lazy.l;
import app.proto.lazy.t;
import java.util.List;

public final class MetricsProto  {


    public static l.h extensionRegistry;

    public static final l.b_2 nestedDescriptor;
    public static final t.e fieldAccessorTable;



    public static final t.e accessorTableB;
    public static final t.e
            accessorTableC;

    /**
     * Message with 51 fields that a() writes in ascending field-number order: header as 1, name as
     * 2, flags as 3, 44 packed lists on 4 to 11 and 13 to 48, text as 12, then ratio, doubleValueS
     * and count as 49 to 51.
     */
    public static final class Options2 extends t
            implements e0 {
        /**
         * Shared instance that c_5() returns; b() also starts from this instance rather than from
         * the receiver.
         */
        public static final Options2 defaultInstance = new Options2();
        // Memoized byte lengths of the packed repeated fields; -1 until computed.
        public int cachedIndex1 = -1, cachedIndex2 = -1, cachedIndex3 = -1, cachedIndex4 = -1, cachedIndex5 = -1;
        public int cachedIndex6 = -1, boolValues1MemoizedSize = -1, cachedIndex8 = -1, cachedIndex9 = -1, cachedIndex10 = -1;
        public int bSerializedSize = -1;
        public int cachedIndex12 = -1, cachedIndex13 = -1, cachedIndex14 = -1, cachedIndex15 = -1, cachedIndex16 = -1;
        public int cachedIndex17 = -1, cachedIndex18 = -1, cachedIndex19 = -1, cachedIndex20 = -1, cachedIndex21 = -1;
        /**
         * baseId is a packed-length memo like its neighbours: a() writes it as the length of
         * intList6, just as it writes bSerializedSize as the length of doubleValues5.
         */
        public int cachedIndex22 = -1, cachedIndex23 = -1, cachedIndex24 = -1, baseId = -1, cachedIndex26 = -1;
        public int cachedIndex27 = -1, cachedIndex28 = -1, cachedIndex29 = -1, cachedIndex30 = -1, cachedIndex31 = -1;
        public int cachedIndex32 = -1, cachedIndex33 = -1, boolValues2MemoizedSize = -1, boolValues3MemoizedSize = -1, cachedIndex36 = -1;
        public int cachedIndex37 = -1, cachedIndex38 = -1, cachedIndex39 = -1, cachedIndex40 = -1, cachedIndex41 = -1;
        /**
         * flags and count default to 0, and a() leaves them out while they are 0.
         */
        public int cachedIndex42 = -1, cachedIndex43 = -1, cachedIndex44 = -1, flags, count;
        public List<Integer> intList1, intList2, intList3, intList4;
        public List<Integer> intList5, intList6, intList7, intList8, intList9;
        public List<Integer> intList10, intList11, intList12, intList13, intList14;
        public List<Integer> intList15;
        public List<Float> floatList1, floatList2, floatList3, floatList4;
        public List<Double> doubleValues1, doubleValues2, doubleValues3, doubleValues4, doubleValues5;
        public List<Double> doubleValues6, doubleValues7, doubleValues8, doubleValues9, doubleValues10;
        public List<Double> doubleValues11, doubleValues12, doubleValues13, doubleValues14, doubleValues15;
        public List<Double> doubleValues16, doubleValues17, doubleValues18, doubleValues19, doubleValues20;
        public List<Double> doubleValues21, doubleValues22;
        public List<Boolean> boolValues1, boolValues2, boolValues3;
        /**
         * Each holds either a String or an h. a() replaces a String with its h form, and volatile
         * makes that replacement visible to other threads that read the field.
         */
        public volatile  Object name, text;
        /**
         * Written only when != 0D. Because -0.0 == 0D, negative zero is never written, although
         * equals tells it apart from 0.0.
         */
        public double ratio, doubleValueS;
        public Header2 header;

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Options2)) {
                // An object of another type is not rejected here but passed on to super.equals.
                return super.equals(o);
            }
            final Options2 other = (Options2) o;

            boolean result = true;
            // Presence is compared first, so header values are compared only when both sides have
            // one.
            result = result && (hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = result && getHeader()
                        .equals(other.getHeader());
            }
            result = result && getName().equals(other.getName());
            result = result && (flags == other.flags);
            // List.equals needs the same length and element order, so [1, 2] does not equal [2,
            // 1].
            result = result && intList1.equals(other.intList1);
            result = result && intList2.equals(other.intList2);
            result = result && intList3.equals(other.intList3);
            result = result && doubleValues1.equals(other.doubleValues1);
            result = result && doubleValues2.equals(other.doubleValues2);
            result = result && doubleValues3.equals(other.doubleValues3);
            result = result && boolValues1.equals(other.boolValues1);
            result = result && floatList1.equals(other.floatList1);

            result = result && getText().equals(other.getText());
            result = result && intList4.equals(other.intList4);
            result = result && doubleValues4.equals(other.doubleValues4);
            result = result && doubleValues5.equals(other.doubleValues5);
            result = result && doubleValues6.equals(other.doubleValues6);
            result = result && doubleValues7.equals(other.doubleValues7);
            result = result && doubleValues8.equals(other.doubleValues8);
            result = result && doubleValues9.equals(other.doubleValues9);
            result = result && doubleValues10.equals(other.doubleValues10);
            result = result && doubleValues11.equals(other.doubleValues11);

            result = result && floatList2.equals(other.floatList2);

            result = result && floatList3.equals(other.floatList3);
            result = result && doubleValues12.equals(other.doubleValues12);
            result = result && doubleValues13.equals(other.doubleValues13);
            result = result && doubleValues14.equals(other.doubleValues14);
            result = result && doubleValues15.equals(other.doubleValues15);
            result = result && intList5.equals(other.intList5);
            result = result && intList6.equals(other.intList6);
            result = result && intList7.equals(other.intList7);
            result = result && intList8.equals(other.intList8);
            result = result && intList9.equals(other.intList9);
            result = result && intList10.equals(other.intList10);
            result = result && intList11.equals(other.intList11);
            result = result && intList12.equals(other.intList12);
            result = result && intList13.equals(other.intList13);
            result = result && intList14.equals(other.intList14);
            result = result && boolValues2.equals(other.boolValues2);
            result = result && boolValues3.equals(other.boolValues3);
            result = result && doubleValues16.equals(other.doubleValues16);
            result = result && doubleValues17.equals(other.doubleValues17);
            result = result && floatList4.equals(other.floatList4);
            result = result && doubleValues18.equals(other.doubleValues18);
            result = result && doubleValues19.equals(other.doubleValues19);
            result = result && doubleValues20.equals(other.doubleValues20);
            result = result && doubleValues21.equals(other.doubleValues21);
            result = result && intList15.equals(other.intList15);
            result = result && doubleValues22.equals(other.doubleValues22);
            // This compares bits, not ==, so NaN equals NaN and 0.0 differs from -0.0.
            // doubleToLongBits folds every NaN into one value, while a() writes raw bits, so two
            // equal messages can still serialize differently.
            result = result && (Double.doubleToLongBits(ratio)
                    == Double.doubleToLongBits(other.ratio));
            result = result && (Double.doubleToLongBits(doubleValueS)
                    == Double.doubleToLongBits(other.doubleValueS));
            result = result && count==other.count;
            return result;
        }

        @Override
        public  b0.a_2 b() {
            return  defaultInstance.g();
        }

        @Override
        public  b0 c_5() {
            return defaultInstance;
        }

        @Override
        public void a(final j output)
                throws j.c_2 {
            // The return value is unused. This call must stay before the first packed length is
            // written: the memo fields start at -1, and this method never sets them.
            getSerializedSize();
            if (header != null) {
                output.d(1, getHeader());
            }
            h nameBytes;
            // The converted value is stored back so later writes skip the conversion. Any value
            // other than a String or an h fails the cast.
            if (name instanceof String) {
                nameBytes = h.a((String) name);
                name = nameBytes;
            } else {
                nameBytes = (h) name;
            }
            // An empty name is skipped entirely.
            if (!nameBytes.isEmpty()) {
                t.a(output, 2, name);
            }
            if (flags != 0) {
                output.e(3, flags);
            }
            // Packed repeated fields: tag, memoized byte length, then the values.
            if (intList1.size() > 0) {

                // 0x22 = (4 << 3) | 2, which is field 4 with the length-delimited wire type. Every
                // packed tag below follows the same rule, with field = tag >> 3.
                output.f(0x22);
                output.f(cachedIndex1);
            }
            for (int i = 0; i < intList1.size(); i++) {
                output.e(intList1.get(i).intValue());
            }
            if (intList2.size() > 0) {

                output.f(0x2a);
                output.f(cachedIndex2);
            }
            for (int i = 0; i < intList2.size(); i++) {
                output.e(intList2.get(i).intValue());
            }
            if (intList3.size() > 0) {

                output.f(0x32);
                output.f(cachedIndex3);
            }
            for (int i = 0; i < intList3.size(); i++) {
                output.e(intList3.get(i).intValue());
            }
            if (doubleValues1.size() > 0) {

                output.f(0x3a);
                output.f(cachedIndex4);
            }
            for (int i = 0; i < doubleValues1.size(); i++) {
                // Raw bits keep a NaN's payload exactly as stored.
                output.b(Double.doubleToRawLongBits(doubleValues1.get(i)));
            }
            if (doubleValues2.size() > 0) {

                output.f(0x42);
                output.f(cachedIndex5);
            }
            for (int i = 0; i < doubleValues2.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues2.get(i)));
            }
            if (doubleValues3.size() > 0) {

                output.f(0x4a);
                output.f(cachedIndex6);
            }
            for (int i = 0; i < doubleValues3.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues3.get(i)));
            }
            if (boolValues1.size() > 0) {

                output.f(0x52);
                output.f(boolValues1MemoizedSize);
            }
            for (int i = 0; i < boolValues1.size(); i++) {
                // Each element is a single byte, 0x01 or 0x00, so three booleans give three value
                // bytes.
                output.a(boolValues1.get(i) ? (byte) 0x01 : 0x00);
            }
            if (floatList1.size() > 0) {

                output.f(0x5a);
                output.f(cachedIndex8);
            }
            for (int i = 0; i < floatList1.size(); i++) {
                output.d(Float.floatToRawIntBits(floatList1.get(i)));
            }
            h desBytes;
            if (text instanceof String) {
                desBytes = h.a((String) text);
                text = desBytes;
            } else {
                desBytes = (h) text;
            }
            if (!desBytes.isEmpty()) {
                // 0xc is 12, which places text between field 11 (tag 0x5a) and field 13 (tag
                // 0x6a). This keeps the writes in field-number order. Here and for name, the
                // number is passed unshifted.
                t.a(output, 0xc, text);
            }
            if (intList4.size() > 0) {

                output.f(0x6a);
                output.f(cachedIndex9);
            }
            for (int i = 0; i < intList4.size(); i++) {
                output.e(intList4.get(i).intValue());
            }
            if (doubleValues4.size() > 0) {

                output.f(0x72);
                output.f(cachedIndex10);
            }
            for (int i = 0; i < doubleValues4.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues4.get(i)));
            }
            if (doubleValues5.size() > 0) {

                output.f(0x7a);
                output.f(bSerializedSize);
            }
            for (int i = 0; i < doubleValues5.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues5.get(i)));
            }
            if (doubleValues6.size() > 0) {

                // 0x82 = 130 = (16 << 3) | 2. From this tag on, every packed tag is above 127.
                output.f(0x82);
                output.f(cachedIndex12);
            }
            for (int i = 0; i < doubleValues6.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues6.get(i)));
            }
            if (doubleValues7.size() > 0) {

                output.f(0x8a);
                output.f(cachedIndex13);
            }
            for (int i = 0; i < doubleValues7.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues7.get(i)));
            }
            if (doubleValues8.size() > 0) {

                output.f(0x92);
                output.f(cachedIndex14);
            }
            for (int i = 0; i < doubleValues8.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues8.get(i)));
            }
            if (doubleValues9.size() > 0) {

                output.f(0x9a);
                output.f(cachedIndex15);
            }
            for (int i = 0; i < doubleValues9.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues9.get(i)));
            }
            if (doubleValues10.size() > 0) {

                output.f(0xa2);
                output.f(cachedIndex16);
            }
            for (int i = 0; i < doubleValues10.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues10.get(i)));
            }
            if (doubleValues11.size() > 0) {

                output.f(0xaa);
                output.f(cachedIndex17);
            }
            for (int i = 0; i < doubleValues11.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues11.get(i)));
            }
            if (floatList2.size() > 0) {

                output.f(0xb2);
                output.f(cachedIndex18);
            }
            for (int i = 0; i < floatList2.size(); i++) {
                output.d(Float.floatToRawIntBits(floatList2.get(i)));
            }
            if (floatList3.size() > 0) {

                output.f(0xba);
                output.f(cachedIndex19);
            }
            for (int i = 0; i < floatList3.size(); i++) {
                output.d(Float.floatToRawIntBits(floatList3.get(i)));
            }
            if (doubleValues12.size() > 0) {

                output.f(0xc2);
                output.f(cachedIndex20);
            }
            for (int i = 0; i < doubleValues12.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues12.get(i)));
            }
            if (doubleValues13.size() > 0) {

                output.f(0xca);
                output.f(cachedIndex21);
            }
            for (int i = 0; i < doubleValues13.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues13.get(i)));
            }
            if (doubleValues14.size() > 0) {

                output.f(0xd2);
                output.f(cachedIndex22);
            }
            for (int i = 0; i < doubleValues14.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues14.get(i)));
            }
            if (doubleValues15.size() > 0) {

                output.f(0xda);
                output.f(cachedIndex23);
            }
            for (int i = 0; i < doubleValues15.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues15.get(i)));
            }
            if (intList5.size() > 0) {

                output.f(0xe2);
                output.f(cachedIndex24);
            }
            for (int i = 0; i < intList5.size(); i++) {
                output.e(intList5.get(i).intValue());
            }
            if (intList6.size() > 0) {

                output.f(0xea);
                output.f(baseId);
            }
            for (int i = 0; i < intList6.size(); i++) {
                output.e(intList6.get(i).intValue());
            }
            if (intList7.size() > 0) {

                output.f(0xf2);
                output.f(cachedIndex26);
            }
            for (int i = 0; i < intList7.size(); i++) {
                output.e(intList7.get(i).intValue());
            }
            if (intList8.size() > 0) {

                output.f(0xfa);
                output.f(cachedIndex27);
            }
            for (int i = 0; i < intList8.size(); i++) {
                output.e(intList8.get(i).intValue());
            }
            if (intList9.size() > 0) {

                // 0x102 = 258 = (32 << 3) | 2, which is field 32.
                output.f(0x102);
                output.f(cachedIndex28);
            }
            for (int i = 0; i < intList9.size(); i++) {
                output.e(intList9.get(i).intValue());
            }
            if (intList10.size() > 0) {

                output.f(0x10a);
                output.f(cachedIndex29);
            }
            for (int i = 0; i < intList10.size(); i++) {
                output.e(intList10.get(i).intValue());
            }
            if (intList11.size() > 0) {

                output.f(0x112);
                output.f(cachedIndex30);
            }
            for (int i = 0; i < intList11.size(); i++) {
                output.e(intList11.get(i).intValue());
            }
            if (intList12.size() > 0) {

                output.f(0x11a);
                output.f(cachedIndex31);
            }
            for (int i = 0; i < intList12.size(); i++) {
                output.e(intList12.get(i).intValue());
            }
            if (intList13.size() > 0) {

                output.f(0x122);
                output.f(cachedIndex32);
            }
            for (int i = 0; i < intList13.size(); i++) {
                output.e(intList13.get(i).intValue());
            }
            if (intList14.size() > 0) {

                output.f(0x12a);
                output.f(cachedIndex33);
            }
            for (int i = 0; i < intList14.size(); i++) {
                output.e(intList14.get(i).intValue());
            }
            if (boolValues2.size() > 0) {

                output.f(0x132);
                output.f(boolValues2MemoizedSize);
            }
            for (int i = 0; i < boolValues2.size(); i++) {
                output.a(boolValues2.get(i) ? (byte) 0x01 : 0x00);
            }
            if (boolValues3.size() > 0) {

                output.f(0x13a);
                output.f(boolValues3MemoizedSize);
            }
            for (int i = 0; i < boolValues3.size(); i++) {
                output.a(boolValues3.get(i) ? (byte) 0x01 : 0x00);
            }
            if (doubleValues16.size() > 0) {

                output.f(0x142);
                output.f(cachedIndex36);
            }
            for (int i = 0; i < doubleValues16.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues16.get(i)));
            }
            if (doubleValues17.size() > 0) {

                output.f(0x14a);
                output.f(cachedIndex37);
            }
            for (int i = 0; i < doubleValues17.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues17.get(i)));
            }
            if (floatList4.size() > 0) {

                output.f(0x152);
                output.f(cachedIndex38);
            }
            for (int i = 0; i < floatList4.size(); i++) {
                output.d(Float.floatToRawIntBits(floatList4.get(i)));
            }
            if (doubleValues18.size() > 0) {

                output.f(0x15a);
                output.f(cachedIndex39);
            }
            for (int i = 0; i < doubleValues18.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues18.get(i)));
            }
            if (doubleValues19.size() > 0) {

                output.f(0x162);
                output.f(cachedIndex40);
            }
            for (int i = 0; i < doubleValues19.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues19.get(i)));
            }
            if (doubleValues20.size() > 0) {

                output.f(0x16a);
                output.f(cachedIndex41);
            }
            for (int i = 0; i < doubleValues20.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues20.get(i)));
            }
            if (doubleValues21.size() > 0) {

                output.f(0x172);
                output.f(cachedIndex42);
            }
            for (int i = 0; i < doubleValues21.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues21.get(i)));
            }
            if (intList15.size() > 0) {

                output.f(0x17a);
                output.f(cachedIndex43);
            }
            for (int i = 0; i < intList15.size(); i++) {
                output.e(intList15.get(i).intValue());
            }
            if (doubleValues22.size() > 0) {

                // 0x182 = 386 = (48 << 3) | 2, which is field 48, the last packed field.
                output.f(0x182);
                output.f(cachedIndex44);
            }
            for (int i = 0; i < doubleValues22.size(); i++) {
                output.b(Double.doubleToRawLongBits(doubleValues22.get(i)));
            }
            if (ratio != 0D) {
                // 0x31, 0x32 and 0x33 are 49, 50 and 51, the numbers right after field 48. Unlike
                // the packed tags, they are passed unshifted.
                output.a(0x31, Double.doubleToRawLongBits(ratio));
            }
            if (doubleValueS != 0D) {
                // Like ratio, -0.0 compares equal to 0D here and is left out, while NaN is
                // written.
                output.a(0x32, Double.doubleToRawLongBits(doubleValueS));
            }
            if (count != 0) {
                output.e(0x33, count);
            }
        }
    }

}
