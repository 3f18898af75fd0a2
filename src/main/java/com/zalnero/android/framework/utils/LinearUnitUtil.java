/*
 * Represents a linear unit by its meters-per-unit scale and converts values between units by going
 * through meters. Eight predefined units are built by index from three parallel tables of scales,
 * names and abbreviations, which must stay in the same order as the INDEX_ constants and the
 * public constants. Angular values become lengths as arc lengths on a sphere, and equality
 * compares only scales.
 */
package com.zalnero.android.framework.utils;

/**
 * 线 单位
 */
public class LinearUnitUtil extends BaseUnitUtils {

    /**
     * Meters per unit; the position in this table is the unit index shared with unitNames and
     * unitAbbres.
     */
    private static final double[] unitScales = {1609.344,// Mile
            1000, // Kilometer
            0.0254, // Inch
            0.3048, // Foot
            0.9144, // Yard
            0.001, // Millimeter
            0.01, // Centimeter
            1.0 // Meter
    };
    private static final String[] unitNames = {"mile", // Mile
            "kilometer", // Kilometer
            "inch", // Inch
            "foot", // Foot
            "yard", // Yard
            "millimeter", // Millimeter
            "centimeter", // Centimeter
            "meter", // Meter
    };
    private static final String[] unitAbbres = {"mi", // Mile
            "km", // Kilometer
            "in", // Inch
            "ft", // Foot
            "yd", // Yard
            "mm", // Millimeter
            "cm", // Centimeter
            "m", // Meter
    };
    public static final LinearUnitUtil MILE = new LinearUnitUtil(0);
    public static final LinearUnitUtil KILOMETER = new LinearUnitUtil(1);
    public static final LinearUnitUtil INCH = new LinearUnitUtil(2);
    public static final LinearUnitUtil FOOT = new LinearUnitUtil(3);
    public static final LinearUnitUtil YARD = new LinearUnitUtil(4);
    public static final LinearUnitUtil MILLIMETER = new LinearUnitUtil(5);
    public static final LinearUnitUtil CENTIMETER = new LinearUnitUtil(6);
    public static final LinearUnitUtil METER = new LinearUnitUtil(7);
    // Index : 0 Mile
    static final short INDEX_MILE = 0;
    // Index: 1 Kilometer
    static final short INDEX_KILOMETER = 1;
    // Index: 2 Inch
    static final short INDEX_INCH = 2;
    // Index: 3 Foot
    static final short INDEX_FOOT = 3;
    // Index: 4 Yard
    static final short INDEX_YARD = 4;
    // Index: 5 Millimeter
    static final short INDEX_MILLIMETER = 5;
    // Index: 6 Centimeter
    static final short INDEX_CENTIMETER = 6;
    // Index: 7 Meter
    static final short INDEX_METER = 7;
    /**
     * Always 1 / m_Scale, set together with m_Scale in init so conversions can multiply instead of
     * divide.
     */
    protected double m_InverseScale;

    protected double m_Scale;

    public LinearUnitUtil(String name, double scale) {
        init(name, scale);
    }

    public LinearUnitUtil(String name, String abbreviation, double scale) {
        init(name, abbreviation, scale);
    }

    LinearUnitUtil(int linearUnitIndex) {
        init(linearUnitIndex);
    }

    protected LinearUnitUtil() {
    }

    /**
     * Exact double comparison, so only scales taken from the table match; any other scale gives
     * -1.
     */
    int indexOfScale() {
        for (int i = 0; i < unitScales.length; i++) {
            if (m_Scale == unitScales[i]) {
                return i;
            }
        }
        return -1;
    }

    public double getMetersPerUnit() {
        return m_Scale;
    }

    /**
     * E.g. FOOT, built with name "foot" and scale 0.3048, gives UNIT["foot",0.3048].
     */
    public String getWellKnownText() {
        return "UNIT[\"" + name + "\"," + m_Scale + "]";
    }

    @Override
    public double convert(double value, BaseUnitUtils unit) {
        // Linear and angular units are routed to their overloads; any other unit type throws
        // UnsupportedOperationException.
        if (unit instanceof LinearUnitUtil) {
            return this.convert(value, (LinearUnitUtil) unit);
        } else if (unit instanceof AngularUnitUtil) {
            return this.convert(value, (AngularUnitUtil) unit);
        }
        throw new UnsupportedOperationException("Conversion not allowed: LinearUnit to " + unit.getName());
    }

    // 按WGS84长半轴（6378137米）将角度换算为长度
    public double convert(double value, AngularUnitUtil from) {
        // The value is expressed in radians via RADIAN.convert, multiplied by 6378137 m to get an
        // arc length in meters, and then expressed in this unit.
        return convert(AngularUnitUtil.RADIAN.convert(value, from) * 6.378137E06, METER);
    }

    public double convert(double value, AngularUnitUtil from, double EarthRaduis) {
        value = AngularUnitUtil.RADIAN.convert(value, from);
        // A positive radius replaces 6378137 m, and for a radius within 0.1 m of 6371000 with a
        // value in degrees a fixed correction factor is applied first; a zero or negative radius
        // falls back to 6378137 m.
        if (EarthRaduis > 0) {
            if (Math.abs(EarthRaduis - 6.371E06) < 0.1 && AngularUnitUtil.DEGREE.equals(from)) {
                value *= 0.9999994975192626;
            }
            return convert(value * EarthRaduis, METER);
        } else {
            return convert(value * 6.378137E06, METER);
        }
    }


    /**
     * Converts a value given in the argument's unit into this unit. With this=KILOMETER and
     * from=METER, 1500 gives 1500 * 1 * 0.001 = 1.5. Equal scales return the value untouched.
     */
    public double convert(double value, LinearUnitUtil from) {
        double fromM = from.m_Scale;
        if (fromM == this.m_Scale) {
            return value;
        } else {
            // E.g. with this=FOOT and from=MILE, 1 gives 1 * 1609.344 / 0.3048 = 5280.
            return value * fromM * this.m_InverseScale;
        }
    }

    void convert(double[] point, int dimension, int length, LinearUnitUtil from) {
        convert(point, dimension, point, dimension, length, from);
    }

    void convert(double[] from, int fromDimension, double[] to, int toDimension, int length, LinearUnitUtil fromUnit) {
        // length counts pairs: each pass converts two consecutive values, so length 3 converts six
        // entries from the given start indexes onward; passing the same array for both converts in
        // place.
        length -= 1;
        while (length >= 0) {
            to[toDimension++] = convert(from[fromDimension++], fromUnit);
            to[toDimension++] = convert(from[fromDimension++], fromUnit);
            length -= 1;

        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof LinearUnitUtil) {
            return equals((LinearUnitUtil) obj);
        } else {
            return false;
        }
    }

    public boolean equals(LinearUnitUtil unit) {
        // Units with the same scale are equal even when their names differ.
        return this == unit || unit.m_Scale == m_Scale;
    }

    void init(int linearUnitIndex) {
        // Any index outside 0..7 falls back to meter.
        if (!isValid(linearUnitIndex)) {
            linearUnitIndex = INDEX_METER;
        }
        if (linearUnitIndex >= 30) {
            linearUnitIndex = linearUnitIndex - 17;
        }
        init(unitNames[linearUnitIndex], unitAbbres[linearUnitIndex], unitScales[linearUnitIndex]);
    }

    void init(String abbreviation) {
        // Case-sensitive match on the abbreviation; an unknown one throws
        // IllegalArgumentException.
        for (int i = 0; i < unitAbbres.length; i++) {

            if (abbreviation.equals(unitAbbres[i])) {
                init(unitNames[i], unitAbbres[i], unitScales[i]);
                return;
            }
        }
        throw new IllegalArgumentException("Unable to initialize with abbreviation: " + abbreviation);
    }

    private void init(String name, double scale) {
        // A scale not found in the table yields a null abbreviation.
        init(name, getAbbre(scale), scale);
    }

    private void init(String name, String abbreviation, double scale) {
        setName(name);
        setAbbreviation(abbreviation);
        m_Scale = scale;
        // A zero scale makes the inverse infinite.
        m_InverseScale = 1.0 / m_Scale;
    }

    private String getAbbre(double scale) {
        for (int i = 0; i < unitScales.length; i++) {
            if (scale == unitScales[i]) {
                return unitAbbres[i];
            }
        }
        return null;
    }

    static boolean isValid(int linearUnitIndex) {
        // Valid indexes run from mile (0) to meter (7).
        return linearUnitIndex >= INDEX_MILE && linearUnitIndex <= INDEX_METER;
    }

}
