/*
 * Wraps a native popup click record by pointer; the getters read its click type, map position and
 * element position through PopupClickInfoModuleJNI. The record is freed at most once, on delete()
 * or finalize(), and only when this wrapper owns it.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenPos;

/**
 * Click on a popup.
 */
public class PopupClickInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PopupClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means already deleted, so repeated delete() calls and a later finalize() do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PopupClickInfoModuleJNI.delete_PopupClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ClickType getClickType() {
    return ClickType.swigToEnum(PopupClickInfoModuleJNI.PopupClickInfo_getClickType(swigCPtr, this));
  }

  public MapPos getClickPos() {
    return new MapPos(PopupClickInfoModuleJNI.PopupClickInfo_getClickPos(swigCPtr, this), true);
  }

  public ScreenPos getElementClickPos() {
    return new ScreenPos(PopupClickInfoModuleJNI.PopupClickInfo_getElementClickPos(swigCPtr, this), true);
  }
}
