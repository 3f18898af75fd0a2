/*
 * Wraps a native set of four integer margins, left, top, right and bottom, that popup styles
 * return and the button style builder accepts. The wrapper holds an address and an ownership flag,
 * and each getter reads through BalloonPopupStyleModuleJNI. delete, called directly or from
 * finalize, frees owned native margins once.
 */
package com.zalnero.android.core.styles;

public class BalloonPopupMargins {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BalloonPopupMargins(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupMargins obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free and the address is
   * zeroed, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleModuleJNI.delete_BalloonPopupMargins(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BalloonPopupMargins(int left, int top, int right, int bottom) {
    // Allocates native margins from the four values and owns them. For example, (4, 2, 4, 2) gives
    // left and right 4 and top and bottom 2.
    this(BalloonPopupStyleModuleJNI.new_BalloonPopupMargins(left, top, right, bottom), true);
  }

  public int getLeft() {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getLeft(swigCPtr, this);
  }

  public int getTop() {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getTop(swigCPtr, this);
  }

  public int getRight() {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getRight(swigCPtr, this);
  }

  public int getBottom() {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getBottom(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_swigGetRawPtr(swigCPtr, this);
  }

}
