/*
 * Maps three color selection modes to ints for kernelJNI. eColorSelectionInterpolate is given 0
 * explicitly, which sets the counter to 1, so the next two constants get 1 and 2.
 */
package com.zalnero.kernel;

public enum GsColorSelectionMode {
  eColorSelectionInterpolate(0),
  eColorSelectionNearestEntry,
  eColorSelectionExactEntry;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values 0 to 2 match their positions and return through the direct index. Any other value fails
   * the scan and throws IllegalArgumentException.
   */
  public static GsColorSelectionMode swigToEnum(int swigValue) {
    GsColorSelectionMode[] swigValues = GsColorSelectionMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsColorSelectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsColorSelectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsColorSelectionMode() {
    // Takes the counter left by the constant before it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsColorSelectionMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsColorSelectionMode(GsColorSelectionMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
