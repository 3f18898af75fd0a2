/*
 * Five direction choices, numbered 0 to 4 in declaration order, that are passed to native code as
 * ints and mapped back with swigToEnum.
 */
package com.zalnero.kernel;

public enum GsSymbolLocateDirectionType {
  eDirectionNorth,
  eDirectionLeft,
  eDirectionRight,
  eDirectionBidirectional,
  eDirectionBisector;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static GsSymbolLocateDirectionType swigToEnum(int swigValue) {
    GsSymbolLocateDirectionType[] swigValues = GsSymbolLocateDirectionType.class.getEnumConstants();
    // Fast path: when the values run 0 to n-1, a value doubles as an array index, so 3 returns
    // eDirectionBidirectional directly. The bounds test keeps a value like 9 from indexing past
    // the array before the linear scan and the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSymbolLocateDirectionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSymbolLocateDirectionType.class + " with value " + swigValue);
  }
  
  private GsSymbolLocateDirectionType() {
    this.swigValue = SwigNext.next++;
  }
  
  private GsSymbolLocateDirectionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  private GsSymbolLocateDirectionType(GsSymbolLocateDirectionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
