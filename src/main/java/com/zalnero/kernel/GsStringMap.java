/*
 * Wraps a native string-to-string map. The map can be built case-insensitive, with defaults, or as
 * a copy of another map, then filled by AddPair or by parsing a URL query string. Lookups go
 * through Exists and Value, and Keys returns the keys as a GsStringVector. Every instance method
 * forwards this wrapper's handle to kernelJNI.
 */
package com.zalnero.kernel;

public class GsStringMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsStringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsStringMap(boolean bIgnoreCase) {
    this(kernelJNI.new_GsStringMap__SWIG_0(bIgnoreCase), true);
  }

  public GsStringMap() {
    this(kernelJNI.new_GsStringMap__SWIG_1(), true);
  }

  /**
   * A null other passes a 0 handle to the native copy constructor.
   */
  public GsStringMap(GsStringMap other) {
    this(kernelJNI.new_GsStringMap__SWIG_2(GsStringMap.getCPtr(other)), true);
  }

  public void ParseFromUrlQueryString(String str) {
    kernelJNI.GsStringMap_ParseFromUrlQueryString(swigCPtr, str);
  }

  public boolean IgnoreCase() {
    return kernelJNI.GsStringMap_IgnoreCase(swigCPtr);
  }

  public void AddPair(GsKeyValuePair keyValue) {
    kernelJNI.GsStringMap_AddPair__SWIG_0(swigCPtr, GsKeyValuePair.getCPtr(keyValue));
  }

  public void AddPair(String key, String value) {
    kernelJNI.GsStringMap_AddPair__SWIG_1(swigCPtr, key, value);
  }

  public int Count() {
    return kernelJNI.GsStringMap_Count(swigCPtr);
  }

  public void Remove(String key) {
    kernelJNI.GsStringMap_Remove__SWIG_0(swigCPtr, key);
  }

  public void Clear() {
    kernelJNI.GsStringMap_Clear(swigCPtr);
  }

  public boolean Exists(String key) {
    return kernelJNI.GsStringMap_Exists__SWIG_0(swigCPtr, key);
  }

  /**
   * The returned vector owns its native memory and frees it on delete or finalize.
   */
  public GsStringVector Keys() {
    return new GsStringVector(kernelJNI.GsStringMap_Keys(swigCPtr), true);
  }

  /**
   * The GsString is built with ownership set to false, so deleting it never frees the native
   * string it points to.
   */
  public GsString Value(String key) {
    return new GsString(kernelJNI.GsStringMap_Value__SWIG_0(swigCPtr, key), false);
  }

}
