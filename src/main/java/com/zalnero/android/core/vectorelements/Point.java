/*
 * Wraps a native point element built from a PointGeometry or from a MapPos, drawn with a
 * PointStyle. The constructors create the native object and own it. The geometry and style getters
 * go through swigCreatePolymorphicInstance and return null on a zero pointer, while getPos wraps
 * its pointer directly. The setters pass each pointer with its wrapper, and delete frees this
 * level before VectorElement's.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.PointGeometry;
import com.zalnero.android.core.styles.PointStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Point element.
 */
public class Point extends VectorElement {
  private transient long swigCPtr;

  public Point(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing at this level because swigCPtr is zeroed; ownership is cleared before
   * super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointModuleJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Point swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PointModuleJNI.Point_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      PointModuleJNI.delete_Point(cPtr);
      return (Point) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PointModuleJNI.Point_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // A name that does not resolve to Point or a subclass with a (long, boolean) constructor is
      // logged and gives null.
      return (Point) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Point(PointGeometry geometry, PointStyle style) {
    this(PointModuleJNI.new_Point__SWIG_0(PointGeometry.getCPtr(geometry), geometry, PointStyle.getCPtr(style), style), true);
  }

  public Point(MapPos pos, PointStyle style) {
    // Takes the same path as the geometry constructor but calls new_Point__SWIG_1; the result is
    // owned, so delete or the finalizer frees it.
    this(PointModuleJNI.new_Point__SWIG_1(MapPos.getCPtr(pos), pos, PointStyle.getCPtr(style), style), true);
  }

  public PointGeometry getGeometry() {
    long cPtr = PointModuleJNI.Point_getGeometry(swigCPtr, this);
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(PointGeometry geometry) {
    PointModuleJNI.Point_setGeometry(swigCPtr, this, PointGeometry.getCPtr(geometry), geometry);
  }

  public MapPos getPos() {
    // Unlike getGeometry and getStyle, this has no zero check; each call returns a new MapPos that
    // owns its pointer.
    return new MapPos(PointModuleJNI.Point_getPos(swigCPtr, this), true);
  }

  public void setPos(MapPos pos) {
    PointModuleJNI.Point_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public PointStyle getStyle() {
    long cPtr = PointModuleJNI.Point_getStyle(swigCPtr, this);
    // A zero pointer gives null; otherwise the result owns its pointer and may be a PointStyle
    // subclass.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(PointStyle style) {
    PointModuleJNI.Point_setStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return PointModuleJNI.Point_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PointModuleJNI.Point_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PointModuleJNI.Point_swigGetDirectorObject(swigCPtr, this);
  }
}
