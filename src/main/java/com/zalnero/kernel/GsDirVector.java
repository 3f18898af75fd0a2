/*
 * Wraps a native growable list of directories. add, indexed get and set, size, clear and empty
 * each forward to one kernelJNI call on swigCPtr.
 */
package com.zalnero.kernel;

public class GsDirVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsDirVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDirVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDirVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsDirVector() {
    this(kernelJNI.new_GsDirVector(), true);
  }

  public void add(GsDir x) {
    // Passes the element's address; a null x is sent as 0.
    kernelJNI.GsDirVector_add(swigCPtr, GsDir.getCPtr(x));
  }

  public long size() {
    // size is returned as a long, but get and set take an int index, so a loop over it must narrow
    // the count.
    return kernelJNI.GsDirVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsDirVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsDirVector_empty(swigCPtr);
  }

  public GsDir get(int i) {
    // Each get builds a new owning GsDir from the native result, so two gets of the same index
    // give two wrappers to release separately.
    return new GsDir(kernelJNI.GsDirVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsDir x) {
    kernelJNI.GsDirVector_set(swigCPtr, i, GsDir.getCPtr(x));
  }

}
