/*
 * Wraps a native capture listener so Java code can receive rendered frames as Bitmap objects. The
 * no-argument constructor creates the native object and links it to this Java instance, so native
 * code can call back into onMapRendered. The (pointer, owner) constructor only adopts a pointer
 * that already exists. swigCPtr and swigCMemOwn together decide whether delete frees the native
 * object, and the two ownership methods hand that duty between Java and native code.
 * swigCreatePolymorphicInstance turns a bare native pointer back into the right Java object.
 */
package com.zalnero.android.core.renderers;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/**
 * Receives a captured frame.
 */
public class RendererCaptureListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RendererCaptureListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RendererCaptureListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and a second call does nothing because the first one zeroes the pointer, which
   * covers a finalize that follows an explicit delete; the native object is freed only if this
   * wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RendererCaptureListenerModuleJNI.delete_RendererCaptureListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RendererCaptureListenerModuleJNI.RendererCaptureListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RendererCaptureListenerModuleJNI.RendererCaptureListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * A zero pointer gives null. If a Java object is linked to the native one, cPtr is passed to the
   * native delete and that object is returned. Otherwise a proxy is built by reflection from the
   * class name, and any failure is logged and gives null.
   */
  public static RendererCaptureListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      RendererCaptureListenerModuleJNI.delete_RendererCaptureListener(cPtr);
      return (RendererCaptureListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.renderers." + name);
      return (RendererCaptureListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof RendererCaptureListener) {
      // Equality is by raw native address, so two separate wrappers of the same native object
      // compare equal.
      return ((RendererCaptureListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the address; equal addresses still give equal hashes,
    // which keeps this consistent with equals.
    return (int) swigGetRawPtr();
  }

  public RendererCaptureListener() {
    this(RendererCaptureListenerModuleJNI.new_RendererCaptureListener(), true);
    // Must run after this(...) has stored the new pointer: it links the native object to this
    // instance so native callbacks reach Java overrides.
    RendererCaptureListenerModuleJNI.RendererCaptureListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onMapRendered(Bitmap bitmap) {
    // An exact instance calls the ordinary native method. A subclass calls the explicit variant so
    // the native base behaviour runs instead of being dispatched back to this Java override.
    if (getClass() == RendererCaptureListener.class)
      RendererCaptureListenerModuleJNI.RendererCaptureListener_onMapRendered(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
    else
      RendererCaptureListenerModuleJNI.RendererCaptureListener_onMapRenderedSwigExplicitRendererCaptureListener(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public long swigGetRawPtr() {
    return RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetDirectorObject(swigCPtr, this);
  }
}
