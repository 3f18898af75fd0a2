/*
 * Four end-placement choices, eLocateNone through eLocateBoth, carried to and from native code as
 * the ints 0 to 3.
 */
package com.zalnero.kernel;

public enum GsSymbolLocateEndsType {
  eLocateNone,
  eLocateBegin,
  eLocateEnd,
  eLocateBoth;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static GsSymbolLocateEndsType swigToEnum(int swigValue) {
    GsSymbolLocateEndsType[] swigValues = GsSymbolLocateEndsType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSymbolLocateEndsType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSymbolLocateEndsType.class + " with value " + swigValue);
  }
  
  private GsSymbolLocateEndsType() {
    this.swigValue = SwigNext.next++;
  }
  
  private GsSymbolLocateEndsType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  private GsSymbolLocateEndsType(GsSymbolLocateEndsType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * The counter lives in a nested class because a Java enum constructor may not read a
   * non-constant static field of its own enum; each no-argument constructor takes the next value
   * and then increments it.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
