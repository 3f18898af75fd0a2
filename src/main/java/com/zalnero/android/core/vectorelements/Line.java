/*
 * Wraps a native line element built either from a LineGeometry or from a vector of map positions,
 * drawn with a LineStyle. Each constructor creates the native object and takes ownership of it.
 * The geometry and style getters wrap returned pointers through swigCreatePolymorphicInstance, so
 * subclasses keep their type, and the setters pass each pointer with its wrapper. delete frees
 * this level and then VectorElement's.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.geometry.LineGeometry;
import com.zalnero.android.core.styles.LineStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Line element.
 */
public class Line extends VectorElement {
  private transient long swigCPtr;

  public Line(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The first call zeroes the pointer, so later calls and finalize do nothing at this level before
   * passing on to super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineModuleJNI.delete_Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Line swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LineModuleJNI.Line_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LineModuleJNI.delete_Line(cPtr);
      return (Line) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LineModuleJNI.Line_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // A native name that does not resolve to Line or a subclass with a (long, boolean)
      // constructor is logged and gives null.
      return (Line) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Line(LineGeometry geometry, LineStyle style) {
    // Both constructors go through Line(long, boolean) with ownership set to true, so delete or
    // the finalizer frees the new native object.
    this(LineModuleJNI.new_Line__SWIG_0(LineGeometry.getCPtr(geometry), geometry, LineStyle.getCPtr(style), style), true);
  }

  public Line(MapPosVector poses, LineStyle style) {
    this(LineModuleJNI.new_Line__SWIG_1(MapPosVector.getCPtr(poses), poses, LineStyle.getCPtr(style), style), true);
  }

  public LineGeometry getGeometry() {
    long cPtr = LineModuleJNI.Line_getGeometry(swigCPtr, this);
    // A zero pointer gives null; any other pointer is wrapped as the most specific LineGeometry
    // class that its native name selects, and the wrapper owns the pointer.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(LineGeometry geometry) {
    LineModuleJNI.Line_setGeometry(swigCPtr, this, LineGeometry.getCPtr(geometry), geometry);
  }

  public MapPosVector getPoses() {
    // Unlike getGeometry, this has no zero check: the pointer is wrapped directly, and each call
    // yields a new MapPosVector that owns its pointer.
    return new MapPosVector(LineModuleJNI.Line_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses) {
    LineModuleJNI.Line_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public LineStyle getStyle() {
    long cPtr = LineModuleJNI.Line_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(LineStyle style) {
    LineModuleJNI.Line_setStyle(swigCPtr, this, LineStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return LineModuleJNI.Line_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineModuleJNI.Line_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineModuleJNI.Line_swigGetDirectorObject(swigCPtr, this);
  }
}
