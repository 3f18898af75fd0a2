/*
 * Provides a progress callback that native code can call into, with Java subclasses overriding
 * OnProgress. The no-argument constructor creates an owned native object and connects it to this
 * Java object. The ownership methods keep the Java flag and the native side in agreement.
 */
package com.zalnero.kernel;

public class TileSpliter_OnProgress {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public TileSpliter_OnProgress(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileSpliter_OnProgress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_TileSpliter_OnProgress(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so delete only zeroes the pointer and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.TileSpliter_OnProgress_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.TileSpliter_OnProgress_change_ownership(this, swigCPtr, true);
  }

  public boolean OnProgress(int level, int row, int col, long dwDoneTile, long dwTotalTile) {
    // The exact base class uses the normal native dispatch, while subclasses call the explicit
    // base implementation so that a super call does not loop back into the Java override.
    return (getClass() == TileSpliter_OnProgress.class) ? kernelJNI.TileSpliter_OnProgress_OnProgress(swigCPtr, level, row, col, dwDoneTile, dwTotalTile) : kernelJNI.TileSpliter_OnProgress_OnProgressSwigExplicitTileSpliter_OnProgress(swigCPtr, level, row, col, dwDoneTile, dwTotalTile);
  }

  public TileSpliter_OnProgress() {
    this(kernelJNI.new_TileSpliter_OnProgress(), true);
    // Links the native object to this Java instance so that native calls reach any overriding
    // OnProgress.
    kernelJNI.TileSpliter_OnProgress_director_connect(this, swigCPtr, true, true);
  }

}
