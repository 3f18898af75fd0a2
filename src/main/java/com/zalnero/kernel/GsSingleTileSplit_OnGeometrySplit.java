/*
 * A callback handler whose native counterpart can call back into Java. The no-argument constructor
 * connects this object through director_connect, so a subclass that overrides OnGeometrySplit
 * receives each geometry piece with its tile x, y and level. Ownership moves between Java and
 * native with swigReleaseOwnership and swigTakeOwnership, and delete frees the native object only
 * while Java owns it.
 */
package com.zalnero.kernel;

public class GsSingleTileSplit_OnGeometrySplit {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsSingleTileSplit_OnGeometrySplit(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSingleTileSplit_OnGeometrySplit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSingleTileSplit_OnGeometrySplit(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so disconnecting drops the Java pointer without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call delete will not free the native object; the change_ownership call tells native
   * of the change.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsSingleTileSplit_OnGeometrySplit_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsSingleTileSplit_OnGeometrySplit_change_ownership(this, swigCPtr, true);
  }

  public boolean OnGeometrySplit(GsGeometry piece, int x, int y, int lev) {
      // The exact-class check sends a plain instance to the normal native call. A subclass
      // instance goes to the explicit base implementation instead of another virtual dispatch, so
      // an override that calls super gets the native default.
      return (getClass() == GsSingleTileSplit_OnGeometrySplit.class) ? kernelJNI.GsSingleTileSplit_OnGeometrySplit_OnGeometrySplit(swigCPtr, GsGeometry.getCPtr(piece), x, y, lev) : kernelJNI.GsSingleTileSplit_OnGeometrySplit_OnGeometrySplitSwigExplicitGsSingleTileSplit_OnGeometrySplit(swigCPtr, GsGeometry.getCPtr(piece), x, y, lev);
  }

  public GsSingleTileSplit_OnGeometrySplit() {
    this(kernelJNI.new_GsSingleTileSplit_OnGeometrySplit(), true);
    kernelJNI.GsSingleTileSplit_OnGeometrySplit_director_connect(this, swigCPtr, true, true);
  }

}
