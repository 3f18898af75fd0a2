/*
 * Wraps a route-specific graph data handle. Constructors make new owned handles, either empty or
 * from another info object. The set methods forward field names, tolerances and a transfer flag to
 * kernelJNI, From passes a string in, and ToXml returns one.
 */
package com.zalnero.kernel;

public class GsRouteDataInfo extends GsGraphDataInfo {
  private transient long swigCPtr;

  public GsRouteDataInfo(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRouteDataInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRouteDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRouteDataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRouteDataInfo() {
    this(kernelJNI.new_GsRouteDataInfo__SWIG_0(), true);
  }

  /**
   * Overload choice is static: a GsRouteDataInfo variable reaches factory 1, while the same object
   * held in a GsGraphDataInfo variable reaches factory 2.
   */
  public GsRouteDataInfo(GsRouteDataInfo rDataInfo) {
    this(kernelJNI.new_GsRouteDataInfo__SWIG_1(GsRouteDataInfo.getCPtr(rDataInfo)), true);
  }

  public GsRouteDataInfo(GsGraphDataInfo dataInfo) {
    this(kernelJNI.new_GsRouteDataInfo__SWIG_2(GsGraphDataInfo.getCPtr(dataInfo)), true);
  }

  /**
   * Returns kernelJNI's boolean as it is; no exception is raised here on a false result.
   */
  public boolean From(String qTStr) {
    return kernelJNI.GsRouteDataInfo_From(swigCPtr, qTStr);
  }

  public String ToXml() {
    return kernelJNI.GsRouteDataInfo_ToXml(swigCPtr);
  }

  /**
   * Each setter passes its String as given; null and empty values are not filtered on the Java
   * side.
   */
  public void setEdgeIDFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setEdgeIDFieldName(swigCPtr, nameStr);
  }

  public void setVertexEdgeIDFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setVertexEdgeIDFieldName(swigCPtr, nameStr);
  }

  public void setVertexIDFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setVertexIDFieldName(swigCPtr, nameStr);
  }

  public void setVertexSameIDFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setVertexSameIDFieldName(swigCPtr, nameStr);
  }

  public void setSpeedLimitFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setSpeedLimitFieldName(swigCPtr, nameStr);
  }

  public void setChargeTypeFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setChargeTypeFieldName(swigCPtr, nameStr);
  }

  public void setActualChargeFieldName(String nameStr) {
    kernelJNI.GsRouteDataInfo_setActualChargeFieldName(swigCPtr, nameStr);
  }

  /**
   * Tolerances are forwarded unchecked, so negative or NaN doubles reach kernelJNI unchanged.
   */
  public void setCalculateTolerance(double d) {
    kernelJNI.GsRouteDataInfo_setCalculateTolerance(swigCPtr, d);
  }

  public void setTransferTolerance(double d) {
    kernelJNI.GsRouteDataInfo_setTransferTolerance(swigCPtr, d);
  }

  public void setHaveTransfer(boolean b) {
    kernelJNI.GsRouteDataInfo_setHaveTransfer(swigCPtr, b);
  }

}
