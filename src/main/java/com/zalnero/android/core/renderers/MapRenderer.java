/*
 * Wraps a native map renderer handle and passes it a frame listener or a capture request; it has
 * no polymorphic lookup or director link of its own.
 */
package com.zalnero.android.core.renderers;

/**
 * Renderer of a map view.
 */
public class MapRenderer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapRenderer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapRendererModuleJNI.delete_MapRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMapRendererListener(MapRendererListener listener) {
    MapRendererModuleJNI.MapRenderer_setMapRendererListener(swigCPtr, this, MapRendererListener.getCPtr(listener), listener);
  }

  /**
   * The listener and the waitWhileUpdating flag go to native code unchanged; a null listener
   * becomes a zero handle through getCPtr.
   */
  public void captureRendering(RendererCaptureListener listener, boolean waitWhileUpdating) {
    MapRendererModuleJNI.MapRenderer_captureRendering(swigCPtr, this, RendererCaptureListener.getCPtr(listener), listener, waitWhileUpdating);
  }
}
