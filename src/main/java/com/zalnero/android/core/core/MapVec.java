/*
 * Holds a handle to a native vector of two or three components: each constructor builds the value
 * natively, and every accessor, comparison and text form reads through the stored pointer.
 */
package com.zalnero.android.core.core;

/**
 * Vector between two map positions.
 */
public class MapVec {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees at most once per native value: the ownership flag is cleared first, and the pointer is
   * zeroed even for a borrowed value, so later calls pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapVecModuleJNI.delete_MapVec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof MapVec) {
      return MapVecModuleJNI.MapVec_equalsInternal(swigCPtr, this, MapVec.getCPtr((MapVec) obj), (MapVec) obj);
    }
    return false;
  }

  public int hashCode() {
    return MapVecModuleJNI.MapVec_hashCodeInternal(swigCPtr, this);
  }

  /**
   * With this form and the two-argument one, the third component is whatever the native side sets,
   * read back through getZ.
   */
  public MapVec() {
    this(MapVecModuleJNI.new_MapVec__SWIG_0(), true);
  }

  public MapVec(double x, double y) {
    this(MapVecModuleJNI.new_MapVec__SWIG_1(x, y), true);
  }

  public MapVec(double x, double y, double z) {
    this(MapVecModuleJNI.new_MapVec__SWIG_2(x, y, z), true);
  }

  public double getX() {
    return MapVecModuleJNI.MapVec_getX(swigCPtr, this);
  }

  public double getY() {
    return MapVecModuleJNI.MapVec_getY(swigCPtr, this);
  }

  public double getZ() {
    return MapVecModuleJNI.MapVec_getZ(swigCPtr, this);
  }

  public String toString() {
    return MapVecModuleJNI.MapVec_toString(swigCPtr, this);
  }
}
