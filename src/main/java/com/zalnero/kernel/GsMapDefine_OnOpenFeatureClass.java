/*
 * Lets Java code act as a native callback that returns a GsFeatureClass for a connection property
 * and an id. The no-argument constructor creates the native object and connects it to this
 * instance, so a subclass that overrides OnOpenFeatureClass receives the native calls. The
 * ownership methods move the duty to free the object between the Java side and the native side.
 */
package com.zalnero.kernel;

public class GsMapDefine_OnOpenFeatureClass {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMapDefine_OnOpenFeatureClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMapDefine_OnOpenFeatureClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMapDefine_OnOpenFeatureClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Turns ownership off before delete, so the native object is only detached here and not freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsMapDefine_OnOpenFeatureClass_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsMapDefine_OnOpenFeatureClass_change_ownership(this, swigCPtr, true);
  }
  
  public GsFeatureClass OnOpenFeatureClass(GsConnectProperty props, String id) {
    // Calling the plain entry point from a subclass would route back into the override. The class
    // check instead picks the explicit base implementation, so super.OnOpenFeatureClass does not
    // recurse.
    long cPtr = (getClass() == GsMapDefine_OnOpenFeatureClass.class) ? kernelJNI.GsMapDefine_OnOpenFeatureClass_OnOpenFeatureClass(swigCPtr, GsConnectProperty.getCPtr(props), id) : kernelJNI.GsMapDefine_OnOpenFeatureClass_OnOpenFeatureClassSwigExplicitGsMapDefine_OnOpenFeatureClass(swigCPtr, GsConnectProperty.getCPtr(props), id);
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, false);
  }
  
  public GsMapDefine_OnOpenFeatureClass() {
    this(kernelJNI.new_GsMapDefine_OnOpenFeatureClass(), true);
    // Connecting must follow this(...) because it needs the handle in swigCPtr.
    kernelJNI.GsMapDefine_OnOpenFeatureClass_director_connect(this, swigCPtr, true, true);
  }
  
}
