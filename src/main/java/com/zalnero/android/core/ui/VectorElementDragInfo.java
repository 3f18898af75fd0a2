/*
 * Wraps a native record of an element drag. It holds screen and map positions that can be both
 * read and written, the dragged element, its layer, and whether the whole element or a single
 * vertex moves. Getters return new owning wrappers; setters pass a native pointer plus its wrapper
 * to VectorElementDragInfoModuleJNI.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Drag of a vector element or one of its vertices.
 */
public class VectorElementDragInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElementDragInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementDragInfo obj) {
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
        VectorElementDragInfoModuleJNI.delete_VectorElementDragInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScreenPos getScreenPos() {
    return new ScreenPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getScreenPos(swigCPtr, this), true);
  }

  public void setScreenPos(ScreenPos screenPos) {
    // The ScreenPos is passed beside its pointer so it is not collected while the native call
    // reads it; a null screenPos is sent as pointer 0.
    VectorElementDragInfoModuleJNI.VectorElementDragInfo_setScreenPos(swigCPtr, this, ScreenPos.getCPtr(screenPos), screenPos);
  }

  public MapPos getMapPos() {
    return new MapPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getMapPos(swigCPtr, this), true);
  }

  public void setMapPos(MapPos mapPos) {
    VectorElementDragInfoModuleJNI.VectorElementDragInfo_setMapPos(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos);
  }

  public VectorElement getVectorElement() {
    long cPtr = VectorElementDragInfoModuleJNI.VectorElementDragInfo_getVectorElement(swigCPtr, this);
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public VectorElementDragMode getDragMode() {
    // An int that matches no VectorElementDragMode value makes swigToEnum throw
    // IllegalArgumentException.
    return VectorElementDragMode.swigToEnum(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getDragMode(swigCPtr, this));
  }

  public Layer getLayer() {
    long cPtr = VectorElementDragInfoModuleJNI.VectorElementDragInfo_getLayer(swigCPtr, this);
    // Null when the native side returns a zero pointer; otherwise the wrapper owns the handle.
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }
}
