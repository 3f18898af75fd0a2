package app.metrics;

import app.proto.lazy.b0;
import app.proto.lazy.e0;
import app.proto.lazy.i0;
import app.proto.lazy.l;
import app.proto.lazy.p;
import app.proto.lazy.r;
import app.proto.lazy.t;
import java.util.List;

public final class MetricsProto {
    public static final l.b_2 descriptor;
    public static final l.b_2 descriptorFields;
    public static final t.e accessorTableB;
    public static final l.b_2 nestedDescriptor;
    public static final t.e accessorTableC;
    public static l.h extensionRegistry;
    public static final t.e accessorTable;

    // Builds the file descriptor, then the field accessor tables of its message types
    static {
        String[] descriptorData = new String[]{"", "", "", ""};
        l.h.a_2 assigner = new l.h.a_2() {
            @Override
            public p a(l.h descriptor) {
                extensionRegistry = descriptor;
                return null;
            }
        };
        l.h.a(descriptorData, new l.h[0], assigner);
        descriptor = (l.b_2) extensionRegistry.i().get(0);
        String[] accessorNames = new String[]{"", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""};
        accessorTable = new t.e(descriptor, accessorNames);
        descriptorFields = (l.b_2) extensionRegistry.i().get(1);
        String[] names1 = new String[]{"IYear", "IMonth", "IDay", "IHour", "IMin", "FSecond", "", "GpsSecond"};
        accessorTableB = new t.e(descriptorFields, names1);
        nestedDescriptor = (l.b_2) extensionRegistry.i().get(2);
        String[] names0 = new String[]{"PtName", "", "GpsSecond", "", "PosType", "PosMode", "PtNumber", "BSelected", "BDeleted", "PosQuality", "", "", "HDOP", "PDOP", "TDOP", "", "", "", "", "Staneu", "", "ClkErrorShift", "ClkErrorDrift", "FRatio", "RefStaAtennaHeight", "RovStaAtennaHeight", "SuccessRate"};
        accessorTableC = new t.e(nestedDescriptor, names0);
    }

    public static final class Measurement extends t implements e0 {

        public static final Measurement DEFAULT_INSTANCE = new Measurement();
        public static final i0<Measurement> PARSER = new a.c.a.c_2() {
            @Override
            public Object a(a.c.a.i input, r registry) {
                return new Measurement(input);
            }
        };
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
        // Byte sizes of the packed lists, cached by f() for a()
        public int memoizedSerializedSize = -1;
        public List<Double> velocityList;
        public int cachedSize = -1;
        public List<Double> bounds;
        public int pseudoListSize = -1;
        public List<Double> thresholds;
        public int weightListSize = -1;
        public double clkErrorShift;
        public double clkErrorDrift;
        public float fRatio;
        public float gamma;
        public float bias;
        public float gain;
        public byte memoizedIsInitialized = -1;

        @Override
        public void a(a.c.a.j output) throws a.c.a.j.c_2 {
            this.f();
            Object nameValue = this.name;
            a.c.a.h nameBytes;
            if (nameValue instanceof String) {
                nameBytes = a.c.a.h.a((String) nameValue);
                this.name = nameBytes;
            } else {
                nameBytes = (a.c.a.h) nameValue;
            }
            if (!nameBytes.isEmpty()) {
                t.a(output, 1, this.name);
            }

            if (this.ptId != 0) {
                output.e(2, this.ptId);
            }

            if (this.gpsSecond != 0.0D) {
                output.a(3, Double.doubleToRawLongBits(this.gpsSecond));
            }

            if (this.ptKind != 0) {
                output.e(4, this.ptKind);
            }

            if (this.level != 0) {
                output.e(5, this.level);
            }

            if (this.depth != 0) {
                output.e(6, this.depth);
            }

            if (this.ptNumber != 0) {
                output.e(7, this.ptNumber);
            }

            if (this.enabled) {
                output.b(8, this.enabled);
            }

            if (this.deleted) {
                output.b(9, this.deleted);
            }

            if (this.posQuality != 0) {
                output.e(10, this.posQuality);
            }

            if (this.extraCount != 0) {
                output.e(11, this.extraCount);
            }

            if (this.extraScale != 0.0F) {
                output.d(12, Float.floatToRawIntBits(this.extraScale));
            }

            if (this.hdop != 0.0F) {
                output.d(13, Float.floatToRawIntBits(this.hdop));
            }

            if (this.pdop != 0.0F) {
                output.d(14, Float.floatToRawIntBits(this.pdop));
            }

            if (this.scaleY != 0.0F) {
                output.d(15, Float.floatToRawIntBits(this.scaleY));
            }

            if (this.extraRatioA != 0.0F) {
                output.d(16, Float.floatToRawIntBits(this.extraRatioA));
            }

            if (this.extraRatioB != 0.0F) {
                output.d(17, Float.floatToRawIntBits(this.extraRatioB));
            }

            int index;
            if (this.residualList.size() > 0) {
                output.f(146);
                output.f(this.memoizedSerializedSize);
            }

            for (index = 0; index < this.residualList.size(); ++index) {
                double residual = this.residualList.get(index);
                output.b(Double.doubleToRawLongBits(residual));
            }

            if (this.velocityList.size() > 0) {
                output.f(154);
                output.f(this.cachedSize);
            }

            for (index = 0; index < this.velocityList.size(); ++index) {
                double velocity = this.velocityList.get(index);
                output.b(Double.doubleToRawLongBits(velocity));
            }

            if (this.bounds.size() > 0) {
                output.f(162);
                output.f(this.pseudoListSize);
            }

            for (index = 0; index < this.bounds.size(); ++index) {
                double bound = this.bounds.get(index);
                output.b(Double.doubleToRawLongBits(bound));
            }

            if (this.thresholds.size() > 0) {
                output.f(170);
                output.f(this.weightListSize);
            }

            for (index = 0; index < this.thresholds.size(); ++index) {
                double threshold = this.thresholds.get(index);
                output.b(Double.doubleToRawLongBits(threshold));
            }

            if (this.clkErrorShift != 0.0D) {
                output.a(22, Double.doubleToRawLongBits(this.clkErrorShift));
            }

            if (this.clkErrorDrift != 0.0D) {
                output.a(23, Double.doubleToRawLongBits(this.clkErrorDrift));
            }

            if (this.fRatio != 0.0F) {
                output.d(24, Float.floatToRawIntBits(this.fRatio));
            }

            if (this.gamma != 0.0F) {
                output.d(25, Float.floatToRawIntBits(this.gamma));
            }

            if (this.bias != 0.0F) {
                output.d(26, Float.floatToRawIntBits(this.bias));
            }

            if (this.gain != 0.0F) {
                output.d(27, Float.floatToRawIntBits(this.gain));
            }

        }


        @Override
        public int f() {
            int size = this.b;
            if (size != -1) {
                return size;
            } else {
                Object nameValue = this.name;
                a.c.a.h nameBytes;
                if (nameValue instanceof String) {
                    nameBytes = a.c.a.h.a((String) nameValue);
                    this.name = nameBytes;
                } else {
                    nameBytes = (a.c.a.h) nameValue;
                }
                if (!nameBytes.isEmpty()) {
                    size = t.a(1, this.name);
                } else {
                    size = 0;
                }

                if (this.ptId != 0) {
                    size += a.c.a.j.b(2, this.ptId);
                }

                if (this.gpsSecond != 0.0D) {
                    size += a.c.a.j.a(3, this.gpsSecond);
                }

                if (this.ptKind != 0) {
                    size += a.c.a.j.b(4, this.ptKind);
                }

                if (this.level != 0) {
                    size += a.c.a.j.b(5, this.level);
                }

                if (this.depth != 0) {
                    size += a.c.a.j.b(6, this.depth);
                }

                if (this.ptNumber != 0) {
                    size += a.c.a.j.b(7, this.ptNumber);
                }

                if (this.enabled) {
                    size += a.c.a.j.a(8, this.enabled);
                }

                if (this.deleted) {
                    size += a.c.a.j.a(9, this.deleted);
                }

                if (this.posQuality != 0) {
                    size += a.c.a.j.b(10, this.posQuality);
                }

                if (this.extraCount != 0) {
                    size += a.c.a.j.b(11, this.extraCount);
                }

                if (this.extraScale != 0.0F) {
                    size += a.c.a.j.a(12, this.extraScale);
                }

                if (this.hdop != 0.0F) {
                    size += a.c.a.j.a(13, this.hdop);
                }

                if (this.pdop != 0.0F) {
                    size += a.c.a.j.a(14, this.pdop);
                }

                if (this.scaleY != 0.0F) {
                    size += a.c.a.j.a(15, this.scaleY);
                }

                if (this.extraRatioA != 0.0F) {
                    size += a.c.a.j.a(16, this.extraRatioA);
                }

                if (this.extraRatioB != 0.0F) {
                    size += a.c.a.j.a(17, this.extraRatioB);
                }

                // Packed doubles: 8 bytes each, plus a two-byte tag and a length prefix when not empty
                int listSize = 8 * this.residualList.size();
                size += listSize;
                if (!this.residualList.isEmpty()) {
                    size += 2;
                    size += a.c.a.j.a(listSize);
                }

                this.memoizedSerializedSize = listSize;
                listSize = 8 * this.velocityList.size();
                size += listSize;
                if (!this.velocityList.isEmpty()) {
                    size += 2;
                    size += a.c.a.j.a(listSize);
                }

                this.cachedSize = listSize;
                listSize = 8 * this.bounds.size();
                size += listSize;
                if (!this.bounds.isEmpty()) {
                    size += 2;
                    size += a.c.a.j.a(listSize);
                }

                this.pseudoListSize = listSize;
                listSize = 8 * this.thresholds.size();
                size += listSize;
                if (!this.thresholds.isEmpty()) {
                    size += 2;
                    size += a.c.a.j.a(listSize);
                }

                this.weightListSize = listSize;
                if (this.clkErrorShift != 0.0D) {
                    size += a.c.a.j.a(22, this.clkErrorShift);
                }

                if (this.clkErrorDrift != 0.0D) {
                    size += a.c.a.j.a(23, this.clkErrorDrift);
                }

                if (this.fRatio != 0.0F) {
                    size += a.c.a.j.a(24, this.fRatio);
                }

                if (this.gamma != 0.0F) {
                    size += a.c.a.j.a(25, this.gamma);
                }

                if (this.bias != 0.0F) {
                    size += a.c.a.j.a(26, this.bias);
                }

                if (this.gain != 0.0F) {
                    size += a.c.a.j.a(27, this.gain);
                }

                this.b = size;
                return size;
            }
        }


        @Override
        public b0.a_2 b() {
            return DEFAULT_INSTANCE.g();
        }


        @Override
        public b0 c_5() {
            return DEFAULT_INSTANCE;
        }


        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Measurement)) {
                return super.equals(other);
            } else {
                Measurement measurement = (Measurement) other;
                boolean result;
                if (!this.getName().equals(measurement.getName())) {
                    result = false;
                } else if (this.ptId != measurement.ptId) {
                    result = false;
                } else if (Double.doubleToLongBits(this.gpsSecond) != Double.doubleToLongBits(measurement.gpsSecond)) {
                    result = false;
                } else if (this.ptKind != measurement.ptKind) {
                    result = false;
                } else if (this.level != measurement.level) {
                    result = false;
                } else if (this.depth != measurement.depth) {
                    result = false;
                } else if (this.ptNumber != measurement.ptNumber) {
                    result = false;
                } else if (this.enabled != measurement.enabled) {
                    result = false;
                } else if (this.deleted != measurement.deleted) {
                    result = false;
                } else if (this.posQuality != measurement.posQuality) {
                    result = false;
                } else if (this.extraCount != measurement.extraCount) {
                    result = false;
                } else if (Float.floatToIntBits(this.extraScale) != Float.floatToIntBits(measurement.extraScale)) {
                    result = false;
                } else if (Float.floatToIntBits(this.hdop) != Float.floatToIntBits(measurement.hdop)) {
                    result = false;
                } else if (Float.floatToIntBits(this.pdop) != Float.floatToIntBits(measurement.pdop)) {
                    result = false;
                } else if (Float.floatToIntBits(this.scaleY) != Float.floatToIntBits(measurement.scaleY)) {
                    result = false;
                } else if (Float.floatToIntBits(this.extraRatioA) != Float.floatToIntBits(measurement.extraRatioA)) {
                    result = false;
                } else if (Float.floatToIntBits(this.extraRatioB) != Float.floatToIntBits(measurement.extraRatioB)) {
                    result = false;
                } else if (!this.residualList.equals(measurement.residualList)) {
                    result = false;
                } else if (!this.velocityList.equals(measurement.velocityList)) {
                    result = false;
                } else if (!this.bounds.equals(measurement.bounds)) {
                    result = false;
                } else if (!this.thresholds.equals(measurement.thresholds)) {
                    result = false;
                } else if (Double.doubleToLongBits(this.clkErrorShift) != Double.doubleToLongBits(measurement.clkErrorShift)) {
                    result = false;
                } else if (Double.doubleToLongBits(this.clkErrorDrift) != Double.doubleToLongBits(measurement.clkErrorDrift)) {
                    result = false;
                } else if (Float.floatToIntBits(this.fRatio) != Float.floatToIntBits(measurement.fRatio)) {
                    result = false;
                } else if (Float.floatToIntBits(this.gamma) != Float.floatToIntBits(measurement.gamma)) {
                    result = false;
                } else if (Float.floatToIntBits(this.bias) != Float.floatToIntBits(measurement.bias)) {
                    result = false;
                } else if (Float.floatToIntBits(this.gain) != Float.floatToIntBits(measurement.gain)) {
                    result = false;
                } else {
                    result = true;
                }

                return result;
            }
        }
    }
}
