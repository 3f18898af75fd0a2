/*
 * Wraps a native polygon style and exposes its outline as a LineStyle through
 * PolygonStyleModuleJNI. The class keeps its own copy of the native pointer alongside the base
 * style's. delete frees the native object only while this wrapper owns it, then passes on to the
 * base delete. swigCreatePolymorphicInstance maps a raw native pointer to an existing Java object
 * or to the proxy class named by native code.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Style of polygon elements: fill color and outline style.
 */
public class PolygonStyle extends Style {
  /**
   * Native pointer; zero after delete.
   */
  private transient long swigCPtr;

  public PolygonStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before the native delete, so repeated delete calls never free the
      // object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonStyleModuleJNI.delete_PolygonStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static PolygonStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PolygonStyleModuleJNI.PolygonStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // This branch sends the incoming pointer to delete_PolygonStyle and ignores cMemoryOwn.
      PolygonStyleModuleJNI.delete_PolygonStyle(cPtr);
      return (PolygonStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PolygonStyleModuleJNI.PolygonStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      // Failure to find, construct or cast the class is logged, and null is returned below.
      return (PolygonStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public LineStyle getLineStyle() {
    long cPtr = PolygonStyleModuleJNI.PolygonStyle_getLineStyle(swigCPtr, this);
    // A zero pointer yields null. Otherwise each call builds a new owning LineStyle wrapper,
    // possibly of a subclass.
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return PolygonStyleModuleJNI.PolygonStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PolygonStyleModuleJNI.PolygonStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PolygonStyleModuleJNI.PolygonStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
