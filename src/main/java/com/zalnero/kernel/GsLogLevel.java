/*
 * Mirrors native logging levels as ints. The values rise from eLOGTRACE at -100 to eLOGFATAL at
 * 400, with eLOGALL and eLOGNONE far beyond both ends.
 */
package com.zalnero.kernel;

public enum GsLogLevel {
  eLOGALL(-99999),
  eLOGNONE(99999),
  eLOGTRACE(-100),
  eLOGDEBUG(0),
  eLOGINFO(100),
  eLOGWARN(200),
  eLOGERROR(300),
  eLOGFATAL(400);

  public final int swigValue() {
    return swigValue;
  }

  public static GsLogLevel swigToEnum(int swigValue) {
    GsLogLevel[] swigValues = GsLogLevel.class.getEnumConstants();
    // No constant's value equals its position in the array, so this shortcut never returns and
    // each lookup goes through the loop. An unknown value such as 50 throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsLogLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsLogLevel.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsLogLevel() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsLogLevel(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsLogLevel(GsLogLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Every constant passes a value, so this counter is only written, ending at 400 + 1 = 401.
     */
    private static int next = 0;
  }
}
