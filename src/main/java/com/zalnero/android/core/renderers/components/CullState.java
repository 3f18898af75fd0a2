/*
 * Wraps a native object that reports the frame's view state and, for a given projection, the
 * matching map envelope.
 */
package com.zalnero.android.core.renderers.components;

import com.zalnero.android.core.core.MapEnvelope;
import com.zalnero.android.core.graphics.ViewState;
import com.zalnero.android.core.projections.Projection;

/**
 * Visible area of a frame.
 */
public class CullState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CullState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CullState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent; the native object is freed only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CullStateModuleJNI.delete_CullState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ViewState getViewState() {
    // There is no zero check here, so each call returns a new owning ViewState wrapper.
    return new ViewState(CullStateModuleJNI.CullState_getViewState(swigCPtr, this), true);
  }

  public MapEnvelope getProjectionEnvelope(Projection proj) {
    // A zero pointer from native code becomes null rather than a wrapper around address 0.
    long cPtr = CullStateModuleJNI.CullState_getProjectionEnvelope(swigCPtr, this, Projection.getCPtr(proj), proj);
    return (cPtr == 0) ? null : new MapEnvelope(cPtr, true);
  }
}
