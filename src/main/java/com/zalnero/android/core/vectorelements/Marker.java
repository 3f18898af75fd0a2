/*
 * Wraps a native marker, a Billboard placed from a Geometry or from a single MapPos and drawn with
 * a MarkerStyle. Both public constructors create the native object and own it. The style getter
 * maps the returned pointer to the most specific MarkerStyle class, and setStyle hands the pointer
 * and its wrapper to native code. delete frees this level and then Billboard's.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.styles.MarkerStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Marker element: a bitmap at a position.
 */
public class Marker extends Billboard {
  private transient long swigCPtr;

  public Marker(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Marker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer on the first pass makes later calls and finalize skip the native delete;
   * the inherited ownership flag is left false for Billboard's pass.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerModuleJNI.delete_Marker(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Marker swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MarkerModuleJNI.Marker_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MarkerModuleJNI.delete_Marker(cPtr);
      return (Marker) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MarkerModuleJNI.Marker_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // The name must resolve to Marker or a subclass with a (long, boolean) constructor;
      // otherwise the failure is logged and null is returned.
      return (Marker) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Marker(Geometry geometry, MarkerStyle style) {
    this(MarkerModuleJNI.new_Marker__SWIG_0(Geometry.getCPtr(geometry), geometry, MarkerStyle.getCPtr(style), style), true);
  }

  public Marker(MapPos pos, MarkerStyle style) {
    this(MarkerModuleJNI.new_Marker__SWIG_1(MapPos.getCPtr(pos), pos, MarkerStyle.getCPtr(style), style), true);
  }

  public MarkerStyle getStyle() {
    long cPtr = MarkerModuleJNI.Marker_getStyle(swigCPtr, this);
    // A zero pointer gives null; otherwise the new MarkerStyle wrapper owns the pointer.
    return (cPtr == 0) ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(MarkerStyle style) {
    MarkerModuleJNI.Marker_setStyle(swigCPtr, this, MarkerStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return MarkerModuleJNI.Marker_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MarkerModuleJNI.Marker_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MarkerModuleJNI.Marker_swigGetDirectorObject(swigCPtr, this);
  }
}
