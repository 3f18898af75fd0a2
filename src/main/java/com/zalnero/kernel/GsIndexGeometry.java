/*
 * Wraps a native indexed geometry held behind a long pointer, and every method forwards to a
 * matching kernelJNI call with that pointer and its arguments' pointers. Construction takes a
 * GsGeometry, optionally with an error tolerance. The relation queries (touch, within, contain,
 * cross, overlap, disjoin, intersect) decode the native int into GsGeometryRelationResult; most
 * accept a geometry, 2D or 3D points, or 2D or 3D boxes, while IsCross takes only a geometry or
 * boxes. Overlay and clip calls hand back a new owned GsGeometry, or null. After delete the
 * pointer is zero, and any later call passes that zero on.
 */
package com.zalnero.kernel;

public class GsIndexGeometry extends GsRefObject {
  /**
   * Pointer to the native object as this class sees it; the base class keeps its own converted
   * copy, and delete sets both to zero.
   */
  private transient long swigCPtr;

  /**
   * Hands the base class the pointer converted by kernelJNI's upcast call, and keeps the
   * unconverted one for this class's own native calls; cMemoryOwn decides whether delete frees the
   * native object.
   */
  public GsIndexGeometry(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsIndexGeometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0, so the methods below can forward a null argument as a zero pointer
   * without a Java-side check.
   */
  public static long getCPtr(GsIndexGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release the native object; because delete zeroes the pointer, running
   * it after an explicit delete does nothing more.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a finalizer thread and an explicit caller cannot both reach the native
   * delete; only an owning wrapper frees memory, and a borrowed one just drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The inherited ownership flag is cleared before the native delete, so a repeat call, and
        // the base class's delete that follows, find it false.
        swigCMemOwn = false;
        kernelJNI.delete_GsIndexGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when swigCPtr was already zero, so the base class also clears its converted
    // pointer.
    super.delete();
  }

  /**
   * The wrapper is created with ownership true, so it, not the caller, frees the native index;
   * err_tol is passed to the native constructor unchanged.
   */
  public GsIndexGeometry(GsGeometry geo, double err_tol) {
    this(kernelJNI.new_GsIndexGeometry__SWIG_0(GsGeometry.getCPtr(geo), err_tol), true);
  }

  /**
   * Same as the tolerance form, but calls the native overload that takes no tolerance.
   */
  public GsIndexGeometry(GsGeometry geo) {
    this(kernelJNI.new_GsIndexGeometry__SWIG_1(GsGeometry.getCPtr(geo)), true);
  }

  /**
   * Passes geo's pointer, or 0 when geo is null, to the native object; nothing is returned.
   */
  public void Geometry(GsGeometry geo) {
    kernelJNI.GsIndexGeometry_Geometry(swigCPtr, GsGeometry.getCPtr(geo));
  }

  /**
   * Each relation query returns the native int mapped through GsGeometryRelationResult.swigToEnum;
   * the overloads differ only in which native entry point and argument pointer they use.
   */
  public GsGeometryRelationResult IsTouch(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsTouch__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsTouch(GsRawPoint3D pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsTouch__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsTouch(GsRawPoint pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsTouch__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsTouch(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsTouch__SWIG_3(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsTouch(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsTouch__SWIG_4(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsWithin(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsWithin__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsWithin(GsRawPoint3D pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsWithin__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsWithin(GsRawPoint pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsWithin__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsWithin(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsWithin__SWIG_3(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsWithin(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsWithin__SWIG_4(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsContain(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsContain__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsContain(GsRawPoint3D pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsContain__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsContain(GsRawPoint pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsContain__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsContain(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsContain__SWIG_3(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsContain(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsContain__SWIG_4(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  /**
   * Unlike the other relation families, crossing has no point overloads; only a geometry or a 2D
   * or 3D box can be tested.
   */
  public GsGeometryRelationResult IsCross(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsCross__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsCross(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsCross__SWIG_1(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsCross(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsCross__SWIG_2(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsOverlap(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsOverlap__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsOverlap(GsRawPoint3D pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsOverlap__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsOverlap(GsRawPoint pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsOverlap__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsOverlap(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsOverlap__SWIG_3(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsOverlap(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsOverlap__SWIG_4(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsDisjoin(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsDisjoin__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsDisjoin(GsRawPoint3D pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsDisjoin__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsDisjoin(GsRawPoint pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsDisjoin__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsDisjoin(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsDisjoin__SWIG_3(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsDisjoin(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsDisjoin__SWIG_4(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsIntersect(GsGeometry geo) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsIntersect__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo)));
  }

  public GsGeometryRelationResult IsIntersect(GsRawPoint3D pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsIntersect__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsIntersect(GsRawPoint pt) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsIntersect__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pt)));
  }

  public GsGeometryRelationResult IsIntersect(GsBox mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsIntersect__SWIG_3(swigCPtr, GsBox.getCPtr(mbr)));
  }

  public GsGeometryRelationResult IsIntersect(GsBox3D mbr) {
    return GsGeometryRelationResult.swigToEnum(kernelJNI.GsIndexGeometry_IsIntersect__SWIG_4(swigCPtr, GsBox3D.getCPtr(mbr)));
  }

  /**
   * A zero native result becomes null, so callers must check for it; a non-zero result is wrapped
   * with ownership true, and the caller's wrapper then frees it. Union, Difference, SymDifference
   * and Clip follow the same rule.
   */
  public GsGeometry Intersection(GsGeometry geo) {
    long cPtr = kernelJNI.GsIndexGeometry_Intersection(swigCPtr, GsGeometry.getCPtr(geo));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry Union(GsGeometry geo) {
    long cPtr = kernelJNI.GsIndexGeometry_Union(swigCPtr, GsGeometry.getCPtr(geo));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry Difference(GsGeometry geo) {
    long cPtr = kernelJNI.GsIndexGeometry_Difference(swigCPtr, GsGeometry.getCPtr(geo));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry SymDifference(GsGeometry geo) {
    long cPtr = kernelJNI.GsIndexGeometry_SymDifference(swigCPtr, GsGeometry.getCPtr(geo));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  /**
   * The native double is returned as is, with no null or zero mapping on the Java side.
   */
  public double Distance(GsGeometry other) {
    return kernelJNI.GsIndexGeometry_Distance(swigCPtr, GsGeometry.getCPtr(other));
  }

  /**
   * The outside flag is forwarded unchanged and chooses which native clip variant the kernel
   * applies.
   */
  public GsGeometry Clip(GsGeometry other, boolean outside) {
    long cPtr = kernelJNI.GsIndexGeometry_Clip(swigCPtr, GsGeometry.getCPtr(other), outside);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  /**
   * extension must be non-null: its swigValue() is read before the native call, so null raises
   * NullPointerException. A zero result is returned as null.
   */
  public GsPoint ReturnNearestPoint(GsPoint pt, GsSegmentExtension extension) {
    long cPtr = kernelJNI.GsIndexGeometry_ReturnNearestPoint(swigCPtr, GsPoint.getCPtr(pt), extension.swigValue());
    return (cPtr == 0) ? null : new GsPoint(cPtr, true);
  }

}
