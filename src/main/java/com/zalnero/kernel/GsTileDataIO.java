/*
 * Lets Java code take part in native tile reading: a subclass overrides TileType and OnData. The
 * no-argument constructor links the new native object to this Java object through
 * director_connect. Ownership can be handed either way with swigReleaseOwnership and
 * swigTakeOwnership.
 */
package com.zalnero.kernel;

public class GsTileDataIO {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsTileDataIO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTileDataIO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTileDataIO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete() only forgets the handle and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsTileDataIO_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsTileDataIO_change_ownership(this, swigCPtr, true);
  }

  public GsTileEncodingType TileType() {
    // A subclass goes through the SwigExplicit entry, so its super call runs the base code and is
    // not sent back to the Java override.
    return GsTileEncodingType.swigToEnum((getClass() == GsTileDataIO.class) ? kernelJNI.GsTileDataIO_TileType(swigCPtr) : kernelJNI.GsTileDataIO_TileTypeSwigExplicitGsTileDataIO(swigCPtr));
  }

  public int OnData(GsTileBuffer buffer) {
    return (getClass() == GsTileDataIO.class) ? kernelJNI.GsTileDataIO_OnData(swigCPtr, GsTileBuffer.getCPtr(buffer)) : kernelJNI.GsTileDataIO_OnDataSwigExplicitGsTileDataIO(swigCPtr, GsTileBuffer.getCPtr(buffer));
  }

  public GsTileDataIO() {
    this(kernelJNI.new_GsTileDataIO(), true);
    kernelJNI.GsTileDataIO_director_connect(this, swigCPtr, true, true);
  }

}
