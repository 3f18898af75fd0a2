/*
 * Declares the static native functions behind the CartoCSSStyleSet and StringCartoCSSStyleSetMap
 * wrappers. Each object lives on the native side, and Java passes it as a long handle. Functions
 * that return a long, such as the new_ functions and StringCartoCSSStyleSetMap_get, hand back a
 * raw handle that the caller must wrap. The delete_ functions take only the bare handle, with no
 * wrapper.
 */
package com.zalnero.android.core.styles;

/**
 * Native entry points for CartoCSSStyleSet.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class CartoCSSStyleSetModuleJNI {
  public final static native String CartoCSSStyleSet_getCartoCSS(long jarg1, CartoCSSStyleSet jarg1_);
  public final static native void StringCartoCSSStyleSetMap_clear(long jarg1, StringCartoCSSStyleSetMap jarg1_);
  public final static native void StringCartoCSSStyleSetMap_del(long jarg1, StringCartoCSSStyleSetMap jarg1_, String jarg2);
  public final static native boolean StringCartoCSSStyleSetMap_empty(long jarg1, StringCartoCSSStyleSetMap jarg1_);
  public final static native long StringCartoCSSStyleSetMap_get(long jarg1, StringCartoCSSStyleSetMap jarg1_, String jarg2);
  /**
   * The key is looked up by a long position rather than by string, which matches the long count
   * that StringCartoCSSStyleSetMap_size returns.
   */
  public final static native String StringCartoCSSStyleSetMap_get_key(long jarg1, StringCartoCSSStyleSetMap jarg1_, long jarg2);
  public final static native boolean StringCartoCSSStyleSetMap_has_key(long jarg1, StringCartoCSSStyleSetMap jarg1_, String jarg2);
  /**
   * The stored style is passed as its handle together with its wrapper, after the map's own handle
   * and the string key.
   */
  public final static native void StringCartoCSSStyleSetMap_set(long jarg1, StringCartoCSSStyleSetMap jarg1_, String jarg2, long jarg3, CartoCSSStyleSet jarg3_);
  public final static native long StringCartoCSSStyleSetMap_size(long jarg1, StringCartoCSSStyleSetMap jarg1_);
  public final static native void delete_CartoCSSStyleSet(long jarg1);
  public final static native void delete_StringCartoCSSStyleSetMap(long jarg1);
  public final static native long new_CartoCSSStyleSet(String jarg1);
  /**
   * There are two constructors: __SWIG_0 takes nothing, while __SWIG_1 takes an existing map's
   * handle and wrapper.
   */
  public final static native long new_StringCartoCSSStyleSetMap__SWIG_0();
  public final static native long new_StringCartoCSSStyleSetMap__SWIG_1(long jarg1, StringCartoCSSStyleSetMap jarg1_);
}
