/*
 * Wraps a native rectangle given by two MapPos corners and forwards geometry queries to
 * MapBoundsModuleJNI. The center, delta, min and max accessors each wrap the returned pointer in a
 * new owning MapPos or MapVec, so every call yields a separate object. shrinkToIntersection
 * instead changes this instance in place.
 */
package com.zalnero.android.core.core;

public class MapBounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public MapBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapBounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapBoundsModuleJNI.delete_MapBounds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Null and non-MapBounds arguments give false before any native call.
   */
  public boolean equals(Object obj) {
    if(obj instanceof MapBounds) {
      return equalsInternal((MapBounds)obj);
    }
    return false;
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public MapBounds() {
    this(MapBoundsModuleJNI.new_MapBounds__SWIG_0(), true);
  }

  /**
   * The corners go in as a pointer plus the wrapper, and a null corner becomes pointer 0.
   */
  public MapBounds(MapPos min, MapPos max) {
    this(MapBoundsModuleJNI.new_MapBounds__SWIG_1(MapPos.getCPtr(min), min, MapPos.getCPtr(max), max), true);
  }

  private boolean equalsInternal(MapBounds other) {
    return MapBoundsModuleJNI.MapBounds_equalsInternal(swigCPtr, this, MapBounds.getCPtr(other), other);
  }

  /**
   * The caller owns the returned MapPos, which is freed on delete or at finalization.
   */
  public MapPos getCenter() {
    return new MapPos(MapBoundsModuleJNI.MapBounds_getCenter(swigCPtr, this), true);
  }

  public MapVec getDelta() {
    return new MapVec(MapBoundsModuleJNI.MapBounds_getDelta(swigCPtr, this), true);
  }

  public MapPos getMin() {
    return new MapPos(MapBoundsModuleJNI.MapBounds_getMin(swigCPtr, this), true);
  }

  public MapPos getMax() {
    return new MapPos(MapBoundsModuleJNI.MapBounds_getMax(swigCPtr, this), true);
  }

  /**
   * The two contains overloads map to separate native functions, one taking a position and one
   * taking another bounds.
   */
  public boolean contains(MapPos pos) {
    return MapBoundsModuleJNI.MapBounds_contains__SWIG_0(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public boolean contains(MapBounds bounds) {
    return MapBoundsModuleJNI.MapBounds_contains__SWIG_1(swigCPtr, this, MapBounds.getCPtr(bounds), bounds);
  }

  public boolean intersects(MapBounds bounds) {
    return MapBoundsModuleJNI.MapBounds_intersects(swigCPtr, this, MapBounds.getCPtr(bounds), bounds);
  }

  /**
   * Writes into this instance's native object rather than returning a new MapBounds.
   */
  public void shrinkToIntersection(MapBounds other) {
    MapBoundsModuleJNI.MapBounds_shrinkToIntersection(swigCPtr, this, MapBounds.getCPtr(other), other);
  }

  private int hashCodeInternal() {
    return MapBoundsModuleJNI.MapBounds_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return MapBoundsModuleJNI.MapBounds_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MapBoundsModuleJNI.MapBounds_swigGetRawPtr(swigCPtr, this);
  }

}
