/*
 * Owns or borrows a native set of vector elements built from a VectorElementVector. delete and
 * finalize free the native object only when this wrapper owns it.
 */
package com.zalnero.android.core.datasources.components;

import com.zalnero.android.core.vectorelements.VectorElementVector;

/**
 * Elements loaded for one view.
 */
public class VectorData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the pointer is zeroed after the first call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorDataModuleJNI.delete_VectorData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorData(VectorElementVector elements) {
    this(VectorDataModuleJNI.new_VectorData(VectorElementVector.getCPtr(elements), elements), true);
  }

  public VectorElementVector getElements() {
    // Unlike TileData.getData there is no 0 check, so every call gives a new owning
    // VectorElementVector.
    return new VectorElementVector(VectorDataModuleJNI.VectorData_getElements(swigCPtr, this), true);
  }
}
