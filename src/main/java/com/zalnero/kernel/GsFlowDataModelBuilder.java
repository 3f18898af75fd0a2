/*
 * A Java handle on a native flow data model builder that adds only ownership and cleanup to
 * GsGraphDataModelBuilder. Its only constructor wraps an existing pointer, so instances come from
 * native pointers rather than new native objects.
 */
package com.zalnero.kernel;

public class GsFlowDataModelBuilder extends GsGraphDataModelBuilder {
  private transient long swigCPtr;

  public GsFlowDataModelBuilder(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFlowDataModelBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFlowDataModelBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFlowDataModelBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
