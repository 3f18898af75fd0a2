/*
 * Represents a single geodesic line, fixed at construction by a start point, a start azimuth and a
 * GeoDMask that selects which quantities the native line supports. Position then gives coordinates
 * at a distance s12 along the line. It extends GsGeodesic, and its delete frees its own native
 * object before calling the parent's delete, which then finds ownership already cleared.
 */
package com.zalnero.kernel;

public class GsGeodesicLine extends GsGeodesic {
  private transient long swigCPtr;

  public GsGeodesicLine(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeodesicLine_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeodesicLine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeodesicLine(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Only caps.swigValue() crosses to native code; a null caps throws NullPointerException before
   * any native call is made.
   */
  public GsGeodesicLine(GsSpatialReference spatialReference, double lat1, double lon1, double azi1, GsGeodesicLine.GeoDMask caps) {
    this(kernelJNI.new_GsGeodesicLine__SWIG_0(GsSpatialReference.getCPtr(spatialReference), lat1, lon1, azi1, caps.swigValue()), true);
  }

  public GsGeodesicLine(GsGeodesicLine obj) {
    this(kernelJNI.new_GsGeodesicLine__SWIG_1(GsGeodesicLine.getCPtr(obj)), true);
  }

  public void Position(double s12, double[] lat, double[] lon, double[] azi) {
    kernelJNI.GsGeodesicLine_Position__SWIG_0(swigCPtr, s12, lat, lon, azi);
  }

  public void Position(double s12, double[] lat, double[] lon) {
    kernelJNI.GsGeodesicLine_Position__SWIG_1(swigCPtr, s12, lat, lon);
  }

  /**
   * Each constant carries an explicit code, so the int constructor runs for all of them and the
   * codes do not equal positions.
   */
  public enum GeoDMask {
    eGEOD_NONE(0),
    eGEOD_LATITUDE(128),
    eGEOD_LONGITUDE(264),
    eGEOD_AZIMUTH(512),
    eGEOD_DISTANCE(1025),
    eGEOD_DISTANCE_IN(2051),
    eGEOD_REDUCEDLENGTH(4101),
    eGEOD_GEODESICSCALE(8197),
    eGEOD_AREA(16400),
    eGEOD_ALL(32671);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The index shortcut only fits eGEOD_NONE: swigToEnum(0) finds index 0 holding code 0. For 128
     * the index lies past the ten constants, so the scan runs and finds eGEOD_LATITUDE. For 5,
     * index 5 holds code 8197, so the scan runs, finds no match and throws. A combination such as
     * 128|264 = 392 matches no constant and also throws.
     */
    public static GeoDMask swigToEnum(int swigValue) {
      GeoDMask[] swigValues = GeoDMask.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GeoDMask swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GeoDMask.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GeoDMask() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GeoDMask(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GeoDMask(GeoDMask swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
