package app.metrics;

import app.proto.lazy.e0;
import app.proto.lazy.t;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import app.proto.lazy.CodedInputStream;
import app.proto.lazy.Descriptors;
import app.proto.lazy.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricsProto {
   public static final Descriptors.Descriptor nestedDescriptor;
   public static Descriptors.FileDescriptor extensionRegistry;
   public static final t.e leadAccessorTable;
   public static final t.e middleAccessorTable;
   public static final t.e nestedAccessorTable;

   /**
    * Message with one header, two strings, a few scalars and many repeated int, double, float and
    * boolean lists. Instances come from a Builder or are parsed from a stream by PARSER.
    */
   public static final class Options2 extends t implements e0 {
      /**
       * Shared empty instance; mergeFrom returns at once when it is passed in.
       */
      public static final Options2 defaultInstance = new Options2();
      public MetricsProto.Header2 header;
      /**
       * Holds either a String or the raw UTF-8 ByteString until getName() first decodes it.
       */
      public volatile Object name;
      public int flags;
      public List<Integer> intList2;
      public List<Integer> intList1;
      public List<Integer> intList3;
      public List<Double> doubleList1;
      public List<Double> doubleList2;
      public List<Double> doubleList3;
      public List<Boolean> boolList1;
      public double ratio;
      public List<Float> floatList1;
      public double doubleValueS;
      /**
       * Like name, this holds a String or a ByteString until getText() decodes it.
       */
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
      public List<Float> floatList3;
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
      public int count;
      // Memoized serialized sizes of the packed lists; -1 until computed.
      public int cachedIndex3 = -1;
      public int cachedIndex4 = -1;
      public int cachedIndex5 = -1;
      public int cachedIndex6 = -1;
      public int boolValues1MemoizedSize = -1;
      public int cachedIndex8 = -1;
      public int cachedIndex9 = -1;
      public int cachedIndex10 = -1;
      public int bSerializedSize = -1;
      public int cachedIndex12 = -1;
      public int cachedIndex13 = -1;
      public int cachedIndex14 = -1;
      public int cachedIndex15 = -1;
      public int cachedIndex16 = -1;
      public int cachedIndex17 = -1;
      public int cachedIndex18 = -1;
      public int cachedIndex19 = -1;
      public int cachedIndex20 = -1;
      public int cachedIndex21 = -1;
      public int cachedIndex22 = -1;
      public int cachedIndex23 = -1;
      public int cachedIndex24 = -1;
      public int doubleValueMemoizedSerializedSize = -1;
      public int cachedIndex26 = -1;
      /**
       * Same -1, 0, 1 encoding that isInitialized() reads.
       */
      public byte memoizedIsInitialized = -1;
      public static final Parser<Options2> PARSER = new AbstractParser<Options2>() {
         @Override
         public Options2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
            return new Options2(input, registry);
         }
      };

      public Options2(t.a_2<?> builder) {
         super(builder);
      }

      @Override
      public Parser<Options2> getParserForType() {
         return PARSER;
      }

      @Override
      public final boolean isInitialized() {
         // -1 means not yet checked, 0 means false and 1 means true. Nothing here can fail, so the
         // first call always stores 1 and returns true.
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      // Decodes the UTF-8 bytes once and caches the resulting string.
      public String getName() {
         // The volatile field is read once, so the type test and the cast see the same object even
         // if another thread swaps in the String meanwhile.
         Object name = this.name;
         if (name instanceof String) {
            return (String) name;
         } else {
            // Precondition: the field holds either a String or a ByteString; anything else fails
            // this cast.
            String decoded = ((ByteString) name).toStringUtf8();
            this.name = decoded;
            return decoded;
         }
      }

      public String getText() {
         // Same lazy decode as getName. The first call replaces the ByteString with its String,
         // and later calls return that String directly.
         Object description = this.description;
         if (description instanceof String) {
            return (String) description;
         } else {
            String decoded = ((ByteString) description).toStringUtf8();
            this.description = decoded;
            return decoded;
         }
      }

      public boolean hasHeader() {
         // A null header means unset. mergeFrom merges the header only when this is true.
         return this.header != null;
      }

      /**
       * Builder for Options2. Each list starts as the shared immutable empty list and becomes a
       * private ArrayList only before its first append.
       */
      public static final class Builder extends t.a_2 implements e0 {
         // Each bit marks a list that already is a private mutable copy.
         public int bitField0;
         public MetricsProto.Header2 header = null;
         /**
          * Receives other.name during a merge; "" means unset.
          */
         public Object lazyValueBuilder = "";
         public int count;
         public int flags;
         /**
          * This list is immutable, so its bit stays clear until the list is replaced with a copy.
          */
         public List<Integer> intList2 = Collections.emptyList();
         public List<Integer> intList1 = Collections.emptyList();
         public List<Integer> intList3 = Collections.emptyList();
         public List<Double> doubleList1 = Collections.emptyList();
         public List<Double> doubleList2 = Collections.emptyList();
         public List<Double> doubleList3 = Collections.emptyList();
         public List<Boolean> boolList1 = Collections.emptyList();
         public List<Float> floatList1 = Collections.emptyList();
         public double doubleValueB;
         public double doubleValueC;
         /**
          * Receives other.description during a merge; "" means unset.
          */
         public Object lazyStringBuilder = "";
         public List<Integer> intList4 = Collections.emptyList();
         public List<Double> doubleList4 = Collections.emptyList();
         public List<Double> doubleList5 = Collections.emptyList();
         public List<Double> doubleList6 = Collections.emptyList();
         public List<Double> doubleList7 = Collections.emptyList();
         public List<Double> doubleList8 = Collections.emptyList();
         public List<Double> doubleList9 = Collections.emptyList();
         public List<Double> doubleList10 = Collections.emptyList();
         public List<Double> doubleList11 = Collections.emptyList();
         public List<Float> floatList2 = Collections.emptyList();
         public List<Float> floatList3 = Collections.emptyList();
         public List<Double> doubleList12 = Collections.emptyList();
         public List<Double> doubleList13 = Collections.emptyList();
         public List<Double> doubleList14 = Collections.emptyList();
         public List<Double> doubleList15 = Collections.emptyList();
         /**
          * Second set of copy bits, for the lists from intList10 on.
          */
         public int bitField1;
         public List<Integer> intList5 = Collections.emptyList();
         public List<Integer> intList6 = Collections.emptyList();
         public List<Integer> intList7 = Collections.emptyList();
         public List<Integer> intList8 = Collections.emptyList();
         public List<Integer> intList9 = Collections.emptyList();
         public List<Integer> intList10 = Collections.emptyList();
         public List<Integer> intList11 = Collections.emptyList();
         public List<Integer> intList12 = Collections.emptyList();
         public List<Integer> intList13 = Collections.emptyList();
         public List<Integer> intList14 = Collections.emptyList();
         public List<Boolean> boolList2 = Collections.emptyList();
         public List<Boolean> boolList3 = Collections.emptyList();
         public List<Double> doubleList16 = Collections.emptyList();
         public List<Double> doubleList17 = Collections.emptyList();
         public List<Float> floatList4 = Collections.emptyList();
         public List<Double> doubleList18 = Collections.emptyList();
         public List<Double> doubleList19 = Collections.emptyList();
         public List<Double> doubleList20 = Collections.emptyList();
         public List<Double> doubleList21 = Collections.emptyList();
         public List<Integer> intList15 = Collections.emptyList();
         public List<Double> doubleList22 = Collections.emptyList();

         /**
          * Merges other into this builder. Strings and scalars in other overwrite only when
          * non-empty or nonzero. Lists are appended, or shared when this list is empty. The header
          * is merged field by field.
          */
         public MetricsProto.Options2.Builder mergeFrom(MetricsProto.Options2 other) {
            // This is a reference check against the shared default instance. Merging it would
            // change nothing, so the builder returns without calling onChanged.
            if (other == MetricsProto.Options2.defaultInstance) {
               return this;
            } else {
               if (other.hasHeader()) {
                  MetricsProto.Header2 otherHeader = other.getHeader();
                  if (this.header != null) {
                     // When both headers are present they are merged field by field, this header
                     // first and then other's, so values set in other win. buildPartial keeps the
                     // result without an initialization check.
                     this.header = MetricsProto.Header2.defaultInstance.toBuilder().mergeFrom(this.header).mergeFrom(otherHeader).buildPartial();
                  } else {
                     // With no local header, other's header instance is shared as it is.
                     this.header = otherHeader;
                  }

                  this.onChanged();
               }

               // An empty name counts as unset and leaves this builder's value alone. getName()
               // has just stored the decoded String back into other.name, so a String is copied
               // here, not the ByteString.
               if (!other.getName().isEmpty()) {
                  this.lazyValueBuilder = other.name;
                  this.onChanged();
               }

               // Zero counts as unset, so a zero flags value in other never clears the flags set
               // here.
               if (other.flags != 0) {
                  this.flags = other.flags;
                  this.onChanged();
               }

               // This is the first list merged, and every list below repeats these steps with its
               // own bit. When other's list is empty, this builder's list is left as it is.
               if (!other.intList1.isEmpty()) {
                  if (this.intList1.isEmpty()) {
                     this.intList1 = other.intList1;
                     // -9 is ~8, so this clears only bit 8, the bit that marks intList1 as this
                     // builder's own copy. Every list below follows the same rule with its own
                     // bit: -17 clears 16, -33 clears 32, -65 clears 64, and so on.
                     this.bitField0 &= -9;
                  } else {
                     this.ensureIntList1IsMutable();
                     this.intList1.addAll(other.intList1);
                  }

                  this.onChanged();
               }

               if (!other.intList2.isEmpty()) {
                  if (this.intList2.isEmpty()) {
                     // Sharing other's list avoids a copy. Clearing bit 16 records that this list
                     // is borrowed, so a later merge copies it before appending and other's list
                     // is never changed.
                     this.intList2 = other.intList2;
                     this.bitField0 &= -17;
                  } else {
                     if ((this.bitField0 & 16) != 16) {
                        // Copy before the first append. The current list may be the shared
                        // Collections.emptyList(), which throws on addAll, or a list borrowed from
                        // another message that must stay unchanged.
                        this.intList2 = new ArrayList(this.intList2);
                        this.bitField0 |= 16;
                     }

                     // Appending keeps the order and keeps duplicates, so repeated values from
                     // both messages are concatenated rather than replaced.
                     this.intList2.addAll(other.intList2);
                  }

                  this.onChanged();
               }

               if (!other.intList3.isEmpty()) {
                  if (this.intList3.isEmpty()) {
                     this.intList3 = other.intList3;
                     this.bitField0 &= -33;
                  } else {
                     if ((this.bitField0 & 32) != 32) {
                        this.intList3 = new ArrayList(this.intList3);
                        this.bitField0 |= 32;
                     }

                     this.intList3.addAll(other.intList3);
                  }

                  this.onChanged();
               }

               if (!other.doubleList1.isEmpty()) {
                  if (this.doubleList1.isEmpty()) {
                     this.doubleList1 = other.doubleList1;
                     this.bitField0 &= -65;
                  } else {
                     this.ensureDoubleList1IsMutable();
                     this.doubleList1.addAll(other.doubleList1);
                  }

                  this.onChanged();
               }

               if (!other.doubleList2.isEmpty()) {
                  if (this.doubleList2.isEmpty()) {
                     this.doubleList2 = other.doubleList2;
                     this.bitField0 &= -129;
                  } else {
                     if ((this.bitField0 & 128) != 128) {
                        this.doubleList2 = new ArrayList(this.doubleList2);
                        this.bitField0 |= 128;
                     }

                     this.doubleList2.addAll(other.doubleList2);
                  }

                  this.onChanged();
               }

               if (!other.doubleList3.isEmpty()) {
                  if (this.doubleList3.isEmpty()) {
                     this.doubleList3 = other.doubleList3;
                     this.bitField0 &= -257;
                  } else {
                     this.ensureDoubleList3IsMutable();
                     this.doubleList3.addAll(other.doubleList3);
                  }

                  this.onChanged();
               }

               if (!other.boolList1.isEmpty()) {
                  if (this.boolList1.isEmpty()) {
                     this.boolList1 = other.boolList1;
                     this.bitField0 &= -513;
                  } else {
                     if ((this.bitField0 & 512) != 512) {
                        this.boolList1 = new ArrayList(this.boolList1);
                        this.bitField0 |= 512;
                     }

                     this.boolList1.addAll(other.boolList1);
                  }

                  this.onChanged();
               }

               if (!other.floatList1.isEmpty()) {
                  if (this.floatList1.isEmpty()) {
                     this.floatList1 = other.floatList1;
                     this.bitField0 &= -1025;
                  } else {
                     this.ensureFloatList1IsMutable();
                     this.floatList1.addAll(other.floatList1);
                  }

                  this.onChanged();
               }

               // An empty description counts as unset. getText() has just cached the decoded
               // String in other.description, so the String is what gets copied.
               if (!other.getText().isEmpty()) {
                  this.lazyStringBuilder = other.description;
                  this.onChanged();
               }

               if (!other.intList4.isEmpty()) {
                  if (this.intList4.isEmpty()) {
                     this.intList4 = other.intList4;
                     this.bitField0 &= -4097;
                  } else {
                     this.ensureIntList4IsMutable();
                     this.intList4.addAll(other.intList4);
                  }

                  this.onChanged();
               }

               if (!other.doubleList4.isEmpty()) {
                  if (this.doubleList4.isEmpty()) {
                     this.doubleList4 = other.doubleList4;
                     this.bitField0 &= -8193;
                  } else {
                     this.ensureDoubleList4IsMutable();
                     this.doubleList4.addAll(other.doubleList4);
                  }

                  this.onChanged();
               }

               if (!other.doubleList5.isEmpty()) {
                  if (this.doubleList5.isEmpty()) {
                     this.doubleList5 = other.doubleList5;
                     this.bitField0 &= -16385;
                  } else {
                     this.ensureDoubleList5IsMutable();
                     this.doubleList5.addAll(other.doubleList5);
                  }

                  this.onChanged();
               }

               if (!other.doubleList6.isEmpty()) {
                  if (this.doubleList6.isEmpty()) {
                     this.doubleList6 = other.doubleList6;
                     this.bitField0 &= -32769;
                  } else {
                     this.ensureDoubleList6IsMutable();
                     this.doubleList6.addAll(other.doubleList6);
                  }

                  this.onChanged();
               }

               if (!other.doubleList7.isEmpty()) {
                  if (this.doubleList7.isEmpty()) {
                     this.doubleList7 = other.doubleList7;
                     this.bitField0 &= -65537;
                  } else {
                     if ((this.bitField0 & 65536) != 65536) {
                        this.doubleList7 = new ArrayList(this.doubleList7);
                        this.bitField0 |= 65536;
                     }

                     this.doubleList7.addAll(other.doubleList7);
                  }

                  this.onChanged();
               }

               if (!other.doubleList8.isEmpty()) {
                  if (this.doubleList8.isEmpty()) {
                     this.doubleList8 = other.doubleList8;
                     this.bitField0 &= -131073;
                  } else {
                     this.ensureDoubleList8IsMutable();
                     this.doubleList8.addAll(other.doubleList8);
                  }

                  this.onChanged();
               }

               if (!other.doubleList9.isEmpty()) {
                  if (this.doubleList9.isEmpty()) {
                     this.doubleList9 = other.doubleList9;
                     this.bitField0 &= -262145;
                  } else {
                     this.ensureDoubleList9IsMutable();
                     this.doubleList9.addAll(other.doubleList9);
                  }

                  this.onChanged();
               }

               if (!other.doubleList10.isEmpty()) {
                  if (this.doubleList10.isEmpty()) {
                     this.doubleList10 = other.doubleList10;
                     this.bitField0 &= -524289;
                  } else {
                     if ((this.bitField0 & 524288) != 524288) {
                        this.doubleList10 = new ArrayList(this.doubleList10);
                        this.bitField0 |= 524288;
                     }

                     this.doubleList10.addAll(other.doubleList10);
                  }

                  this.onChanged();
               }

               if (!other.doubleList11.isEmpty()) {
                  if (this.doubleList11.isEmpty()) {
                     this.doubleList11 = other.doubleList11;
                     this.bitField0 &= -1048577;
                  } else {
                     this.ensureDoubleList11IsMutable();
                     this.doubleList11.addAll(other.doubleList11);
                  }

                  this.onChanged();
               }

               if (!other.floatList2.isEmpty()) {
                  if (this.floatList2.isEmpty()) {
                     this.floatList2 = other.floatList2;
                     this.bitField0 &= -2097153;
                  } else {
                     this.ensureFloatList2IsMutable();
                     this.floatList2.addAll(other.floatList2);
                  }

                  this.onChanged();
               }

               if (!other.floatList3.isEmpty()) {
                  if (this.floatList3.isEmpty()) {
                     this.floatList3 = other.floatList3;
                     this.bitField0 &= -4194305;
                  } else {
                     this.ensureFloatList3IsMutable();
                     this.floatList3.addAll(other.floatList3);
                  }

                  this.onChanged();
               }

               if (!other.doubleList12.isEmpty()) {
                  if (this.doubleList12.isEmpty()) {
                     this.doubleList12 = other.doubleList12;
                     this.bitField0 &= -8388609;
                  } else {
                     if ((this.bitField0 & 8388608) != 8388608) {
                        this.doubleList12 = new ArrayList(this.doubleList12);
                        this.bitField0 |= 8388608;
                     }

                     this.doubleList12.addAll(other.doubleList12);
                  }

                  this.onChanged();
               }

               if (!other.doubleList13.isEmpty()) {
                  if (this.doubleList13.isEmpty()) {
                     this.doubleList13 = other.doubleList13;
                     this.bitField0 &= -16777217;
                  } else {
                     this.ensureDoubleList13IsMutable();
                     this.doubleList13.addAll(other.doubleList13);
                  }

                  this.onChanged();
               }

               if (!other.doubleList14.isEmpty()) {
                  if (this.doubleList14.isEmpty()) {
                     this.doubleList14 = other.doubleList14;
                     this.bitField0 &= -33554433;
                  } else {
                     if ((this.bitField0 & 33554432) != 33554432) {
                        this.doubleList14 = new ArrayList(this.doubleList14);
                        this.bitField0 |= 33554432;
                     }

                     this.doubleList14.addAll(other.doubleList14);
                  }

                  this.onChanged();
               }

               if (!other.doubleList15.isEmpty()) {
                  if (this.doubleList15.isEmpty()) {
                     this.doubleList15 = other.doubleList15;
                     this.bitField0 &= -67108865;
                  } else {
                     this.ensureDoubleList15IsMutable();
                     this.doubleList15.addAll(other.doubleList15);
                  }

                  this.onChanged();
               }

               if (!other.intList5.isEmpty()) {
                  if (this.intList5.isEmpty()) {
                     this.intList5 = other.intList5;
                     this.bitField0 &= -134217729;
                  } else {
                     if ((this.bitField0 & 134217728) != 134217728) {
                        this.intList5 = new ArrayList(this.intList5);
                        this.bitField0 |= 134217728;
                     }

                     this.intList5.addAll(other.intList5);
                  }

                  this.onChanged();
               }

               if (!other.intList6.isEmpty()) {
                  if (this.intList6.isEmpty()) {
                     this.intList6 = other.intList6;
                     this.bitField0 &= -268435457;
                  } else {
                     this.ensureIntList6IsMutable();
                     this.intList6.addAll(other.intList6);
                  }

                  this.onChanged();
               }

               if (!other.intList7.isEmpty()) {
                  if (this.intList7.isEmpty()) {
                     this.intList7 = other.intList7;
                     this.bitField0 &= -536870913;
                  } else {
                     this.ensureIntList7IsMutable();
                     this.intList7.addAll(other.intList7);
                  }

                  this.onChanged();
               }

               if (!other.intList8.isEmpty()) {
                  if (this.intList8.isEmpty()) {
                     this.intList8 = other.intList8;
                     this.bitField0 &= -1073741825;
                  } else {
                     if ((this.bitField0 & 1073741824) != 1073741824) {
                        this.intList8 = new ArrayList(this.intList8);
                        this.bitField0 |= 1073741824;
                     }

                     this.intList8.addAll(other.intList8);
                  }

                  this.onChanged();
               }

               if (!other.intList9.isEmpty()) {
                  if (this.intList9.isEmpty()) {
                     this.intList9 = other.intList9;
                     // Bit 31 is the sign bit, so the mask 2147483647 (0x7FFFFFFF) clears only
                     // that bit, and -2147483648 in the test below is that bit alone. bitField0 is
                     // full after intList9, so the lists after it keep their bits in bitField1.
                     this.bitField0 &= 2147483647;
                  } else {
                     if ((this.bitField0 & -2147483648) != -2147483648) {
                        this.intList9 = new ArrayList(this.intList9);
                        this.bitField0 |= -2147483648;
                     }

                     this.intList9.addAll(other.intList9);
                  }

                  this.onChanged();
               }

               if (!other.intList10.isEmpty()) {
                  if (this.intList10.isEmpty()) {
                     this.intList10 = other.intList10;
                     // bitField1 starts again at bit 1 for intList10 (-2 is ~1). Each later list
                     // takes the next power of two, up to 32768 for doubleList22.
                     this.bitField1 &= -2;
                  } else {
                     this.ensureIntList10IsMutable();
                     this.intList10.addAll(other.intList10);
                  }

                  this.onChanged();
               }

               if (!other.intList11.isEmpty()) {
                  if (this.intList11.isEmpty()) {
                     this.intList11 = other.intList11;
                     this.bitField1 &= -3;
                  } else {
                     this.ensureIntList11IsMutable();
                     this.intList11.addAll(other.intList11);
                  }

                  this.onChanged();
               }

               if (!other.intList12.isEmpty()) {
                  if (this.intList12.isEmpty()) {
                     this.intList12 = other.intList12;
                     this.bitField1 &= -5;
                  } else {
                     if ((this.bitField1 & 4) != 4) {
                        this.intList12 = new ArrayList(this.intList12);
                        this.bitField1 |= 4;
                     }

                     this.intList12.addAll(other.intList12);
                  }

                  this.onChanged();
               }

               if (!other.intList13.isEmpty()) {
                  if (this.intList13.isEmpty()) {
                     this.intList13 = other.intList13;
                     this.bitField1 &= -9;
                  } else {
                     if ((this.bitField1 & 8) != 8) {
                        this.intList13 = new ArrayList(this.intList13);
                        this.bitField1 |= 8;
                     }

                     this.intList13.addAll(other.intList13);
                  }

                  this.onChanged();
               }

               if (!other.intList14.isEmpty()) {
                  if (this.intList14.isEmpty()) {
                     this.intList14 = other.intList14;
                     this.bitField1 &= -17;
                  } else {
                     if ((this.bitField1 & 16) != 16) {
                        this.intList14 = new ArrayList(this.intList14);
                        this.bitField1 |= 16;
                     }

                     this.intList14.addAll(other.intList14);
                  }

                  this.onChanged();
               }

               if (!other.boolList2.isEmpty()) {
                  if (this.boolList2.isEmpty()) {
                     this.boolList2 = other.boolList2;
                     this.bitField1 &= -33;
                  } else {
                     this.ensureBoolList2IsMutable();
                     this.boolList2.addAll(other.boolList2);
                  }

                  this.onChanged();
               }

               if (!other.boolList3.isEmpty()) {
                  if (this.boolList3.isEmpty()) {
                     this.boolList3 = other.boolList3;
                     this.bitField1 &= -65;
                  } else {
                     if ((this.bitField1 & 64) != 64) {
                        this.boolList3 = new ArrayList(this.boolList3);
                        this.bitField1 |= 64;
                     }

                     this.boolList3.addAll(other.boolList3);
                  }

                  this.onChanged();
               }

               if (!other.doubleList16.isEmpty()) {
                  if (this.doubleList16.isEmpty()) {
                     this.doubleList16 = other.doubleList16;
                     this.bitField1 &= -129;
                  } else {
                     if ((this.bitField1 & 128) != 128) {
                        this.doubleList16 = new ArrayList(this.doubleList16);
                        this.bitField1 |= 128;
                     }

                     this.doubleList16.addAll(other.doubleList16);
                  }

                  this.onChanged();
               }

               if (!other.doubleList17.isEmpty()) {
                  if (this.doubleList17.isEmpty()) {
                     this.doubleList17 = other.doubleList17;
                     this.bitField1 &= -257;
                  } else {
                     if ((this.bitField1 & 256) != 256) {
                        this.doubleList17 = new ArrayList(this.doubleList17);
                        this.bitField1 |= 256;
                     }

                     this.doubleList17.addAll(other.doubleList17);
                  }

                  this.onChanged();
               }

               if (!other.floatList4.isEmpty()) {
                  if (this.floatList4.isEmpty()) {
                     this.floatList4 = other.floatList4;
                     this.bitField1 &= -513;
                  } else {
                     if ((this.bitField1 & 512) != 512) {
                        this.floatList4 = new ArrayList(this.floatList4);
                        this.bitField1 |= 512;
                     }

                     this.floatList4.addAll(other.floatList4);
                  }

                  this.onChanged();
               }

               if (!other.doubleList18.isEmpty()) {
                  if (this.doubleList18.isEmpty()) {
                     this.doubleList18 = other.doubleList18;
                     this.bitField1 &= -1025;
                  } else {
                     if ((this.bitField1 & 1024) != 1024) {
                        this.doubleList18 = new ArrayList(this.doubleList18);
                        this.bitField1 |= 1024;
                     }

                     this.doubleList18.addAll(other.doubleList18);
                  }

                  this.onChanged();
               }

               if (!other.doubleList19.isEmpty()) {
                  if (this.doubleList19.isEmpty()) {
                     this.doubleList19 = other.doubleList19;
                     this.bitField1 &= -2049;
                  } else {
                     if ((this.bitField1 & 2048) != 2048) {
                        this.doubleList19 = new ArrayList(this.doubleList19);
                        this.bitField1 |= 2048;
                     }

                     this.doubleList19.addAll(other.doubleList19);
                  }

                  this.onChanged();
               }

               if (!other.doubleList20.isEmpty()) {
                  if (this.doubleList20.isEmpty()) {
                     this.doubleList20 = other.doubleList20;
                     this.bitField1 &= -4097;
                  } else {
                     if ((this.bitField1 & 4096) != 4096) {
                        this.doubleList20 = new ArrayList(this.doubleList20);
                        this.bitField1 |= 4096;
                     }

                     this.doubleList20.addAll(other.doubleList20);
                  }

                  this.onChanged();
               }

               if (!other.doubleList21.isEmpty()) {
                  if (this.doubleList21.isEmpty()) {
                     this.doubleList21 = other.doubleList21;
                     this.bitField1 &= -8193;
                  } else {
                     if ((this.bitField1 & 8192) != 8192) {
                        this.doubleList21 = new ArrayList(this.doubleList21);
                        this.bitField1 |= 8192;
                     }

                     this.doubleList21.addAll(other.doubleList21);
                  }

                  this.onChanged();
               }

               if (!other.intList15.isEmpty()) {
                  if (this.intList15.isEmpty()) {
                     this.intList15 = other.intList15;
                     this.bitField1 &= -16385;
                  } else {
                     if ((this.bitField1 & 16384) != 16384) {
                        this.intList15 = new ArrayList(this.intList15);
                        this.bitField1 |= 16384;
                     }

                     this.intList15.addAll(other.intList15);
                  }

                  this.onChanged();
               }

               if (!other.doubleList22.isEmpty()) {
                  if (this.doubleList22.isEmpty()) {
                     this.doubleList22 = other.doubleList22;
                     this.bitField1 &= -32769;
                  } else {
                     if ((this.bitField1 & 32768) != 32768) {
                        this.doubleList22 = new ArrayList(this.doubleList22);
                        this.bitField1 |= 32768;
                     }

                     this.doubleList22.addAll(other.doubleList22);
                  }

                  this.onChanged();
               }

               // Only a nonzero ratio overrides, so merging can never reset it to 0.0. Because
               // -0.0 == 0.0, a negative zero in other is ignored, while NaN != 0.0 and is copied.
               if (other.ratio != 0.0D) {
                  this.doubleValueB = other.ratio;
                  this.onChanged();
               }

               // Same zero rule as ratio: 0.0 and -0.0 are skipped, and NaN is copied.
               if (other.doubleValueS != 0.0D) {
                  this.doubleValueC = other.doubleValueS;
                  this.onChanged();
               }

               // A zero count in other is treated as unset and never overwrites this builder's
               // count.
               if (other.count != 0) {
                  this.count = other.count;
                  this.onChanged();
               }

               // Called even when no field above changed.
               this.onChanged();
               return this;
            }
         }

         @Override
         public Message.Builder b(Descriptors.FieldDescriptor field, Object value) {
            t.e.a(this.internalGetFieldAccessorTable(), field).a(this, value);
            return this;
         }
      }
   }
}
