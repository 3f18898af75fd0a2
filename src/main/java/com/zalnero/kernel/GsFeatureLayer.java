/*
 * Wraps a native feature layer so Java code can drive it through kernelJNI: each method passes the
 * stored native pointer plus its arguments' native pointers, and turns any pointer result back
 * into a wrapper. Objects read from the layer (feature class, renderers, spatial reference,
 * selection sets) come back as borrowed wrappers, so deleting them leaves native memory alone.
 * Extent, Clone and DowncastTo return wrappers that own and later free their object. After
 * delete() every call passes a zero pointer.
 */
package com.zalnero.kernel;

public class GsFeatureLayer extends GsLayer {
  /**
   * Native address of the layer as this class sees it. The base class holds the upcast address,
   * which may differ. It is zero once deleted.
   */
  private transient long swigCPtr;

  public GsFeatureLayer(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type, so inherited methods address the
    // right part of the native object.
    super(kernelJNI.GsFeatureLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFeatureLayer obj) {
    // A null wrapper maps to 0, which is how an absent argument reaches native code as a null
    // pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned native layer when the wrapper is collected, if delete() was not called first.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The inherited ownership flag is cleared before the native delete, so the chained
        // super.delete() sees false and does not free the same object again. A second delete() is
        // skipped by the zero check.
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFeatureLayer(GsFeatureClass featureClass) {
    // The new native layer is owned by this wrapper. A null feature class is passed as a zero
    // pointer.
    this(kernelJNI.new_GsFeatureLayer__SWIG_0(GsFeatureClass.getCPtr(featureClass)), true);
  }

  public GsFeatureLayer() {
    this(kernelJNI.new_GsFeatureLayer__SWIG_1(), true);
  }

  public GsBox Extent(GsSpatialReference spatialReference) {
    return new GsBox(kernelJNI.GsFeatureLayer_Extent__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(spatialReference)), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsFeatureLayer_Extent__SWIG_1(swigCPtr), true);
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsFeatureLayer_SpatialReference__SWIG_0(swigCPtr);
    // Passing false makes this a borrowed view: deleting or collecting it leaves the layer's
    // spatial reference alive. A zero result becomes null.
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public GsFeatureClass FeatureClass() {
    long cPtr = kernelJNI.GsFeatureLayer_FeatureClass__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, false);
  }

  public void FeatureClass(GsFeatureClass featureClass) {
    kernelJNI.GsFeatureLayer_FeatureClass__SWIG_1(swigCPtr, GsFeatureClass.getCPtr(featureClass));
  }

  public GsFeatureRenderer Renderer() {
    long cPtr = kernelJNI.GsFeatureLayer_Renderer__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureRenderer(cPtr, false);
  }

  public void Renderer(GsFeatureRenderer renderer) {
    kernelJNI.GsFeatureLayer_Renderer__SWIG_1(swigCPtr, GsFeatureRenderer.getCPtr(renderer));
  }

  public GsSelectionSet Select(GsQueryFilter filter) {
    long cPtr = kernelJNI.GsFeatureLayer_Select__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(filter));
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, false);
  }

  public GsSelectionSet Select() {
    long cPtr = kernelJNI.GsFeatureLayer_Select__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, false);
  }

  public GsSelectionSet SelectionSet() {
    long cPtr = kernelJNI.GsFeatureLayer_SelectionSet(swigCPtr);
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, false);
  }

  public void ClearSelection() {
    kernelJNI.GsFeatureLayer_ClearSelection(swigCPtr);
  }

  public boolean HasSelection() {
    return kernelJNI.GsFeatureLayer_HasSelection(swigCPtr);
  }

  public void SpatialReference(GsSpatialReference pSpatialReference) {
    kernelJNI.GsFeatureLayer_SpatialReference__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(pSpatialReference));
  }

  public boolean IsValid() {
    return kernelJNI.GsFeatureLayer_IsValid(swigCPtr);
  }

  public GsLayer Clone() {
    long cPtr = kernelJNI.GsFeatureLayer_Clone(swigCPtr);
    // Unlike the getters, the clone is owned and freed along with its wrapper, and it is typed
    // only as the base layer.
    return (cPtr == 0) ? null : new GsLayer(cPtr, true);
  }

  public GsFeatureRenderer SelectionRenderer() {
    long cPtr = kernelJNI.GsFeatureLayer_SelectionRenderer__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureRenderer(cPtr, false);
  }

  public void SelectionRenderer(GsFeatureRenderer renderer) {
    kernelJNI.GsFeatureLayer_SelectionRenderer__SWIG_1(swigCPtr, GsFeatureRenderer.getCPtr(renderer));
  }

  static public boolean CanDowncast(GsLayer layer) {
    // Tests the native type of any layer, so callers can check before calling DowncastTo.
    return kernelJNI.GsFeatureLayer_CanDowncast(GsLayer.getCPtr(layer));
  }

  static public GsFeatureLayer DowncastTo(GsLayer layer) {
    long cPtr = kernelJNI.GsFeatureLayer_DowncastTo(GsLayer.getCPtr(layer));
    // The cast result is wrapped as owned (true), so its delete frees the native object. A zero
    // pointer from the cast becomes null.
    return (cPtr == 0) ? null : new GsFeatureLayer(cPtr, true);
  }

}
