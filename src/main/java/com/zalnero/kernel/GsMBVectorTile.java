/*
 * Wraps a native vector tile. Parse fills it from a byte array, Save writes it to a file path,
 * Clear empties it, and ExistLayer checks for a layer by name. delete frees the native tile only
 * when this wrapper owns the handle.
 */
package com.zalnero.kernel;

public class GsMBVectorTile {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMBVectorTile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMBVectorTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMBVectorTile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsMBVectorTile() {
    this(kernelJNI.new_GsMBVectorTile(), true);
  }
  
  /**
   * data and order go unchanged to the native parser, which alone decides how order is read.
   */
  public void Parse(byte[] data, int order) {
    kernelJNI.GsMBVectorTile_Parse(swigCPtr, data, order);
  }
  
  public boolean Save(GsString filePath) {
    return kernelJNI.GsMBVectorTile_Save(swigCPtr, GsString.getCPtr(filePath));
  }
  
  public boolean ExistLayer(String layerName, boolean skipSpace) {
    return kernelJNI.GsMBVectorTile_ExistLayer__SWIG_0(swigCPtr, layerName, skipSpace);
  }
  
  /**
   * This form uses its own native entry point and never passes skipSpace.
   */
  public boolean ExistLayer(String layerName) {
    return kernelJNI.GsMBVectorTile_ExistLayer__SWIG_1(swigCPtr, layerName);
  }
  
  public void Clear() {
    kernelJNI.GsMBVectorTile_Clear(swigCPtr);
  }
  
}
