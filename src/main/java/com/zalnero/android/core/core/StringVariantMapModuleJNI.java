/*
 * Declares the native functions behind StringVariantMap, one per wrapper operation; each takes the
 * map's raw pointer first, and the ones that create a map or fetch a value return raw pointers for
 * the wrapper to own.
 */
package com.zalnero.android.core.core;

/**
 * Native entry points for StringVariantMap.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class StringVariantMapModuleJNI {
  public final static native void delete_StringVariantMap(long jarg1);
  public final static native long new_StringVariantMap();
  public final static native long StringVariantMap_size(long jarg1, StringVariantMap jarg1_);
  public final static native boolean StringVariantMap_empty(long jarg1, StringVariantMap jarg1_);
  public final static native void StringVariantMap_clear(long jarg1, StringVariantMap jarg1_);
  /**
   * Returns a raw pointer that StringVariantMap.get wraps as an owned Variant.
   */
  public final static native long StringVariantMap_get(long jarg1, StringVariantMap jarg1_, String jarg2);
  public final static native void StringVariantMap_set(long jarg1, StringVariantMap jarg1_, String jarg2, long jarg3, Variant jarg3_);
  public final static native void StringVariantMap_del(long jarg1, StringVariantMap jarg1_, String jarg2);
  public final static native boolean StringVariantMap_has_key(long jarg1, StringVariantMap jarg1_, String jarg2);
  /**
   * jarg2 is the key's position, passed as a long.
   */
  public final static native String StringVariantMap_get_key(long jarg1, StringVariantMap jarg1_, long jarg2);
}
