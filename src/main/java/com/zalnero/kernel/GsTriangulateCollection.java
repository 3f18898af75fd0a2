/*
 * Wraps a native triangle collection that is also a GsRefObject. Count and Triangulate give the
 * triangles one at a time, each in an owning wrapper. NodeCount, CoordinateDimension, NodePtr and
 * the TriangulateIndex overloads exchange node and index data through caller-supplied arrays.
 * Select returns another owned collection, or null.
 */
package com.zalnero.kernel;

public class GsTriangulateCollection extends GsRefObject {
  private transient long swigCPtr;

  public GsTriangulateCollection(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted to its own native type, while swigCPtr keeps this
    // type's address for the calls below.
    super(kernelJNI.GsTriangulateCollection_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTriangulateCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTriangulateCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is the inherited flag, so it is already false when the base delete runs after
    // this one.
    super.delete();
  }

  public int Count() {
    return kernelJNI.GsTriangulateCollection_Count(swigCPtr);
  }

  public GsTriangulate Triangulate(int triNo) {
    return new GsTriangulate(kernelJNI.GsTriangulateCollection_Triangulate(swigCPtr, triNo), true);
  }

  public void NodePtr(double[] out_node) {
    kernelJNI.GsTriangulateCollection_NodePtr(swigCPtr, out_node);
  }

  public int CoordinateDimension() {
    return kernelJNI.GsTriangulateCollection_CoordinateDimension(swigCPtr);
  }

  public int NodeCount() {
    return kernelJNI.GsTriangulateCollection_NodeCount(swigCPtr);
  }

  public void TriangulateIndex(int nCount, int[] out_triContent) {
    kernelJNI.GsTriangulateCollection_TriangulateIndex__SWIG_0(swigCPtr, nCount, out_triContent);
  }

  public void TriangulateIndex(int[] out_triIndex) {
    kernelJNI.GsTriangulateCollection_TriangulateIndex__SWIG_1(swigCPtr, out_triIndex);
  }

  public void TriangulateIndex(short[] out_triIndex) {
    kernelJNI.GsTriangulateCollection_TriangulateIndex__SWIG_2(swigCPtr, out_triIndex);
  }

  public GsTriangulateCollection Select(GsBox boxSelect) {
    long cPtr = kernelJNI.GsTriangulateCollection_Select(swigCPtr, GsBox.getCPtr(boxSelect));
    // Address 0 from the native select becomes null rather than a wrapper around nothing.
    return (cPtr == 0) ? null : new GsTriangulateCollection(cPtr, true);
  }

}
