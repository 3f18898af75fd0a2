/*
 * Native entry points for BinaryData. Each instance call takes the buffer's raw pointer plus its
 * wrapper, while constructors return a new pointer.
 */
package com.zalnero.android.core.core;

public class BinaryDataModuleJNI {
  public final static native long new_BinaryData__SWIG_0();
  public final static native long new_BinaryData__SWIG_1(byte[] jarg1);
  public final static native long BinaryData_size(long jarg1, BinaryData jarg1_);
  public final static native byte[] BinaryData_getData(long jarg1, BinaryData jarg1_);
  public final static native String BinaryData_toString(long jarg1, BinaryData jarg1_);
  public final static native long BinaryData_swigGetRawPtr(long jarg1, BinaryData jarg1_);
  /**
   * Called from BinaryData.delete for owned buffers.
   */
  public final static native void delete_BinaryData(long jarg1);
}
