/*
 * Static native functions for MapEnvelope, each working on the envelope at the raw pointer passed
 * first.
 */
package com.zalnero.android.core.core;

/**
 * Native entry points for MapEnvelope.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapEnvelopeModuleJNI {
  /**
   * contains and intersects take a second envelope's pointer and wrapper and return the native
   * answer.
   */
  public final static native boolean MapEnvelope_contains(long jarg1, MapEnvelope jarg1_, long jarg2, MapEnvelope jarg2_);
  public final static native boolean MapEnvelope_equalsInternal(long jarg1, MapEnvelope jarg1_, long jarg2, MapEnvelope jarg2_);
  /**
   * getBounds and getConvexHull return raw native pointers for the caller to wrap.
   */
  public final static native long MapEnvelope_getBounds(long jarg1, MapEnvelope jarg1_);
  public final static native long MapEnvelope_getConvexHull(long jarg1, MapEnvelope jarg1_);
  public final static native int MapEnvelope_hashCodeInternal(long jarg1, MapEnvelope jarg1_);
  public final static native boolean MapEnvelope_intersects(long jarg1, MapEnvelope jarg1_, long jarg2, MapEnvelope jarg2_);
  public final static native long MapEnvelope_swigGetRawPtr(long jarg1, MapEnvelope jarg1_);
  public final static native String MapEnvelope_toString(long jarg1, MapEnvelope jarg1_);
  public final static native void delete_MapEnvelope(long jarg1);
  /**
   * The suffixes tell the constructor overloads apart: no argument, from a MapBounds, or from a
   * MapPosVector.
   */
  public final static native long new_MapEnvelope__SWIG_0();
  public final static native long new_MapEnvelope__SWIG_1(long jarg1, MapBounds jarg1_);
  public final static native long new_MapEnvelope__SWIG_2(long jarg1, MapPosVector jarg1_);
}
