/*
 * Wraps a native billboard style on top of Style and exposes its overlap, placement-priority and
 * DPI-scaling settings through native getters. It keeps its own copy of the pointer, frees the
 * native object through its own delete entry point before calling Style.delete, and can rebuild
 * the right subclass wrapper from a bare pointer using the class name that native code reports.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Base of billboard styles (markers, texts, popups).
 */
public class BillboardStyle extends Style {
  private transient long swigCPtr;

  public BillboardStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BillboardStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The inherited ownership flag is cleared before super.delete(), so the native object is freed
   * only once, here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardStyleModuleJNI.delete_BillboardStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The lookup order is null for zero, then an existing linked Java object, then reflection on the
   * reported class name; a reflection failure is logged and gives null.
   */
  public static BillboardStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // cPtr is passed to the native delete here because the existing Java object is returned in
      // its place.
      BillboardStyleModuleJNI.delete_BillboardStyle(cPtr);
      return (BillboardStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(cPtr, null);
    try {
      // A reported name N becomes the class com.zalnero.android.core.styles.N, which must declare
      // a (long, boolean) constructor.
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (BillboardStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean isHideIfOverlapped() {
    return BillboardStyleModuleJNI.BillboardStyle_isHideIfOverlapped(swigCPtr, this);
  }

  public int getPlacementPriority() {
    return BillboardStyleModuleJNI.BillboardStyle_getPlacementPriority(swigCPtr, this);
  }

  public boolean isScaleWithDPI() {
    return BillboardStyleModuleJNI.BillboardStyle_isScaleWithDPI(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
