/*
 * Holds only lifecycle code. The no-argument constructor makes a new owned handle through
 * kernelJNI, and delete releases the derived handle before GsGraphDataModelBuilder.delete deals
 * with the upcast one.
 */
package com.zalnero.kernel;

public class GsResourceAllocationDataModelBuilder extends GsGraphDataModelBuilder {
  private transient long swigCPtr;

  public GsResourceAllocationDataModelBuilder(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsResourceAllocationDataModelBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsResourceAllocationDataModelBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped first, so a base delete that checks swigCMemOwn, as GsRefObject's
      // does, skips its own release.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsResourceAllocationDataModelBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsResourceAllocationDataModelBuilder() {
    this(kernelJNI.new_GsResourceAllocationDataModelBuilder(), true);
  }

}
