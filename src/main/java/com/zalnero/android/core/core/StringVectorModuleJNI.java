package com.zalnero.android.core.core;

/**
 * Native entry points for StringVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class StringVectorModuleJNI {
  public final static native void delete_StringVector(long jarg1);
  public final static native long new_StringVector();
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
}
