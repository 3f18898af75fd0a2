/*
 * Wraps a native map bound to a GsScreenDisplay. It gives access to the map's static and dynamic
 * layer lists, its draw cycle (Update, Paint, Invalidate, Cancel, IsDrawing) and its view extent.
 * The class keeps its own typed handle next to the upcast one held by GsRefObject. Layer vectors,
 * the display and the cancel tracker come back as views that do not own their handles. Layer
 * collections, extents and clones come back as owning wrappers.
 */
package com.zalnero.kernel;

public class GsMap extends GsRefObject {
  private transient long swigCPtr;
  
  public GsMap(long cPtr, boolean cMemoryOwn) {
    // The base receives the handle converted by GsMap_SWIGUpcast, while swigCPtr keeps the handle
    // that the GsMap native calls expect.
    super(kernelJNI.GsMap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The inherited swigCMemOwn is already false when super.delete runs after a GsMap-level free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMap(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsMap(GsScreenDisplay window) {
    this(kernelJNI.new_GsMap(GsScreenDisplay.getCPtr(window)), true);
  }
  
  public GsTrackCancel TrackCancel() {
    long cPtr = kernelJNI.GsMap_TrackCancel(swigCPtr);
    return (cPtr == 0) ? null : new GsTrackCancel(cPtr, false);
  }
  
  public GsScreenDisplay ScreenDisplay() {
    long cPtr = kernelJNI.GsMap_ScreenDisplay(swigCPtr);
    return (cPtr == 0) ? null : new GsScreenDisplay(cPtr, false);
  }
  
  public void Cancel() {
    kernelJNI.GsMap_Cancel(swigCPtr);
  }
  
  public boolean IsDrawing() {
    return kernelJNI.GsMap_IsDrawing(swigCPtr);
  }
  
  public GsLayerVector Layers() {
    long cPtr = kernelJNI.GsMap_Layers(swigCPtr);
    return (cPtr == 0) ? null : new GsLayerVector(cPtr, false);
  }
  
  public GsLayerVector DynamicLayers() {
    long cPtr = kernelJNI.GsMap_DynamicLayers(swigCPtr);
    return (cPtr == 0) ? null : new GsLayerVector(cPtr, false);
  }
  
  /**
   * Unlike Layers, this wrapper owns its handle, so deleting it frees the native collection object
   * that the call returned.
   */
  public GsLayerCollection LayerCollection() {
    long cPtr = kernelJNI.GsMap_LayerCollection(swigCPtr);
    return (cPtr == 0) ? null : new GsLayerCollection(cPtr, true);
  }
  
  public GsLayerCollection DynamicLayerCollection() {
    long cPtr = kernelJNI.GsMap_DynamicLayerCollection(swigCPtr);
    return (cPtr == 0) ? null : new GsLayerCollection(cPtr, true);
  }
  
  public void Update() {
    kernelJNI.GsMap_Update(swigCPtr);
  }
  
  public void Paint(GsDrawPhase phase) {
    // The phase is passed to the native side as its integer code.
    kernelJNI.GsMap_Paint__SWIG_0(swigCPtr, phase.swigValue());
  }
  
  public void Paint() {
    kernelJNI.GsMap_Paint__SWIG_1(swigCPtr);
  }
  
  public void Invalidate() {
    kernelJNI.GsMap_Invalidate(swigCPtr);
  }
  
  public boolean IsValid() {
    return kernelJNI.GsMap_IsValid(swigCPtr);
  }
  
  public GsBox FullExtent() {
    // Each call returns a new owning GsBox that the caller can delete separately from the map.
    return new GsBox(kernelJNI.GsMap_FullExtent(swigCPtr), true);
  }
  
  public void ViewExtent(GsBox box) {
    kernelJNI.GsMap_ViewExtent__SWIG_0(swigCPtr, GsBox.getCPtr(box));
  }
  
  public GsBox ViewExtent() {
    return new GsBox(kernelJNI.GsMap_ViewExtent__SWIG_1(swigCPtr), true);
  }
  
  public boolean Output(GsDisplay display, GsTrackCancel track) {
    return kernelJNI.GsMap_Output(swigCPtr, GsDisplay.getCPtr(display), GsTrackCancel.getCPtr(track));
  }
  
  /**
   * A zero handle from the native clone gives null. Otherwise the caller owns the new map.
   */
  public GsMap Clone() {
    long cPtr = kernelJNI.GsMap_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsMap(cPtr, true);
  }
  
}
