/*
 * Wraps a native tile split as a subclass of GsBaseSplit. It is built with a tile size or without
 * one. Next asks the native side for the next geometry on each call.
 */
package com.zalnero.kernel;

public class GsMemoryTileSplit extends GsBaseSplit {
  private transient long swigCPtr;

  public GsMemoryTileSplit(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMemoryTileSplit_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMemoryTileSplit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMemoryTileSplit(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMemoryTileSplit(int nTileSize) {
    this(kernelJNI.new_GsMemoryTileSplit__SWIG_0(nTileSize), true);
  }

  public GsMemoryTileSplit() {
    this(kernelJNI.new_GsMemoryTileSplit__SWIG_1(), true);
  }

  public GsGeometry Next() {
    long cPtr = kernelJNI.GsMemoryTileSplit_Next(swigCPtr);
    // A zero address becomes null; otherwise the geometry wrapper is marked owner, so each
    // returned geometry is released with its own wrapper.
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

}
