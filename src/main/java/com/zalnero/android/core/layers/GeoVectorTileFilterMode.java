/*
 * Maps three texture filter modes to integers for native calls. Each constant uses the no-argument
 * constructor, so values count up from 0 in declaration order: NEAREST 0, BILINEAR 1, BICUBIC 2.
 */
package com.zalnero.android.core.layers;

public enum GeoVectorTileFilterMode {
  VECTOR_TILE_FILTER_MODE_NEAREST,
  VECTOR_TILE_FILTER_MODE_BILINEAR,
  VECTOR_TILE_FILTER_MODE_BICUBIC;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static GeoVectorTileFilterMode swigToEnum(int swigValue) {
    GeoVectorTileFilterMode[] swigValues = GeoVectorTileFilterMode.class.getEnumConstants();
    // The fast path uses the value as an index when the constant there matches. Otherwise a linear
    // scan runs, and no match throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GeoVectorTileFilterMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GeoVectorTileFilterMode.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private GeoVectorTileFilterMode() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private GeoVectorTileFilterMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private GeoVectorTileFilterMode(GeoVectorTileFilterMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
