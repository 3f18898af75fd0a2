/*
 * Wraps a native layer made of a feature vector, a string key table, a value table, a name, a
 * version and an extent; each is a get/set pair that passes the handle to kernelJNI. Vector
 * getters return views that do not own their storage, which the layer still holds. QueryFeature
 * and ExistFeature look features up by a BigInteger id. AddKey and AddValue add entries to the key
 * and value tables.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsMBLayer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMBLayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMBLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native layer only when this wrapper owns it; zeroing the handle turns later calls
   * into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMBLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setVersion(long value) {
    kernelJNI.GsMBLayer_Version_set(swigCPtr, value);
  }
  
  public long getVersion() {
    return kernelJNI.GsMBLayer_Version_get(swigCPtr);
  }
  
  public void setName(String value) {
    kernelJNI.GsMBLayer_Name_set(swigCPtr, value);
  }
  
  public String getName() {
    return kernelJNI.GsMBLayer_Name_get(swigCPtr);
  }
  
  public void setFeatures(GsMBFeatureVector value) {
    kernelJNI.GsMBLayer_Features_set(swigCPtr, GsMBFeatureVector.getCPtr(value));
  }
  
  /**
   * A zero handle gives null. Otherwise the wrapper is built with ownership false, so deleting it
   * never frees the vector inside the layer.
   */
  public GsMBFeatureVector getFeatures() {
    long cPtr = kernelJNI.GsMBLayer_Features_get(swigCPtr);
    return (cPtr == 0) ? null : new GsMBFeatureVector(cPtr, false);
  }
  
  public void setKeys(GsStringVector value) {
    kernelJNI.GsMBLayer_Keys_set(swigCPtr, GsStringVector.getCPtr(value));
  }
  
  /**
   * The key vector comes back the same way, as a view that does not own its storage.
   */
  public GsStringVector getKeys() {
    long cPtr = kernelJNI.GsMBLayer_Keys_get(swigCPtr);
    return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
  }
  
  public void setValues(GsAnyVector value) {
    kernelJNI.GsMBLayer_Values_set(swigCPtr, GsAnyVector.getCPtr(value));
  }
  
  public GsAnyVector getValues() {
    long cPtr = kernelJNI.GsMBLayer_Values_get(swigCPtr);
    return (cPtr == 0) ? null : new GsAnyVector(cPtr, false);
  }
  
  public void setExtent(long value) {
    kernelJNI.GsMBLayer_Extent_set(swigCPtr, value);
  }
  
  public long getExtent() {
    return kernelJNI.GsMBLayer_Extent_get(swigCPtr);
  }
  
  public GsMBLayer() {
    this(kernelJNI.new_GsMBLayer(), true);
  }
  
  public boolean Save(GsString filePath) {
    return kernelJNI.GsMBLayer_Save(swigCPtr, GsString.getCPtr(filePath));
  }
  
  public boolean IsValid() {
    return kernelJNI.GsMBLayer_IsValid(swigCPtr);
  }
  
  /**
   * The returned feature does not own its handle, so deleting it leaves the layer's feature in
   * place.
   */
  public GsMBFeature QueryFeature(BigInteger id) {
    return new GsMBFeature(kernelJNI.GsMBLayer_QueryFeature(swigCPtr, id), false);
  }
  
  public boolean ExistFeature(BigInteger id) {
    return kernelJNI.GsMBLayer_ExistFeature(swigCPtr, id);
  }
  
  /**
   * The two overloads reach separate native entry points. The one-argument form does not pass
   * copy, so that choice is left to the native side.
   */
  public long AddKey(String key, boolean copy) {
    return kernelJNI.GsMBLayer_AddKey__SWIG_0(swigCPtr, key, copy);
  }
  
  public long AddKey(String key) {
    return kernelJNI.GsMBLayer_AddKey__SWIG_1(swigCPtr, key);
  }
  
  public long AddValue(GsAny value) {
    return kernelJNI.GsMBLayer_AddValue(swigCPtr, GsAny.getCPtr(value));
  }
  
  public void Clear() {
    kernelJNI.GsMBLayer_Clear(swigCPtr);
  }
  
}
