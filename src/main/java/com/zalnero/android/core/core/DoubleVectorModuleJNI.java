/*
 * Native entry points behind DoubleVector. Each instance call pairs the vector's raw pointer with
 * its wrapper, so the wrapper stays referenced while native code runs.
 */
package com.zalnero.android.core.core;

public class DoubleVectorModuleJNI {
  public final static native long new_DoubleVector__SWIG_0();
  public final static native long new_DoubleVector__SWIG_1(long jarg1);
  public final static native long DoubleVector_size(long jarg1, DoubleVector jarg1_);
  public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);
  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_add(long jarg1, DoubleVector jarg1_, double jarg2);
  /**
   * The index is an int while sizes are long, and there is no range check on the Java side.
   */
  public final static native double DoubleVector_get(long jarg1, DoubleVector jarg1_, int jarg2);
  public final static native void DoubleVector_set(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
  public final static native long DoubleVector_swigGetRawPtr(long jarg1, DoubleVector jarg1_);
  /**
   * Invoked by DoubleVector.delete, and only for owned vectors.
   */
  public final static native void delete_DoubleVector(long jarg1);
}
