/*
 * Wraps a native envelope that is built empty, from a MapBounds, or from a MapPosVector of points.
 * It answers containment and intersection against other envelopes through MapEnvelopeModuleJNI.
 * getBounds and getConvexHull each wrap fresh native results as owning objects, and equality,
 * hashing and text come from native code.
 */
package com.zalnero.android.core.core;

public class MapEnvelope {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public MapEnvelope(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapEnvelope obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the pointer so later delete
   * or finalize calls skip the native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapEnvelopeModuleJNI.delete_MapEnvelope(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Non-envelope and null arguments return false without touching native code.
   */
  public boolean equals(Object obj) {
    if(obj instanceof MapEnvelope) {
      return equalsInternal((MapEnvelope)obj);
    }
    return false;
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public MapEnvelope() {
    this(MapEnvelopeModuleJNI.new_MapEnvelope__SWIG_0(), true);
  }

  public MapEnvelope(MapBounds bounds) {
    this(MapEnvelopeModuleJNI.new_MapEnvelope__SWIG_1(MapBounds.getCPtr(bounds), bounds), true);
  }

  /**
   * posList is passed as a pointer and its wrapper; a null list becomes pointer 0.
   */
  public MapEnvelope(MapPosVector posList) {
    this(MapEnvelopeModuleJNI.new_MapEnvelope__SWIG_2(MapPosVector.getCPtr(posList), posList), true);
  }

  public MapBounds getBounds() {
    return new MapBounds(MapEnvelopeModuleJNI.MapEnvelope_getBounds(swigCPtr, this), true);
  }

  /**
   * The returned MapPosVector owns its native vector, so the caller releases it with delete or
   * leaves it to finalization.
   */
  public MapPosVector getConvexHull() {
    return new MapPosVector(MapEnvelopeModuleJNI.MapEnvelope_getConvexHull(swigCPtr, this), true);
  }

  public boolean contains(MapEnvelope envelope) {
    return MapEnvelopeModuleJNI.MapEnvelope_contains(swigCPtr, this, MapEnvelope.getCPtr(envelope), envelope);
  }

  public boolean intersects(MapEnvelope envelope) {
    return MapEnvelopeModuleJNI.MapEnvelope_intersects(swigCPtr, this, MapEnvelope.getCPtr(envelope), envelope);
  }

  private boolean equalsInternal(MapEnvelope other) {
    return MapEnvelopeModuleJNI.MapEnvelope_equalsInternal(swigCPtr, this, MapEnvelope.getCPtr(other), other);
  }

  private int hashCodeInternal() {
    return MapEnvelopeModuleJNI.MapEnvelope_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return MapEnvelopeModuleJNI.MapEnvelope_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MapEnvelopeModuleJNI.MapEnvelope_swigGetRawPtr(swigCPtr, this);
  }

}
