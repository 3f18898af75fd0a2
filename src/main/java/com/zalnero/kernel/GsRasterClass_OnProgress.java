/*
 * Progress callback that native code can call into Java. The public constructor creates a native
 * object, owns it, and connects it to this Java instance so that overrides of OnProgress receive
 * the calls. Ownership can be handed to the native side or taken back.
 */
package com.zalnero.kernel;

public class GsRasterClass_OnProgress {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsRasterClass_OnProgress(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterClass_OnProgress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterClass_OnProgress(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete() only zeroes the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsRasterClass_OnProgress_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsRasterClass_OnProgress_change_ownership(this, swigCPtr, true);
  }

  public boolean OnProgress(String info, double dfResult) {
    // On the exact base class this calls the dispatching native method. On a subclass, for example
    // one calling super.OnProgress, it calls the explicit base version, so the call does not come
    // back into the override.
    return (getClass() == GsRasterClass_OnProgress.class) ? kernelJNI.GsRasterClass_OnProgress_OnProgress(swigCPtr, info, dfResult) : kernelJNI.GsRasterClass_OnProgress_OnProgressSwigExplicitGsRasterClass_OnProgress(swigCPtr, info, dfResult);
  }

  public GsRasterClass_OnProgress() {
    this(kernelJNI.new_GsRasterClass_OnProgress(), true);
    kernelJNI.GsRasterClass_OnProgress_director_connect(this, swigCPtr, true, true);
  }

}
