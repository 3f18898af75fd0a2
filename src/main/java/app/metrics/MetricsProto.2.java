package app.metrics;

import app.proto.lazy.b0;
import app.proto.lazy.c0;
import app.proto.lazy.e0;
import app.proto.lazy.i0;
import app.proto.lazy.l;
import app.proto.lazy.r;
import app.proto.lazy.r0;
import app.proto.lazy.t;
import app.proto.lazy.u;
import app.proto.lazy.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricsProto {
    public static l.h descriptor;
    public static final l.b_2 firstMessageDescriptor;
    public static final t.e firstMessageAccessorTable;
    public static final l.b_2 secondMessageDescriptor;
    public static final l.b_2 nestedDescriptor;
    public static final t.e accessorTableC;

    /**
     * Message with scalar fields 1 to 17, repeated doubles 18 to 21, and scalar fields 22 to 27.
     * The numbers follow from the parser tags and the hash steps.
     */
    public static final class Measurement extends t implements
            e0 {
        /**
         * Shared empty message. g() and mergeFrom compare against it by identity, so it must stay
         * the one instance.
         */
        public static final Measurement DEFAULT_INSTANCE = new Measurement();
        /**
         * Each call builds a new Measurement from the stream. The extension registry is not passed
         * on.
         */
        public static final i0<Measurement> PARSER = new a.c.a.c_2() {
            @Override
            public Object a(a.c.a.i input, r extensionRegistry) {
                return new Measurement(input);
            }
        };
        public int residualListMemoizedSerializedSize = -1;
        public int velocityListMemoizedSerializedSize = -1;
        public byte memoizedIsInitialized = -1;
        public volatile Object name;
        public int ptId;
        public double gpsSecond;
        public int ptKind;
        public int level;
        public int depth;
        public int ptNumber;
        public boolean enabled;
        public boolean deleted;
        public int posQuality;
        public int extraCount;
        public float extraScale;
        public float hdop;
        public float pdop;
        public float scaleY;
        public float extraRatioA;
        public float extraRatioB;
        public List<Double> residualList;
        public List<Double> velocityList;
        public List<Double> bounds;
        public List<Double> thresholds;
        public double clkErrorShift;
        public double clkErrorDrift;
        public float fRatio;
        public float gamma;
        public float bias;
        public float gain;

        /**
         * These defaults are exactly the values mergeFrom treats as unset, so a freshly
         * constructed message merges as a no-op.
         */
        public Measurement() {
            super();
            this.name = "";
            this.ptId = 0;
            this.gpsSecond = 0d;
            this.ptKind = 0;
            this.level = 0;
            this.depth = 0;
            this.ptNumber = 0;
            this.enabled = false;
            this.deleted = false;
            this.posQuality = 0;
            this.extraCount = 0;
            this.extraScale = 0f;
            this.hdop = 0f;
            this.pdop = 0f;
            this.scaleY = 0f;
            this.extraRatioA = 0f;
            this.extraRatioB = 0f;
            this.residualList = Collections.emptyList();
            this.velocityList = Collections.emptyList();
            this.bounds = Collections.emptyList();
            this.thresholds = Collections.emptyList();
            this.clkErrorShift = 0d;
            this.clkErrorDrift = 0d;
            this.fRatio = 0f;
            this.gamma = 0f;
            this.bias = 0f;
            this.gain = 0f;
        }

        // Reads fields by wire tag until the end of input or a field that cannot be skipped.
        public Measurement(a.c.a.i input) {
            this();
            try {
                boolean done = false;
                int mutableBits = 0;
                while (!done) {
                    try {
                        try {
                            int tag = input.k();
                            int oldLimit;
                            // Each tag is (field number << 3) | wire type, where wire type 0 is a
                            // varint, 1 a 64-bit value, 2 a length-delimited value and 5 a 32-bit
                            // value. For example, 25 = (3 << 3) | 1 is field 3 as a double, 101 =
                            // (12 << 3) | 5 is field 12 as a float, and 197 = (24 << 3) | 5 is
                            // field 24.
                            switch (tag) {
                                default: {
                                    if (input.d(tag)) continue;
                                    done = true;
                                    continue;
                                }
                                // Tag 0 is never a valid field tag, so it ends the loop.
                                case 0: {
                                    done = true;
                                    continue;
                                }
                                case 10: {
                                    this.name = input.j();
                                    continue;
                                }
                                case 16: {
                                    this.ptId = input.g();
                                    continue;
                                }
                                case 25: {
                                    this.gpsSecond = input.d();
                                    continue;
                                }
                                case 32: {
                                    this.ptKind = input.g();
                                    continue;
                                }
                                case 40: {
                                    this.level = input.g();
                                    continue;
                                }
                                case 48: {
                                    this.depth = input.g();
                                    continue;
                                }
                                case 56: {
                                    this.ptNumber = input.g();
                                    continue;
                                }
                                case 64: {
                                    this.enabled = input.b();
                                    continue;
                                }
                                case 72: {
                                    this.deleted = input.b();
                                    continue;
                                }
                                case 80: {
                                    this.posQuality = input.g();
                                    continue;
                                }
                                case 88: {
                                    this.extraCount = input.g();
                                    continue;
                                }
                                case 101: {
                                    this.extraScale = input.f();
                                    continue;
                                }
                                case 109: {
                                    this.hdop = input.f();
                                    continue;
                                }
                                case 117: {
                                    this.pdop = input.f();
                                    continue;
                                }
                                case 125: {
                                    this.scaleY = input.f();
                                    continue;
                                }
                                case 133: {
                                    this.extraRatioA = input.f();
                                    continue;
                                }
                                case 141: {
                                    this.extraRatioB = input.f();
                                    continue;
                                }
                                case 145: {
                                    // Bit 17 (131072 = 1 << 17) marks residualList as an ArrayList
                                    // this parse created. The field starts as
                                    // Collections.emptyList(), which throws
                                    // UnsupportedOperationException on add. So the first element
                                    // swaps in a fresh list, and later elements must append to it
                                    // rather than replace it.
                                    if ((mutableBits & 131072) != 131072) {
                                        this.residualList = new ArrayList<Double>();
                                        mutableBits |= 131072;
                                    }
                                    this.residualList.add(Double.valueOf(input.d()));
                                    continue;
                                }
                                case 146: {
                                    // Tag 146 = (18 << 3) | 2 is the length-delimited (packed)
                                    // encoding of field 18, whereas 145 is one unpacked double. A
                                    // protobuf parser must accept either form, so both cases share
                                    // bit 17 and append to the same list. Mixed encodings in one
                                    // stream therefore still concatenate in order.
                                    oldLimit = input.c(input.i());
                                    if ((mutableBits & 131072) != 131072 && input.a() > 0) {
                                        this.residualList = new ArrayList<Double>();
                                        mutableBits |= 131072;
                                    }
                                    while (input.a() > 0) {
                                        this.residualList.add(Double.valueOf(input.d()));
                                    }
                                    // oldLimit is put back after the run, so fields after the
                                    // packed block are still read.
                                    input.b(oldLimit);
                                    continue;
                                }
                                case 153: {
                                    // Bit 18 plays the same role for velocityList (tag 153 = (19
                                    // << 3) | 1, with 154 as its packed form).
                                    if ((mutableBits & 262144) != 262144) {
                                        this.velocityList = new ArrayList<Double>();
                                        mutableBits |= 262144;
                                    }
                                    this.velocityList.add(Double.valueOf(input.d()));
                                    continue;
                                }
                                case 154: {
                                    oldLimit = input.c(input.i());
                                    if ((mutableBits & 262144) != 262144 && input.a() > 0) {
                                        this.velocityList = new ArrayList<Double>();
                                        mutableBits |= 262144;
                                    }
                                    while (input.a() > 0) {
                                        this.velocityList.add(Double.valueOf(input.d()));
                                    }
                                    input.b(oldLimit);
                                    continue;
                                }
                                case 161: {
                                    // Bit 19 is for bounds (tag 161 = (20 << 3) | 1, packed form
                                    // 162).
                                    if ((mutableBits & 524288) != 524288) {
                                        this.bounds = new ArrayList<Double>();
                                        mutableBits |= 524288;
                                    }
                                    this.bounds.add(Double.valueOf(input.d()));
                                    continue;
                                }
                                case 162: {
                                    oldLimit = input.c(input.i());
                                    if ((mutableBits & 524288) != 524288 && input.a() > 0) {
                                        this.bounds = new ArrayList<Double>();
                                        mutableBits |= 524288;
                                    }
                                    while (input.a() > 0) {
                                        this.bounds.add(Double.valueOf(input.d()));
                                    }
                                    input.b(oldLimit);
                                    continue;
                                }
                                case 169: {
                                    // Bit 20 is for thresholds (tag 169 = (21 << 3) | 1, packed
                                    // form 170).
                                    if ((mutableBits & 1048576) != 1048576) {
                                        this.thresholds = new ArrayList<Double>();
                                        mutableBits |= 1048576;
                                    }
                                    this.thresholds.add(Double.valueOf(input.d()));
                                    continue;
                                }
                                case 170: {
                                    oldLimit = input.c(input.i());
                                    if ((mutableBits & 1048576) != 1048576 && input.a() > 0) {
                                        this.thresholds = new ArrayList<Double>();
                                        mutableBits |= 1048576;
                                    }
                                    while (input.a() > 0) {
                                        this.thresholds.add(Double.valueOf(input.d()));
                                    }
                                    input.b(oldLimit);
                                    continue;
                                }
                                case 177: {
                                    this.clkErrorShift = input.d();
                                    continue;
                                }
                                case 185: {
                                    this.clkErrorDrift = input.d();
                                    continue;
                                }
                                case 197: {
                                    this.fRatio = input.f();
                                    continue;
                                }
                                case 205: {
                                    this.gamma = input.f();
                                    continue;
                                }
                                case 213: {
                                    this.bias = input.f();
                                    continue;
                                }
                                case 221: {
                                    this.gain = input.f();
                                    continue;
                                }
                            }
                        } catch (v e) {
                            throw e.a(this);
                        } catch (IOException e) {
                            throw new v(e).a(this);
                        }
                    } catch (Throwable e) {
                        // The lists are frozen on the failure path as well as after the loop. The
                        // object never keeps a mutable list, however the loop ends. Only lists
                        // whose bit is set are wrapped, because the untouched defaults are already
                        // the shared empty list.
                        if ((mutableBits & 131072) == 131072) {
                            this.residualList = Collections.unmodifiableList(this.residualList);
                        }
                        if ((mutableBits & 262144) == 262144) {
                            this.velocityList = Collections.unmodifiableList(this.velocityList);
                        }
                        if ((mutableBits & 524288) == 524288) {
                            this.bounds = Collections.unmodifiableList(this.bounds);
                        }
                        if ((mutableBits & 1048576) == 1048576) {
                            this.thresholds = Collections.unmodifiableList(this.thresholds);
                        }
                        throw e;
                    }
                }
                // Same freezing as on the failure path. Any change to the bit numbers must be made
                // in all three places: the add cases, here, and the catch block above.
                if ((mutableBits & 131072) == 131072) {
                    this.residualList = Collections.unmodifiableList(this.residualList);
                }
                if ((mutableBits & 262144) == 262144) {
                    this.velocityList = Collections.unmodifiableList(this.velocityList);
                }
                if ((mutableBits & 524288) == 524288) {
                    this.bounds = Collections.unmodifiableList(this.bounds);
                }
                if ((mutableBits & 1048576) == 1048576) {
                    this.thresholds = Collections.unmodifiableList(this.thresholds);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public Measurement(t.a_2<?> builder) {
            super(builder);
        }

        /**
         * Writes enabled and returns the value given. The builder's k() ignores the return value.
         */
        public static boolean setEnabled(Measurement measurement, boolean enabled) {
            measurement.enabled = enabled;
            return enabled;
        }

        /**
         * Writes the deleted field, despite the method name, and returns the value given.
         */
        public static boolean setVisible(Measurement measurement, boolean deleted) {
            measurement.deleted = deleted;
            return deleted;
        }

        @Override
        public t.e p() {
            return MetricsProto.accessorTableC.a(Measurement.class, MeasurementBuilder.class);
        }

        /**
         * name holds either a String or another form. The non-String form is converted on first
         * access, and the String is stored back, so later calls return it directly. The field is
         * volatile so other threads see the stored String.
         */
        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            // The converted String replaces the stored value, so the conversion runs at most once
            // per unconverted value.
            String string = ((a.c.a.h) ref).d();
            this.name = string;
            return string;
        }

        @Override
        public final r0 j() {
            return r0.b;
        }

        @Override
        public i0<Measurement> l() {
            return PARSER;
        }

        @Override
        public c0 c() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The default instance gets a plain new builder. Merging it would be a no-op anyway, since
         * mergeFrom returns early for it.
         */
        @Override
        public MeasurementBuilder g() {
            if (this == DEFAULT_INSTANCE) {
                return new MeasurementBuilder();
            }
            return new MeasurementBuilder().mergeFrom(this);
        }

        @Override
        public int hashCode() {
            // a_5 caches the hash, with 0 meaning not yet computed. A hash that happens to come
            // out as 0 is recomputed on every call.
            int memoized = this.a_5;
            if (memoized != 0) {
                return memoized;
            }
            // Each field adds hash * 37 + its field number, then hash * 53 + its value. The start
            // is 779 = 41 * 19, and after the name step the hash is ((779 + h) * 37 + 1) * 53 +
            // nameHash.
            int hash = 779 + this.p().a_5.hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getName().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.ptId;
            hash = hash * 37 + 3;
            hash = hash * 53 + u.a(Double.doubleToLongBits(this.gpsSecond));
            hash = hash * 37 + 4;
            hash = hash * 53 + this.ptKind;
            hash = hash * 37 + 5;
            hash = hash * 53 + this.level;
            hash = hash * 37 + 6;
            hash = hash * 53 + this.depth;
            hash = hash * 37 + 7;
            hash = hash * 53 + this.ptNumber;
            hash = hash * 37 + 8;
            hash = hash * 53 + u.a(this.enabled);
            hash = hash * 37 + 9;
            hash = hash * 53 + u.a(this.deleted);
            hash = hash * 37 + 10;
            hash = hash * 53 + this.posQuality;
            hash = hash * 37 + 11;
            hash = hash * 53 + this.extraCount;
            hash = hash * 37 + 12;
            // Float.floatToIntBits gives 0.0f and -0.0f different hashes, and folds all NaNs into
            // one value.
            hash = hash * 53 + Float.floatToIntBits(this.extraScale);
            hash = hash * 37 + 13;
            hash = hash * 53 + Float.floatToIntBits(this.hdop);
            hash = hash * 37 + 14;
            hash = hash * 53 + Float.floatToIntBits(this.pdop);
            hash = hash * 37 + 15;
            hash = hash * 53 + Float.floatToIntBits(this.scaleY);
            hash = hash * 37 + 16;
            hash = hash * 53 + Float.floatToIntBits(this.extraRatioA);
            hash = hash * 37 + 17;
            hash = hash * 53 + Float.floatToIntBits(this.extraRatioB);
            // A repeated field counts toward the hash only when it is non-empty, so an empty list
            // hashes the same as an absent one.
            if (this.residualList.size() > 0) {
                hash = hash * 37 + 18;
                hash = hash * 53 + this.residualList.hashCode();
            }
            if (this.velocityList.size() > 0) {
                hash = hash * 37 + 19;
                hash = hash * 53 + this.velocityList.hashCode();
            }
            if (this.bounds.size() > 0) {
                hash = hash * 37 + 20;
                hash = hash * 53 + this.bounds.hashCode();
            }
            if (this.thresholds.size() > 0) {
                hash = hash * 37 + 21;
                hash = hash * 53 + this.thresholds.hashCode();
            }
            hash = hash * 37 + 22;
            hash = hash * 53 + u.a(Double.doubleToLongBits(this.clkErrorShift));
            hash = hash * 37 + 23;
            hash = hash * 53 + u.a(Double.doubleToLongBits(this.clkErrorDrift));
            hash = hash * 37 + 24;
            hash = hash * 53 + Float.floatToIntBits(this.fRatio);
            hash = hash * 37 + 25;
            hash = hash * 53 + Float.floatToIntBits(this.gamma);
            hash = hash * 37 + 26;
            hash = hash * 53 + Float.floatToIntBits(this.bias);
            hash = hash * 37 + 27;
            hash = hash * 53 + Float.floatToIntBits(this.gain);
            this.a_5 = hash * 29 + c.a_5.hashCode();
            return this.a_5;
        }

        /**
         * No field is checked here. The first call stores 1, and from then on the method returns
         * true.
         */
        @Override
        public final boolean m() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class MeasurementBuilder extends t.a_2 implements e0 {
            public int bitField;
            public Object name;
            public int sampleCount;
            public double score;
            public int rank;
            public int level;
            public int depth;
            public int weight;
            public boolean enabled;
            public boolean visible;
            public int width;
            public int height;
            public float offsetX;
            public float offsetY;
            public float scaleX;
            public float scaleY;
            public float skewX;
            public float skewY;
            public List<Double> samples;
            public List<Double> weights;
            public List<Double> bounds;
            public List<Double> thresholds;
            public double minValue;
            public double maxValue;
            public float tolerance;
            public float gamma;
            public float bias;
            public float gain;

            /**
             * Lists start as the shared immutable empty list with their bits clear. The first
             * append through mergeFrom therefore copies into an ArrayList.
             */
            public MeasurementBuilder() {
                super();
                this.name = "";
                this.samples = Collections.emptyList();
                this.weights = Collections.emptyList();
                this.bounds = Collections.emptyList();
                this.thresholds = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            /**
             * Builds the message, then throws if m() reports it as not initialized. With the
             * current m() that never happens.
             */
            @Override
            public b0 a() {
                Measurement result = k();
                if (!result.m()) {
                    throw a.c.a.a_2.a_3.c(result);
                }
                return result;
            }

            @Override
            public t.e p() {
                return MetricsProto.accessorTableC.a(Measurement.class, MeasurementBuilder.class);
            }

            public final void maybeForceBuilderInitialization() {
                Measurement defaultInstance = Measurement.DEFAULT_INSTANCE;
            }

            @Override
            public Object clone() {
                return (MeasurementBuilder) super.n_3();
            }

            @Override
            public t.a_2 n_3() {
                return (MeasurementBuilder) super.n_3();
            }

            /**
             * Unknown fields passed here are not stored; the builder is returned unchanged.
             */
            @Override
            public t.a_2 c_6(r0 unknownFields) {
                return this;
            }

            @Override
            public l.b_2 d() {
                return MetricsProto.nestedDescriptor;
            }

            @Override
            public b0 c_5() {
                return Measurement.DEFAULT_INSTANCE;
            }

            /**
             * Builder field names differ from message field names: sampleCount goes to ptId, score
             * to gpsSecond, width to posQuality, samples to residualList, minValue to
             * clkErrorShift, and so on. This mapping and the one in mergeFrom must stay in step,
             * or a build/merge round trip moves values between fields.
             */
            @Override
            public Measurement k() {
                Measurement result = new Measurement(this);
                result.name = this.name;
                result.ptId = this.sampleCount;
                result.gpsSecond = this.score;
                result.ptKind = this.rank;
                result.level = this.level;
                result.depth = this.depth;
                result.ptNumber = this.weight;
                Measurement.setEnabled(result, this.enabled);
                Measurement.setVisible(result, this.visible);
                result.posQuality = this.width;
                result.extraCount = this.height;
                result.extraScale = this.offsetX;
                result.hdop = this.offsetY;
                result.pdop = this.scaleX;
                result.scaleY = this.scaleY;
                result.extraRatioA = this.skewX;
                result.extraRatioB = this.skewY;
                // Freezing the list and clearing bit 17 (-131073 is ~131072) leaves the message
                // and the builder sharing one unmodifiable list. With the bit clear, a later
                // mergeFrom into this builder copies the list before appending, so the built
                // message is not altered afterwards.
                if ((this.bitField & 131072) == 131072) {
                    this.samples = Collections.unmodifiableList(this.samples);
                    this.bitField = this.bitField & -131073;
                }
                result.residualList = this.samples;
                // Bit 18 (262144 = 1 << 18) covers velocityList, called weights in the builder.
                if ((this.bitField & 262144) == 262144) {
                    this.weights = Collections.unmodifiableList(this.weights);
                    this.bitField = this.bitField & -262145;
                }
                result.velocityList = this.weights;
                // Bit 19 (524288 = 1 << 19) covers bounds.
                if ((this.bitField & 524288) == 524288) {
                    this.bounds = Collections.unmodifiableList(this.bounds);
                    this.bitField = this.bitField & -524289;
                }
                result.bounds = this.bounds;
                // Same freeze-and-share step for thresholds, using bit 20 (1048576 = 1 << 20).
                // -1048577 is ~1048576.
                if ((this.bitField & 1048576) == 1048576) {
                    this.thresholds = Collections.unmodifiableList(this.thresholds);
                    this.bitField = this.bitField & -1048577;
                }
                result.thresholds = this.thresholds;
                result.clkErrorShift = this.minValue;
                result.clkErrorDrift = this.maxValue;
                result.fRatio = this.tolerance;
                result.gamma = this.gamma;
                result.bias = this.bias;
                result.gain = this.gain;
                this.q();
                return result;
            }

            @Override
            public a.c.a.a_2.a_3 b_4(b0 other) {
                if (other instanceof Measurement) {
                    return this.mergeFrom((Measurement) other);
                }
                super.b_4(other);
                return this;
            }

            @Override
            public MeasurementBuilder a(a.c.a.i input, r extensionRegistry) {
                try {
                    Measurement parsedPartial = null;
                    Measurement parsed;
                    try {
                        try {
                            parsed = Measurement.PARSER.a(input, extensionRegistry);
                        } catch (v e) {
                            parsedPartial = (Measurement) e.a;
                            throw e.e();
                        }
                    } catch (Throwable e) {
                        // When parsing fails, the partial message taken from the exception is
                        // merged before rethrowing. The builder therefore keeps every field read
                        // before the error.
                        if (parsedPartial != null) {
                            this.mergeFrom(parsedPartial);
                        }
                        throw e;
                    }
                    if (parsed != null) {
                        this.mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Scalars are copied only when they differ from their default, so a zero, false or
             * empty value in the source never clears a value already set here. Zero tests use !=,
             * so -0.0 compares equal to 0.0 and is not copied, while NaN is copied.
             */
            public MeasurementBuilder mergeFrom(Measurement measurement) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (measurement == Measurement.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!measurement.getName().isEmpty()) {
                    this.name = measurement.name;
                    this.r();
                }
                if (measurement.ptId != 0) {
                    this.sampleCount = measurement.ptId;
                    this.r();
                }
                if (measurement.gpsSecond != 0.0) {
                    this.score = measurement.gpsSecond;
                    this.r();
                }
                if (measurement.ptKind != 0) {
                    this.rank = measurement.ptKind;
                    this.r();
                }
                if (measurement.level != 0) {
                    this.level = measurement.level;
                    this.r();
                }
                if (measurement.depth != 0) {
                    this.depth = measurement.depth;
                    this.r();
                }
                if (measurement.ptNumber != 0) {
                    this.weight = measurement.ptNumber;
                    this.r();
                }
                // A false value never overwrites true, since only true is copied.
                if (measurement.enabled) {
                    this.enabled = measurement.enabled;
                    this.r();
                }
                // The message's deleted value goes into the builder's visible field.
                if (measurement.deleted) {
                    this.visible = measurement.deleted;
                    this.r();
                }
                if (measurement.posQuality != 0) {
                    this.width = measurement.posQuality;
                    this.r();
                }
                if (measurement.extraCount != 0) {
                    this.height = measurement.extraCount;
                    this.r();
                }
                if (measurement.extraScale != 0.0f) {
                    this.offsetX = measurement.extraScale;
                    this.r();
                }
                if (measurement.hdop != 0.0f) {
                    this.offsetY = measurement.hdop;
                    this.r();
                }
                if (measurement.pdop != 0.0f) {
                    this.scaleX = measurement.pdop;
                    this.r();
                }
                if (measurement.scaleY != 0.0f) {
                    this.scaleY = measurement.scaleY;
                    this.r();
                }
                if (measurement.extraRatioA != 0.0f) {
                    this.skewX = measurement.extraRatioA;
                    this.r();
                }
                if (measurement.extraRatioB != 0.0f) {
                    this.skewY = measurement.extraRatioB;
                    this.r();
                }
                // When the builder list is empty, the other list is adopted by reference and bit
                // 17 is cleared, marking it as not owned. Otherwise the builder copies its list
                // into an ArrayList once, sets the bit, and appends. Because of that copy, an
                // adopted list is never appended to in place.
                if (!measurement.residualList.isEmpty()) {
                    if (this.samples.isEmpty()) {
                        this.samples = measurement.residualList;
                        this.bitField = this.bitField & -131073;
                    } else {
                        if ((this.bitField & 131072) != 131072) {
                            this.samples = new ArrayList<Double>(this.samples);
                            this.bitField = this.bitField | 131072;
                        }
                        this.samples.addAll(measurement.residualList);
                    }
                    this.r();
                }
                if (!measurement.velocityList.isEmpty()) {
                    if (this.weights.isEmpty()) {
                        this.weights = measurement.velocityList;
                        this.bitField = this.bitField & -262145;
                    } else {
                        if ((this.bitField & 262144) != 262144) {
                            this.weights = new ArrayList<Double>(this.weights);
                            this.bitField = this.bitField | 262144;
                        }
                        this.weights.addAll(measurement.velocityList);
                    }
                    this.r();
                }
                if (!measurement.bounds.isEmpty()) {
                    if (this.bounds.isEmpty()) {
                        this.bounds = measurement.bounds;
                        this.bitField = this.bitField & -524289;
                    } else {
                        if ((this.bitField & 524288) != 524288) {
                            this.bounds = new ArrayList<Double>(this.bounds);
                            this.bitField = this.bitField | 524288;
                        }
                        this.bounds.addAll(measurement.bounds);
                    }
                    this.r();
                }
                if (!measurement.thresholds.isEmpty()) {
                    if (this.thresholds.isEmpty()) {
                        this.thresholds = measurement.thresholds;
                        this.bitField = this.bitField & -1048577;
                    } else {
                        if ((this.bitField & 1048576) != 1048576) {
                            this.thresholds = new ArrayList<Double>(this.thresholds);
                            this.bitField = this.bitField | 1048576;
                        }
                        this.thresholds.addAll(measurement.thresholds);
                    }
                    this.r();
                }
                if (measurement.clkErrorShift != 0.0) {
                    this.minValue = measurement.clkErrorShift;
                    this.r();
                }
                if (measurement.clkErrorDrift != 0.0) {
                    this.maxValue = measurement.clkErrorDrift;
                    this.r();
                }
                if (measurement.fRatio != 0.0f) {
                    this.tolerance = measurement.fRatio;
                    this.r();
                }
                if (measurement.gamma != 0.0f) {
                    this.gamma = measurement.gamma;
                    this.r();
                }
                if (measurement.bias != 0.0f) {
                    this.bias = measurement.bias;
                    this.r();
                }
                if (measurement.gain != 0.0f) {
                    this.gain = measurement.gain;
                    this.r();
                }
                this.r();
                return this;
            }

            @Override
            public t.a_2 d_3(l.g field, Object value) {
                t.e.a(this.p(), field).b(this, value);
                return this;
            }

            @Override
            public b0.a_2 a(l.g field, Object value) {
                t.e.a(this.p(), field).b(this, value);
                return this;
            }

            @Override
            public b0.a_2 a(r0 unknownFields) {
                return this;
            }

            @Override
            public a.c.a.a_2.a_3 b(r0 unknownFields) {
                return this;
            }

            @Override
            public a.c.a.b_2.a_2 c(a.c.a.i input, r extensionRegistry) {
                return this.a(input, extensionRegistry);
            }

            @Override
            public b0.a_2 a(b0 message) {
                return this.mergeFromMessage(message);
            }

            /**
             * Another Measurement goes through the field-by-field merge above. Any other message
             * type falls back to the superclass merge.
             */
            public MeasurementBuilder mergeFromMessage(b0 message) {
                if (message instanceof Measurement) {
                    return this.mergeFrom((Measurement) message);
                }
                super.b_4(message);
                return this;
            }

            @Override
            public t.a_2 c_4(l.g field, Object value) {
                t.e.a(this.p(), field).a(this, value);
                return this;
            }

            @Override
            public b0.a_2 b(l.g field, Object value) {
                t.e.a(this.p(), field).a(this, value);
                return this;
            }

            @Override
            public t.a_2 d_4(r0 unknownFields) {
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    }

}
