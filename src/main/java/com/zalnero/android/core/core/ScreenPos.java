/*
 * Keeps a pointer to a native pixel position and forwards construction, coordinate reads,
 * equality, hashing and text to native calls; delete or finalization frees the value only when
 * this wrapper owns it.
 */
package com.zalnero.android.core.core;

/**
 * Position on screen in pixels.
 */
public class ScreenPos {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Used for pointers returned by native calls; cMemoryOwn decides whether delete frees the value.
   */
  public ScreenPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this position into native calls; null maps to the 0 pointer.
   */
  public static long getCPtr(ScreenPos obj) {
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
        ScreenPosModuleJNI.delete_ScreenPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof ScreenPos) {
      return ScreenPosModuleJNI.ScreenPos_equalsInternal(swigCPtr, this, ScreenPos.getCPtr((ScreenPos) obj), (ScreenPos) obj);
    }
    return false;
  }

  public int hashCode() {
    return ScreenPosModuleJNI.ScreenPos_hashCodeInternal(swigCPtr, this);
  }

  public ScreenPos() {
    this(ScreenPosModuleJNI.new_ScreenPos__SWIG_0(), true);
  }

  public ScreenPos(float x, float y) {
    this(ScreenPosModuleJNI.new_ScreenPos__SWIG_1(x, y), true);
  }

  public float getX() {
    return ScreenPosModuleJNI.ScreenPos_getX(swigCPtr, this);
  }

  public float getY() {
    return ScreenPosModuleJNI.ScreenPos_getY(swigCPtr, this);
  }

  public String toString() {
    return ScreenPosModuleJNI.ScreenPos_toString(swigCPtr, this);
  }
}
