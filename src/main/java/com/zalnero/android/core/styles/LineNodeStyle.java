/*
 * Wraps a native line node style and exposes its bitmap and size as read-only values. Each getter
 * is a native call on the handle in swigCPtr. delete, called explicitly or from finalize, frees
 * that handle when this wrapper owns it. swigCreatePolymorphicInstance turns a raw handle into the
 * proxy class that the native object names.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/**
 * Style of the vertex nodes drawn on a line.
 */
public class LineNodeStyle extends Style {
  /**
   * Native handle for every call here; delete resets it to zero.
   */
  private transient long swigCPtr;

  public LineNodeStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineNodeStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared first and the handle zeroed, so the native style is freed at
   * most once even if finalize follows an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineNodeStyleModuleJNI.delete_LineNodeStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Zero gives null. A director is returned, and the handle is passed to delete_LineNodeStyle.
   * Otherwise reflection builds the named class, and any failure, including a failed cast, is
   * logged and yields null.
   */
  public static LineNodeStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LineNodeStyleModuleJNI.LineNodeStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LineNodeStyleModuleJNI.delete_LineNodeStyle(cPtr);
      return (LineNodeStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LineNodeStyleModuleJNI.LineNodeStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (LineNodeStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Bitmap getBitmap() {
    // The bitmap handle is wrapped directly with ownership true, with no zero check, so each call
    // gives a new Bitmap wrapper.
    return new Bitmap(LineNodeStyleModuleJNI.LineNodeStyle_getBitmap(swigCPtr, this), true);
  }

  public float getSize() {
    return LineNodeStyleModuleJNI.LineNodeStyle_getSize(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return LineNodeStyleModuleJNI.LineNodeStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineNodeStyleModuleJNI.LineNodeStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineNodeStyleModuleJNI.LineNodeStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
