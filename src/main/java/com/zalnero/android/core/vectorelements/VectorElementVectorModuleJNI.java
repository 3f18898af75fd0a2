package com.zalnero.android.core.vectorelements;

/**
 * Native entry points for VectorElementVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VectorElementVectorModuleJNI {
  public final static native void delete_VectorElementVector(long jarg1);
  public final static native long new_VectorElementVector();
  public final static native long VectorElementVector_size(long jarg1, VectorElementVector jarg1_);
  public final static native boolean VectorElementVector_isEmpty(long jarg1, VectorElementVector jarg1_);
  public final static native void VectorElementVector_clear(long jarg1, VectorElementVector jarg1_);
  public final static native void VectorElementVector_add(long jarg1, VectorElementVector jarg1_, long jarg2, VectorElement jarg2_);
  public final static native long VectorElementVector_get(long jarg1, VectorElementVector jarg1_, int jarg2);
  public final static native void VectorElementVector_set(long jarg1, VectorElementVector jarg1_, int jarg2, long jarg3, VectorElement jarg3_);
}
