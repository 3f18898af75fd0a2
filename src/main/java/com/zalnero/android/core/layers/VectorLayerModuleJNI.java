/*
 * Holds the native declarations for VectorLayer and the static callbacks that native code uses to
 * reach Java overrides of a layer. Each call from Java to native code takes the layer handle
 * followed by the layer object. Methods that return objects return raw handles, which VectorLayer
 * then wraps. The callbacks go the other way: they convert native arguments into Java values and
 * then invoke the matching method on the director object. Native registration happens in the
 * static initializer when the class loads.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.styles.Style;

public class VectorLayerModuleJNI {
  public final static native long VectorLayer_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Takes the data source both as a handle and as an object; VectorLayer's constructor supplies
   * both.
   */
  public final static native long new_VectorLayer(long jarg1, VectorDataSource jarg1_);
  public final static native void delete_VectorLayer(long jarg1);
  public final static native long VectorLayer_getDataSource(long jarg1, VectorLayer jarg1_);
  public final static native long VectorLayer_getVectorElementEventListener(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setVectorElementEventListener(long jarg1, VectorLayer jarg1_, long jarg2, VectorElementEventListener jarg2_);
  public final static native long VectorLayer_getVectorElementSymbolizationListener(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setVectorElementSymbolizationListener(long jarg1, VectorLayer jarg1_, long jarg2, VectorElementSymbolizationListener jarg2_);
  public final static native boolean VectorLayer_isZBuffering(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setZBuffering(long jarg1, VectorLayer jarg1_, boolean jarg2);
  public final static native boolean VectorLayer_isUpdateInProgress(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setSelectionSymbol(long jarg1, VectorLayer jarg1_, long jarg2, Style jarg2_);
  public final static native long VectorLayer_getSelectionSymbol(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setGrid(long jarg1, VectorLayer jarg1_, int jarg2, int jarg3);
  public final static native int VectorLayer_getGridRow(long jarg1, VectorLayer jarg1_);
  public final static native int VectorLayer_getGridCol(long jarg1, VectorLayer jarg1_);
  public final static native int VectorLayer_queryGrid(long jarg1, VectorLayer jarg1_, int jarg2, int jarg3);
  public final static native void VectorLayer_clearGrid(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_loadData(long jarg1, VectorLayer jarg1_, long jarg2, CullState jarg2_);
  /**
   * These are the explicit forms of loadData and offsetLayerHorizontally. VectorLayer calls them
   * when the caller is a subclass, so the base implementation runs without virtual dispatch.
   */
  public final static native void VectorLayer_loadDataSwigExplicitVectorLayer(long jarg1, VectorLayer jarg1_, long jarg2, CullState jarg2_);
  public final static native void VectorLayer_offsetLayerHorizontally(long jarg1, VectorLayer jarg1_, double jarg2);
  public final static native void VectorLayer_offsetLayerHorizontallySwigExplicitVectorLayer(long jarg1, VectorLayer jarg1_, double jarg2);
  public final static native void VectorLayer_change_ownership(VectorLayer obj, long cptr, boolean take_or_release);
  /**
   * VectorLayer's constructor always passes true for weak_global.
   */
  public final static native void VectorLayer_director_connect(VectorLayer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String VectorLayer_swigGetClassName(long jarg1, VectorLayer jarg1_);
  public final static native Object VectorLayer_swigGetDirectorObject(long jarg1, VectorLayer jarg1_);
  public final static native long VectorLayer_swigGetRawPtr(long jarg1, VectorLayer jarg1_);

  /**
   * These callbacks forward to the Java setters and getters, so any Java override of setOpacity,
   * setVisible or getName runs when native code calls them.
   */
  public static void SwigDirector_VectorLayer_setOpacity(VectorLayer self, float opacity) {
    self.setOpacity(opacity);
  }

  public static void SwigDirector_VectorLayer_setVisible(VectorLayer self, boolean visible) {
    self.setVisible(visible);
  }

  public static String SwigDirector_VectorLayer_getName(VectorLayer self) {
    return self.getName();
  }

  /**
   * Wraps the cull-state handle as owned before passing it on, which makes the new CullState
   * wrapper responsible for releasing it.
   */
  public static void SwigDirector_VectorLayer_loadData(VectorLayer self, long state) {
    self.loadData(new CullState(state, true));
  }

  public static void SwigDirector_VectorLayer_offsetLayerHorizontally(VectorLayer self, double dx) {
    self.offsetLayerHorizontally(dx);
  }

  /**
   * Registers this module with the native library once, when the class is initialized.
   */
  private final static native void swig_module_init();
  
  static {
    swig_module_init();
  }
}
