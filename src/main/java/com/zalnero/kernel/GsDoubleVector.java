/*
 * Java handle on a native vector of doubles. add, get, set, size, clear and empty all forward
 * swigCPtr to kernelJNI, and the ownership flag decides whether delete frees the vector.
 */
package com.zalnero.kernel;

public class GsDoubleVector {
  private transient long swigCPtr;
  /**
   * True only for vectors this wrapper must free; it is cleared before the free, so a repeat
   * delete does nothing.
   */
  protected transient boolean swigCMemOwn;

  public GsDoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override protected void finalize() { delete(); }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsDoubleVector() {
    this(kernelJNI.new_GsDoubleVector(), true);
  }

  public void add(double element) {
    kernelJNI.GsDoubleVector_add(swigCPtr, element);
  }

  public long size() {
    return kernelJNI.GsDoubleVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsDoubleVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsDoubleVector_empty(swigCPtr);
  }
  
  /**
   * pos is an int while size reports a long, so positions beyond the int range cannot be reached.
   */
  public double get(int pos){
	  return kernelJNI.GsDoubleVector_get(swigCPtr, pos);
  }
  
  public void set(int pos, double val){
	  kernelJNI.GsDoubleVector_set(swigCPtr, pos, val);
  }
}
