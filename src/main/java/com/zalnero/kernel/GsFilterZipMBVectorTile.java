/*
 * Creates a native GsFilterZipMBVectorTile through kernelJNI and hands the upcast pointer to
 * GsZipMBVectorTile, keeping its own pointer for the native delete. It declares no methods beyond
 * construction and cleanup; all other behaviour comes from the base class.
 */
package com.zalnero.kernel;

public class GsFilterZipMBVectorTile extends GsZipMBVectorTile {
  private transient long swigCPtr;

  public GsFilterZipMBVectorTile(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFilterZipMBVectorTile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFilterZipMBVectorTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFilterZipMBVectorTile(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The no-argument constructor makes this wrapper the owner, so delete frees the native object.
   */
  public GsFilterZipMBVectorTile() {
    this(kernelJNI.new_GsFilterZipMBVectorTile(), true);
  }

}
