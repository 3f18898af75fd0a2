/*
 * Wraps a native feature data receiver whose methods can be overridden in Java. The constructor
 * links this object to the native side so native calls can reach subclass overrides of OnData and
 * GeometryDimension. Ownership can be handed to or taken back from native code at run time.
 */
package com.zalnero.kernel;

public class GsFeatureDataIO {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsFeatureDataIO(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(final GsFeatureDataIO obj) {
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
        kernelJNI.delete_GsFeatureDataIO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete(), so the handle is dropped without freeing native
    // memory.
    swigCMemOwn = false;
    delete();
  }


  public void swigReleaseOwnership() {
    // Tells the native side as well, so later deletes here only zero the handle.
    swigCMemOwn = false;
    kernelJNI.GsFeatureDataIO_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsFeatureDataIO_change_ownership(this, swigCPtr, true);
  }

  public int GeometryDimension() {
    // An exact GsFeatureDataIO uses normal native dispatch; a subclass calls the explicit base
    // version, so a super call from an override does not loop back into Java.
    return (getClass() == GsFeatureDataIO.class) ? kernelJNI.GsFeatureDataIO_GeometryDimension(swigCPtr) : kernelJNI.GsFeatureDataIO_GeometryDimensionSwigExplicitGsFeatureDataIO(swigCPtr);
  }

  public int OnData(GsFeatureBuffer featurebuf) {
    return (getClass() == GsFeatureDataIO.class) ? kernelJNI.GsFeatureDataIO_OnData(swigCPtr, GsFeatureBuffer.getCPtr(featurebuf)) : kernelJNI.GsFeatureDataIO_OnDataSwigExplicitGsFeatureDataIO(swigCPtr, GsFeatureBuffer.getCPtr(featurebuf));
  }

  public GsFeatureDataIO() {
    this(kernelJNI.new_GsFeatureDataIO(), true);
    // Connecting runs after the handle exists, because it passes swigCPtr.
    kernelJNI.GsFeatureDataIO_director_connect(this, swigCPtr, true, true);
  }

}
