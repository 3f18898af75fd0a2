package app.metrics;

import app.proto.lazy.e0;
import app.proto.lazy.h;
import app.proto.lazy.j;
import app.proto.lazy.l;
import app.proto.lazy.t;
import java.util.List;

public final class MetricsProto {
	public static l.h descriptor;
	public static final t.e fieldAccessorTable;
	public static final l.b_2 secondDescriptor;
	public static final t.e secondFieldAccessorTable;
	public static final l.b_2 thirdDescriptor;
	public static final t.e thirdFieldAccessorTable;

	public static final class Options2 extends t implements e0 {
		public int bSerializedSize = -1;
		public List<Boolean> boolList1;
		public List<Boolean> boolList2;
		public List<Boolean> boolList3;
		public int boolValues1MemoizedSize = -1;
		public int boolValues2MemoizedSize = -1;
		public int boolValues3MemoizedSize = -1;
		public int baseId = -1;
		public int cachedIndex1 = -1;
		public int cachedIndex10 = -1;
		public int cachedIndex12 = -1;
		public int cachedIndex13 = -1;
		public int cachedIndex14 = -1;
		public int cachedIndex15 = -1;
		public int cachedIndex16 = -1;
		public int cachedIndex17 = -1;
		public int cachedIndex18 = -1;
		public int cachedIndex19 = -1;
		public int cachedIndex2 = -1;
		public int cachedIndex20 = -1;
		public int cachedIndex21 = -1;
		public int cachedIndex22 = -1;
		public int cachedIndex23 = -1;
		public int cachedIndex24 = -1;
		public int cachedIndex26 = -1;
		public int cachedIndex27 = -1;
		public int cachedIndex28 = -1;
		public int cachedIndex29 = -1;
		public int cachedIndex3 = -1;
		public int cachedIndex30 = -1;
		public int cachedIndex31 = -1;
		public int cachedIndex32 = -1;
		public int cachedIndex33 = -1;
		public int cachedIndex36 = -1;
		public int cachedIndex37 = -1;
		public int cachedIndex38 = -1;
		public int cachedIndex39 = -1;
		public int cachedIndex4 = -1;
		public int cachedIndex40 = -1;
		public int cachedIndex41 = -1;
		public int cachedIndex42 = -1;
		public int cachedIndex43 = -1;
		public int cachedIndex44 = -1;
		public int cachedIndex5 = -1;
		public int cachedIndex6 = -1;
		public int cachedIndex8 = -1;
		public int cachedIndex9 = -1;
		public int count;
		public List<Double> doubleList1;
		public List<Double> doubleList2;
		public List<Double> doubleList3;
		public List<Double> doubleList4;
		public List<Double> doubleList5;
		public List<Double> doubleList6;
		public List<Double> doubleList7;
		public List<Double> doubleList8;
		public List<Double> doubleList9;
		public List<Double> doubleList10;
		public List<Double> doubleList11;
		public List<Double> doubleList12;
		public List<Double> doubleList13;
		public List<Double> doubleList14;
		public List<Double> doubleList15;
		public List<Double> doubleList16;
		public List<Double> doubleList17;
		public List<Double> doubleList18;
		public List<Double> doubleList19;
		public List<Double> doubleList20;
		public List<Double> doubleList21;
		public List<Double> doubleList22;
		public double doubleValueS;
		public List<Float> floatList1;
		public List<Float> floatList2;
		public List<Float> floatList3;
		public List<Float> floatList4;
		public MetricsProto.Summary header;
		public List<Integer> intList1;
		public List<Integer> intList10;
		public List<Integer> intList11;
		public List<Integer> intList12;
		public List<Integer> intList13;
		public List<Integer> intList14;
		public List<Integer> intList15;
		public List<Integer> intList2;
		public List<Integer> intList3;
		public List<Integer> intList4;
		public List<Integer> intList5;
		public List<Integer> intList6;
		public List<Integer> intList7;
		public List<Integer> intList8;
		public List<Integer> intList9;
		public volatile Object description;
		public int flags;
		public volatile Object name;
		public double ratio;

		// Computes and caches the serialized size; the payload size of each packed list is kept for writing.
		@Override
		public int f() {
			// Any value in b other than -1 is returned unchanged. A field edited after the first
			// call is therefore not counted unless b is set back to -1.
			int size = b;
			if (size != -1) {
				return size;
			}

			// An absent header adds nothing to the size.
			size = (header != null) ? j.b(1, getSummary()) : 0;
			// If name still holds a String, it is converted once with h.a and written back into
			// the field, so this size pass also changes name. An empty name adds nothing.
			if (!((h) ((name instanceof String) ? (name = h.a(((String) name))) : ((h) name)))
					.isEmpty()) {
				size += t.a(2, name);
			}
			// Zero flags are left out entirely.
			if (flags != 0) {
				size += j.b(3, flags);
			}

			int dataSize = 0;
			for (int index = 0; index < intList1.size(); ++index) {
				dataSize += j.a(intList1.get(index).intValue());
			}

			size += dataSize;
			if (!intList1.isEmpty()) {
				// An empty list adds nothing, not even the fixed extra. A non-empty one adds its
				// payload, plus 1, plus j.a of the payload length.
				size = size + 1 + j.a(dataSize);
			}

			// Each payload size must be stored right after its own list is summed and before
			// dataSize is reset. Moving a block would pair a list with the wrong field.
			cachedIndex1 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList2.size(); ++index) {
				dataSize += j.a(intList2.get(index).intValue());
			}

			size += dataSize;
			if (!intList2.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex2 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList3.size(); ++index) {
				dataSize += j.a(intList3.get(index).intValue());
			}

			size += dataSize;
			if (!intList3.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex3 = dataSize;
			// Doubles are counted at a fixed 8 bytes each, so 3 values give a payload of 24
			// without reading the elements.
			dataSize = doubleList1.size() * 8;
			size += dataSize;
			if (!doubleList1.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex4 = dataSize;
			dataSize = doubleList2.size() * 8;
			size += dataSize;
			if (!doubleList2.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex5 = dataSize;
			dataSize = doubleList3.size() * 8;
			size += dataSize;
			if (!doubleList3.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex6 = dataSize;
			// Booleans are counted at 1 byte each.
			dataSize = boolList1.size() * 1;
			size += dataSize;
			if (!boolList1.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			boolValues1MemoizedSize = dataSize;
			// Floats are counted at 4 bytes each, so 5 values give a payload of 20.
			dataSize = floatList1.size() * 4;
			size += dataSize;
			if (!floatList1.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex8 = dataSize;
			// Description gets the same one-time String conversion and write-back as name, and is
			// also left out when empty.
			size += (!((h) ((description instanceof String) ? (description = h.a(((String) description)))
					: description)).isEmpty() ? t.a(12, description) : 0);
			dataSize = 0;
			for (int index = 0; index < intList4.size(); ++index) {
				dataSize += j.a(intList4.get(index).intValue());
			}

			size += dataSize;
			if (!intList4.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex9 = dataSize;
			dataSize = doubleList4.size() * 8;
			size += dataSize;
			if (!doubleList4.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			cachedIndex10 = dataSize;
			dataSize = doubleList5.size() * 8;
			size += dataSize;
			if (!doubleList5.isEmpty()) {
				size = size + 1 + j.a(dataSize);
			}

			// The payload size of doubleList5 goes into bSerializedSize, outside the cachedIndex
			// numbering.
			bSerializedSize = dataSize;
			dataSize = doubleList6.size() * 8;
			size += dataSize;
			if (!doubleList6.isEmpty()) {
				// From this list on, the fixed extra is 2 instead of 1. The tag numbers shown run
				// from 12 before this point to 49 to 51 at the end, and in the protobuf wire
				// format a tag for field 16 or above takes two bytes.
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex12 = dataSize;
			dataSize = doubleList7.size() * 8;
			size += dataSize;
			if (!doubleList7.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex13 = dataSize;
			dataSize = doubleList8.size() * 8;
			size += dataSize;
			if (!doubleList8.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex14 = dataSize;
			dataSize = doubleList9.size() * 8;
			size += dataSize;
			if (!doubleList9.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex15 = dataSize;
			dataSize = doubleList10.size() * 8;
			size += dataSize;
			if (!doubleList10.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex16 = dataSize;
			dataSize = doubleList11.size() * 8;
			size += dataSize;
			if (!doubleList11.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex17 = dataSize;
			dataSize = floatList2.size() * 4;
			size += dataSize;
			if (!floatList2.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex18 = dataSize;
			dataSize = floatList3.size() * 4;
			size += dataSize;
			if (!floatList3.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex19 = dataSize;
			dataSize = doubleList12.size() * 8;
			size += dataSize;
			if (!doubleList12.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex20 = dataSize;
			dataSize = doubleList13.size() * 8;
			size += dataSize;
			if (!doubleList13.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex21 = dataSize;
			dataSize = doubleList14.size() * 8;
			size += dataSize;
			if (!doubleList14.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex22 = dataSize;
			dataSize = doubleList15.size() * 8;
			size += dataSize;
			if (!doubleList15.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex23 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList5.size(); ++index) {
				dataSize += j.a(intList5.get(index).intValue());
			}

			size += dataSize;
			if (!intList5.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex24 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList6.size(); ++index) {
				dataSize += j.a(intList6.get(index).intValue());
			}

			size += dataSize;
			if (!intList6.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			// The payload size of intList6 goes into baseId, outside the cachedIndex numbering.
			baseId = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList7.size(); ++index) {
				dataSize += j.a(intList7.get(index).intValue());
			}

			size += dataSize;
			if (!intList7.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex26 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList8.size(); ++index) {
				dataSize += j.a(intList8.get(index).intValue());
			}

			size += dataSize;
			if (!intList8.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex27 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList9.size(); ++index) {
				dataSize += j.a(intList9.get(index).intValue());
			}

			size += dataSize;
			if (!intList9.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex28 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList10.size(); ++index) {
				dataSize += j.a(intList10.get(index).intValue());
			}

			size += dataSize;
			if (!intList10.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex29 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList11.size(); ++index) {
				dataSize += j.a(intList11.get(index).intValue());
			}

			size += dataSize;
			if (!intList11.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex30 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList12.size(); ++index) {
				dataSize += j.a(intList12.get(index).intValue());
			}

			size += dataSize;
			if (!intList12.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex31 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList13.size(); ++index) {
				dataSize += j.a(intList13.get(index).intValue());
			}

			size += dataSize;
			if (!intList13.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex32 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList14.size(); ++index) {
				dataSize += j.a(intList14.get(index).intValue());
			}

			size += dataSize;
			if (!intList14.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex33 = dataSize;
			dataSize = boolList2.size() * 1;
			size += dataSize;
			if (!boolList2.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			boolValues2MemoizedSize = dataSize;
			dataSize = boolList3.size() * 1;
			size += dataSize;
			if (!boolList3.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			boolValues3MemoizedSize = dataSize;
			dataSize = doubleList16.size() * 8;
			size += dataSize;
			if (!doubleList16.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex36 = dataSize;
			dataSize = doubleList17.size() * 8;
			size += dataSize;
			if (!doubleList17.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex37 = dataSize;
			dataSize = floatList4.size() * 4;
			size += dataSize;
			if (!floatList4.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex38 = dataSize;
			dataSize = doubleList18.size() * 8;
			size += dataSize;
			if (!doubleList18.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex39 = dataSize;
			dataSize = doubleList19.size() * 8;
			size += dataSize;
			if (!doubleList19.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex40 = dataSize;
			dataSize = doubleList20.size() * 8;
			size += dataSize;
			if (!doubleList20.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex41 = dataSize;
			dataSize = doubleList21.size() * 8;
			size += dataSize;
			if (!doubleList21.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex42 = dataSize;
			dataSize = 0;
			for (int index = 0; index < intList15.size(); ++index) {
				dataSize += j.a(intList15.get(index).intValue());
			}

			size += dataSize;
			if (!intList15.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex43 = dataSize;
			dataSize = doubleList22.size() * 8;
			size += dataSize;
			if (!doubleList22.isEmpty()) {
				size = size + 2 + j.a(dataSize);
			}

			cachedIndex44 = dataSize;
			double ratioValue = ratio;
			// In Java, -0.0 != 0.0 is false, so a negative-zero ratio is left out just like 0.0.
			// NaN compares unequal and is always counted.
			if (ratioValue != 0.0) {
				size += j.a(49, ratioValue);
			}

			double secondValue = doubleValueS;
			// Same zero rule as ratio: 0.0 and -0.0 are omitted, and NaN is counted.
			if (secondValue != 0.0) {
				size += j.a(50, secondValue);
			}

			int countValue = count;
			// A zero count is left out entirely.
			if (countValue != 0) {
				size += j.b(51, countValue);
			}

			// Every per-list payload size above is overwritten on each full run. A run that
			// returns early at the -1 check leaves them as they were.
			b = size;
			return size;
		}

	}

}
