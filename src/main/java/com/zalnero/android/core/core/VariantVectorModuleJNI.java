package com.zalnero.android.core.core;

/**
 * Native entry points for VariantVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VariantVectorModuleJNI {
  public final static native void delete_VariantVector(long jarg1);
  public final static native long new_VariantVector();
  public final static native long VariantVector_size(long jarg1, VariantVector jarg1_);
  public final static native boolean VariantVector_isEmpty(long jarg1, VariantVector jarg1_);
  public final static native void VariantVector_clear(long jarg1, VariantVector jarg1_);
  public final static native void VariantVector_add(long jarg1, VariantVector jarg1_, long jarg2, Variant jarg2_);
  public final static native long VariantVector_get(long jarg1, VariantVector jarg1_, int jarg2);
  public final static native void VariantVector_set(long jarg1, VariantVector jarg1_, int jarg2, long jarg3, Variant jarg3_);
}
