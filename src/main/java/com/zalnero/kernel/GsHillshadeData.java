/*
 * Wraps a native hillshade parameter record through JNI as paired getters and setters for altitude
 * and azimuth radians, two resolutions, factor, scale and standard deviation. Each accessor reads
 * or writes the native field directly through swigCPtr, so the values live only on the native
 * side.
 */
package com.zalnero.kernel;

public class GsHillshadeData {
  private transient long swigCPtr;
  /**
   * Kept here because this class has no wrapper base class; true means delete frees the native
   * record.
   */
  protected transient boolean swigCMemOwn;

  public GsHillshadeData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsHillshadeData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Not an override, since there is no wrapper base to release. Ownership is cleared before the
   * native delete so a later finalize cannot free the record again, and the pointer is zeroed
   * afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsHillshadeData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAltRadians(double value) {
    kernelJNI.GsHillshadeData_AltRadians_set(swigCPtr, value);
  }

  public double getAltRadians() {
    return kernelJNI.GsHillshadeData_AltRadians_get(swigCPtr);
  }

  public void setAzRadians(double value) {
    kernelJNI.GsHillshadeData_AzRadians_set(swigCPtr, value);
  }

  public double getAzRadians() {
    return kernelJNI.GsHillshadeData_AzRadians_get(swigCPtr);
  }

  public void setNorthSouthResolution(double value) {
    kernelJNI.GsHillshadeData_NorthSouthResolution_set(swigCPtr, value);
  }

  public double getNorthSouthResolution() {
    return kernelJNI.GsHillshadeData_NorthSouthResolution_get(swigCPtr);
  }

  public void setEastWestRedolution(double value) {
    kernelJNI.GsHillshadeData_EastWestRedolution_set(swigCPtr, value);
  }

  public double getEastWestRedolution() {
    return kernelJNI.GsHillshadeData_EastWestRedolution_get(swigCPtr);
  }

  public void setFactor(double value) {
    kernelJNI.GsHillshadeData_Factor_set(swigCPtr, value);
  }

  public double getFactor() {
    return kernelJNI.GsHillshadeData_Factor_get(swigCPtr);
  }

  public void setScale(double value) {
    kernelJNI.GsHillshadeData_Scale_set(swigCPtr, value);
  }

  public double getScale() {
    return kernelJNI.GsHillshadeData_Scale_get(swigCPtr);
  }

  public void setStandardDeviation(double value) {
    kernelJNI.GsHillshadeData_StandardDeviation_set(swigCPtr, value);
  }

  public double getStandardDeviation() {
    return kernelJNI.GsHillshadeData_StandardDeviation_get(swigCPtr);
  }

  public GsHillshadeData() {
    // Allocates a new native record owned by this wrapper.
    this(kernelJNI.new_GsHillshadeData(), true);
  }

}
