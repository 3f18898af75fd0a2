/*
 * Declares the native functions behind the click-listener proxy and the single callback that
 * native code uses to reach a Java listener. The static block initialises the module when the
 * class loads.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.ui.VectorElementClickInfo;

public class VectorElementEventListenerModuleJNI {
  public final static native long new_VectorElementEventListener();
  public final static native void delete_VectorElementEventListener(long jarg1);
  /**
   * The plain entry serves exact base-class instances and the SwigExplicit entry serves
   * subclasses, as chosen in onVectorElementClicked.
   */
  public final static native boolean VectorElementEventListener_onVectorElementClicked(long jarg1, VectorElementEventListener jarg1_, long jarg2, VectorElementClickInfo jarg2_);
  public final static native boolean VectorElementEventListener_onVectorElementClickedSwigExplicitVectorElementEventListener(long jarg1, VectorElementEventListener jarg1_, long jarg2, VectorElementClickInfo jarg2_);
  public final static native String VectorElementEventListener_swigGetClassName(long jarg1, VectorElementEventListener jarg1_);
  public final static native Object VectorElementEventListener_swigGetDirectorObject(long jarg1, VectorElementEventListener jarg1_);
  public final static native long VectorElementEventListener_swigGetRawPtr(long jarg1, VectorElementEventListener jarg1_);
  public final static native void VectorElementEventListener_director_connect(VectorElementEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorElementEventListener_change_ownership(VectorElementEventListener obj, long cptr, boolean take_or_release);
  
  public final static boolean SwigDirector_VectorElementEventListener_onVectorElementClicked(VectorElementEventListener self, long clickInfo) {
    // Wraps the click-info address in a new proxy with ownership true and returns the override's
    // boolean unchanged.
    return self.onVectorElementClicked(new VectorElementClickInfo(clickInfo, true));
  }

  /**
   * Called from the static block at class load, before any other native method here is used.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
