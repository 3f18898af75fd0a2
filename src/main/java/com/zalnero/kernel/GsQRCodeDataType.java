/*
 * Maps the native QR data type code to Java. The three constants take 0, 1 and 2 from the shared
 * counter in declaration order, and swigToEnum turns a native int back into a constant.
 */
package com.zalnero.kernel;

public enum GsQRCodeDataType {
    eQRCodeUnknown,
    eQRCodeString,
    eQRCodeBinary;

    public final int swigValue() {
        return swigValue;
    }

    /**
     * For these sequential values the index shortcut always hits, so the loop and the exception
     * are reached only for ints outside 0 to 2.
     */
    public static GsQRCodeDataType swigToEnum(int swigValue) {
        GsQRCodeDataType[] swigValues = GsQRCodeDataType.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (GsQRCodeDataType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + GsQRCodeDataType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsQRCodeDataType() {
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsQRCodeDataType(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsQRCodeDataType(GsQRCodeDataType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
        private static int next = 0;
    }
}
