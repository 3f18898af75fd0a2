package app.metrics;

import app.proto.lazy.e0;
import app.proto.lazy.i;
import app.proto.lazy.l;
import app.proto.lazy.r;
import app.proto.lazy.t;
import app.proto.lazy.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor, the descriptors and the accessor tables for the metric messages.
 * fileDescriptor is the only one of these statics not declared final.
 */
public final class MetricsProto {
	public static l.h fileDescriptor;

	public static final t.e accessorTableC;
	public static final l.b_2 descriptorFields;
	public static final t.e accessorTableB;
	public static final l.b_2 descriptorOptions;
	public static final t.e fieldAccessorTable;

	/**
	 * Message type with one nested Header2, scalar fields and many repeated int, double, float and
	 * boolean lists, all filled by the stream constructor below.
	 */
	public static final class Options2 extends t implements e0 {

		/**
		 * Parses the message from the stream, collecting repeated fields into lists.
		 * Bits in mutable_array and mutable_array0 mark the lists created while parsing,
		 * so that they can be made unmodifiable afterwards.
		 */
		public Options2(i input, r extensionRegistry) {
			// The no-argument constructor runs first, so every field starts from its values. The
			// parse only overwrites fields whose tags are actually present in the stream.
			this();
			try {
				// Two masks are needed because one int has only 32 bits. mutable_array covers bits
				// 0x8 through 0x80000000, and mutable_array0 continues from 0x1 through 0x8000.
				// Bits 0x1, 0x2 and 0x4 of mutable_array are never set here.
				int mutable_array = 0, mutable_array0 = 0;
				boolean done = false;
				try {
					while (!done) {
						int tag = input.k();
						conversion:
						switch (tag) {
							case 0: {
								done = true;
								break conversion;
							}
							// Each case value is a wire tag, (field number << 3) | wire type. For
							// example, 10 = (1 << 3) | 2 is field 1, length-delimited, and 32 = (4
							// << 3) | 0 is field 4 as a single varint, while 34 = (4 << 3) | 2 is
							// field 4 packed.
							case 10: {
								Header2.Builder header1 = null;
								if (header != null) {
									header1 = header.toBuilder();
								}
								header = input.a(Header2.getParser(), extensionRegistry);
								if (header1 != null) {
									header1.mergeFrom(header);
									header = header1.build();
								}
								break conversion;
							}
							case 18: {
								// name and description take whatever input.j() returns, and a
								// later occurrence of the same tag overwrites the earlier one.
								this.name = input.j();
								break conversion;
							}
							case 24: {
								this.count = input.g();
								break conversion;
							}
							case 32: {
								// Each list is replaced by a fresh ArrayList only the first time
								// its tag appears. After that the bit is set, so later elements
								// with the same tag are appended instead of discarding what was
								// already collected. The same bit must be used in the create step,
								// the add step and the finally block, or a list is either reset
								// mid-parse or left without its unmodifiable wrapper.
								if ((mutable_array & 0x8) != 8) {
									intList1 = new ArrayList<Integer>();
									mutable_array |= 0x8;
								}
								intList1.add(input.g());
								break conversion;
							}
							case 34: {
								int limit = input.c(input.i());
								// The packed form of the same field feeds the same list and the
								// same bit as the single-value case above it, so both encodings
								// may be mixed in one stream and the values end up in arrival
								// order. The list is only created when input.a() is positive. A
								// run for which it is not positive skips both the creation and the
								// loop, so the list and its bit stay as they were.
								if ((mutable_array & 0x8) != 8 && input.a() > 0) {
									intList1 = new ArrayList<Integer>();
									mutable_array |= 0x8;
								}
								while (input.a() > 0) {
									intList1.add(input.g());
								}
								// The value returned by input.c is always handed back to input.b
								// once the inner loop ends. Every packed case keeps this pairing,
								// and an added packed case should do the same, even when the loop
								// ran zero times.
								input.b(limit);
								break conversion;
							}
							case 40: {
								if ((mutable_array & 0x10) != 16) {
									intList2 = new ArrayList<Integer>();
									mutable_array |= 0x10;
								}
								intList2.add(input.g());
								break conversion;
							}
							case 42: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x10) != 16 && input.a() > 0) {
									intList2 = new ArrayList<Integer>();
									mutable_array |= 0x10;
								}
								while (input.a() > 0) {
									intList2.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 48: {
								if ((mutable_array & 0x20) != 32) {
									intList3 = new ArrayList<Integer>();
									mutable_array |= 0x20;
								}
								intList3.add(input.g());
								break conversion;
							}
							case 50: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x20) != 32 && input.a() > 0) {
									intList3 = new ArrayList<Integer>();
									mutable_array |= 0x20;
								}
								while (input.a() > 0) {
									intList3.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 57: {
								if ((mutable_array & 0x40) != 64) {
									doubleList1 = new ArrayList<Double>();
									mutable_array |= 0x40;
								}
								doubleList1.add(input.d());
								break conversion;
							}
							case 58: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x40) != 64 && input.a() > 0) {
									doubleList1 = new ArrayList<Double>();
									mutable_array |= 0x40;
								}
								while (input.a() > 0) {
									doubleList1.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 65: {
								if ((mutable_array & 0x80) != 128) {
									doubleList2 = new ArrayList<Double>();
									mutable_array |= 0x80;
								}
								doubleList2.add(input.d());
								break conversion;
							}
							case 66: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x80) != 128 && input.a() > 0) {
									doubleList2 = new ArrayList<Double>();
									mutable_array |= 0x80;
								}
								while (input.a() > 0) {
									doubleList2.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 73: {
								if ((mutable_array & 0x100) != 256) {
									doubleList3 = new ArrayList<Double>();
									mutable_array |= 0x100;
								}
								doubleList3.add(input.d());
								break conversion;
							}
							case 74: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x100) != 256 && input.a() > 0) {
									doubleList3 = new ArrayList<Double>();
									mutable_array |= 0x100;
								}
								while (input.a() > 0) {
									doubleList3.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 80: {
								if ((mutable_array & 0x200) != 512) {
									boolList1 = new ArrayList<Boolean>();
									mutable_array |= 0x200;
								}
								boolList1.add(input.b());
								break conversion;
							}
							case 82: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x200) != 512 && input.a() > 0) {
									boolList1 = new ArrayList<Boolean>();
									mutable_array |= 0x200;
								}
								while (input.a() > 0) {
									boolList1.add(input.b());
								}
								input.b(limit);
								break conversion;
							}
							case 90: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x400) != 1024 && input.a() > 0) {
									floatList1 = new ArrayList<Float>();
									mutable_array |= 0x400;
								}
								while (input.a() > 0) {
									floatList1.add(input.f());
								}
								input.b(limit);
								break conversion;
							}
							case 93: {
								if ((mutable_array & 0x400) != 1024) {
									floatList1 = new ArrayList<Float>();
									mutable_array |= 0x400;
								}
								floatList1.add(input.f());
								break conversion;
							}
							case 98: {
								this.description = input.j();
								break conversion;
							}
							case 104: {
								if ((mutable_array & 0x1000) != 4096) {
									intList4 = new ArrayList<Integer>();
									mutable_array |= 0x1000;
								}
								intList4.add(input.g());
								break conversion;
							}
							case 106: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x1000) != 4096 && input.a() > 0) {
									intList4 = new ArrayList<Integer>();
									mutable_array |= 0x1000;
								}
								while (input.a() > 0) {
									intList4.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 113: {
								if ((mutable_array & 0x2000) != 8192) {
									doubleList4 = new ArrayList<Double>();
									mutable_array |= 0x2000;
								}
								doubleList4.add(input.d());
								break conversion;
							}
							case 114: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x2000) != 8192 && input.a() > 0) {
									doubleList4 = new ArrayList<Double>();
									mutable_array |= 0x2000;
								}
								while (input.a() > 0) {
									doubleList4.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 121: {
								if ((mutable_array & 0x4000) != 16384) {
									doubleList5 = new ArrayList<Double>();
									mutable_array |= 0x4000;
								}
								doubleList5.add(input.d());
								break conversion;
							}
							case 122: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x4000) != 16384 && input.a() > 0) {
									doubleList5 = new ArrayList<Double>();
									mutable_array |= 0x4000;
								}
								while (input.a() > 0) {
									doubleList5.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 129: {
								if ((mutable_array & 0x8000) != 32768) {
									doubleList6 = new ArrayList<Double>();
									mutable_array |= 0x8000;
								}
								doubleList6.add(input.d());
								break conversion;
							}
							case 130: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x8000) != 32768 && input.a() > 0) {
									doubleList6 = new ArrayList<Double>();
									mutable_array |= 0x8000;
								}
								while (input.a() > 0) {
									doubleList6.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 137: {
								if ((mutable_array & 0x10000) != 65536) {
									doubleList7 = new ArrayList<Double>();
									mutable_array |= 0x10000;
								}
								doubleList7.add(input.d());
								break conversion;
							}
							case 138: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x10000) != 65536 && input.a() > 0) {
									doubleList7 = new ArrayList<Double>();
									mutable_array |= 0x10000;
								}
								while (input.a() > 0) {
									doubleList7.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 145: {
								if ((mutable_array & 0x20000) != 131072) {
									doubleList8 = new ArrayList<Double>();
									mutable_array |= 0x20000;
								}
								doubleList8.add(input.d());
								break conversion;
							}
							case 146: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x20000) != 131072 && input.a() > 0) {
									doubleList8 = new ArrayList<Double>();
									mutable_array |= 0x20000;
								}
								while (input.a() > 0) {
									doubleList8.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 153: {
								if ((mutable_array & 0x40000) != 262144) {
									doubleList9 = new ArrayList<Double>();
									mutable_array |= 0x40000;
								}
								doubleList9.add(input.d());
								break conversion;
							}
							case 154: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x40000) != 262144 && input.a() > 0) {
									doubleList9 = new ArrayList<Double>();
									mutable_array |= 0x40000;
								}
								while (input.a() > 0) {
									doubleList9.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 161: {
								if ((mutable_array & 0x80000) != 524288) {
									doubleList10 = new ArrayList<Double>();
									mutable_array |= 0x80000;
								}
								doubleList10.add(input.d());
								break conversion;
							}
							case 162: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x80000) != 524288 && input.a() > 0) {
									doubleList10 = new ArrayList<Double>();
									mutable_array |= 0x80000;
								}
								while (input.a() > 0) {
									doubleList10.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 169: {
								if ((mutable_array & 0x100000) != 1048576) {
									doubleList11 = new ArrayList<Double>();
									mutable_array |= 0x100000;
								}
								doubleList11.add(input.d());
								break conversion;
							}
							case 170: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x100000) != 1048576 && input.a() > 0) {
									doubleList11 = new ArrayList<Double>();
									mutable_array |= 0x100000;
								}
								while (input.a() > 0) {
									doubleList11.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 178: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x200000) != 2097152 && input.a() > 0) {
									floatList2 = new ArrayList<Float>();
									mutable_array |= 0x200000;
								}
								while (input.a() > 0) {
									floatList2.add(input.f());
								}
								input.b(limit);
								break conversion;
							}
							case 181: {
								if ((mutable_array & 0x200000) != 2097152) {
									floatList2 = new ArrayList<Float>();
									mutable_array |= 0x200000;
								}
								floatList2.add(input.f());
								break conversion;
							}
							case 186: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x400000) != 4194304 && input.a() > 0) {
									floatList5 = new ArrayList<Float>();
									mutable_array |= 0x400000;
								}
								while (input.a() > 0) {
									floatList5.add(input.f());
								}
								input.b(limit);
								break conversion;
							}
							case 189: {
								if ((mutable_array & 0x400000) != 4194304) {
									floatList5 = new ArrayList<Float>();
									mutable_array |= 0x400000;
								}
								floatList5.add(input.f());
								break conversion;
							}
							case 193: {
								if ((mutable_array & 0x800000) != 8388608) {
									doubleList12 = new ArrayList<Double>();
									mutable_array |= 0x800000;
								}
								doubleList12.add(input.d());
								break conversion;
							}
							case 194: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x800000) != 8388608 && input.a() > 0) {
									doubleList12 = new ArrayList<Double>();
									mutable_array |= 0x800000;
								}
								while (input.a() > 0) {
									doubleList12.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 201: {
								if ((mutable_array & 0x1000000) != 16777216) {
									doubleList13 = new ArrayList<Double>();
									mutable_array |= 0x1000000;
								}
								doubleList13.add(input.d());
								break conversion;
							}
							case 202: {
								int limit = input.c(input.i());
								if ((mutable_array & 0x1000000) != 16777216 && input.a() > 0) {
									doubleList13 = new ArrayList<Double>();
									mutable_array |= 0x1000000;
								}
								while (input.a() > 0) {
									doubleList13.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 209: {
								if ((0x2000000 & mutable_array) != 33554432) {
									doubleList14 = new ArrayList<Double>();
									mutable_array |= 0x2000000;
								}
								doubleList14.add(input.d());
								break conversion;
							}
							case 210: {
								int limit = input.c(input.i());
								if ((0x2000000 & mutable_array) != 33554432 && input.a() > 0) {
									doubleList14 = new ArrayList<Double>();
									mutable_array |= 0x2000000;
								}
								while (input.a() > 0) {
									doubleList14.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 217: {
								if ((0x4000000 & mutable_array) != 67108864) {
									doubleList15 = new ArrayList<Double>();
									mutable_array |= 0x4000000;
								}
								doubleList15.add(input.d());
								break conversion;
							}
							case 218: {
								int limit = input.c(input.i());
								if ((0x4000000 & mutable_array) != 67108864 && input.a() > 0) {
									doubleList15 = new ArrayList<Double>();
									mutable_array |= 0x4000000;
								}
								while (input.a() > 0) {
									doubleList15.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 224: {
								if ((0x8000000 & mutable_array) != 134217728) {
									intList5 = new ArrayList<Integer>();
									mutable_array |= 0x8000000;
								}
								intList5.add(input.g());
								break conversion;
							}
							case 226: {
								int limit = input.c(input.i());
								if ((0x8000000 & mutable_array) != 134217728 && input.a() > 0) {
									intList5 = new ArrayList<Integer>();
									mutable_array |= 0x8000000;
								}
								while (input.a() > 0) {
									intList5.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 232: {
								if ((0x10000000 & mutable_array) != 268435456) {
									intList6 = new ArrayList<Integer>();
									mutable_array |= 0x10000000;
								}
								intList6.add(input.g());
								break conversion;
							}
							case 234: {
								int limit = input.c(input.i());
								if ((0x10000000 & mutable_array) != 268435456 && input.a() > 0) {
									intList6 = new ArrayList<Integer>();
									mutable_array |= 0x10000000;
								}
								while (input.a() > 0) {
									intList6.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 240: {
								if ((0x20000000 & mutable_array) != 536870912) {
									intList7 = new ArrayList<Integer>();
									mutable_array |= 0x20000000;
								}
								intList7.add(input.g());
								break conversion;
							}
							case 242: {
								int limit = input.c(input.i());
								if ((0x20000000 & mutable_array) != 536870912 && input.a() > 0) {
									intList7 = new ArrayList<Integer>();
									mutable_array |= 0x20000000;
								}
								while (input.a() > 0) {
									intList7.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 248: {
								if ((0x40000000 & mutable_array) != 1073741824) {
									intList8 = new ArrayList<Integer>();
									mutable_array |= 0x40000000;
								}
								intList8.add(input.g());
								break conversion;
							}
							case 250: {
								int limit = input.c(input.i());
								if ((0x40000000 & mutable_array) != 1073741824 && input.a() > 0) {
									intList8 = new ArrayList<Integer>();
									mutable_array |= 0x40000000;
								}
								while (input.a() > 0) {
									intList8.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 256: {
								if ((0x80000000 & mutable_array) != Integer.MIN_VALUE) {
									intList9 = new ArrayList<Integer>();
									mutable_array |= 0x80000000;
								}
								intList9.add(input.g());
								break conversion;
							}
							case 258: {
								int limit = input.c(input.i());
								if ((0x80000000 & mutable_array) != Integer.MIN_VALUE && input.a() > 0) {
									intList9 = new ArrayList<Integer>();
									mutable_array |= 0x80000000;
								}
								while (input.a() > 0) {
									intList9.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							// From field 33 on, the lists are tracked in mutable_array0, because
							// all 32 bits of mutable_array are either used or left unassigned
							// above. 264 = (33 << 3) | 0.
							case 264: {
								if ((mutable_array0 & 0x1) != 1) {
									intList10 = new ArrayList<Integer>();
									mutable_array0 |= 0x1;
								}
								intList10.add(input.g());
								break conversion;
							}
							case 266: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x1) != 1 && input.a() > 0) {
									intList10 = new ArrayList<Integer>();
									mutable_array0 |= 0x1;
								}
								while (input.a() > 0) {
									intList10.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 272: {
								if ((mutable_array0 & 0x2) != 2) {
									intList11 = new ArrayList<Integer>();
									mutable_array0 |= 0x2;
								}
								intList11.add(input.g());
								break conversion;
							}
							case 274: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x2) != 2 && input.a() > 0) {
									intList11 = new ArrayList<Integer>();
									mutable_array0 |= 0x2;
								}
								while (input.a() > 0) {
									intList11.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 280: {
								if ((mutable_array0 & 0x4) != 4) {
									intList12 = new ArrayList<Integer>();
									mutable_array0 |= 0x4;
								}
								intList12.add(input.g());
								break conversion;
							}
							case 282: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x4) != 4 && input.a() > 0) {
									intList12 = new ArrayList<Integer>();
									mutable_array0 |= 0x4;
								}
								while (input.a() > 0) {
									intList12.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 288: {
								if ((mutable_array0 & 0x8) != 8) {
									intList13 = new ArrayList<Integer>();
									mutable_array0 |= 0x8;
								}
								intList13.add(input.g());
								break conversion;
							}
							case 290: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x8) != 8 && input.a() > 0) {
									intList13 = new ArrayList<Integer>();
									mutable_array0 |= 0x8;
								}
								while (input.a() > 0) {
									intList13.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 296: {
								if ((mutable_array0 & 0x10) != 16) {
									intList14 = new ArrayList<Integer>();
									mutable_array0 |= 0x10;
								}
								intList14.add(input.g());
								break conversion;
							}
							case 298: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x10) != 16 && input.a() > 0) {
									intList14 = new ArrayList<Integer>();
									mutable_array0 |= 0x10;
								}
								while (input.a() > 0) {
									intList14.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 304: {
								if ((mutable_array0 & 0x20) != 32) {
									boolList2 = new ArrayList<Boolean>();
									mutable_array0 |= 0x20;
								}
								boolList2.add(input.b());
								break conversion;
							}
							case 306: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x20) != 32 && input.a() > 0) {
									boolList2 = new ArrayList<Boolean>();
									mutable_array0 |= 0x20;
								}
								while (input.a() > 0) {
									boolList2.add(input.b());
								}
								input.b(limit);
								break conversion;
							}
							case 312: {
								if ((mutable_array0 & 0x40) != 64) {
									boolList3 = new ArrayList<Boolean>();
									mutable_array0 |= 0x40;
								}
								boolList3.add(input.b());
								break conversion;
							}
							case 314: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x40) != 64 && input.a() > 0) {
									boolList3 = new ArrayList<Boolean>();
									mutable_array0 |= 0x40;
								}
								while (input.a() > 0) {
									boolList3.add(input.b());
								}
								input.b(limit);
								break conversion;
							}
							case 321: {
								if ((mutable_array0 & 0x80) != 128) {
									doubleList16 = new ArrayList<Double>();
									mutable_array0 |= 0x80;
								}
								doubleList16.add(input.d());
								break conversion;
							}
							case 322: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x80) != 128 && input.a() > 0) {
									doubleList16 = new ArrayList<Double>();
									mutable_array0 |= 0x80;
								}
								while (input.a() > 0) {
									doubleList16.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 329: {
								if ((mutable_array0 & 0x100) != 256) {
									doubleList17 = new ArrayList<Double>();
									mutable_array0 |= 0x100;
								}
								doubleList17.add(input.d());
								break conversion;
							}
							case 330: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x100) != 256 && input.a() > 0) {
									doubleList17 = new ArrayList<Double>();
									mutable_array0 |= 0x100;
								}
								while (input.a() > 0) {
									doubleList17.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 338: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x200) != 512 && input.a() > 0) {
									floatList4 = new ArrayList<Float>();
									mutable_array0 |= 0x200;
								}
								while (input.a() > 0) {
									floatList4.add(input.f());
								}
								input.b(limit);
								break conversion;
							}
							case 341: {
								if ((mutable_array0 & 0x200) != 512) {
									floatList4 = new ArrayList<Float>();
									mutable_array0 |= 0x200;
								}
								floatList4.add(input.f());
								break conversion;
							}
							case 345: {
								if ((mutable_array0 & 0x400) != 1024) {
									doubleList18 = new ArrayList<Double>();
									mutable_array0 |= 0x400;
								}
								doubleList18.add(input.d());
								break conversion;
							}
							case 346: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x400) != 1024 && input.a() > 0) {
									doubleList18 = new ArrayList<Double>();
									mutable_array0 |= 0x400;
								}
								while (input.a() > 0) {
									doubleList18.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 353: {
								if ((mutable_array0 & 0x800) != 2048) {
									doubleList19 = new ArrayList<Double>();
									mutable_array0 |= 0x800;
								}
								doubleList19.add(input.d());
								break conversion;
							}
							case 354: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x800) != 2048 && input.a() > 0) {
									doubleList19 = new ArrayList<Double>();
									mutable_array0 |= 0x800;
								}
								while (input.a() > 0) {
									doubleList19.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 361: {
								if ((mutable_array0 & 0x1000) != 4096) {
									doubleList20 = new ArrayList<Double>();
									mutable_array0 |= 0x1000;
								}
								doubleList20.add(input.d());
								break conversion;
							}
							case 362: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x1000) != 4096 && input.a() > 0) {
									doubleList20 = new ArrayList<Double>();
									mutable_array0 |= 0x1000;
								}
								while (input.a() > 0) {
									doubleList20.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 369: {
								if ((mutable_array0 & 0x2000) != 8192) {
									doubleList21 = new ArrayList<Double>();
									mutable_array0 |= 0x2000;
								}
								doubleList21.add(input.d());
								break conversion;
							}
							case 370: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x2000) != 8192 && input.a() > 0) {
									doubleList21 = new ArrayList<Double>();
									mutable_array0 |= 0x2000;
								}
								while (input.a() > 0) {
									doubleList21.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							case 376: {
								if ((mutable_array0 & 0x4000) != 16384) {
									intList15 = new ArrayList<Integer>();
									mutable_array0 |= 0x4000;
								}
								intList15.add(input.g());
								break conversion;
							}
							case 378: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x4000) != 16384 && input.a() > 0) {
									intList15 = new ArrayList<Integer>();
									mutable_array0 |= 0x4000;
								}
								while (input.a() > 0) {
									intList15.add(input.g());
								}
								input.b(limit);
								break conversion;
							}
							case 385: {
								if ((mutable_array0 & 0x8000) != 32768) {
									doubleList22 = new ArrayList<Double>();
									mutable_array0 |= 0x8000;
								}
								doubleList22.add(input.d());
								break conversion;
							}
							case 386: {
								int limit = input.c(input.i());
								if ((mutable_array0 & 0x8000) != 32768 && input.a() > 0) {
									doubleList22 = new ArrayList<Double>();
									mutable_array0 |= 0x8000;
								}
								while (input.a() > 0) {
									doubleList22.add(input.d());
								}
								input.b(limit);
								break conversion;
							}
							// The single-valued fields are assigned directly each time their tag
							// appears, so a repeated tag leaves the last value read. 393 = (49 <<
							// 3) | 1 and 401 = (50 << 3) | 1 are fixed 64-bit doubles, while 408 =
							// (51 << 3) | 0 is a varint.
							case 393: {
								this.ratio = input.d();
								break conversion;
							}
							case 401: {
								this.doubleValueS = input.d();
								break conversion;
							}
							case 408: {
								this.flags = input.g();
								break conversion;
							}
							default: {
								// Any tag without its own case goes to input.d(tag). Parsing stops
								// only when that call returns false. A tag of 0 (case 0) also ends
								// the loop.
								if (!input.d(tag)) {
									done = true;
								}
								break conversion;
							}
						}
					}
				} catch (v e) {
					// Both kinds of failure are given this partly filled message before being
					// thrown. An IOException is first wrapped in v, so callers see a single
					// exception type from the parse.
					throw e.a(this);
				} catch (IOException e) {
					throw new v(e).a(this);
				} finally {
					// This runs after a normal end and after a thrown error alike, so every list
					// created during the parse is wrapped as unmodifiable before the message can
					// be seen. Only lists whose bit is set are wrapped, and lists never touched by
					// the parse keep the value the no-argument constructor gave them.
					if ((mutable_array & 0x8) == 8) {
						intList1 = Collections.unmodifiableList(intList1);
					}
					if ((mutable_array & 0x10) == 16) {
						intList2 = Collections.unmodifiableList(intList2);
					}
					if ((mutable_array & 0x20) == 32) {
						intList3 = Collections.unmodifiableList(intList3);
					}
					if ((mutable_array & 0x40) == 64) {
						doubleList1 = Collections.unmodifiableList(doubleList1);
					}
					if ((mutable_array & 0x80) == 128) {
						doubleList2 = Collections.unmodifiableList(doubleList2);
					}
					if ((mutable_array & 0x100) == 256) {
						doubleList3 = Collections.unmodifiableList(doubleList3);
					}
					if ((mutable_array & 0x200) == 512) {
						boolList1 = Collections.unmodifiableList(boolList1);
					}
					if ((mutable_array & 0x400) == 1024) {
						floatList1 = Collections.unmodifiableList(floatList1);
					}
					// Bit 0x800 of mutable_array is not assigned to any list, so it cannot be
					// assumed that bit n belongs to the n-th list. Each list must be matched to
					// its bit by reading the create step in the switch.
					if ((mutable_array & 0x1000) == 4096) {
						intList4 = Collections.unmodifiableList(intList4);
					}
					if ((mutable_array & 0x2000) == 8192) {
						doubleList4 = Collections.unmodifiableList(doubleList4);
					}
					if ((mutable_array & 0x4000) == 16384) {
						doubleList5 = Collections.unmodifiableList(doubleList5);
					}
					if ((mutable_array & 0x8000) == 32768) {
						doubleList6 = Collections.unmodifiableList(doubleList6);
					}
					if ((mutable_array & 0x10000) == 65536) {
						doubleList7 = Collections.unmodifiableList(doubleList7);
					}
					if ((mutable_array & 0x20000) == 131072) {
						doubleList8 = Collections.unmodifiableList(doubleList8);
					}
					if ((mutable_array & 0x40000) == 262144) {
						doubleList9 = Collections.unmodifiableList(doubleList9);
					}
					if ((mutable_array & 0x80000) == 524288) {
						doubleList10 = Collections.unmodifiableList(doubleList10);
					}
					if ((mutable_array & 0x100000) == 1048576) {
						doubleList11 = Collections.unmodifiableList(doubleList11);
					}
					if ((mutable_array & 0x200000) == 2097152) {
						floatList2 = Collections.unmodifiableList(floatList2);
					}
					if ((mutable_array & 0x400000) == 4194304) {
						floatList5 = Collections.unmodifiableList(floatList5);
					}
					if ((mutable_array & 0x800000) == 8388608) {
						doubleList12 = Collections.unmodifiableList(doubleList12);
					}
					if ((mutable_array & 0x1000000) == 16777216) {
						doubleList13 = Collections.unmodifiableList(doubleList13);
					}
					if ((0x2000000 & mutable_array) == 33554432) {
						doubleList14 = Collections.unmodifiableList(doubleList14);
					}
					if ((0x4000000 & mutable_array) == 67108864) {
						doubleList15 = Collections.unmodifiableList(doubleList15);
					}
					if ((0x8000000 & mutable_array) == 134217728) {
						intList5 = Collections.unmodifiableList(intList5);
					}
					if ((0x10000000 & mutable_array) == 268435456) {
						intList6 = Collections.unmodifiableList(intList6);
					}
					if ((0x20000000 & mutable_array) == 536870912) {
						intList7 = Collections.unmodifiableList(intList7);
					}
					if ((0x40000000 & mutable_array) == 1073741824) {
						intList8 = Collections.unmodifiableList(intList8);
					}
					if ((mutable_array & 0x80000000) == 0x80000000) {
						intList9 = Collections.unmodifiableList(intList9);
					}
					if ((mutable_array0 & 0x1) == 1) {
						intList10 = Collections.unmodifiableList(intList10);
					}
					if ((mutable_array0 & 0x2) == 2) {
						intList11 = Collections.unmodifiableList(intList11);
					}
					if ((mutable_array0 & 0x4) == 4) {
						intList12 = Collections.unmodifiableList(intList12);
					}
					if ((mutable_array0 & 0x8) == 8) {
						intList13 = Collections.unmodifiableList(intList13);
					}
					if ((mutable_array0 & 0x10) == 16) {
						intList14 = Collections.unmodifiableList(intList14);
					}
					if ((mutable_array0 & 0x20) == 32) {
						boolList2 = Collections.unmodifiableList(boolList2);
					}
					if ((mutable_array0 & 0x40) == 64) {
						boolList3 = Collections.unmodifiableList(boolList3);
					}
					if ((mutable_array0 & 0x80) == 128) {
						doubleList16 = Collections.unmodifiableList(doubleList16);
					}
					if ((mutable_array0 & 0x100) == 256) {
						doubleList17 = Collections.unmodifiableList(doubleList17);
					}
					if ((mutable_array0 & 0x200) == 512) {
						floatList4 = Collections.unmodifiableList(floatList4);
					}
					if ((mutable_array0 & 0x400) == 1024) {
						doubleList18 = Collections.unmodifiableList(doubleList18);
					}
					if ((mutable_array0 & 0x800) == 2048) {
						doubleList19 = Collections.unmodifiableList(doubleList19);
					}
					if ((mutable_array0 & 0x1000) == 4096) {
						doubleList20 = Collections.unmodifiableList(doubleList20);
					}
					if ((mutable_array0 & 0x2000) == 8192) {
						doubleList21 = Collections.unmodifiableList(doubleList21);
					}
					if ((mutable_array0 & 0x4000) == 16384) {
						intList15 = Collections.unmodifiableList(intList15);
					}
					if ((mutable_array0 & 0x8000) == 32768) {
						doubleList22 = Collections.unmodifiableList(doubleList22);
					}
				}
			} catch (Throwable undeclared) {
				// Passes checked parse errors on without declaring them on the constructor.
				throw rethrow(undeclared);
			}
		}

		/**
		 * These three start at -1 and are not touched by the parsing constructor.
		 */
		public int cachedIndex6 = -1;
		public int cachedIndex8 = -1;
		public int cachedIndex9 = -1;
		/**
		 * Declared as Object rather than a fixed type, and volatile, so writes to it are seen by
		 * other threads that read it after construction.
		 */
		public volatile Object name;
		public int count;
		/**
		 * Every repeated field below holds boxed values in a List. After parsing, a list is
		 * unmodifiable if and only if its tag appeared with at least one value.
		 */
		public List<Integer> intList1;
		public List<Integer> intList2;
		public List<Integer> intList3;
		public List<Double> doubleList1;
		public List<Double> doubleList2;
		public List<Double> doubleList3;
		public List<Boolean> boolList1;
		public List<Float> floatList1;
		public volatile Object description;
		public List<Integer> intList4;
		public List<Double> doubleList4;
		public List<Double> doubleList5;
		public List<Double> doubleList6;
		public List<Double> doubleList7;
		public List<Double> doubleList8;
		public List<Double> doubleList9;
		public List<Double> doubleList10;
		public List<Double> doubleList11;
		public List<Float> floatList2;
		public List<Float> floatList5;
		public List<Double> doubleList12;
		public List<Double> doubleList13;
		public List<Double> doubleList14;
		public List<Double> doubleList15;
		public List<Integer> intList5;
		public List<Integer> intList6;
		public List<Integer> intList7;
		public List<Integer> intList8;
		public List<Integer> intList9;
		public List<Integer> intList10;
		public List<Integer> intList11;
		public List<Integer> intList12;
		public List<Integer> intList13;
		public List<Integer> intList14;
		public List<Boolean> boolList2;
		public List<Boolean> boolList3;
		public List<Double> doubleList16;
		public List<Double> doubleList17;
		public List<Float> floatList4;
		public List<Double> doubleList18;
		public List<Double> doubleList19;
		public List<Double> doubleList20;
		public List<Double> doubleList21;
		public List<Integer> intList15;
		public List<Double> doubleList22;
		public double ratio;
		public double doubleValueS;
		public int flags;
		public Header2 header;
	}
}
