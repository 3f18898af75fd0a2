/*
 * Keeps no coordinates in Java: each getter, setter, comparison and toString reads or writes the
 * native position through its pointer, and the public constructors create that position owned by
 * the new wrapper.
 */
package com.zalnero.android.core.core;

/**
 * Position in map coordinates: x, y and an optional height z.
 */
public class MapPos {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroed after the first call, so finalize after an explicit delete does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosModuleJNI.delete_MapPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof MapPos) {
      // Equality is decided natively; any non-MapPos, null included, is unequal.
      return MapPosModuleJNI.MapPos_equalsInternal(swigCPtr, this, MapPos.getCPtr((MapPos) obj), (MapPos) obj);
    }
    return false;
  }

  public int hashCode() {
    return MapPosModuleJNI.MapPos_hashCodeInternal(swigCPtr, this);
  }

  public MapPos() {
    // Each public constructor creates a fresh native position and passes true so this wrapper
    // frees it.
    this(MapPosModuleJNI.new_MapPos__SWIG_0(), true);
  }

  public MapPos(double x, double y) {
    this(MapPosModuleJNI.new_MapPos__SWIG_1(x, y), true);
  }

  public MapPos(double x, double y, double z) {
    this(MapPosModuleJNI.new_MapPos__SWIG_2(x, y, z), true);
  }

  public double getX() {
    return MapPosModuleJNI.MapPos_getX(swigCPtr, this);
  }

  public void setX(double x) {
    // Setters change the native position in place; there is no Java copy to keep in step.
    MapPosModuleJNI.MapPos_setX(swigCPtr, this, x);
  }

  public double getY() {
    return MapPosModuleJNI.MapPos_getY(swigCPtr, this);
  }

  public void setY(double y) {
    MapPosModuleJNI.MapPos_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return MapPosModuleJNI.MapPos_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    MapPosModuleJNI.MapPos_setZ(swigCPtr, this, z);
  }

  public String toString() {
    return MapPosModuleJNI.MapPos_toString(swigCPtr, this);
  }
}
