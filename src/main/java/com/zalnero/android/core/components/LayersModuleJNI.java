/*
 * Static native functions, one per Layers operation, each working on the native list at the raw
 * pointer passed first.
 */
package com.zalnero.android.core.components;

import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.LayerVector;

/**
 * Native entry points for Layers.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LayersModuleJNI {
  /**
   * Takes only the pointer; Layers.delete calls it just once, while the wrapper still owns the
   * list.
   */
  public final static native void delete_Layers(long jarg1);
  public final static native int Layers_count(long jarg1, Layers jarg1_);
  /**
   * Returns a native pointer; 0 means no layer, which Layers.get turns into null.
   */
  public final static native long Layers_get(long jarg1, Layers jarg1_, int jarg2);
  public final static native void Layers_set(long jarg1, Layers jarg1_, int jarg2, long jarg3, Layer jarg3_);
  public final static native void Layers_insert(long jarg1, Layers jarg1_, int jarg2, long jarg3, Layer jarg3_);
  public final static native void Layers_add(long jarg1, Layers jarg1_, long jarg2, Layer jarg2_);
  /**
   * The boolean result goes back unchanged to Layers.remove, as with removeAll.
   */
  public final static native boolean Layers_remove(long jarg1, Layers jarg1_, long jarg2, Layer jarg2_);
  public final static native boolean Layers_removeAll(long jarg1, Layers jarg1_, long jarg2, LayerVector jarg2_);
  public final static native void Layers_clear(long jarg1, Layers jarg1_);
  /**
   * Returns a pointer to a vector that Layers.getAll wraps with ownership set.
   */
  public final static native long Layers_getAll(long jarg1, Layers jarg1_);
  public final static native void Layers_setAll(long jarg1, Layers jarg1_, long jarg2, LayerVector jarg2_);
  /**
   * Returns a pointer to a vector that Layers.getLayersByName wraps with ownership set.
   */
  public final static native long Layers_getLayersByName(long jarg1, Layers jarg1_, String jarg2);
  public final static native boolean Layers_isVisibleByName(long jarg1, Layers jarg1_, String jarg2);
  public final static native void Layers_setVisibleByName(long jarg1, Layers jarg1_, String jarg2, boolean jarg3);
}
