/*
 * Maps native axis-orientation integers 0 through 6 to Java constants and back. Each constant
 * declares its value, and the value matches its declaration position.
 */
package com.zalnero.kernel;

public enum GsAxisOrientation {
  eOther(0),
  eNorth(1),
  eSouth(2),
  eEast(3),
  eWest(4),
  eUp(5),
  eDown(6);

  public final int swigValue() {
    return swigValue;
  }

  public static GsAxisOrientation swigToEnum(int swigValue) {
    GsAxisOrientation[] swigValues = GsAxisOrientation.class.getEnumConstants();
    // The bounds check comes before the array access, so a negative or too-large value never
    // indexes the array. It falls to the scan and then to IllegalArgumentException. For example, 3
    // returns eEast directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsAxisOrientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsAxisOrientation.class + " with value " + swigValue);
  }

  private GsAxisOrientation() {
    this.swigValue = SwigNext.next++;
  }

  private GsAxisOrientation(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit value moves the shared counter to value+1, and the no-argument constructor
    // would draw its number from there.
    SwigNext.next = swigValue+1;
  }

  private GsAxisOrientation(GsAxisOrientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
