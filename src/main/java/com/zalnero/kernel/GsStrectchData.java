/*
 * Holds stretch settings on a native object: minimum, maximum, ratio, lower and upper percent
 * clip, gamma, and a GsStrectchType. Each setting has a get/set pair that calls kernelJNI field
 * accessors directly. Java keeps no copy, so each get reads the current native value. The
 * no-argument constructor creates and owns a new native object, while the handle constructor can
 * wrap one that is owned elsewhere.
 */
package com.zalnero.kernel;

public class GsStrectchData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsStrectchData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStrectchData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native memory only when it is owned; either way, the handle becomes 0 afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStrectchData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMin(double value) {
    kernelJNI.GsStrectchData_Min_set(swigCPtr, value);
  }

  public double getMin() {
    return kernelJNI.GsStrectchData_Min_get(swigCPtr);
  }

  public void setMax(double value) {
    kernelJNI.GsStrectchData_Max_set(swigCPtr, value);
  }

  public double getMax() {
    return kernelJNI.GsStrectchData_Max_get(swigCPtr);
  }

  public void setRatio(double value) {
    kernelJNI.GsStrectchData_Ratio_set(swigCPtr, value);
  }

  public double getRatio() {
    return kernelJNI.GsStrectchData_Ratio_get(swigCPtr);
  }

  public void setPercentClipMin(double value) {
    kernelJNI.GsStrectchData_PercentClipMin_set(swigCPtr, value);
  }

  public double getPercentClipMin() {
    return kernelJNI.GsStrectchData_PercentClipMin_get(swigCPtr);
  }

  public void setPercentClipMax(double value) {
    kernelJNI.GsStrectchData_PercentClipMax_set(swigCPtr, value);
  }

  public double getPercentClipMax() {
    return kernelJNI.GsStrectchData_PercentClipMax_get(swigCPtr);
  }

  public void setGamma(double value) {
    kernelJNI.GsStrectchData_Gamma_set(swigCPtr, value);
  }

  public double getGamma() {
    return kernelJNI.GsStrectchData_Gamma_get(swigCPtr);
  }

  /**
   * Stores the enum's integer, so a null value throws NullPointerException before reaching native
   * code.
   */
  public void setType(GsStrectchType value) {
    kernelJNI.GsStrectchData_Type_set(swigCPtr, value.swigValue());
  }

  /**
   * Converts back through swigToEnum: a stored 6 returns ePercentClip, and an integer with no
   * constant throws IllegalArgumentException.
   */
  public GsStrectchType getType() {
    return GsStrectchType.swigToEnum(kernelJNI.GsStrectchData_Type_get(swigCPtr));
  }

  public GsStrectchData() {
    this(kernelJNI.new_GsStrectchData(), true);
  }

}
