/*
 * Wraps a native layer list through a pointer and an ownership flag; every operation hands the
 * pointer to LayersModuleJNI, and delete or finalization frees the native list only when this
 * wrapper owns it.
 */
package com.zalnero.android.core.components;

import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.LayerVector;

/**
 * The ordered layers of a map view.
 */
public class Layers {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete clears it before freeing so the
   * free happens once.
   */
  protected transient boolean swigCMemOwn;

  public Layers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Layers obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // After the first call the pointer is 0, so later calls, including the one from finalize, do
    // nothing; synchronized keeps two threads from freeing it twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LayersModuleJNI.delete_Layers(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int count() {
    return LayersModuleJNI.Layers_count(swigCPtr, this);
  }

  public Layer get(int index) {
    long cPtr = LayersModuleJNI.Layers_get(swigCPtr, this, index);
    // A 0 pointer gives null; otherwise the layer wrapper is created with the ownership flag set.
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int index, Layer layer) {
    LayersModuleJNI.Layers_set(swigCPtr, this, index, Layer.getCPtr(layer), layer);
  }

  public void insert(int index, Layer layer) {
    LayersModuleJNI.Layers_insert(swigCPtr, this, index, Layer.getCPtr(layer), layer);
  }

  public void add(Layer layer) {
    LayersModuleJNI.Layers_add(swigCPtr, this, Layer.getCPtr(layer), layer);
  }

  public boolean remove(Layer layer) {
    return LayersModuleJNI.Layers_remove(swigCPtr, this, Layer.getCPtr(layer), layer);
  }

  public boolean removeAll(LayerVector layers) {
    return LayersModuleJNI.Layers_removeAll(swigCPtr, this, LayerVector.getCPtr(layers), layers);
  }

  public void clear() {
    LayersModuleJNI.Layers_clear(swigCPtr, this);
  }

  public LayerVector getAll() {
    // The returned vector pointer is wrapped with true as the ownership flag, as in
    // getLayersByName.
    return new LayerVector(LayersModuleJNI.Layers_getAll(swigCPtr, this), true);
  }

  public void setAll(LayerVector layers) {
    LayersModuleJNI.Layers_setAll(swigCPtr, this, LayerVector.getCPtr(layers), layers);
  }

  public LayerVector getLayersByName(String name) {
    return new LayerVector(LayersModuleJNI.Layers_getLayersByName(swigCPtr, this, name), true);
  }

  public boolean isVisibleByName(String name) {
    return LayersModuleJNI.Layers_isVisibleByName(swigCPtr, this, name);
  }

  public void setVisibleByName(String name, boolean visible) {
    LayersModuleJNI.Layers_setVisibleByName(swigCPtr, this, name, visible);
  }
}
