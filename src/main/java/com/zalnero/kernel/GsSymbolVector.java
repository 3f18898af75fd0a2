/*
 * Holds a native list of GsSymbol pointers: add, set and get move symbols in and out by pointer,
 * and size, empty and clear report on or change the list. A vector from the no-argument
 * constructor owns its native list, while the one GsSymbolLibrary.Symbols() returns does not.
 */
package com.zalnero.kernel;

//
// Summary:
//     GsSymbol对象的集合。
public class GsSymbolVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsSymbolVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsSymbolVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbolVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsSymbolVector() {
    this(kernelJNI.new_GsSymbolVector(), true);
  }
  
  public void add(GsSymbol item) {
    kernelJNI.GsSymbolVector_add(swigCPtr, GsSymbol.getCPtr(item));
  }
  
  public long size() {
    return kernelJNI.GsSymbolVector_size(swigCPtr);
  }
  
  public void clear() {
    kernelJNI.GsSymbolVector_clear(swigCPtr);
  }
  
  public boolean empty() {
    return kernelJNI.GsSymbolVector_empty(swigCPtr);
  }
  
  public GsSymbol get(int index) {
    long cPtr = kernelJNI.GsSymbolVector_get(swigCPtr, index);
    // Each call builds a new wrapper for the element, or returns null for pointer 0, so two gets
    // of the same index give distinct Java objects.
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }
  
  public void set(int index, GsSymbol val) {
    kernelJNI.GsSymbolVector_set(swigCPtr, index, GsSymbol.getCPtr(val));
  }
  
}
