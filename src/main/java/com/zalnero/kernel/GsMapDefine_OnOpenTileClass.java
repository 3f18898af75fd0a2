/*
 * Lets Java code act as a native callback that returns a GsTileClass for a connection property and
 * an id. The no-argument constructor creates the native object and ties it to this instance, so
 * overrides of OnOpenTileClass are called from native code. The ownership methods move
 * responsibility for freeing between the two sides.
 */
package com.zalnero.kernel;

public class GsMapDefine_OnOpenTileClass {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMapDefine_OnOpenTileClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMapDefine_OnOpenTileClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMapDefine_OnOpenTileClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Clearing ownership before delete detaches this wrapper without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsMapDefine_OnOpenTileClass_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsMapDefine_OnOpenTileClass_change_ownership(this, swigCPtr, true);
  }
  
  public GsTileClass OnOpenTileClass(GsConnectProperty props, String id) {
    // An exact-class instance calls the normal entry point. A subclass calls the explicit base
    // one, so super.OnOpenTileClass does not loop back into the override.
    long cPtr = (getClass() == GsMapDefine_OnOpenTileClass.class) ? kernelJNI.GsMapDefine_OnOpenTileClass_OnOpenTileClass(swigCPtr, GsConnectProperty.getCPtr(props), id) : kernelJNI.GsMapDefine_OnOpenTileClass_OnOpenTileClassSwigExplicitGsMapDefine_OnOpenTileClass(swigCPtr, GsConnectProperty.getCPtr(props), id);
    return (cPtr == 0) ? null : new GsTileClass(cPtr, false);
  }
  
  public GsMapDefine_OnOpenTileClass() {
    this(kernelJNI.new_GsMapDefine_OnOpenTileClass(), true);
    // Must come after this(...), since the connection passes the handle stored there.
    kernelJNI.GsMapDefine_OnOpenTileClass_director_connect(this, swigCPtr, true, true);
  }
  
}
