/*
 * Maps the two mirror directions to the int codes used by native calls. swigValue() gives the
 * code, and swigToEnum() turns a code back into a constant.
 */
package com.zalnero.kernel;

public enum GsMirrorType {
  eMirrorHorizontal(0),
  eMirrorVertical(1);

  public final int swigValue() {
    return swigValue;
  }

  public static GsMirrorType swigToEnum(int swigValue) {
    GsMirrorType[] swigValues = GsMirrorType.class.getEnumConstants();
    // Fast path: if the constant at that index has that code, it is returned directly. For
    // example, 1 gives eMirrorVertical. Otherwise a linear scan runs, and a code such as 5 matches
    // nothing and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsMirrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsMirrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsMirrorType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsMirrorType(int swigValue) {
    this.swigValue = swigValue;
    // Records the code after this one in SwigNext.next, which the no-argument constructor uses for
    // constants declared without a code.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsMirrorType(GsMirrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter in a nested class because enum constructors cannot touch the enum's
   * own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
