package com.zalnero.kernel;

/** Enumeration representing different formats used to export and import spatial reference systems. */
public enum GsSpatialReferenceFormat {
  /** Unknown format. */ eUnknownFormat,
  /** Well Known Text format. */ eWktFormat,
  /** XML format. */ eXMLFormat,
  /** PROJ4 format. */ eProj4Format,
  /** ESRI Well Known Text format. */ eESRIWktFormat,
  /** ZalneRo5 format. */ eZalneRo5Format;

  @SuppressWarnings("unchecked")
  public final int swigValue() {
    return swigValue;
  }

  public static GsSpatialReferenceFormat swigToEnum(int swigValue) {
    GsSpatialReferenceFormat[] swigValues = GsSpatialReferenceFormat.class.getEnumConstants();
    // This shortcut works only when a constant's value equals its ordinal. Otherwise the loop
    // below scans every constant, and a value with no match throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSpatialReferenceFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSpatialReferenceFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsSpatialReferenceFormat() {
    // Constants without an explicit value take the running counter, so eUnknownFormat is 0 through
    // eZalneRo5Format at 5.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsSpatialReferenceFormat(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter, and the constants after it continue from value+1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsSpatialReferenceFormat(GsSpatialReferenceFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
