/*
 * Three transformation method constants, each carrying an int that native calls receive, such as
 * the method argument of the factory's parameter-based projection. swigToEnum maps an int back to
 * its constant.
 */
package com.zalnero.kernel;

public enum GsCoordinateTransformationMethod {
  ePositionVector,
  eCoordinateFrame,
  eGeocentricTranslation;
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Tries the value as an array index first, then scans every constant. For example, 1 returns
   * eCoordinateFrame on the fast path, while 7 matches nothing and throws
   * IllegalArgumentException.
   */
  public static GsCoordinateTransformationMethod swigToEnum(int swigValue) {
    GsCoordinateTransformationMethod[] swigValues = GsCoordinateTransformationMethod.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsCoordinateTransformationMethod swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsCoordinateTransformationMethod.class + " with value " + swigValue);
  }
  
  /**
   * Numbers the constants in declaration order from 0, giving 0, 1 and 2.
   */
  private GsCoordinateTransformationMethod() {
    this.swigValue = SwigNext.next++;
  }
  
  private GsCoordinateTransformationMethod(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  private GsCoordinateTransformationMethod(GsCoordinateTransformationMethod swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
