/*
 * Wraps a native map layer that exposes its names, visibility, scale limits, reference scale, tag,
 * transparency, clip geometry, display filter, projection style and spatial references, plus
 * drawing and extent queries. Most properties are overload pairs where one form reads and the
 * other writes, each a single kernelJNI call on the stored pointer. Values returned as new
 * wrappers (Tag, Extent) are owned. Spatial references, clip geometry and the filter are borrowed.
 * Enums cross the boundary as their swig integer values.
 */
package com.zalnero.kernel;

public class GsLayer extends GsRefObject {
  private transient long swigCPtr;

  public GsLayer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native layer only when owned, zeroes the pointer so repeat calls skip the free, then
   * releases the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String Name() {
    return kernelJNI.GsLayer_Name__SWIG_0(swigCPtr);
  }

  public void Name(String name) {
    kernelJNI.GsLayer_Name__SWIG_1(swigCPtr, name);
  }

  public String AliasName() {
    return kernelJNI.GsLayer_AliasName__SWIG_0(swigCPtr);
  }

  public void AliasName(String value) {
    kernelJNI.GsLayer_AliasName__SWIG_1(swigCPtr, value);
  }

  public boolean Visible() {
    return kernelJNI.GsLayer_Visible__SWIG_0(swigCPtr);
  }

  public void Visible(boolean value) {
    kernelJNI.GsLayer_Visible__SWIG_1(swigCPtr, value);
  }

  public double ReferenceScale() {
    return kernelJNI.GsLayer_ReferenceScale__SWIG_0(swigCPtr);
  }

  public void ReferenceScale(double value) {
    kernelJNI.GsLayer_ReferenceScale__SWIG_1(swigCPtr, value);
  }

  public double MinScale() {
    return kernelJNI.GsLayer_MinScale__SWIG_0(swigCPtr);
  }

  public void MinScale(double scale) {
    kernelJNI.GsLayer_MinScale__SWIG_1(swigCPtr, scale);
  }

  public double MaxScale() {
    return kernelJNI.GsLayer_MaxScale__SWIG_0(swigCPtr);
  }

  public void MaxScale(double scale) {
    kernelJNI.GsLayer_MaxScale__SWIG_1(swigCPtr, scale);
  }

  /**
   * Wrapped with ownership, so the returned GsAny's native value is freed when it is deleted or
   * collected. Storing a tag goes through the setter below.
   */
  public GsAny Tag() {
    return new GsAny(kernelJNI.GsLayer_Tag__SWIG_0(swigCPtr), true);
  }

  public void Tag(GsAny value) {
    kernelJNI.GsLayer_Tag__SWIG_1(swigCPtr, GsAny.getCPtr(value));
  }

  public boolean IsValid() {
    return kernelJNI.GsLayer_IsValid(swigCPtr);
  }

  /**
   * Takes a target spatial reference, passed as 0 when null. The no-argument overload below calls
   * a separate native function, and both return owned boxes.
   */
  public GsBox Extent(GsSpatialReference spatialReference) {
    return new GsBox(kernelJNI.GsLayer_Extent__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(spatialReference)), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsLayer_Extent__SWIG_1(swigCPtr), true);
  }

  public boolean HasSelection() {
    return kernelJNI.GsLayer_HasSelection(swigCPtr);
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsLayer_SpatialReference__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  /**
   * The phase is converted with swigValue(), so a null phase throws NullPointerException before
   * any native call. The track-cancel object is passed by pointer, 0 when null.
   */
  public boolean Draw(GsDisplay display, GsTrackCancel trackCancel, GsDrawPhase phase) {
    return kernelJNI.GsLayer_Draw(swigCPtr, GsDisplay.getCPtr(display), GsTrackCancel.getCPtr(trackCancel), phase.swigValue());
  }

  public void ClipGeometry(GsGeometry clip) {
    kernelJNI.GsLayer_ClipGeometry__SWIG_0(swigCPtr, GsGeometry.getCPtr(clip));
  }

  /**
   * Borrowed geometry: the wrapper does not own it. Returns null when the native call returns
   * zero.
   */
  public GsGeometry ClipGeometry() {
    long cPtr = kernelJNI.GsLayer_ClipGeometry__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  /**
   * Here the setter is native overload 0 and the getter overload 1, the reverse of most accessors
   * in this class.
   */
  public void Transparency(float value) {
    kernelJNI.GsLayer_Transparency__SWIG_0(swigCPtr, value);
  }

  public float Transparency() {
    return kernelJNI.GsLayer_Transparency__SWIG_1(swigCPtr);
  }

  /**
   * Maps the native integer back to the Java enum through swigToEnum.
   */
  public GsProjectionStyle ProjectionStyle() { return GsProjectionStyle.swigToEnum(kernelJNI.GsLayer_ProjectionStyle__SWIG_0(swigCPtr)); }

  public void ProjectionStyle(GsProjectionStyle value) {
    kernelJNI.GsLayer_ProjectionStyle__SWIG_1(swigCPtr, value.swigValue());
  }

  /**
   * This is a separate native call from SpatialReference(). Both return borrowed references that
   * are null when the native pointer is zero.
   */
  public GsSpatialReference SourceSpatialReference() {
    long cPtr = kernelJNI.GsLayer_SourceSpatialReference(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void SpatialReference(GsSpatialReference spatialReference) {
    kernelJNI.GsLayer_SpatialReference__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(spatialReference));
  }

  /**
   * Same reversed numbering as Transparency: the setter is overload 0 and the getter overload 1.
   */
  public void DisplayFilter(GsQueryFilter value) {
    kernelJNI.GsLayer_DisplayFilter__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(value));
  }

  public GsQueryFilter DisplayFilter() {
    long cPtr = kernelJNI.GsLayer_DisplayFilter__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsQueryFilter(cPtr, false);
  }

}
