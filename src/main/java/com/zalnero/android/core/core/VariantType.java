/*
 * Enumerates the kinds a Variant reports, and converts between each constant and the int code the
 * native side uses.
 */
package com.zalnero.android.core.core;

/**
 * Kind of value a Variant holds.
 */
public enum VariantType {
  VARIANT_TYPE_NULL,
  VARIANT_TYPE_STRING,
  VARIANT_TYPE_BOOL,
  VARIANT_TYPE_INTEGER,
  VARIANT_TYPE_DOUBLE,
  VARIANT_TYPE_ARRAY,
  VARIANT_TYPE_OBJECT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, then scans all constants; for example, 3 gives
   * VARIANT_TYPE_INTEGER at once, while 7 or -1 fails both and throws.
   */
  public static VariantType swigToEnum(int swigValue) {
    VariantType[] swigValues = VariantType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VariantType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VariantType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VariantType() {
    // The constants here use this constructor, so codes count up from 0 in declaration order, from
    // NULL at 0 to OBJECT at 6.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VariantType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VariantType(VariantType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
