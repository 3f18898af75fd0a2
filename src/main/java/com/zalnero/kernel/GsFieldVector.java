/*
 * Wraps a native list of fields with add, size, clear, empty, get and set by int index, each
 * forwarded to kernelJNI. Elements go in and out as GsField native pointers.
 */
package com.zalnero.kernel;

public class GsFieldVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsFieldVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFieldVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFieldVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsFieldVector() {
    this(kernelJNI.new_GsFieldVector(), true);
  }

  public void add(GsField item) {
    kernelJNI.GsFieldVector_add(swigCPtr, GsField.getCPtr(item));
  }

  public long size() {
    // The count comes back as a long, while get and set take int indexes.
    return kernelJNI.GsFieldVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsFieldVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsFieldVector_empty(swigCPtr);
  }

  public GsField get(int i) {
    // Unlike borrowed getters elsewhere, each returned GsField owns its pointer and frees it on
    // delete.
    return new GsField(kernelJNI.GsFieldVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsField val) {
    kernelJNI.GsFieldVector_set(swigCPtr, i, GsField.getCPtr(val));
  }

}
