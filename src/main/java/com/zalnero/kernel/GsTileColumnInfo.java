/*
 * Holds a tile column's feature type, XY domain and valid top and bottom levels in a native
 * record, read and written one field at a time through kernelJNI with swigCPtr. The three public
 * constructors each create a new native record and own it. The raw-handle constructor owns the
 * record only if told to, and delete() frees it at most once.
 */
package com.zalnero.kernel;

public class GsTileColumnInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsTileColumnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTileColumnInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTileColumnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFeatureType(GsFeatureType value) {
    // value.swigValue() throws NullPointerException on a null argument before any native call is
    // made.
    kernelJNI.GsTileColumnInfo_FeatureType_set(swigCPtr, value.swigValue());
  }

  public GsFeatureType getFeatureType() {
    return GsFeatureType.swigToEnum(kernelJNI.GsTileColumnInfo_FeatureType_get(swigCPtr));
  }

  public void setXYDomain(GsBox value) {
    kernelJNI.GsTileColumnInfo_XYDomain_set(swigCPtr, GsBox.getCPtr(value));
  }

  public GsBox getXYDomain() {
    long cPtr = kernelJNI.GsTileColumnInfo_XYDomain_get(swigCPtr);
    // Wrapped with ownership false, so this box is usable only while this record is alive.
    return (cPtr == 0) ? null : new GsBox(cPtr, false);
  }

  public void setValidTopLevel(int value) {
    kernelJNI.GsTileColumnInfo_ValidTopLevel_set(swigCPtr, value);
  }

  public int getValidTopLevel() {
    return kernelJNI.GsTileColumnInfo_ValidTopLevel_get(swigCPtr);
  }

  public void setValidBottomLevel(int value) {
    kernelJNI.GsTileColumnInfo_ValidBottomLevel_set(swigCPtr, value);
  }

  public int getValidBottomLevel() {
    return kernelJNI.GsTileColumnInfo_ValidBottomLevel_get(swigCPtr);
  }

  public GsTileColumnInfo() {
    this(kernelJNI.new_GsTileColumnInfo__SWIG_0(), true);
  }

  public GsTileColumnInfo(GsTileColumnInfo other) {
    this(kernelJNI.new_GsTileColumnInfo__SWIG_1(GsTileColumnInfo.getCPtr(other)), true);
  }

  public GsTileColumnInfo(GsFeatureType feaTure, GsBox xyDomain) {
    this(kernelJNI.new_GsTileColumnInfo__SWIG_2(feaTure.swigValue(), GsBox.getCPtr(xyDomain)), true);
  }

}
