/*
 * Wraps a native polygon element built from a PolygonGeometry, from an outer ring of positions, or
 * from an outer ring plus holes, drawn with a PolygonStyle. Each constructor creates the native
 * object and owns it. The geometry and style getters map returned pointers to their most specific
 * class and give null for zero, while getPoses and getHoles wrap their pointers directly. The
 * setters pass each pointer with its wrapper, and delete frees this level before VectorElement's.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.MapPosVectorVector;
import com.zalnero.android.core.geometry.PolygonGeometry;
import com.zalnero.android.core.styles.PolygonStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Polygon element.
 */
public class Polygon extends VectorElement {
  private transient long swigCPtr;

  public Polygon(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only the first call frees anything here, because swigCPtr is zero afterwards; the inherited
   * ownership flag stays false for the superclass pass.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonModuleJNI.delete_Polygon(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Polygon swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PolygonModuleJNI.Polygon_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      PolygonModuleJNI.delete_Polygon(cPtr);
      return (Polygon) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PolygonModuleJNI.Polygon_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // A name that does not resolve to Polygon or a subclass with a (long, boolean) constructor
      // is logged, and null is returned.
      return (Polygon) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Polygon(PolygonGeometry geometry, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_0(PolygonGeometry.getCPtr(geometry), geometry, PolygonStyle.getCPtr(style), style), true);
  }

  public Polygon(MapPosVector poses, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_1(MapPosVector.getCPtr(poses), poses, PolygonStyle.getCPtr(style), style), true);
  }

  public Polygon(MapPosVector poses, MapPosVectorVector holes, PolygonStyle style) {
    // Takes the holes as a MapPosVectorVector alongside the outer positions; all three
    // constructors pass ownership true to Polygon(long, boolean).
    this(PolygonModuleJNI.new_Polygon__SWIG_2(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes, PolygonStyle.getCPtr(style), style), true);
  }

  public PolygonGeometry getGeometry() {
    long cPtr = PolygonModuleJNI.Polygon_getGeometry(swigCPtr, this);
    // A zero pointer gives null; otherwise the result owns its pointer and may be a
    // PolygonGeometry subclass.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(PolygonGeometry geometry) {
    PolygonModuleJNI.Polygon_setGeometry(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry);
  }

  public MapPosVector getPoses() {
    // Wrapped without a zero check; each call returns a new MapPosVector that owns its pointer.
    return new MapPosVector(PolygonModuleJNI.Polygon_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses) {
    PolygonModuleJNI.Polygon_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public MapPosVectorVector getHoles() {
    // Works like getPoses: every call returns a new MapPosVectorVector that owns its pointer, with
    // no zero check.
    return new MapPosVectorVector(PolygonModuleJNI.Polygon_getHoles(swigCPtr, this), true);
  }

  public void setHoles(MapPosVectorVector holes) {
    PolygonModuleJNI.Polygon_setHoles(swigCPtr, this, MapPosVectorVector.getCPtr(holes), holes);
  }

  public PolygonStyle getStyle() {
    long cPtr = PolygonModuleJNI.Polygon_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(PolygonStyle style) {
    PolygonModuleJNI.Polygon_setStyle(swigCPtr, this, PolygonStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return PolygonModuleJNI.Polygon_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PolygonModuleJNI.Polygon_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PolygonModuleJNI.Polygon_swigGetDirectorObject(swigCPtr, this);
  }
}
