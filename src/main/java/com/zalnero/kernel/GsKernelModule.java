/*
 * Flags for kernel modules that can be initialized; each constant carries an explicit int that
 * GsKernel passes to native code, and swigToEnum maps ints back.
 */
package com.zalnero.kernel;

public enum GsKernelModule {
  eKernelDatabase(0x01),
  eKernelSymbol(0x02),
  /**
   * In Java this literal is the int Integer.MIN_VALUE, a negative number with only the top bit
   * set.
   */
  eKernelUser(0x80000000),
  /**
   * -1 has all 32 bits set, so it covers every flag listed above.
   */
  eAllKernelModule(-1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values here do not match positions, so the index shortcut often fails: swigToEnum(1) checks
   * index 1, finds eKernelSymbol's 2, then scans and returns eKernelDatabase. Negative values skip
   * the shortcut and go straight to the scan.
   */
  public static GsKernelModule swigToEnum(int swigValue) {
    GsKernelModule[] swigValues = GsKernelModule.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsKernelModule swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsKernelModule.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsKernelModule() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsKernelModule(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsKernelModule(GsKernelModule swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
