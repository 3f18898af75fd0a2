/*
 * Java view of the four pyramid origin corners, each carrying the int exchanged with native calls.
 * None has an explicit value, so they take 0 to 3 in declaration order.
 */
package com.zalnero.kernel;

public enum GsPyramidOriginLocation {
    eNorthWest,
    eNorthEast,
    eSouthWest,
    eSouthEast;

    public final int swigValue() {
        return swigValue;
    }

    /**
     * Tries the constant at index swigValue first and falls back to a linear scan, so explicit
     * values that break index order still resolve. An unmatched value throws.
     */
    public static GsPyramidOriginLocation swigToEnum(int swigValue) {
        GsPyramidOriginLocation[] swigValues = GsPyramidOriginLocation.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (GsPyramidOriginLocation swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + GsPyramidOriginLocation.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsPyramidOriginLocation() {
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsPyramidOriginLocation(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsPyramidOriginLocation(GsPyramidOriginLocation swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives outside the enum because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
        private static int next = 0;
    }
}
