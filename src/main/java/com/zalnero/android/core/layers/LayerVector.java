/*
 * Wraps a native list of layers. The no-argument constructor allocates an owned native list, and
 * each operation forwards the list handle and this wrapper to LayerVectorModuleJNI. Elements cross
 * as layer handles with their wrappers, and delete frees the list once, only when owned.
 */
package com.zalnero.android.core.layers;

/**
 * List of layers.
 */
public class LayerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayerVector obj) {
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
        LayerVectorModuleJNI.delete_LayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LayerVector() {
    this(LayerVectorModuleJNI.new_LayerVector(), true);
  }

  public long size() {
    return LayerVectorModuleJNI.LayerVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return LayerVectorModuleJNI.LayerVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    LayerVectorModuleJNI.LayerVector_clear(swigCPtr, this);
  }

  public void add(Layer x) {
    LayerVectorModuleJNI.LayerVector_add(swigCPtr, this, Layer.getCPtr(x), x);
  }

  public Layer get(int i) {
    long cPtr = LayerVectorModuleJNI.LayerVector_get(swigCPtr, this, i);
    // Each call wraps the element again through Layer.swigCreatePolymorphicInstance. Two calls for
    // one index may therefore return distinct objects, which still compare equal by raw address.
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int i, Layer val) {
    // The index is an int even though size returns a long. Layer.getCPtr sends a null layer as
    // handle 0.
    LayerVectorModuleJNI.LayerVector_set(swigCPtr, this, i, Layer.getCPtr(val), val);
  }
}
