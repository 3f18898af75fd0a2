/*
 * Holds one datum record in native memory. It stores ids for the datum, its ellipsoid and primary
 * meridian, descriptive strings, and a shift, rotate and scale parameter set. Each get/set pair
 * reads or writes one native field directly through kernelJNI, so changes are visible to any other
 * wrapper of the same pointer. Only the no-arg constructor allocates; a wrapper built from a raw
 * pointer owns it only when cMemoryOwn is true.
 */
package com.zalnero.kernel;

public class GsDatum {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Used for existing native records; passing false leaves freeing to whoever else holds the
   * pointer.
   */
  public GsDatum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDatum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing: the ownership flag is cleared before the native free and the
   * pointer is zeroed after.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDatum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    kernelJNI.GsDatum_ID_set(swigCPtr, value);
  }

  public int getID() {
    return kernelJNI.GsDatum_ID_get(swigCPtr);
  }

  public void setEllipsoidID(int value) {
    kernelJNI.GsDatum_EllipsoidID_set(swigCPtr, value);
  }

  public int getEllipsoidID() {
    return kernelJNI.GsDatum_EllipsoidID_get(swigCPtr);
  }

  public void setName(String value) {
    kernelJNI.GsDatum_Name_set(swigCPtr, value);
  }

  public String getName() {
    return kernelJNI.GsDatum_Name_get(swigCPtr);
  }

  public void setType(String value) {
    kernelJNI.GsDatum_Type_set(swigCPtr, value);
  }

  public String getType() {
    return kernelJNI.GsDatum_Type_get(swigCPtr);
  }

  public void setPrimaryMeridianID(int value) {
    kernelJNI.GsDatum_PrimaryMeridianID_set(swigCPtr, value);
  }

  public int getPrimaryMeridianID() {
    return kernelJNI.GsDatum_PrimaryMeridianID_get(swigCPtr);
  }

  public void setInformationSource(String value) {
    kernelJNI.GsDatum_InformationSource_set(swigCPtr, value);
  }

  public String getInformationSource() {
    return kernelJNI.GsDatum_InformationSource_get(swigCPtr);
  }

  public void setDataSource(String value) {
    kernelJNI.GsDatum_DataSource_set(swigCPtr, value);
  }

  public String getDataSource() {
    return kernelJNI.GsDatum_DataSource_get(swigCPtr);
  }

  /**
   * This flag is stored on its own; the wrapper does not check it against the ShiftX to
   * ScaleAdjust values below.
   */
  public void setExist7parameters(boolean value) {
    kernelJNI.GsDatum_Exist7parameters_set(swigCPtr, value);
  }

  public boolean getExist7parameters() {
    return kernelJNI.GsDatum_Exist7parameters_get(swigCPtr);
  }

  /**
   * Setters write straight into native memory with no range or NaN check on the Java side.
   */
  public void setShiftX(double value) {
    kernelJNI.GsDatum_ShiftX_set(swigCPtr, value);
  }

  public double getShiftX() {
    return kernelJNI.GsDatum_ShiftX_get(swigCPtr);
  }

  public void setShiftY(double value) {
    kernelJNI.GsDatum_ShiftY_set(swigCPtr, value);
  }

  public double getShiftY() {
    return kernelJNI.GsDatum_ShiftY_get(swigCPtr);
  }

  public void setShiftZ(double value) {
    kernelJNI.GsDatum_ShiftZ_set(swigCPtr, value);
  }

  public double getShiftZ() {
    return kernelJNI.GsDatum_ShiftZ_get(swigCPtr);
  }

  public void setRotateX(double value) {
    kernelJNI.GsDatum_RotateX_set(swigCPtr, value);
  }

  public double getRotateX() {
    return kernelJNI.GsDatum_RotateX_get(swigCPtr);
  }

  public void setRotateY(double value) {
    kernelJNI.GsDatum_RotateY_set(swigCPtr, value);
  }

  public double getRotateY() {
    return kernelJNI.GsDatum_RotateY_get(swigCPtr);
  }

  public void setRotateZ(double value) {
    kernelJNI.GsDatum_RotateZ_set(swigCPtr, value);
  }

  public double getRotateZ() {
    return kernelJNI.GsDatum_RotateZ_get(swigCPtr);
  }

  public void setScaleAdjust(double value) {
    kernelJNI.GsDatum_ScaleAdjust_set(swigCPtr, value);
  }

  public double getScaleAdjust() {
    return kernelJNI.GsDatum_ScaleAdjust_get(swigCPtr);
  }

  public GsDatum() {
    // Allocates a new native record owned by this wrapper, so delete() or finalize frees it.
    this(kernelJNI.new_GsDatum(), true);
  }

}
