/*
 * Wraps a native layer built on a GsTileClass dataset, made either from a dataset or by
 * downcasting a GsLayer. The dataset can be read or replaced through the two TileClass overloads.
 * The extent, spatial reference, validity, selection and Synchronization flag are each read
 * through kernelJNI with swigCPtr.
 */
package com.zalnero.kernel;

public class GsTileLayer extends GsLayer {
  private transient long swigCPtr;

  public GsTileLayer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTileLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTileLayer(GsTileClass pDataset) {
    // A null dataset is sent as handle 0.
    this(kernelJNI.new_GsTileLayer(GsTileClass.getCPtr(pDataset)), true);
  }

  public GsBox Extent(GsSpatialReference sReference) {
    // Each call wraps a new owning box, and it is never null.
    return new GsBox(kernelJNI.GsTileLayer_Extent__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(sReference)), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsTileLayer_Extent__SWIG_1(swigCPtr), true);
  }

  public GsTileClass TileClass() {
    long cPtr = kernelJNI.GsTileLayer_TileClass__SWIG_0(swigCPtr);
    // The wrapper does not own the dataset, so its delete() leaves the native dataset in place.
    return (cPtr == 0) ? null : new GsTileClass(cPtr, false);
  }

  public void TileClass(GsTileClass pDataset) {
    kernelJNI.GsTileLayer_TileClass__SWIG_1(swigCPtr, GsTileClass.getCPtr(pDataset));
  }

  public boolean HasSelection() {
    return kernelJNI.GsTileLayer_HasSelection(swigCPtr);
  }

  public boolean IsValid() {
    return kernelJNI.GsTileLayer_IsValid(swigCPtr);
  }

  public boolean Synchronization() {
    return kernelJNI.GsTileLayer_Synchronization__SWIG_0(swigCPtr);
  }

  public void Synchronization(boolean value) {
    kernelJNI.GsTileLayer_Synchronization__SWIG_1(swigCPtr, value);
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsTileLayer_SpatialReference(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public static boolean CanDowncast(GsLayer layer) {
    return kernelJNI.GsTileLayer_CanDowncast(GsLayer.getCPtr(layer));
  }

  /**
   * Returns null when the native cast gives 0. CanDowncast checks the same thing beforehand
   * without creating a wrapper.
   */
  public static GsTileLayer DowncastTo(GsLayer layer) {
    long cPtr = kernelJNI.GsTileLayer_DowncastTo(GsLayer.getCPtr(layer));
    return (cPtr == 0) ? null : new GsTileLayer(cPtr, true);
  }

}
