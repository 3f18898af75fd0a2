/*
 * Wraps a native layer collection behind a long handle and forwards each list operation (count,
 * add, insert, remove, move, index lookup, clear, clone) to kernelJNI with that handle. Layers
 * passed in are sent as handles from GsLayer.getCPtr, so a null layer crosses as 0. delete, or
 * finalize when the object is collected, frees the native collection only when this wrapper owns
 * it, and then lets the base class release its own handle.
 */
package com.zalnero.kernel;

public class GsLayerCollection extends GsRefObject {
  private transient long swigCPtr;

  public GsLayerCollection(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by the upcast call, while this class keeps the
    // unconverted one for its own calls.
    super(kernelJNI.GsLayerCollection_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLayerCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLayerCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLayerCollection() {
    this(kernelJNI.new_GsLayerCollection(), true);
  }

  public int Count() {
    return kernelJNI.GsLayerCollection_Count(swigCPtr);
  }

  public GsLayer Layer(int index) {
    long cPtr = kernelJNI.GsLayerCollection_Layer(swigCPtr, index);
    // The layer wrapper is built with ownership false, while Clone passes true for the copy it
    // receives.
    return (cPtr == 0) ? null : new GsLayer(cPtr, false);
  }

  public boolean Add(GsLayer layer) {
    return kernelJNI.GsLayerCollection_Add(swigCPtr, GsLayer.getCPtr(layer));
  }

  public boolean Insert(int index, GsLayer layer) {
    return kernelJNI.GsLayerCollection_Insert(swigCPtr, index, GsLayer.getCPtr(layer));
  }

  public void Clear() {
    kernelJNI.GsLayerCollection_Clear(swigCPtr);
  }

  public boolean Remove(int index) {
    return kernelJNI.GsLayerCollection_Remove__SWIG_0(swigCPtr, index);
  }

  public boolean Remove(GsLayer layer) {
    return kernelJNI.GsLayerCollection_Remove__SWIG_1(swigCPtr, GsLayer.getCPtr(layer));
  }

  public boolean Move(GsLayer layer, int posi) {
    return kernelJNI.GsLayerCollection_Move(swigCPtr, GsLayer.getCPtr(layer), posi);
  }

  public int IndexOf(GsLayer layer) {
    return kernelJNI.GsLayerCollection_IndexOf(swigCPtr, GsLayer.getCPtr(layer));
  }

  public GsLayerCollection Clone() {
    long cPtr = kernelJNI.GsLayerCollection_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsLayerCollection(cPtr, true);
  }

  public GsLayerVector Layers() {
    long cPtr = kernelJNI.GsLayerCollection_Layers(swigCPtr);
    return (cPtr == 0) ? null : new GsLayerVector(cPtr, false);
  }

}
