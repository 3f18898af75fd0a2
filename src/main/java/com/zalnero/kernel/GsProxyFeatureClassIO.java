/*
 * Lets Java code answer searches for a native proxy feature class. The no-argument constructor
 * connects this object as a director, so native calls to Search can reach a Java subclass's
 * override. The ownership flag decides whether delete frees the native object.
 */
package com.zalnero.kernel;

public class GsProxyFeatureClassIO extends GsRefObject {
  private transient long swigCPtr;

  public GsProxyFeatureClassIO(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsProxyFeatureClassIO_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsProxyFeatureClassIO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsProxyFeatureClassIO(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete only clears the Java side and the native object stays
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsProxyFeatureClassIO_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsProxyFeatureClassIO_change_ownership(this, swigCPtr, true);
  }

  public GsProxyFeatureClassIO() {
    this(kernelJNI.new_GsProxyFeatureClassIO(), true);
    kernelJNI.GsProxyFeatureClassIO_director_connect(this, swigCPtr, true, true);
  }

  public GsFeatureDataIO Search(GsQueryFilter queryFilter) {
    // An instance of exactly this class uses normal native dispatch, while a subclass calls the
    // base implementation explicitly, so super.Search inside an override does not loop back into
    // itself.
    long cPtr = (getClass() == GsProxyFeatureClassIO.class) ? kernelJNI.GsProxyFeatureClassIO_Search(swigCPtr, GsQueryFilter.getCPtr(queryFilter)) : kernelJNI.GsProxyFeatureClassIO_SearchSwigExplicitGsProxyFeatureClassIO(swigCPtr, GsQueryFilter.getCPtr(queryFilter));
    return (cPtr == 0) ? null : new GsFeatureDataIO(cPtr, false);
  }

}
