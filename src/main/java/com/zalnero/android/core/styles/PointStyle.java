/*
 * Wraps a native point style and reads its bitmap, size and click size through the
 * PointStyleModuleJNI calls. The native pointer is kept both here and in the base style. delete
 * releases this class's copy first and then passes on to the base. swigCreatePolymorphicInstance
 * turns a raw native pointer into the right Java object: either an existing Java object tied to
 * it, or a new proxy found by the native class name.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/**
 * Style of point elements.
 */
public class PointStyle extends Style {
  /**
   * Native pointer of this proxy. It is zero after delete, and every getter passes it to native
   * code without a check.
   */
  private transient long swigCPtr;

  public PointStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector release owned native memory when delete was never called
   * explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a second delete, explicit or from
      // finalize, cannot free the same object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointStyleModuleJNI.delete_PointStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when swigCPtr was already zero, so the base class always gets its own turn to
    // release.
    super.delete();
  }

  public static PointStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PointStyleModuleJNI.PointStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // In this branch the native pointer is passed to delete_PointStyle, and cMemoryOwn is not
      // consulted.
      PointStyleModuleJNI.delete_PointStyle(cPtr);
      return (PointStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PointStyleModuleJNI.PointStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      // Needs a public (long, boolean) constructor. For example, a native name of PointStyle loads
      // com.zalnero.android.core.styles.PointStyle. Any failure, including an unknown name or a
      // failed cast, is logged and leads to the null below.
      return (PointStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Bitmap getBitmap() {
    // Wraps the returned pointer with ownership, so each call gives a new Bitmap that frees its
    // own native handle. No zero check is made here.
    return new Bitmap(PointStyleModuleJNI.PointStyle_getBitmap(swigCPtr, this), true);
  }

  public float getSize() {
    return PointStyleModuleJNI.PointStyle_getSize(swigCPtr, this);
  }

  public float getClickSize() {
    return PointStyleModuleJNI.PointStyle_getClickSize(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return PointStyleModuleJNI.PointStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PointStyleModuleJNI.PointStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PointStyleModuleJNI.PointStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
