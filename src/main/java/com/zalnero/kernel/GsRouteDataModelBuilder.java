/*
 * Builds over a GsGraphStorage handle. AddLineData and AddPointData add feature classes by handle,
 * and FieldProcessing and Build forward the derived handle. Each of these returns kernelJNI's
 * boolean, which the wrapper does not check.
 */
package com.zalnero.kernel;

public class GsRouteDataModelBuilder extends GsGraphDataModelBuilder {
  private transient long swigCPtr;

  public GsRouteDataModelBuilder(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRouteDataModelBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRouteDataModelBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRouteDataModelBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null storage becomes handle 0. The new handle is owned and later passed to
   * delete_GsRouteDataModelBuilder.
   */
  public GsRouteDataModelBuilder(GsGraphStorage storage) {
    this(kernelJNI.new_GsRouteDataModelBuilder(GsGraphStorage.getCPtr(storage)), true);
  }

  /**
   * A null feature class is sent as handle 0 through GsFeatureClass.getCPtr.
   */
  public boolean AddLineData(GsFeatureClass inLineFeatureClass) {
    return kernelJNI.GsRouteDataModelBuilder_AddLineData(swigCPtr, GsFeatureClass.getCPtr(inLineFeatureClass));
  }

  public boolean AddPointData(GsFeatureClass inPointFeatureClass) {
    return kernelJNI.GsRouteDataModelBuilder_AddPointData(swigCPtr, GsFeatureClass.getCPtr(inPointFeatureClass));
  }

  public boolean FieldProcessing() {
    return kernelJNI.GsRouteDataModelBuilder_FieldProcessing(swigCPtr);
  }

  public boolean Build() {
    return kernelJNI.GsRouteDataModelBuilder_Build(swigCPtr);
  }

}
