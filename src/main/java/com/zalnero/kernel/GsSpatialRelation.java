/*
 * Three spatial relation kinds passed to and from native code by integer value.
 * eSpatialRelationExBoundary is fixed at 0, and the two after it take 1 and 2 from the running
 * counter.
 */
package com.zalnero.kernel;

public enum GsSpatialRelation {
  eSpatialRelationExBoundary(0),
  eSpatialRelationExClementini,
  eSpatialRelationExProper;

  @SuppressWarnings("unchecked")
  public final int swigValue() {
    return swigValue;
  }

  public static GsSpatialRelation swigToEnum(int swigValue) {
    GsSpatialRelation[] swigValues = GsSpatialRelation.class.getEnumConstants();
    // Each constant's value equals its position, so any value from 0 to 2 is found by index; other
    // values fall to the scan and then throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSpatialRelation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSpatialRelation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsSpatialRelation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsSpatialRelation(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to one past an explicit value numbers the constants that follow, so
    // eSpatialRelationExClementini becomes 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsSpatialRelation(GsSpatialRelation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
