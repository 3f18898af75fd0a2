/*
 * Native entry points behind IntVector. Constructors yield raw pointers, and instance calls
 * receive the pointer alongside the wrapper object.
 */
package com.zalnero.android.core.core;

public class IntVectorModuleJNI {
  public final static native long new_IntVector__SWIG_0();
  /**
   * The argument is the initial size taken by IntVector(long).
   */
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  /**
   * Appends receive the int value as jarg2, after the pointer pair.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_swigGetRawPtr(long jarg1, IntVector jarg1_);
  /**
   * Used by IntVector.delete when the wrapper owns the vector.
   */
  public final static native void delete_IntVector(long jarg1);
}
