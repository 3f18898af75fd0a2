/*
 * Bridges the flexible vector layer to native code. Static native methods take the raw handle plus
 * the Java wrapper, and the SwigDirector methods let native virtual calls run Java overrides. The
 * static initializer calls swig_module_init once on class load.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.renderers.components.CullState;

public class FlexibleVectorLayerModuleJNI {
  static {
    swig_module_init();
  }
  
  /**
   * Same forwarding callbacks as for the editable layer, typed to FlexibleVectorLayer.
   */
  public static void SwigDirector_FlexibleVectorLayer_setOpacity(FlexibleVectorLayer cb, float opacity) {
      cb.setOpacity(opacity);
  }
  public static void SwigDirector_FlexibleVectorLayer_setVisible(FlexibleVectorLayer cb, boolean visible) {
      cb.setVisible(visible);
  }
  public static String SwigDirector_FlexibleVectorLayer_getName(FlexibleVectorLayer cb) {
      return cb.getName();
  }
  public static void SwigDirector_FlexibleVectorLayer_loadData(FlexibleVectorLayer cb, long cullStatePtr) {
      // The cull state handle is wrapped as owned by the new CullState.
      cb.loadData(new CullState(cullStatePtr, true));
  }
  public static void SwigDirector_FlexibleVectorLayer_offsetLayerHorizontally(FlexibleVectorLayer cb, double offset) {
      cb.offsetLayerHorizontally(offset);
  }
  
  public final static native long FlexibleVectorLayer_SWIGSmartPtrUpcast(long jarg1);
  public final static native void FlexibleVectorLayer_change_ownership(FlexibleVectorLayer jarg1, long jarg2, boolean jarg3);
  public final static native void FlexibleVectorLayer_director_connect(FlexibleVectorLayer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_FlexibleVectorLayer(long jarg1);
  public final static native long new_FlexibleVectorLayer(long jarg1, VectorDataSource jarg1_);
  /**
   * The modify mode crosses as the enum's integer value; the wrapper converts it in both
   * directions.
   */
  public final static native void FlexibleVectorLayer_setModifyMode(long jarg1, FlexibleVectorLayer jarg1_, int jarg2);
  public final static native int FlexibleVectorLayer_getModifyMode(long jarg1, FlexibleVectorLayer jarg1_);
  /**
   * The distance is passed in pixel units as a double, with no checks on the Java side.
   */
  public final static native void FlexibleVectorLayer_setMaxDistanceInPX(long jarg1, FlexibleVectorLayer jarg1_, double jarg2);
  public final static native double FlexibleVectorLayer_getMaxDistanceInPX(long jarg1, FlexibleVectorLayer jarg1_);
  public final static native long FlexibleVectorLayer_swigGetRawPtr(long jarg1, FlexibleVectorLayer jarg1_);
  public final static native String FlexibleVectorLayer_swigGetClassName(long jarg1, FlexibleVectorLayer jarg1_);
  public final static native Object FlexibleVectorLayer_swigGetDirectorObject(long jarg1, FlexibleVectorLayer jarg1_);
  private final static native void swig_module_init();
}
