/*
 * Wraps a geodatabase factory. The no-argument constructor creates a new object that this wrapper
 * owns, and DowncastTo turns a GsGeoDatabaseFactory into this type, returning null for a 0 result.
 */
package com.zalnero.kernel;

public class GsShpGeoDatabaseFactory extends GsGeoDatabaseFactory {
  private transient long swigCPtr;

  public GsShpGeoDatabaseFactory(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsShpGeoDatabaseFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsShpGeoDatabaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases only when owned, then passes to the parent's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsShpGeoDatabaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsShpGeoDatabaseFactory() {
    this(kernelJNI.new_GsShpGeoDatabaseFactory(), true);
  }

  public static boolean CanDowncast(GsGeoDatabaseFactory pObj) {
    return kernelJNI.GsShpGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory
        .getCPtr(pObj));
  }

  public static GsShpGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory pObj) {
    long cPtr = kernelJNI.GsShpGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory
        .getCPtr(pObj));
    // The downcast wrapper is marked as owner, separately from the ownership of pObj.
    return (cPtr == 0) ? null : new GsShpGeoDatabaseFactory(cPtr, true);
  }

}
