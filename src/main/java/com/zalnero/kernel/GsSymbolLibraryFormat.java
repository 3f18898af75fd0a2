/*
 * Lists the two formats accepted by GsSymbolLibrary's SaveToString and ToString, each carrying the
 * int sent to the native side. eGeoMapDefineFormat is 0 and eGenernalFormat is 1, numbered in
 * declaration order by the counter in SwigNext.
 */
package com.zalnero.kernel;

public enum GsSymbolLibraryFormat {
  eGeoMapDefineFormat,
  eGenernalFormat;
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Maps a native int back to a constant and throws IllegalArgumentException for values such as 5
   * or -1 that match none.
   */
  public static GsSymbolLibraryFormat swigToEnum(int swigValue) {
    GsSymbolLibraryFormat[] swigValues = GsSymbolLibraryFormat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSymbolLibraryFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSymbolLibraryFormat.class + " with value " + swigValue);
  }
  
  private GsSymbolLibraryFormat() {
    this.swigValue = SwigNext.next++;
  }
  
  private GsSymbolLibraryFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  private GsSymbolLibraryFormat(GsSymbolLibraryFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
