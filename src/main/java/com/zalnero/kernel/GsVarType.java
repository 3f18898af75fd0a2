/*
 * Maps value types to native integer codes. eEmpty is fixed at -1 and eI1 at 0, and each later
 * constant takes the next number, so eI2 is 1 and eBlob is 13.
 */
package com.zalnero.kernel;

public enum GsVarType {
  eEmpty(-1),
  eI1(0),
  eI2,
  eI4,
  eI8,
  eUI1,
  eUI2,
  eUI4,
  eUI8,
  eR4,
  eR8,
  eString,
  eBool,
  eObject,
  eBlob;

  public final int swigValue() {
    return swigValue;
  }

  public static GsVarType swigToEnum(int swigValue) {
    GsVarType[] swigValues = GsVarType.class.getEnumConstants();
    // Each code sits one below its index, so this test fails for every code (index 0 holds eEmpty
    // with -1) and lookups fall to the loop, where code 0 finds eI1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsVarType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsVarType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsVarType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsVarType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsVarType(GsVarType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
