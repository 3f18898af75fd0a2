/*
 * Mirrors a native integer enumeration for asterisk kinds, with conversions in both directions. No
 * constant declares a value, so each takes the next number from the SwigNext counter in
 * declaration order.
 */
package com.zalnero.kernel;

public enum GsAsteriskType {
  eAsteristkOrdination,
  eAsteristkCross,
  eAsteristkInternal,
  eAsteristkRadiation;

  public final int swigValue() {
    return swigValue;
  }

  public static GsAsteriskType swigToEnum(int swigValue) {
    GsAsteriskType[] swigValues = GsAsteriskType.class.getEnumConstants();
    // The fast path uses the value as an array index when that constant carries the same value. If
    // not, a linear scan follows, and it throws if nothing matches. For example, 2 returns
    // eAsteristkInternal directly, and 9 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsAsteriskType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsAsteriskType.class + " with value " + swigValue);
  }

  private GsAsteriskType() {
    // The counter sits in a nested class because enum constructors cannot read the enum's own
    // static non-constant fields. It yields 0 for eAsteristkOrdination through 3 for
    // eAsteristkRadiation.
    this.swigValue = SwigNext.next++;
  }

  private GsAsteriskType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private GsAsteriskType(GsAsteriskType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
