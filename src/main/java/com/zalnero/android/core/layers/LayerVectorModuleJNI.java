package com.zalnero.android.core.layers;

/**
 * Native entry points for LayerVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LayerVectorModuleJNI {
  public final static native void delete_LayerVector(long jarg1);
  public final static native long new_LayerVector();
  public final static native long LayerVector_size(long jarg1, LayerVector jarg1_);
  public final static native boolean LayerVector_isEmpty(long jarg1, LayerVector jarg1_);
  public final static native void LayerVector_clear(long jarg1, LayerVector jarg1_);
  public final static native void LayerVector_add(long jarg1, LayerVector jarg1_, long jarg2, Layer jarg2_);
  public final static native long LayerVector_get(long jarg1, LayerVector jarg1_, int jarg2);
  public final static native void LayerVector_set(long jarg1, LayerVector jarg1_, int jarg2, long jarg3, Layer jarg3_);
}
