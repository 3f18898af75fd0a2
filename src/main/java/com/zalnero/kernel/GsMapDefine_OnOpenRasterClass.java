/*
 * Lets Java code act as a native callback that returns a GsRasterClass for a connection property
 * and an id. The no-argument constructor makes the native object and links it to this instance, so
 * an overriding subclass receives native calls. swigReleaseOwnership and swigTakeOwnership decide
 * which side frees the object.
 */
package com.zalnero.kernel;

public class GsMapDefine_OnOpenRasterClass {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMapDefine_OnOpenRasterClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMapDefine_OnOpenRasterClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMapDefine_OnOpenRasterClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Ownership is turned off first, so delete only drops the handle and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsMapDefine_OnOpenRasterClass_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsMapDefine_OnOpenRasterClass_change_ownership(this, swigCPtr, true);
  }
  
  public GsRasterClass OnOpenRasterClass(GsConnectProperty prop, String id) {
    // A subclass goes through the explicit base entry point. Without it, super.OnOpenRasterClass
    // would dispatch back into the override and recurse.
    long cPtr = (getClass() == GsMapDefine_OnOpenRasterClass.class) ? kernelJNI.GsMapDefine_OnOpenRasterClass_OnOpenRasterClass(swigCPtr, GsConnectProperty.getCPtr(prop), id) : kernelJNI.GsMapDefine_OnOpenRasterClass_OnOpenRasterClassSwigExplicitGsMapDefine_OnOpenRasterClass(swigCPtr, GsConnectProperty.getCPtr(prop), id);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, false);
  }
  
  public GsMapDefine_OnOpenRasterClass() {
    this(kernelJNI.new_GsMapDefine_OnOpenRasterClass(), true);
    // The director link uses swigCPtr, so it can only run after this(...) has stored the handle.
    kernelJNI.GsMapDefine_OnOpenRasterClass_director_connect(this, swigCPtr, true, true);
  }
  
}
