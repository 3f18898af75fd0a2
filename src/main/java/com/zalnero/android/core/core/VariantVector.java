/*
 * Wraps a native list of Variant values: add and set pass a Variant's pointer along with its
 * wrapper, and get returns a new owned Variant for the element.
 */
package com.zalnero.android.core.core;

/**
 * List of variants.
 */
public class VariantVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VariantVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VariantVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list once, and only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VariantVectorModuleJNI.delete_VariantVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VariantVector() {
    this(VariantVectorModuleJNI.new_VariantVector(), true);
  }

  public long size() {
    return VariantVectorModuleJNI.VariantVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return VariantVectorModuleJNI.VariantVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    VariantVectorModuleJNI.VariantVector_clear(swigCPtr, this);
  }

  /**
   * A null Variant is sent as pointer 0, with null as the wrapper.
   */
  public void add(Variant x) {
    VariantVectorModuleJNI.VariantVector_add(swigCPtr, this, Variant.getCPtr(x), x);
  }

  /**
   * The returned wrapper owns its pointer, so freeing it leaves this list's own handle untouched.
   */
  public Variant get(int i) {
    return new Variant(VariantVectorModuleJNI.VariantVector_get(swigCPtr, this, i), true);
  }

  public void set(int i, Variant val) {
    VariantVectorModuleJNI.VariantVector_set(swigCPtr, this, i, Variant.getCPtr(val), val);
  }
}
