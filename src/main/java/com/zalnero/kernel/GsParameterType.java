/*
 * Names the parameter models as integer codes for native calls. With only no-argument constructors
 * in use, the four constants take codes 0, 1, 2 and 3 in the order written.
 */
package com.zalnero.kernel;

public enum GsParameterType {
  eBursa7Parameter,
  ePlane4Parameter,
  eMolodensky7Parameter,
  eCube4Parameter;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Indexes straight into the constant array when the code matches its slot, and otherwise scans.
   * For example, swigToEnum(2) returns eMolodensky7Parameter, while -1 fails the range test,
   * matches nothing and throws.
   */
  public static GsParameterType swigToEnum(int swigValue) {
    GsParameterType[] swigValues = GsParameterType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsParameterType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsParameterType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsParameterType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsParameterType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsParameterType(GsParameterType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
