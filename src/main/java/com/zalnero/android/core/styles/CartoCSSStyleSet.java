/*
 * Wraps a native CartoCSS style set that is built from a CartoCSS string, with pointer ownership
 * tracked by swigCMemOwn.
 */
package com.zalnero.android.core.styles;

/**
 * CartoCSS style text with the assets it names.
 */
public class CartoCSSStyleSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CartoCSSStyleSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CartoCSSStyleSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The call is idempotent, and the native object is freed only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CartoCSSStyleSetModuleJNI.delete_CartoCSSStyleSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The native object created from the text is owned, so delete or finalization frees it.
   */
  public CartoCSSStyleSet(String cartoCSS) {
    this(CartoCSSStyleSetModuleJNI.new_CartoCSSStyleSet(cartoCSS), true);
  }
}
