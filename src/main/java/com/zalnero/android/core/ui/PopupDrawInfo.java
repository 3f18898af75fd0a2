/*
 * Wraps a native popup draw record by pointer; delete() or finalize() frees it once, only if this
 * wrapper owns it, then zeroes the pointer so later calls do nothing.
 */
package com.zalnero.android.core.ui;

/**
 * What a custom popup is drawn for.
 */
public class PopupDrawInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PopupDrawInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupDrawInfo obj) {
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
        PopupDrawInfoModuleJNI.delete_PopupDrawInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
