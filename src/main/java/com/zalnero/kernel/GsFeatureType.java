/*
 * Maps native feature type codes to Java constants. Constants without an argument take the next
 * code after the previous one: eSimpleFeature is 0, eAnnotationFeature 1, eCompoundFeature 2.
 * Constants with an argument set their code explicitly, for example eImageTileFeature is 8.
 * swigToEnum turns a code from native code back into a constant.
 */
package com.zalnero.kernel;

public enum GsFeatureType {
  eSimpleFeature,
  eAnnotationFeature,
  eCompoundFeature,
  eImageTileFeature(8),
  eTerrainTileFeature(9),
  eModelTileFeature(10),
  ePrevectorTileFeature(11),
  eDynvectorTileFeature(12),
  ePlaceNameTileFeature(13),
  eHypsographyTileFeature(14),
  eDlgTileFeature(23),
  /**
   * Shares code 23 with eDlgTileFeature and eVectorTileFeature. Since 23 equals the constant
   * count, the lookup always scans and returns the first match, eDlgTileFeature.
   */
  eMBTileFeature(23),
  eVectorTileFeature(23),
  eRasterFeature(32),
  eMosaicRasterFeature(33),
  eQuantizedMeshTerrainTileFeature(34),
  eTemporalImageTileFeature(1000),
  eTemporalTerrainTileFeature(1001),
  eTemporalModleDsTileFeature(1002),
  eTemporalPreRaserVectorTileFeature(1003),
  eTemporalDynRaserVectorTileFeature(1004),
  eTemporalPlaceNameDsTileFeature(1005),
  eTemporalColourHypsographyMapTileFeature(1006);

  public final int swigValue() {
    return swigValue;
  }

  public static GsFeatureType swigToEnum(int swigValue) {
    GsFeatureType[] swigValues = GsFeatureType.class.getEnumConstants();
    // The fast path works only where the code equals the position: 0 to 2 hit directly. Code 8
    // sits at index 3, and index 8 holds code 13, so 8 falls through to the linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsFeatureType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsFeatureType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsFeatureType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsFeatureType(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter so a later constant without an argument would continue from this code
    // plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsFeatureType(GsFeatureType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A holder class is needed because enum constructors may not touch the enum's own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
