/*
 * Holds flow-network settings on a native object: field names for edge IDs, start and end vertex
 * IDs, two edge costs, vertex IDs, same-ID and vertex cost, plus a calculation tolerance. The
 * setters forward their strings or number to native code as given. From loads the settings from an
 * XML string and reports success; ToXml returns them as XML. All three public constructors yield
 * owning wrappers.
 */
package com.zalnero.kernel;

public class GsFlowDataInfo extends GsGraphDataInfo {
  private transient long swigCPtr;

  public GsFlowDataInfo(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFlowDataInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFlowDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFlowDataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFlowDataInfo() {
    this(kernelJNI.new_GsFlowDataInfo__SWIG_0(), true);
  }

  public GsFlowDataInfo(GsFlowDataInfo other) {
    // The native side builds a new object from other's pointer; a null other passes 0. The new
    // wrapper owns the result.
    this(kernelJNI.new_GsFlowDataInfo__SWIG_1(GsFlowDataInfo.getCPtr(other)), true);
  }

  public GsFlowDataInfo(GsGraphDataInfo other) {
    // Accepts the base GsGraphDataInfo, so a flow info can be built from any graph data info
    // object's pointer.
    this(kernelJNI.new_GsFlowDataInfo__SWIG_2(GsGraphDataInfo.getCPtr(other)), true);
  }

  public boolean From(String sxml) {
    // Returns the native result; false means the XML was not accepted.
    return kernelJNI.GsFlowDataInfo_From(swigCPtr, sxml);
  }

  public String ToXml() {
    return kernelJNI.GsFlowDataInfo_ToXml(swigCPtr);
  }

  public void setEdgeIDFieldName(String sEdgeIDFieldName) {
    kernelJNI.GsFlowDataInfo_setEdgeIDFieldName(swigCPtr, sEdgeIDFieldName);
  }

  public void setEdgeIDStartVIDFieldName(String sFieldName) {
    kernelJNI.GsFlowDataInfo_setEdgeIDStartVIDFieldName(swigCPtr, sFieldName);
  }

  public void setEdgeIDEndVIDFieldName(String sFieldName) {
    kernelJNI.GsFlowDataInfo_setEdgeIDEndVIDFieldName(swigCPtr, sFieldName);
  }

  public void setEdgeCost1FieldName(String sFieldName) {
    kernelJNI.GsFlowDataInfo_setEdgeCost1FieldName(swigCPtr, sFieldName);
  }

  public void setEdgeCost2FieldName(String sFieldName) {
    kernelJNI.GsFlowDataInfo_setEdgeCost2FieldName(swigCPtr, sFieldName);
  }

  public void setVertexIDFieldName(String sVertexIDFieldName) {
    kernelJNI.GsFlowDataInfo_setVertexIDFieldName(swigCPtr, sVertexIDFieldName);
  }

  public void setVertexSameIDFieldName(String sFieldName) {
    kernelJNI.GsFlowDataInfo_setVertexSameIDFieldName(swigCPtr, sFieldName);
  }

  public void setVertexIDCostFieldName(String sFieldName) {
    kernelJNI.GsFlowDataInfo_setVertexIDCostFieldName(swigCPtr, sFieldName);
  }

  /**
   * Passed as a double without any check in Java; any range rule is left to native code.
   */
  public void setCalculateTolerance(double dCalculateTolerance) {
    kernelJNI.GsFlowDataInfo_setCalculateTolerance(swigCPtr, dCalculateTolerance);
  }

}
