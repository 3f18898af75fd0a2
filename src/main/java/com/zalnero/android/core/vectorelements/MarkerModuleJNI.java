package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.styles.MarkerStyle;

/**
 * Native entry points for Marker.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MarkerModuleJNI {
  public final static native void delete_Marker(long jarg1);
  public final static native long new_Marker__SWIG_0(long jarg1, Geometry jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long new_Marker__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long Marker_getStyle(long jarg1, Marker jarg1_);
  public final static native void Marker_setStyle(long jarg1, Marker jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long Marker_swigGetRawPtr(long jarg1, Marker jarg1_);
  public final static native String Marker_swigGetClassName(long jarg1, Marker jarg1_);
  public final static native Object Marker_swigGetDirectorObject(long jarg1, Marker jarg1_);
}
