/*
 * Maps italic styles to the native int codes; the constructors number the constants 0, 1 and 2 in
 * order, and swigToEnum maps codes back.
 */
package com.zalnero.kernel;

/*
 * 字型倾斜方式
 */
public enum GsItalic {
  eNormalItalic,
  eRightItalic,
  eLeftItalic;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then scans all constants; swigToEnum(1) returns
   * eRightItalic at once, and swigToEnum(5) throws IllegalArgumentException.
   */
  public static GsItalic swigToEnum(int swigValue) {
    GsItalic[] swigValues = GsItalic.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsItalic swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsItalic.class + " with value " + swigValue);
  }

  /**
   * Used by every constant here: each takes the next counter value, giving eNormalItalic 0,
   * eRightItalic 1, eLeftItalic 2.
   */
  @SuppressWarnings("unused")
  private GsItalic() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsItalic(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsItalic(GsItalic swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * An enum constructor may not read the enum's own static fields, so the running counter lives in
   * this nested holder class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
