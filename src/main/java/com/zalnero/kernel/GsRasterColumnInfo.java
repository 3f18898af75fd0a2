/*
 * Describes a raster column held in native memory: feature type, box domain, pixel width and
 * height, block size, geo transform, pixel data type and band types. Each getter and setter reads
 * or writes one native field through kernelJNI. The three constructors create an empty, a copied
 * or a fully specified native object, and this wrapper owns it. IsValid leaves the check of these
 * values to native code.
 */
package com.zalnero.kernel;

public class GsRasterColumnInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsRasterColumnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterColumnInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Native memory is freed only while swigCMemOwn is true. Zeroing the pointer makes the
    // finalizer or a repeated delete do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterColumnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFeatureType(GsFeatureType value) {
    // A null value throws NullPointerException from swigValue() before anything is written; the
    // same holds for setDataType.
    kernelJNI.GsRasterColumnInfo_FeatureType_set(swigCPtr, value.swigValue());
  }

  public GsFeatureType getFeatureType() {
    // An integer that matches no GsFeatureType constant makes swigToEnum throw
    // IllegalArgumentException.
    return GsFeatureType.swigToEnum(kernelJNI.GsRasterColumnInfo_FeatureType_get(swigCPtr));
  }

  public void setXYDomain(GsBox value) {
    kernelJNI.GsRasterColumnInfo_XYDomain_set(swigCPtr, GsBox.getCPtr(value));
  }

  public GsBox getXYDomain() {
    long cPtr = kernelJNI.GsRasterColumnInfo_XYDomain_get(swigCPtr);
    // Borrowed wrapper: deleting the returned GsBox frees no native memory; a zero pointer becomes
    // null.
    return (cPtr == 0) ? null : new GsBox(cPtr, false);
  }

  public void setWidth(int value) {
    kernelJNI.GsRasterColumnInfo_Width_set(swigCPtr, value);
  }

  public int getWidth() {
    return kernelJNI.GsRasterColumnInfo_Width_get(swigCPtr);
  }

  public void setHeight(int value) {
    kernelJNI.GsRasterColumnInfo_Height_set(swigCPtr, value);
  }

  public int getHeight() {
    return kernelJNI.GsRasterColumnInfo_Height_get(swigCPtr);
  }

  public void setBlockWidth(int value) {
    kernelJNI.GsRasterColumnInfo_BlockWidth_set(swigCPtr, value);
  }

  public int getBlockWidth() {
    return kernelJNI.GsRasterColumnInfo_BlockWidth_get(swigCPtr);
  }

  public void setBlockHeight(int value) {
    kernelJNI.GsRasterColumnInfo_BlockHeight_set(swigCPtr, value);
  }

  public int getBlockHeight() {
    return kernelJNI.GsRasterColumnInfo_BlockHeight_get(swigCPtr);
  }

  public void setGeoTransform(double[] value) {
    kernelJNI.GsRasterColumnInfo_GeoTransform_set(swigCPtr, value);
  }

  public double[] getGeoTransform() {
    return kernelJNI.GsRasterColumnInfo_GeoTransform_get(swigCPtr);
  }

  public void setDataType(GsRasterDataType value) {
    kernelJNI.GsRasterColumnInfo_DataType_set(swigCPtr, value.swigValue());
  }

  public GsRasterDataType getDataType() {
    return GsRasterDataType.swigToEnum(kernelJNI.GsRasterColumnInfo_DataType_get(swigCPtr));
  }

  public GsIntVector BandTypes() {
    // Returns an owning vector, so the caller's wrapper frees it; the overload below sets the band
    // types from a vector.
    return new GsIntVector(kernelJNI.GsRasterColumnInfo_BandTypes__SWIG_0(swigCPtr), true);
  }

  public void BandTypes(GsIntVector bandTypes) {
    kernelJNI.GsRasterColumnInfo_BandTypes__SWIG_1(swigCPtr, GsIntVector.getCPtr(bandTypes));
  }

  public GsRasterColumnInfo() {
    this(kernelJNI.new_GsRasterColumnInfo__SWIG_0(), true);
  }

  public GsRasterColumnInfo(GsRasterColumnInfo src) {
    // Copy constructor: native code copies src and this wrapper owns the copy; a null src passes
    // pointer 0.
    this(kernelJNI.new_GsRasterColumnInfo__SWIG_1(GsRasterColumnInfo.getCPtr(src)), true);
  }

  public GsRasterColumnInfo(GsBox xyDomain, int width, int height, GsRasterDataType dataType, int[] bandTypes, int bandCount) {
    // bandCount is passed separately from the bandTypes array. dataType must not be null, because
    // its swigValue() is read before the native call.
    this(kernelJNI.new_GsRasterColumnInfo__SWIG_2(GsBox.getCPtr(xyDomain), width, height, dataType.swigValue(), bandTypes, bandCount), true);
  }

  public boolean IsValid() {
    return kernelJNI.GsRasterColumnInfo_IsValid(swigCPtr);
  }

}
