/*
 * Holds a long handle to a structure with oid, oid2, geometry type, coordinate count, dimension
 * and info count, and reads and writes each field through kernelJNI calls keyed by that handle.
 * The no-argument constructor creates a new underlying object and owns it. The two-argument
 * constructor wraps an existing handle with ownership chosen by the caller. delete() releases an
 * owned object once and zeroes the handle, and finalize() calls it so garbage collection also
 * releases it.
 */
package com.zalnero.kernel;

public class GeometryBlobHead {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GeometryBlobHead(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryBlobHead obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero handle means nothing is held, so repeated calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the release call, so a later delete() cannot release the
        // same handle again. The handle is zeroed even when this wrapper never owned it.
        swigCMemOwn = false;
        kernelJNI.delete_GeometryBlobHead(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOid(int value) {
    kernelJNI.GeometryBlobHead_oid_set(swigCPtr, value);
  }

  public int getOid() {
    return kernelJNI.GeometryBlobHead_oid_get(swigCPtr);
  }

  public void setOid2(int value) {
    kernelJNI.GeometryBlobHead_oid2_set(swigCPtr, value);
  }

  public int getOid2() {
    return kernelJNI.GeometryBlobHead_oid2_get(swigCPtr);
  }

  public void setType(GsGeometryType value) {
    // The enum is passed to kernelJNI as its int swigValue and read back through swigToEnum.
    kernelJNI.GeometryBlobHead_type_set(swigCPtr, value.swigValue());
  }

  public GsGeometryType getType() {
    return GsGeometryType.swigToEnum(kernelJNI.GeometryBlobHead_type_get(swigCPtr));
  }

  public void setCoordnum(int value) {
    kernelJNI.GeometryBlobHead_coordnum_set(swigCPtr, value);
  }

  public int getCoordnum() {
    return kernelJNI.GeometryBlobHead_coordnum_get(swigCPtr);
  }

  public void setDim(int value) {
    kernelJNI.GeometryBlobHead_dim_set(swigCPtr, value);
  }

  public int getDim() {
    return kernelJNI.GeometryBlobHead_dim_get(swigCPtr);
  }

  public void setInfonum(int value) {
    kernelJNI.GeometryBlobHead_infonum_set(swigCPtr, value);
  }

  public int getInfonum() {
    return kernelJNI.GeometryBlobHead_infonum_get(swigCPtr);
  }

  public GeometryBlobHead() {
    this(kernelJNI.new_GeometryBlobHead(), true);
  }

}
