/*
 * Declares the native functions behind a polygon proxy: creation, release, and get and set of
 * geometry, outline positions, holes and style. Each function that returns long hands back a
 * native handle, which the caller must wrap in a proxy.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.MapPosVectorVector;
import com.zalnero.android.core.geometry.PolygonGeometry;
import com.zalnero.android.core.styles.PolygonStyle;

/**
 * Native entry points for Polygon.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PolygonModuleJNI {
  public final static native void delete_Polygon(long jarg1);
  /**
   * Builds a polygon from a geometry object and a style, and returns the new native handle.
   */
  public final static native long new_Polygon__SWIG_0(long jarg1, PolygonGeometry jarg1_, long jarg2, PolygonStyle jarg2_);
  /**
   * Builds a polygon from a list of outline positions and a style.
   */
  public final static native long new_Polygon__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, PolygonStyle jarg2_);
  /**
   * Takes a vector of position vectors between the positions and the style; the long returned is
   * the new native handle.
   */
  public final static native long new_Polygon__SWIG_2(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_, long jarg3, PolygonStyle jarg3_);
  public final static native long Polygon_getGeometry(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setGeometry(long jarg1, Polygon jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long Polygon_getPoses(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setPoses(long jarg1, Polygon jarg1_, long jarg2, MapPosVector jarg2_);
  /**
   * Returns a handle to a vector of position vectors, the same type that setHoles takes.
   */
  public final static native long Polygon_getHoles(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setHoles(long jarg1, Polygon jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long Polygon_getStyle(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setStyle(long jarg1, Polygon jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long Polygon_swigGetRawPtr(long jarg1, Polygon jarg1_);
  public final static native String Polygon_swigGetClassName(long jarg1, Polygon jarg1_);
  public final static native Object Polygon_swigGetDirectorObject(long jarg1, Polygon jarg1_);
}
