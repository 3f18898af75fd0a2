/*
 * Lists the click kinds and maps them to and from the int values used by native code. Each
 * constant takes the no-argument constructor, so values run from 0 to 3 in declaration order,
 * counted through SwigNext.
 */
package com.zalnero.android.core.ui;

/**
 * Kind of click.
 */
public enum ClickType {
  CLICK_TYPE_SINGLE,
  CLICK_TYPE_LONG,
  CLICK_TYPE_DOUBLE,
  CLICK_TYPE_DUAL;

  public final int swigValue() {
    return swigValue;
  }

  public static ClickType swigToEnum(int swigValue) {
    ClickType[] swigValues = ClickType.class.getEnumConstants();
    // Fast path: with values 0 to 3, the index equals the value, so 2 gives CLICK_TYPE_DOUBLE.
    // Other values fall to the scan, and a value such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ClickType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ClickType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ClickType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ClickType(int swigValue) {
    this.swigValue = swigValue;
    // The next implicit value continues after this explicit one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ClickType(ClickType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
