/*
 * Holds the single paint-device capability, eCanGrabWindowImage, whose code is 0.
 * GsPaintDevice.TestCapbility passes that code to kernelJNI.
 */
package com.zalnero.kernel;

public enum GsPaintDeviceCapbility {
  eCanGrabWindowImage;

  public final int swigValue() {
    return swigValue;
  }

  public static GsPaintDeviceCapbility swigToEnum(int swigValue) {
    // With only one constant, only code 0 passes the index shortcut. Any other code falls through
    // the loop and throws IllegalArgumentException.
    GsPaintDeviceCapbility[] swigValues = GsPaintDeviceCapbility.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPaintDeviceCapbility swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPaintDeviceCapbility.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPaintDeviceCapbility() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPaintDeviceCapbility(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPaintDeviceCapbility(GsPaintDeviceCapbility swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because the enum's constructors cannot touch the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
