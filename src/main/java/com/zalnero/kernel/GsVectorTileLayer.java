/*
 * Wraps a native vector tile layer built from a GsTileClass, with or without a zoom argument.
 * Renderer either reads a GsVectorTileRenderer wrapper that does not own its renderer or sets one.
 * ClearCache forwards to the native layer. Deletion frees this level first, then the GsTileLayer
 * base.
 */
package com.zalnero.kernel;

public class GsVectorTileLayer extends GsTileLayer {
  private transient long swigCPtr;

  public GsVectorTileLayer(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the address converted to GsTileLayer's native type, and swigCPtr keeps
    // this class's address.
    super(kernelJNI.GsVectorTileLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsVectorTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsVectorTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The inherited ownership flag is already false here, so the base delete follows this level's
    // cleanup.
    super.delete();
  }

  public GsVectorTileLayer(GsTileClass pClass, int zoom) {
    this(kernelJNI.new_GsVectorTileLayer__SWIG_0(GsTileClass.getCPtr(pClass), zoom), true);
  }

  public GsVectorTileLayer(GsTileClass pClass) {
    this(kernelJNI.new_GsVectorTileLayer__SWIG_1(GsTileClass.getCPtr(pClass)), true);
  }

  public GsVectorTileRenderer Renderer() {
    long cPtr = kernelJNI.GsVectorTileLayer_Renderer__SWIG_0(swigCPtr);
    // The returned wrapper never frees the renderer, and address 0 gives null.
    return (cPtr == 0) ? null : new GsVectorTileRenderer(cPtr, false);
  }

  public void Renderer(GsVectorTileRenderer value) {
    kernelJNI.GsVectorTileLayer_Renderer__SWIG_1(swigCPtr, GsVectorTileRenderer.getCPtr(value));
  }

  public void ClearCache() {
    kernelJNI.GsVectorTileLayer_ClearCache(swigCPtr);
  }

}
