/*
 * Lists the drag modes that cross the native boundary as ints. Each constant is numbered by the
 * no-argument constructor from a shared counter, so NONE, VERTEX and ELEMENT get 0, 1 and 2 in
 * declaration order. swigToEnum maps an int back to its constant.
 */
package com.zalnero.android.core.layers;

/**
 * What a drag on an editable layer changes.
 */
public enum ModifyMode {
  MODIFY_MODE_NONE,
  MODIFY_MODE_VERTEX,
  MODIFY_MODE_ELEMENT;

  public final int swigValue() {
    return swigValue;
  }

  public static ModifyMode swigToEnum(int swigValue) {
    ModifyMode[] swigValues = ModifyMode.class.getEnumConstants();
    // Here every value equals its position, so swigToEnum(2) returns MODIFY_MODE_ELEMENT on this
    // fast path. Reordering the constants would change the ints that native code receives.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModifyMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any int outside 0 to 2 throws.
    throw new IllegalArgumentException("No enum " + ModifyMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModifyMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModifyMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModifyMode(ModifyMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
