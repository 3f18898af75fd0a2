/*
 * Java view of the four QR encode levels, carrying the ints that native calls use. eQR_ECLEVEL_L
 * is set to 0 explicitly and the rest continue from the counter.
 */
package com.zalnero.kernel;

public enum GsQREncodeLevel {
    eQR_ECLEVEL_L(0),
    eQR_ECLEVEL_M,
    eQR_ECLEVEL_Q,
    eQR_ECLEVEL_H;

    public final int swigValue() {
        return swigValue;
    }

    public static GsQREncodeLevel swigToEnum(int swigValue) {
        GsQREncodeLevel[] swigValues = GsQREncodeLevel.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (GsQREncodeLevel swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + GsQREncodeLevel.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsQREncodeLevel() {
        this.swigValue = SwigNext.next++;
    }

    /**
     * Sets the counter one past the given value, so after eQR_ECLEVEL_L(0) the next three
     * constants take 1, 2 and 3.
     */
    @SuppressWarnings("unused")
    private GsQREncodeLevel(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsQREncodeLevel(GsQREncodeLevel swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
        private static int next = 0;
    }
}
