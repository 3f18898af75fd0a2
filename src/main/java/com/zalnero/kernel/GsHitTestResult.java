/*
 * Wraps a hit-test record held behind a long handle and reached only through kernelJNI calls.
 * Constructors obtain a new handle and mark it owned, accessors read and write the record's type,
 * node, index and node-pointer fields through that handle, and delete releases it. The swigCMemOwn
 * flag ensures a wrapper frees only a record it owns; wrappers returned by getNode and getNodePtr
 * never own what they point to.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public class GsHitTestResult {
  protected transient boolean swigCMemOwn;
  /**
   * Zero means no record is attached, either because none was given or because delete has already
   * run; each accessor passes it unchanged to kernelJNI.
   */
  private transient long swigCPtr;

  public GsHitTestResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsHitTestResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      // Clearing the flag before the release call and zeroing the handle afterwards make a second
      // delete, such as one from finalize after an explicit call, do nothing.
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsHitTestResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(GsHitType value) {
    kernelJNI.GsHitTestResult_Type_set(swigCPtr, value.swigValue());
  }

  public GsHitType getType() {
    return GsHitType.swigToEnum(kernelJNI.GsHitTestResult_Type_get(swigCPtr));
  }

  public void setNode(GsRawPoint3D value) {
    kernelJNI.GsHitTestResult_Node_set(swigCPtr, GsRawPoint3D.getCPtr(value));
  }

  public GsRawPoint3D getNode() {
    long cPtr = kernelJNI.GsHitTestResult_Node_get(swigCPtr);
    // A zero handle becomes null; otherwise the wrapper is built with ownership false, so deleting
    // it leaves the record's node alone.
    return (cPtr == 0) ? null : new GsRawPoint3D(cPtr, false);
  }

  public void setIndex(int value) {
    kernelJNI.GsHitTestResult_Index_set(swigCPtr, value);
  }

  public int getIndex() {
    return kernelJNI.GsHitTestResult_Index_get(swigCPtr);
  }

  public void setNodePtr(GsRawPoint value) {
    kernelJNI.GsHitTestResult_NodePtr_set(swigCPtr, GsRawPoint.getCPtr(value));
  }

  public GsRawPoint getNodePtr() {
    long cPtr = kernelJNI.GsHitTestResult_NodePtr_get(swigCPtr);
    return (cPtr == 0) ? null : new GsRawPoint(cPtr, false);
  }

  public GsHitTestResult() {
    this(kernelJNI.new_GsHitTestResult__SWIG_0(), true);
  }

  public GsHitTestResult(GsHitType type) {
    this(kernelJNI.new_GsHitTestResult__SWIG_1(type.swigValue()), true);
  }

  public GsHitTestResult(GsHitType type, GsRawPoint node, int index) {
    this(kernelJNI.new_GsHitTestResult__SWIG_2(type.swigValue(), GsRawPoint.getCPtr(node), index), true);
  }

  public GsHitTestResult(GsRawPoint nodePtr, int pathIndex) {
    this(kernelJNI.new_GsHitTestResult__SWIG_3(GsRawPoint.getCPtr(nodePtr), pathIndex), true);
  }

  public GsHitTestResult(GsHitType type, GsRawPoint3D node, int index) {
    this(kernelJNI.new_GsHitTestResult__SWIG_4(type.swigValue(), GsRawPoint3D.getCPtr(node), index), true);
  }

  public GsHitTestResult(GsRawPoint3D nodePtr, int pathIndex) {
    this(kernelJNI.new_GsHitTestResult__SWIG_5(GsRawPoint3D.getCPtr(nodePtr), pathIndex), true);
  }

  public GsHitTestResult(GsHitTestResult x) {
    this(kernelJNI.new_GsHitTestResult__SWIG_6(GsHitTestResult.getCPtr(x)), true);
  }

}
