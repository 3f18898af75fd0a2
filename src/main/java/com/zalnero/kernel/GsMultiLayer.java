/*
 * Java handle for a native layer that groups other layers, forwarding calls through kernelJNI with
 * its stored native pointer. Layers exposes the child list as a vector this handle does not own,
 * while Extent, with or without a spatial reference, returns a box the caller owns.
 */
package com.zalnero.kernel;

public class GsMultiLayer extends GsLayer {
  private transient long swigCPtr;

  public GsMultiLayer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMultiLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMultiLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMultiLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMultiLayer() {
    this(kernelJNI.new_GsMultiLayer(), true);
  }

  public GsLayerVector Layers() {
    long cPtr = kernelJNI.GsMultiLayer_Layers(swigCPtr);
    // Not owned: the vector belongs to this layer, so deleting the wrapper leaves the child layers
    // in place.
    return (cPtr == 0) ? null : new GsLayerVector(cPtr, false);
  }

  public GsBox Extent(GsSpatialReference pSRS) {
    return new GsBox(kernelJNI.GsMultiLayer_Extent__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(pSRS)), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsMultiLayer_Extent__SWIG_1(swigCPtr), true);
  }

  public boolean HasSelection() {
    return kernelJNI.GsMultiLayer_HasSelection(swigCPtr);
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsMultiLayer_SpatialReference(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsMultiLayer_IsValid(swigCPtr);
  }

  public static boolean CanDowncast(GsLayer pLayer) {
    return kernelJNI.GsMultiLayer_CanDowncast(GsLayer.getCPtr(pLayer));
  }

  public static GsMultiLayer DowncastTo(GsLayer pLayer) {
    long cPtr = kernelJNI.GsMultiLayer_DowncastTo(GsLayer.getCPtr(pLayer));
    // A nonzero result is wrapped with ownership set, so deleting it frees that native pointer;
    // zero gives null.
    return (cPtr == 0) ? null : new GsMultiLayer(cPtr, true);
  }

}
