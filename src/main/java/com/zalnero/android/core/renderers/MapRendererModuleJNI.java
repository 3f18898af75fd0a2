package com.zalnero.android.core.renderers;

/**
 * Native entry points for MapRenderer.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapRendererModuleJNI {
  public final static native void delete_MapRenderer(long jarg1);
  public final static native void MapRenderer_setMapRendererListener(long jarg1, MapRenderer jarg1_, long jarg2, MapRendererListener jarg2_);
  public final static native void MapRenderer_captureRendering(long jarg1, MapRenderer jarg1_, long jarg2, RendererCaptureListener jarg2_, boolean jarg3);
}
