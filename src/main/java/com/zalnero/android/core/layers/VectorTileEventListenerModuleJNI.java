/*
 * Declares the native functions for VectorTileEventListener and the callback through which native
 * code delivers a click to a Java subclass.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.ui.VectorTileClickInfo;

public class VectorTileEventListenerModuleJNI {
  public final static native long new_VectorTileEventListener();
  public final static native void delete_VectorTileEventListener(long jarg1);
  public final static native boolean VectorTileEventListener_onVectorTileClicked(long jarg1, VectorTileEventListener jarg1_, long jarg2, VectorTileClickInfo jarg2_);
  /**
   * Explicit variant used when a subclass calls super.onVectorTileClicked; it bypasses virtual
   * dispatch.
   */
  public final static native boolean VectorTileEventListener_onVectorTileClickedSwigExplicitVectorTileEventListener(long jarg1, VectorTileEventListener jarg1_, long jarg2, VectorTileClickInfo jarg2_);
  public final static native void VectorTileEventListener_director_connect(VectorTileEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorTileEventListener_change_ownership(VectorTileEventListener obj, long cptr, boolean take_or_release);
  public final static native String VectorTileEventListener_swigGetClassName(long jarg1, VectorTileEventListener jarg1_);
  public final static native Object VectorTileEventListener_swigGetDirectorObject(long jarg1, VectorTileEventListener jarg1_);
  public final static native long VectorTileEventListener_swigGetRawPtr(long jarg1, VectorTileEventListener jarg1_);

  /**
   * Wraps the click-info handle as owned and returns the override's boolean result to native code.
   */
  public static boolean SwigDirector_VectorTileEventListener_onVectorTileClicked(VectorTileEventListener self, long clickInfo) {
    return self.onVectorTileClicked(new VectorTileClickInfo(clickInfo, true));
  }

  /**
   * Registers the module with the native library when the class loads.
   */
  private final static native void swig_module_init();
  
  static {
    swig_module_init();
  }
}
