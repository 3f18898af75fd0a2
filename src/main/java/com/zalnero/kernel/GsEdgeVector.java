/*
 * Java handle on a native vector of edges, with add, get, set, size, clear and empty forwarded to
 * kernelJNI against swigCPtr.
 */
package com.zalnero.kernel;

public class GsEdgeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsEdgeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEdgeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override protected void finalize() { delete(); }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEdgeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsEdgeVector() {
    this(kernelJNI.new_GsEdgeVector(), true);
  }

  public void add(GsEdge element) {
    // Only the address of the element is passed, so the Java element keeps its own ownership flag.
    kernelJNI.GsEdgeVector_add(swigCPtr, GsEdge.getCPtr(element));
  }

  public long size() {
    return kernelJNI.GsEdgeVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsEdgeVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsEdgeVector_empty(swigCPtr);
  }
  public GsEdge get(int pos){
	  // Each call builds a new owning GsEdge from the returned pointer, so its delete or finalize
	  // calls delete_GsEdge on that pointer. pos is an int while size is a long.
	  return new GsEdge(kernelJNI.GsEdgeVector_get(swigCPtr, pos),true);
  }
  public void set(int pos, GsEdge val){
	  kernelJNI.GsEdgeVector_set(swigCPtr, pos, GsEdge.getCPtr(val));
  }
}
