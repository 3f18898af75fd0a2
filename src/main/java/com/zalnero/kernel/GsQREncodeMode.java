/*
 * Java view of the QR encode modes. eQR_MODE_NUL is -1 and eQR_MODE_NUM is 0, then each later
 * constant takes one more, ending with eQR_MODE_FNC1SECOND at 7.
 */
package com.zalnero.kernel;

public enum GsQREncodeMode {
    eQR_MODE_NUL(-1),
    eQR_MODE_NUM(0),
    eQR_MODE_AN,
    eQR_MODE_8,
    eQR_MODE_KANJI,
    eQR_MODE_STRUCTURE,
    eQR_MODE_ECI,
    eQR_MODE_FNC1FIRST,
    eQR_MODE_FNC1SECOND;

    public final int swigValue() {
        return swigValue;
    }

    /**
     * Here ordinals run one ahead of values, so the index shortcut never matches. For example, 0
     * lands on eQR_MODE_NUL (-1) and falls to the scan, which finds eQR_MODE_NUM. -1 fails the
     * range check and the scan finds eQR_MODE_NUL, while 8 scans without a match and throws.
     */
    public static GsQREncodeMode swigToEnum(int swigValue) {
        GsQREncodeMode[] swigValues = GsQREncodeMode.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (GsQREncodeMode swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + GsQREncodeMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsQREncodeMode() {
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsQREncodeMode(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsQREncodeMode(GsQREncodeMode swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
        private static int next = 0;
    }
}
