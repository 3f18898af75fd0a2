package app.metrics;

import app.proto.lazy.c0;
import app.proto.lazy.e0;
import app.proto.lazy.l;
import app.proto.lazy.r0;
import app.proto.lazy.t;
import app.proto.lazy.u;
import java.util.Collections;
import java.util.List;

public final class MetricsProto {
	public static final class Options2 extends t implements
			e0 {

		/**
		 * A single shared instance, returned by c(). Its fields are public and mutable, so writing
		 * to them changes the defaults seen by every caller.
		 */
		public static final Options2 defaultInstance = new Options2();
		/**
		 * Never returns null. An unset header yields Header2.defaultInstance instead.
		 */
		public Header2 getHeader() {
			return header == null ? Header2.defaultInstance : header;
		}
		public volatile Object name;
		public volatile Object description;
		public double ratio;
		public double doubleValueS;
		public int count;
		public int flags;
		public Header2 header;

		public List<Integer> intList1;
		public List<Integer> intList2;
		public List<Integer> intList3;
		public List<Double> doubleList1;
		public List<Double> doubleList2;
		public List<Double> doubleList3;
		public List<Boolean> boolList1;
		public List<Float> floatList1;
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

		/**
		 * Every list starts as Collections.emptyList(), which is immutable. Adding to one directly
		 * throws UnsupportedOperationException, so a list must be replaced with a mutable one
		 * before it is filled. Name and description start non-null, so hashCode can call
		 * hashCode() on them without a null check.
		 */
		public Options2() {
			name = "";
			flags = 0;

			intList1 = Collections.emptyList();
			intList2 = Collections.emptyList();
			intList3 = Collections.emptyList();

			doubleList1 = Collections.emptyList();
			doubleList2 = Collections.emptyList();
			doubleList3 = Collections.emptyList();

			boolList1 = Collections.emptyList();

			floatList1 = Collections.emptyList();

			description = "";

			intList4 = Collections.emptyList();
			doubleList4 = Collections.emptyList();
			doubleList5 = Collections.emptyList();
			doubleList6 = Collections.emptyList();
			doubleList7 = Collections.emptyList();
			doubleList8 = Collections.emptyList();
			doubleList9 = Collections.emptyList();
			doubleList10 = Collections.emptyList();
			doubleList11 = Collections.emptyList();
			floatList2 = Collections.emptyList();
			floatList5 = Collections.emptyList();
			doubleList12 = Collections.emptyList();
			doubleList13 = Collections.emptyList();
			doubleList14 = Collections.emptyList();
			doubleList15 = Collections.emptyList();

			intList5 = Collections.emptyList();
			intList6 = Collections.emptyList();
			intList7 = Collections.emptyList();
			intList8 = Collections.emptyList();
			intList9 = Collections.emptyList();
			intList10 = Collections.emptyList();
			intList11 = Collections.emptyList();
			intList12 = Collections.emptyList();
			intList13 = Collections.emptyList();
			intList14 = Collections.emptyList();
			
			boolList2 = Collections.emptyList();
			boolList3 = Collections.emptyList();
			
			doubleList16 = Collections.emptyList();
			doubleList17 = Collections.emptyList();
			
			floatList4 = Collections.emptyList();
			
			doubleList18 = Collections.emptyList();
			doubleList19 = Collections.emptyList();
			doubleList20 = Collections.emptyList();
			doubleList21 = Collections.emptyList();
			intList15 = Collections.emptyList();

			doubleList22 = Collections.emptyList();
			
			ratio = 0.0;
			doubleValueS = 0.0;
			count = 0;
		}
		public int cachedIndex5 = -1;
		public int cachedIndex6 = -1;
		
		public int baseId = -1;
		
		public int cachedIndex24 = -1;
		
		/**
		 * Computes the hash once and caches it in a_5. The cache is never cleared here, so any
		 * change to the public fields after the first call leaves a stale hash. Mutate instances
		 * before hashing them, or not at all.
		 */
		@Override
		public int hashCode() {
			// The hash code is computed once and cached
			int hash = this.a_5;
			// Zero means "not yet computed". An instance whose hash really comes out as 0 is
			// recomputed on every call, but the result is still correct.
			if (hash != 0)
				return hash;
			// Every later step mixes in a field as (37 * hash + fieldNumber) and then (53 * hash +
			// value). The field numbers 1 to 51 therefore determine the result, and renumbering or
			// reordering the steps changes every hash. Overflow wraps silently, as int arithmetic
			// does.
			hash = p().a_5.hashCode() + 779;
			// The header is mixed in only when hasHeader() is true. A missing header therefore
			// hashes differently from one set explicitly.
			if (hasHeader()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getHeader().hashCode();
			}
			// Name and flags are always mixed in, even at their defaults. For example, with flags
			// = 5 this step gives hash = 53 * (37 * hash + 3) + 5.
			hash = (37 * hash) + 2;
			hash = (53 * hash) + getName().hashCode();
			hash = (37 * hash) + 3;
			hash = (53 * hash) + flags;
			// Empty lists contribute neither their field number nor their content. An empty list
			// and one never filled therefore hash the same. This holds for every list check below.
			if (intList1.size() > 0) {
				hash = (37 * hash) + 4;
				hash = (53 * hash) + intList1.hashCode();				
			}
			if (intList2.size() > 0) {
				hash = (37 * hash) + 5;
				hash = (53 * hash) + intList2.hashCode();				
			}
			if (intList3.size() > 0) {
				hash = (37 * hash) + 6;
				hash = (53 * hash) + intList3.hashCode();				
			}
			if (doubleList1.size() > 0) {
				hash = (37 * hash) + 7;
				hash = (53 * hash) + doubleList1.hashCode();				
			}
			if (doubleList2.size() > 0) {
				hash = (37 * hash) + 8;
				hash = (53 * hash) + doubleList2.hashCode();				
			}
			if (doubleList3.size() > 0) {
				hash = (37 * hash) + 9;
				hash = (53 * hash) + doubleList3.hashCode();				
			}
			if (boolList1.size() > 0) {
				hash = (37 * hash) + 10;
				hash = (53 * hash) + boolList1.hashCode();				
			}
			if (floatList1.size() > 0) {
				hash = (37 * hash) + 11;
				hash = (53 * hash) + floatList1.hashCode();				
			}
			// Like name, the description is mixed in unconditionally, between field numbers 11 and
			// 13.
			hash = (37 * hash) + 12;
			hash = (53 * hash) + getDescription().hashCode();
			if (intList4.size() >0) {
				hash = (37 * hash) + 13;
				hash = (53 * hash) + intList4.hashCode();				
			}
			if (doubleList4.size() > 0) {
				hash = (37 * hash) + 14;
				hash = (53 * hash) + doubleList4.hashCode();				
			}
			if (doubleList5.size() > 0) {
				hash = (37 * hash) + 15;
				hash = (53 * hash) + doubleList5.hashCode();				
			}
			if (doubleList6.size() > 0) {
				hash = (37 * hash) + 16;
				hash = (53 * hash) + doubleList6.hashCode();				
			}
			if (doubleList7.size() > 0) {
				hash = (37 * hash) + 17;
				hash = (53 * hash) + doubleList7.hashCode();				
			}
			if (doubleList8.size() > 0) {
				hash = (37 * hash) + 18;
				hash = (53 * hash) + doubleList8.hashCode();				
			}
			if (doubleList9.size() > 0) {
				hash = (37 * hash) + 19;
				hash = (53 * hash) + doubleList9.hashCode();				
			}
			if (doubleList10.size() > 0) {
				hash = (37 * hash) + 20;
				hash = (53 * hash) + doubleList10.hashCode();				
			}
			if (doubleList11.size() > 0) {
				hash = (37 * hash) + 21;
				hash = (53 * hash) + doubleList11.hashCode();				
			}
			if (floatList2.size() > 0) {
				hash = (37 * hash) + 22;
				hash = (53 * hash) + floatList2.hashCode();				
			}
			if (floatList5.size() > 0) {
				hash = (37 * hash) + 23;
				hash = (53 * hash) + floatList5.hashCode();				
			}
			if (doubleList12.size() > 0) {
				hash = (37 * hash) + 24;
				hash = (53 * hash) + doubleList12.hashCode();				
			}
			if (doubleList13.size() > 0) {
				hash = (37 * hash) + 25;
				hash = (53 * hash) + doubleList13.hashCode();				
			}
			if (doubleList14.size() > 0) {
				hash = (37 * hash) + 26;
				hash = (53 * hash) + doubleList14.hashCode();				
			}
			if (doubleList15.size() > 0) {
				hash = (37 * hash) + 27;
				hash = (53 * hash) + doubleList15.hashCode();				
			}
			if (intList5.size() > 0) {
				hash = (37 * hash) + 28;
				hash = (53 * hash) + intList5.hashCode();				
			}
			if (intList6.size() > 0) {
				hash = (37 * hash) + 29;
				hash = (53 * hash) + intList6.hashCode();				
			}
			if (intList7.size() > 0) {
				hash = (37 * hash) + 30;
				hash = (53 * hash) + intList7.hashCode();				
			}
			if (intList8.size() > 0) {
				hash = (37 * hash) + 31;
				hash = (53 * hash) + intList8.hashCode();				
			}
			if (intList9.size() > 0) {
				hash = (37 * hash) + 32;
				hash = (53 * hash) + intList9.hashCode();				
			}
			if (intList10.size() > 0) {
				hash = (37 * hash) + 33;
				hash = (53 * hash) + intList10.hashCode();				
			}
			if (intList11.size() > 0) {
				hash = (37 * hash) + 34;
				hash = (53 * hash) + intList11.hashCode();				
			}
			if (intList12.size() > 0) {
				hash = (37 * hash) + 35;
				hash = (53 * hash) + intList12.hashCode();				
			}
			if (intList13.size() > 0) {
				hash = (37 * hash) + 36;
				hash = (53 * hash) + intList13.hashCode();				
			}
			if (intList14.size() > 0) {
				hash = (37 * hash) + 37;
				hash = (53 * hash) + intList14.hashCode();				
			}
			if (boolList2.size() > 0) {
				hash = (37 * hash) + 38;
				hash = (53 * hash) + boolList2.hashCode();				
			}
			if (boolList3.size() > 0) {
				hash = (37 * hash) + 39;
				hash = (53 * hash) + boolList3.hashCode();				
			}
			if (doubleList16.size() > 0) {
				hash = (37 * hash) + 40;
				hash = (53 * hash) + doubleList16.hashCode();				
			}
			if (doubleList17.size() > 0) {
				hash = (37 * hash) + 41;
				hash = (53 * hash) + doubleList17.hashCode();				
			}
			if (floatList4.size() > 0) {
				hash = (37 * hash) + 42;
				hash = (53 * hash) + floatList4.hashCode();				
			}
			if (doubleList18.size() > 0) {
				hash = (37 * hash) + 43;
				hash = (53 * hash) + doubleList18.hashCode();				
			}
			if (doubleList19.size() > 0) {
				hash = (37 * hash) + 44;
				hash = (53 * hash) + doubleList19.hashCode();				
			}
			if (doubleList20.size() > 0) {
				hash = (37 * hash) + 45;
				hash = (53 * hash) + doubleList20.hashCode();				
			}
			if (doubleList21.size() > 0) {
				hash = (37 * hash) + 46;
				hash = (53 * hash) + doubleList21.hashCode();				
			}
			if (intList15.size() > 0) {
				hash = (37 * hash) + 47;
				hash = (53 * hash) + intList15.hashCode();				
			}
			if (doubleList22.size() > 0) {
				hash = (37 * hash) + 48;
				hash = (53 * hash) + doubleList22.hashCode();				
			}
			hash = (37 * hash) + 49;
			// Doubles are hashed through their bit pattern. So 0.0 and -0.0 hash differently,
			// while all NaN values share one canonical pattern.
			hash = (53 * hash) + u.a(Double.doubleToLongBits(ratio));
			hash = (37 * hash) + 50;
			hash = (53 * hash) + u.a(Double.doubleToLongBits(doubleValueS));
			hash = (37 * hash) + 51;
			hash = (53 * hash) + count;
			// The final factor is 29, not 37, so this last step cannot be mistaken for another
			// numbered field.
			hash = (29 * hash) + c.a_5.hashCode();
			this.a_5 = hash;
			return hash;
		}		
		@Override
		public final r0 j() {
			return r0.b;
		}
		@Override
		public t.e p() {
			return fieldAccessorTable.a(Options2.class,
					Builder.class);
		}
		@Override
		public Builder g() {
			// The shared default instance gets a plain new Builder. Any other instance is merged
			// into a fresh one, so edits made through the builder do not write back into this
			// object.
			return (this == defaultInstance) ? new Builder() : new Builder().mergeFrom(this);
		}
		@Override
		public c0 c() {
			// Always the same shared instance, whatever this instance holds.
			return defaultInstance;
		}
	}//end of class Options2	

	public static final l.b_2 descriptor;
	public static final t.e fieldAccessorTable;

	public static final l.b_2 descriptorFields;
	public static final t.e accessorTableB;
	public static final l.b_2 nestedDescriptor;
	public static final t.e accessorTableC;

	public static l.h extensionRegistry;	
}
