/*
 * Declares the native entry points for the vector-edit listener and the static callbacks that
 * native code invokes on a Java listener. Calls from Java go through the native methods, which
 * take a raw address together with its Java proxy. Calls from native code arrive at the
 * SwigDirector_ methods. Each one wraps the raw pointers it receives in Java proxies, calls the
 * overridden Java method, and turns the result back into an int, a boolean or a native address.
 * The static block runs swig_module_init when the class is first loaded, before any of these
 * methods can be used.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.styles.PointStyle;
import com.zalnero.android.core.ui.VectorElementDragInfo;
import com.zalnero.android.core.vectorelements.VectorElement;

public class VectorEditEventListenerModuleJNI {
  /**
   * Returns the address of a newly allocated native listener; the methods below take such an
   * address as jarg1 together with its Java proxy as jarg1_.
   */
  public final static native long new_VectorEditEventListener();
  public final static native void delete_VectorEditEventListener(long jarg1);
  /**
   * Most callbacks come in two forms. The plain one dispatches through the native virtual call.
   * The SwigExplicit form runs the native base implementation directly, which lets a Java subclass
   * reach the inherited behaviour without being routed back into its own override.
   */
  public final static native boolean VectorEditEventListener_onEndIsNextLast(long jarg1, VectorEditEventListener jarg1_);
  public final static native boolean VectorEditEventListener_onEndIsNextLastSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_);
  public final static native int VectorEditEventListener_onDragEnd(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragEndSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragMove(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragMoveSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragStart(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragStartSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native void VectorEditEventListener_onElementDelete(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementDeselected(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementDeselectedSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementModify(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, long jarg3, Geometry jarg3_);
  public final static native boolean VectorEditEventListener_onElementSelect(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native boolean VectorEditEventListener_onElementSelectSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  /**
   * The int argument carries a VectorElementDragPointStyle swigValue, and the result is a native
   * PointStyle address.
   */
  public final static native long VectorEditEventListener_onSelectDragPointStyle(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, int jarg3);
  public final static native String VectorEditEventListener_swigGetClassName(long jarg1, VectorEditEventListener jarg1_);
  public final static native Object VectorEditEventListener_swigGetDirectorObject(long jarg1, VectorEditEventListener jarg1_);
  public final static native long VectorEditEventListener_swigGetRawPtr(long jarg1, VectorEditEventListener jarg1_);
  /**
   * Binds the native object at cptr to obj so native virtual calls reach the SwigDirector_ methods
   * below; mem_own and weak_global decide ownership and whether obj is held through a JNI weak
   * global reference.
   */
  public final static native void VectorEditEventListener_director_connect(VectorEditEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true hands ownership to the Java proxy and false gives it up.
   */
  public final static native void VectorEditEventListener_change_ownership(VectorEditEventListener obj, long cptr, boolean take_or_release);
  
  /**
   * Every element wrapper is built with the ownership flag set to true, so the Java proxy answers
   * for that native reference.
   */
  public final static boolean SwigDirector_VectorEditEventListener_onElementSelect(VectorEditEventListener self, long element) {
    return self.onElementSelect(VectorElement.swigCreatePolymorphicInstance(element, true));
  }
  public final static void SwigDirector_VectorEditEventListener_onElementDeselected(VectorEditEventListener self, long element) {
    self.onElementDeselected(VectorElement.swigCreatePolymorphicInstance(element, true));
  }
  public final static void SwigDirector_VectorEditEventListener_onElementModify(VectorEditEventListener self, long element, long geometry) {
    self.onElementModify(VectorElement.swigCreatePolymorphicInstance(element, true), Geometry.swigCreatePolymorphicInstance(geometry, true));
  }
  public final static void SwigDirector_VectorEditEventListener_onElementDelete(VectorEditEventListener self, long element) {
    self.onElementDelete(VectorElement.swigCreatePolymorphicInstance(element, true));
  }
  public final static int SwigDirector_VectorEditEventListener_onDragStart(VectorEditEventListener self, long info) {
    // Native code receives the swigValue of the returned result; a listener that returns null
    // makes this line throw NullPointerException before anything reaches native code.
    return self.onDragStart(new VectorElementDragInfo(info, true)).swigValue();
  }
  public final static int SwigDirector_VectorEditEventListener_onDragMove(VectorEditEventListener self, long info) {
    return self.onDragMove(new VectorElementDragInfo(info, true)).swigValue();
  }
  public final static int SwigDirector_VectorEditEventListener_onDragEnd(VectorEditEventListener self, long info) {
    return self.onDragEnd(new VectorElementDragInfo(info, true)).swigValue();
  }
  public final static long SwigDirector_VectorEditEventListener_onSelectDragPointStyle(VectorEditEventListener self, long element, int style) {
    // The incoming int is mapped back with swigToEnum, which throws IllegalArgumentException for
    // anything outside 0 to 4. The PointStyle the listener chooses goes back to native code as its
    // address.
    return PointStyle.getCPtr(self.onSelectDragPointStyle(VectorElement.swigCreatePolymorphicInstance(element, true), VectorElementDragPointStyle.swigToEnum(style)));
  }
  /**
   * No pointers are involved, so nothing is wrapped and the boolean passes straight through.
   */
  public final static boolean SwigDirector_VectorEditEventListener_onEndIsNextLast(VectorEditEventListener self) {
    return self.onEndIsNextLast();
  }

  /**
   * Runs once at class load, so module set-up is done before any native method or callback here is
   * used.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
