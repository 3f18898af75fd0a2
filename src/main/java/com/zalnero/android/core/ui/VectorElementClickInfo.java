/*
 * Wraps a native record of a click on a vector element; the getters fetch the click type, the
 * click position, the element's click position, the element and its layer through
 * VectorElementClickInfoModuleJNI. Returned positions are new MapPos wrappers that own their
 * native object.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Click on a vector element.
 */
public class VectorElementClickInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElementClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementClickInfo obj) {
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
        VectorElementClickInfoModuleJNI.delete_VectorElementClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ClickType getClickType() {
    // The native int is turned into a ClickType constant by swigToEnum.
    return ClickType.swigToEnum(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickType(swigCPtr, this));
  }

  public MapPos getClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickPos(swigCPtr, this), true);
  }

  /**
   * Given as a MapPos, whereas PopupClickInfo reports the element position in screen coordinates.
   */
  public MapPos getElementClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getElementClickPos(swigCPtr, this), true);
  }

  public VectorElement getVectorElement() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getVectorElement(swigCPtr, this);
    // A zero native pointer gives null rather than a wrapper around 0.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Layer getLayer() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getLayer(swigCPtr, this);
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }
}
