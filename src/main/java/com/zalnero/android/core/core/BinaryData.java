/*
 * Holds a native byte buffer behind a raw pointer, built from a Java byte array and read back
 * through BinaryDataModuleJNI. The ownership flag decides whether delete frees the buffer.
 */
package com.zalnero.android.core.core;

public class BinaryData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public BinaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BinaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BinaryDataModuleJNI.delete_BinaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Compares identity rather than content: two wrappers are equal only when they report the same
   * raw native pointer, so equal bytes held in separate buffers compare unequal.
   */
  public boolean equals(Object obj) {
    if(!(obj instanceof BinaryData)) {
      return false;
    }
    return ((BinaryData)obj).swigGetRawPtr() == swigGetRawPtr();
  }

  public int hashCode() {
    // The cast keeps the low 32 bits of the raw pointer, which fits equals because equal pointers
    // give equal hashes.
    return (int)swigGetRawPtr();
  }

  public BinaryData() {
    this(BinaryDataModuleJNI.new_BinaryData__SWIG_0(), true);
  }

  public BinaryData(byte[] data) {
    this(BinaryDataModuleJNI.new_BinaryData__SWIG_1(data), true);
  }

  public long size() {
    return BinaryDataModuleJNI.BinaryData_size(swigCPtr, this);
  }

  public byte[] getData() {
    return BinaryDataModuleJNI.BinaryData_getData(swigCPtr, this);
  }

  public String toString() {
    return BinaryDataModuleJNI.BinaryData_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return BinaryDataModuleJNI.BinaryData_swigGetRawPtr(swigCPtr, this);
  }

}
