/*
 * Declares the native entry points behind VectorElementSymbolizationListener and the static
 * callbacks that native code calls when a Java subclass overrides its styling hooks. Calls from
 * Java to native code pass each object twice: once as its raw handle and once as the Java
 * reference. The callbacks run the other way. They wrap raw handles from native code in Java
 * objects, invoke the listener's override, and turn the returned Java object back into a raw
 * handle. The static initializer registers the module with the native library when the class
 * loads.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.kernel.GsFeature;

public class VectorElementSymbolizationListenerModuleJNI {
  public final static native long new_VectorElementSymbolizationListener();
  public final static native void delete_VectorElementSymbolizationListener(long jarg1);
  /**
   * This overload takes an element: jarg3 is the element's handle and jarg3_ is the element
   * itself. The __SWIG_1 form below passes only a raw handle in jarg3, which matches the callback
   * that wraps a GsFeature.
   */
  public final static native long VectorElementSymbolizationListener_onRendererElementStyle__SWIG_0(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3, VectorElement jarg3_);
  public final static native long VectorElementSymbolizationListener_onRendererElementStyle__SWIG_1(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3);
  /**
   * The SwigExplicit variants run the base listener implementation directly instead of dispatching
   * virtually. This lets a subclass reach the default behaviour without being called back into its
   * own override.
   */
  public final static native long VectorElementSymbolizationListener_onRendererElementStyleSwigExplicitVectorElementSymbolizationListener__SWIG_0(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3, VectorElement jarg3_);
  public final static native long VectorElementSymbolizationListener_onRendererElementStyleSwigExplicitVectorElementSymbolizationListener__SWIG_1(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3);
  /**
   * Element insertion uses the same pairing: jarg4 carries the handle of the element vector and
   * jarg4_ carries its Java wrapper.
   */
  public final static native long VectorElementSymbolizationListener_onAddRendererElement__SWIG_0(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3, VectorElement jarg3_, long jarg4, VectorElementVector jarg4_);
  public final static native long VectorElementSymbolizationListener_onAddRendererElement__SWIG_1(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3, long jarg4, VectorElementVector jarg4_);
  public final static native long VectorElementSymbolizationListener_onAddRendererElementSwigExplicitVectorElementSymbolizationListener__SWIG_0(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3, VectorElement jarg3_, long jarg4, VectorElementVector jarg4_);
  public final static native long VectorElementSymbolizationListener_onAddRendererElementSwigExplicitVectorElementSymbolizationListener__SWIG_1(long jarg1, VectorElementSymbolizationListener jarg1_, long jarg2, VectorDataSource jarg2_, long jarg3, long jarg4, VectorElementVector jarg4_);
  public final static native void VectorElementSymbolizationListener_enableGsFeatureCallBack(long jarg1, VectorElementSymbolizationListener jarg1_, boolean jarg2);
  public final static native boolean VectorElementSymbolizationListener_getGsFeatureCallBackState(long jarg1, VectorElementSymbolizationListener jarg1_);
  public final static native int VectorElementSymbolizationListener_getRow(long jarg1, VectorElementSymbolizationListener jarg1_);
  public final static native int VectorElementSymbolizationListener_getCol(long jarg1, VectorElementSymbolizationListener jarg1_);
  public final static native int VectorElementSymbolizationListener_getTimes(long jarg1, VectorElementSymbolizationListener jarg1_);
  /**
   * Binds a Java listener to its native counterpart so that native virtual calls reach the Java
   * overrides; mem_own and weak_global are passed through from the caller.
   */
  public final static native void VectorElementSymbolizationListener_director_connect(VectorElementSymbolizationListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorElementSymbolizationListener_change_ownership(VectorElementSymbolizationListener obj, long cptr, boolean take_or_release);
  public final static native String VectorElementSymbolizationListener_swigGetClassName(long jarg1, VectorElementSymbolizationListener jarg1_);
  public final static native Object VectorElementSymbolizationListener_swigGetDirectorObject(long jarg1, VectorElementSymbolizationListener jarg1_);
  public final static native long VectorElementSymbolizationListener_swigGetRawPtr(long jarg1, VectorElementSymbolizationListener jarg1_);

  /**
   * Callback for the element overload. Both handles are wrapped with ownership set to true, so
   * those Java wrappers release their native references when deleted. If the override returns a
   * null Style, getCPtr turns it into handle 0.
   */
  public static long SwigDirector_VectorElementSymbolizationListener_onRendererElementStyle__SWIG_0(VectorElementSymbolizationListener self, long dataSource, long element) {
    return Style.getCPtr(self.onRendererElementStyle(VectorDataSource.swigCreatePolymorphicInstance(dataSource, true), VectorElement.swigCreatePolymorphicInstance(element, true)));
  }

  /**
   * Unlike the element overload, the feature is wrapped with ownership false, so deleting the
   * GsFeature wrapper never frees the native feature.
   */
  public static long SwigDirector_VectorElementSymbolizationListener_onRendererElementStyle__SWIG_1(VectorElementSymbolizationListener self, long dataSource, long feature) {
    return Style.getCPtr(self.onRendererElementStyle(VectorDataSource.swigCreatePolymorphicInstance(dataSource, true), new GsFeature(feature, false)));
  }

  /**
   * The incoming element vector is wrapped as owned. The vector returned by the override goes back
   * to native code as its raw handle, or as 0 if the override returned null.
   */
  public static long SwigDirector_VectorElementSymbolizationListener_onAddRendererElement__SWIG_0(VectorElementSymbolizationListener self, long dataSource, long element, long elements) {
    return VectorElementVector.getCPtr(self.onAddRendererElement(VectorDataSource.swigCreatePolymorphicInstance(dataSource, true), VectorElement.swigCreatePolymorphicInstance(element, true), new VectorElementVector(elements, true)));
  }

  public static long SwigDirector_VectorElementSymbolizationListener_onAddRendererElement__SWIG_1(VectorElementSymbolizationListener self, long dataSource, long feature, long elements) {
    return VectorElementVector.getCPtr(self.onAddRendererElement(VectorDataSource.swigCreatePolymorphicInstance(dataSource, true), new GsFeature(feature, false), new VectorElementVector(elements, true)));
  }

  /**
   * Runs once during class initialization, before any other native method of this class can be
   * called from Java.
   */
  private final static native void swig_module_init();
  
  static {
    swig_module_init();
  }
}
