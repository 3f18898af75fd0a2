package com.zalnero.android.core.layers;

/**
 * Native entry points for Layer.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LayerModuleJNI {
  public final static native void delete_Layer(long jarg1);
  public final static native String Layer_getName(long jarg1, Layer jarg1_);
  public final static native void Layer_setName(long jarg1, Layer jarg1_, String jarg2);
  public final static native boolean Layer_isVisible(long jarg1, Layer jarg1_);
  public final static native void Layer_setVisible(long jarg1, Layer jarg1_, boolean jarg2);
  public final static native float Layer_getOpacity(long jarg1, Layer jarg1_);
  public final static native void Layer_setOpacity(long jarg1, Layer jarg1_, float jarg2);
  public final static native void Layer_refresh(long jarg1, Layer jarg1_);
  public final static native long Layer_swigGetRawPtr(long jarg1, Layer jarg1_);
  public final static native String Layer_swigGetClassName(long jarg1, Layer jarg1_);
  public final static native Object Layer_swigGetDirectorObject(long jarg1, Layer jarg1_);
}
