/*
 * Wraps a vertex container behind swigCPtr: add, size, clear, empty, get and set forward to
 * kernelJNI, and elements cross as handles taken from GsVertex.getCPtr.
 */
package com.zalnero.kernel;

public class GsVertexVector {
	 private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;

	  public GsVertexVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(GsVertexVector obj) {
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
	        kernelJNI.delete_GsVertexVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public GsVertexVector() {
	    this(kernelJNI.new_GsVertexVector(), true);
	  }

	  public void add(GsVertex value) {
	    // Only the handle of value is passed; a null value becomes 0L.
	    kernelJNI.GsVertexVector_add(swigCPtr, GsVertex.getCPtr(value));
	  }

	  public long size() {
	    return kernelJNI.GsVertexVector_size(swigCPtr);
	  }

	  public void clear() {
	    kernelJNI.GsVertexVector_clear(swigCPtr);
	  }

	  public boolean empty() {
	    return kernelJNI.GsVertexVector_empty(swigCPtr);
	  }

	  public GsVertex get(int index) {
	    // The returned GsVertex is marked as owning the handle that kernelJNI returns, so its
	    // delete or finalize calls delete_GsVertex on it.
	    return new GsVertex(kernelJNI.GsVertexVector_get(swigCPtr, index), true);
	  }

	  public void set(int index, GsVertex value) {
	    kernelJNI.GsVertexVector_set(swigCPtr, index, GsVertex.getCPtr(value));
	  }
}
