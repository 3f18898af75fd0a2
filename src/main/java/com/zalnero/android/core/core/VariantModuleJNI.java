/*
 * Declares the native functions behind Variant: each takes the value's raw pointer first, and the
 * constructors, fromString and getArrayElement return raw pointers that Variant wraps as owned.
 */
package com.zalnero.android.core.core;

/**
 * Native entry points for Variant.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VariantModuleJNI {
  public final static native void delete_Variant(long jarg1);
  public final static native boolean Variant_equalsInternal(long jarg1, Variant jarg1_, long jarg2, Variant jarg2_);
  public final static native int Variant_hashCodeInternal(long jarg1, Variant jarg1_);
  /**
   * The suffixes 0 to 6 follow the Variant constructors in order: none, boolean, long, double,
   * String, VariantVector, StringVariantMap.
   */
  public final static native long new_Variant__SWIG_0();
  public final static native long new_Variant__SWIG_1(boolean jarg1);
  public final static native long new_Variant__SWIG_2(long jarg1);
  public final static native long new_Variant__SWIG_3(double jarg1);
  public final static native long new_Variant__SWIG_4(String jarg1);
  /**
   * jarg1 is the array's pointer, which is 0 for a null VariantVector.
   */
  public final static native long new_Variant__SWIG_5(long jarg1, VariantVector jarg1_);
  public final static native long new_Variant__SWIG_6(long jarg1, StringVariantMap jarg1_);
  public final static native long Variant_fromString(String jarg1);
  /**
   * Returns the raw type code that Variant.getType turns into a VariantType through swigToEnum.
   */
  public final static native int Variant_getType(long jarg1, Variant jarg1_);
  public final static native String Variant_getString(long jarg1, Variant jarg1_);
  public final static native boolean Variant_getBool(long jarg1, Variant jarg1_);
  public final static native long Variant_getLong(long jarg1, Variant jarg1_);
  public final static native double Variant_getDouble(long jarg1, Variant jarg1_);
  public final static native int Variant_getArraySize(long jarg1, Variant jarg1_);
  /**
   * jarg2 is the element index passed on from getArrayElement.
   */
  public final static native long Variant_getArrayElement(long jarg1, Variant jarg1_, int jarg2);
  public final static native String Variant_toString(long jarg1, Variant jarg1_);
}
