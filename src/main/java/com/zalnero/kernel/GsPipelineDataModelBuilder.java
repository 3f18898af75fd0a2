/*
 * Wraps a native pipeline data-model builder through kernelJNI, keeping the native pointer in
 * swigCPtr and forwarding every call with it. Callers build it empty or from a pipeline graph
 * storage, add line and point feature classes, then call FieldProcessing and Build, each reporting
 * success as a boolean from the native side.
 */
package com.zalnero.kernel;

public class GsPipelineDataModelBuilder extends GsFlowDataModelBuilder {
  private transient long swigCPtr;

  public GsPipelineDataModelBuilder(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, so it holds its own view of the same native
    // object while swigCPtr keeps the derived pointer that this class's calls need.
    super(kernelJNI.GsPipelineDataModelBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPipelineDataModelBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Can be called more than once: after the first call swigCPtr is 0, so a later call, such as one
   * from finalize, skips the native delete, and the ownership flag is cleared before deleting;
   * super.delete() runs every time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPipelineDataModelBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPipelineDataModelBuilder(GsGraphStorage pipelineGraphStorage) {
    // A null storage is passed to the native constructor as pointer 0 by getCPtr.
    this(kernelJNI.new_GsPipelineDataModelBuilder__SWIG_0(GsGraphStorage.getCPtr(pipelineGraphStorage)), true);
  }

  public GsPipelineDataModelBuilder() {
    this(kernelJNI.new_GsPipelineDataModelBuilder__SWIG_1(), true);
  }

  public boolean AddLineData(GsFeatureClass lineFeatureClass) {
    return kernelJNI.GsPipelineDataModelBuilder_AddLineData(swigCPtr, GsFeatureClass.getCPtr(lineFeatureClass));
  }

  public boolean AddPointData(GsFeatureClass PointFeatureClass) {
    return kernelJNI.GsPipelineDataModelBuilder_AddPointData(swigCPtr, GsFeatureClass.getCPtr(PointFeatureClass));
  }

  public boolean FieldProcessing() {
    return kernelJNI.GsPipelineDataModelBuilder_FieldProcessing(swigCPtr);
  }

  public boolean Build() {
    return kernelJNI.GsPipelineDataModelBuilder_Build(swigCPtr);
  }

}
