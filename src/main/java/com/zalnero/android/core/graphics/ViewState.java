/*
 * Exposes read-only camera values from a native view state. Zoom, rotation and tilt come back as
 * floats, and the focus position comes back as a new MapPos. Only the handle constructor exists,
 * so instances wrap handles supplied elsewhere, and the caller chooses ownership.
 */
package com.zalnero.android.core.graphics;

import com.zalnero.android.core.core.MapPos;

/**
 * Camera state of a frame.
 */
public class ViewState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ViewState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ViewState obj) {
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
        ViewStateModuleJNI.delete_ViewState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public float getZoom() {
    return ViewStateModuleJNI.ViewState_getZoom(swigCPtr, this);
  }

  public float getRotation() {
    return ViewStateModuleJNI.ViewState_getRotation(swigCPtr, this);
  }

  public float getTilt() {
    return ViewStateModuleJNI.ViewState_getTilt(swigCPtr, this);
  }

  public MapPos getFocusPos() {
    // Unlike the other getters in these files, this one makes no zero check. The returned handle
    // is always wrapped in a fresh MapPos that is marked as owning it.
    return new MapPos(ViewStateModuleJNI.ViewState_getFocusPos(swigCPtr, this), true);
  }
}
