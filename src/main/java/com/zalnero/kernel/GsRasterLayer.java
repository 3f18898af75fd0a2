/*
 * Wraps a native layer built from a GsRasterClass. Paired overloads read or set the resample
 * algorithm, data set, spatial reference, renderer, show style, and boundary and footprint
 * symbols. Getters return borrowed wrappers, while Extent and Clone return owned ones. Extent can
 * also be asked for in a given spatial reference. DowncastTo turns a GsLayer, such as the result
 * of Clone, back into this type.
 */
package com.zalnero.kernel;

public class GsRasterLayer extends GsLayer {
  /**
   * Pointer as this subtype; GsLayer keeps its own upcast pointer to the same native object.
   */
  private transient long swigCPtr;

  public GsRasterLayer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRasterLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The native object is freed at most once and only if owned. The zeroed pointer turns later
    // calls into no-ops before GsLayer releases its part.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRasterLayer(GsRasterClass rasterClass) {
    // Only the data set's native pointer is passed; this wrapper keeps no Java reference to
    // rasterClass.
    this(kernelJNI.new_GsRasterLayer(GsRasterClass.getCPtr(rasterClass)), true);
  }

  public GsRasterResampleAlg ResampleAlg() {
    // An integer with no matching GsRasterResampleAlg makes swigToEnum throw
    // IllegalArgumentException.
    return GsRasterResampleAlg.swigToEnum(kernelJNI.GsRasterLayer_ResampleAlg__SWIG_0(swigCPtr));
  }

  public void ResampleAlg(GsRasterResampleAlg alg) {
    // A null alg throws NullPointerException at swigValue() before the native call.
    kernelJNI.GsRasterLayer_ResampleAlg__SWIG_1(swigCPtr, alg.swigValue());
  }

  public GsBox Extent(GsSpatialReference destSRS) {
    // Both Extent forms return an owned box; this one takes a target spatial reference and passes
    // 0 for null.
    return new GsBox(kernelJNI.GsRasterLayer_Extent__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(destSRS)), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsRasterLayer_Extent__SWIG_1(swigCPtr), true);
  }

  public GsRasterClass RasterClass() {
    long cPtr = kernelJNI.GsRasterLayer_RasterClass__SWIG_0(swigCPtr);
    // Borrowed wrapper: deleting it does not free the native data set; a zero pointer becomes
    // null.
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, false);
  }

  public void RasterClass(GsRasterClass rasterClass) {
    kernelJNI.GsRasterLayer_RasterClass__SWIG_1(swigCPtr, GsRasterClass.getCPtr(rasterClass));
  }

  public boolean HasSelection() {
    return kernelJNI.GsRasterLayer_HasSelection(swigCPtr);
  }

  public boolean IsValid() {
    return kernelJNI.GsRasterLayer_IsValid(swigCPtr);
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsRasterLayer_SpatialReference__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void SpatialReference(GsSpatialReference spatialRef) {
    kernelJNI.GsRasterLayer_SpatialReference__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(spatialRef));
  }

  public GsRasterRenderer Renderer() {
    long cPtr = kernelJNI.GsRasterLayer_Renderer__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterRenderer(cPtr, false);
  }

  public void Renderer(GsRasterRenderer render) {
    kernelJNI.GsRasterLayer_Renderer__SWIG_1(swigCPtr, GsRasterRenderer.getCPtr(render));
  }

  public GsRasterLayerShowStyle RasterLayerShowStyle() {
    return GsRasterLayerShowStyle.swigToEnum(kernelJNI.GsRasterLayer_RasterLayerShowStyle__SWIG_0(swigCPtr));
  }

  public void RasterLayerShowStyle(GsRasterLayerShowStyle showStyle) {
    // A null showStyle throws NullPointerException before the native call.
    kernelJNI.GsRasterLayer_RasterLayerShowStyle__SWIG_1(swigCPtr, showStyle.swigValue());
  }

  public void BoundarySymbol(GsSymbol symbol) {
    kernelJNI.GsRasterLayer_BoundarySymbol__SWIG_0(swigCPtr, GsSymbol.getCPtr(symbol));
  }

  public GsSymbol BoundarySymbol() {
    long cPtr = kernelJNI.GsRasterLayer_BoundarySymbol__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public void FootPrintSymbol(GsSymbol symbol) {
    kernelJNI.GsRasterLayer_FootPrintSymbol__SWIG_0(swigCPtr, GsSymbol.getCPtr(symbol));
  }

  public GsSymbol FootPrintSymbol() {
    long cPtr = kernelJNI.GsRasterLayer_FootPrintSymbol__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public GsLayer Clone() {
    long cPtr = kernelJNI.GsRasterLayer_Clone(swigCPtr);
    // The clone is wrapped as a plain owned GsLayer, so the raster methods need DowncastTo.
    return (cPtr == 0) ? null : new GsLayer(cPtr, true);
  }

  public static boolean CanDowncast(GsLayer layer) {
    return kernelJNI.GsRasterLayer_CanDowncast(GsLayer.getCPtr(layer));
  }

  public static GsRasterLayer DowncastTo(GsLayer layer) {
    long cPtr = kernelJNI.GsRasterLayer_DowncastTo(GsLayer.getCPtr(layer));
    // The downcast wrapper takes ownership, and a zero pointer yields null; CanDowncast can be
    // checked first.
    return (cPtr == 0) ? null : new GsRasterLayer(cPtr, true);
  }

}
