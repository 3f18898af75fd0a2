/*
 * Symbol categories point, line, fill and text, numbered 0 to 3 and passed as ints to
 * GsSymbolLibrary's SymbolByCode and Symbols overloads.
 */
package com.zalnero.kernel;

public enum GsSymbolType {
  ePointSymbol,
  eLineSymbol,
  eFillSymbol,
  eTextSymbol;
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Returns the constant for a native int; for example, 1 gives eLineSymbol through the index fast
   * path, and a value no constant carries throws IllegalArgumentException.
   */
  public static GsSymbolType swigToEnum(int swigValue) {
    GsSymbolType[] swigValues = GsSymbolType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSymbolType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSymbolType.class + " with value " + swigValue);
  }
  
  private GsSymbolType() {
    this.swigValue = SwigNext.next++;
  }
  
  private GsSymbolType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  private GsSymbolType(GsSymbolType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
