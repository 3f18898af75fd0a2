/*
 * Subclass wrapper that only builds and releases an object: the no-argument constructor creates a
 * native builder that this wrapper owns, and delete frees it through this class's own entry point
 * before handing on to super.delete.
 */
package com.zalnero.kernel;

public class GsConnectivityDataModelBuilder extends GsGraphDataModelBuilder {
  private transient long swigCPtr;

  public GsConnectivityDataModelBuilder(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast handle, and this class keeps cPtr for its own release
    // call.
    super(kernelJNI.GsConnectivityDataModelBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsConnectivityDataModelBuilder obj) {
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
        kernelJNI.delete_GsConnectivityDataModelBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level's handle is zeroed, so the base wrapper's handle is cleaned up too.
    super.delete();
  }

  public GsConnectivityDataModelBuilder() {
    this(kernelJNI.new_GsConnectivityDataModelBuilder(), true);
  }

}
