/*
 * Maps the paint-device kinds onto the integer codes used across the native boundary and back.
 * Every constant here uses the no-argument constructor, so the codes follow declaration order from
 * 0 through 4.
 */
package com.zalnero.kernel;

public enum GsPaintDeviceType {
  eWin32HwndDeviceDC,
  eWin32HwndDeviceD2D,
  eQTBackingStore,
  eOpenGLDevice,
  eOpenGLESDevice;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array slot equal to the code first, then scans every constant. For example,
   * swigToEnum(3) hits slot 3, eOpenGLDevice, directly, while swigToEnum(7) matches nothing and
   * throws IllegalArgumentException.
   */
  public static GsPaintDeviceType swigToEnum(int swigValue) {
    GsPaintDeviceType[] swigValues = GsPaintDeviceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPaintDeviceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPaintDeviceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPaintDeviceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPaintDeviceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPaintDeviceType(GsPaintDeviceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
