/*
 * Names padding modes with integer codes for kernelJNI. Codes start at 1, so None is 1, PKCS7 2,
 * Zeros 3, ANSIX923 4 and ISO10126 5.
 */
package com.zalnero.kernel;

public enum GsPaddingMode {
  /**
   * The explicit 1 sets the counter to 2, and the later constants continue from there.
   */
  None(1),
  PKCS7,
  Zeros,
  ANSIX923,
  ISO10126;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Every code is one above its index, so the index shortcut never succeeds. swigToEnum(1) sees
   * PKCS7 with code 2 at index 1, so the loop finds None instead. Codes 0 and 6 throw
   * IllegalArgumentException.
   */
  public static GsPaddingMode swigToEnum(int swigValue) {
    GsPaddingMode[] swigValues = GsPaddingMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPaddingMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPaddingMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPaddingMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPaddingMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPaddingMode(GsPaddingMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
