/*
 * Maps button names to the explicit bit codes 0, 1, 2 and 4, which are exchanged with kernelJNI as
 * integers.
 */
package com.zalnero.kernel;

public enum GsButton {
  eNoneButton(0x00),
  eLeftButton(0x01),
  eRightButton(0x02),
  eMiddleButton(0x04);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Codes 0, 1 and 2 match their positions and are returned from the array. Code 4 is past the end
   * of the array, so the scan finds it. A combined code such as 3 matches no constant and throws
   * IllegalArgumentException.
   */
  public static GsButton swigToEnum(int swigValue) {
    GsButton[] swigValues = GsButton.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsButton swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsButton.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsButton() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsButton(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsButton(GsButton swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
