/*
 * Base proxy for native map layers, holding a native handle and an ownership flag. Name,
 * visibility, opacity and refresh calls are forwarded to LayerModuleJNI, and identity is the
 * native object's raw address. swigCreatePolymorphicInstance turns a bare handle into either the
 * Java object attached to it or a proxy of the subclass the native side names. delete frees the
 * native layer at most once, and only when owned.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.utils.Log;

/**
 * Base of map layers: name, visibility, opacity and the visible zoom range.
 */
public class Layer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Layer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Layer obj) {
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
        LayerModuleJNI.delete_Layer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Layer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LayerModuleJNI.Layer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The handle passed in is released before the attached object is returned, whatever
      // cMemoryOwn says. The attached object keeps its own handle.
      LayerModuleJNI.delete_Layer(cPtr);
      return (Layer) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LayerModuleJNI.Layer_swigGetClassName(cPtr, null);
    try {
      // The lookup needs a class in this package with a (long, boolean) constructor. For example,
      // the name GeoVectorTileLayer resolves to
      // com.zalnero.android.core.layers.GeoVectorTileLayer.
      Class<?> cls = Class.forName("com.zalnero.android.core.layers." + name);
      return (Layer) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      // Any failure, including a missing class, a missing constructor or a failed cast, is logged
      // and ends in null rather than an exception.
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof Layer) {
      // Two wrappers are equal when they reach the same native object, even if they are distinct
      // Java objects or only one of them owns the handle.
      return ((Layer) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the address, so 0x100000010 hashes to 16. Equal
    // addresses still give equal hashes, which keeps this consistent with equals.
    return (int) swigGetRawPtr();
  }

  public String getName() {
    return LayerModuleJNI.Layer_getName(swigCPtr, this);
  }

  public void setName(String name) {
    LayerModuleJNI.Layer_setName(swigCPtr, this, name);
  }

  public boolean isVisible() {
    return LayerModuleJNI.Layer_isVisible(swigCPtr, this);
  }

  public void setVisible(boolean visible) {
    LayerModuleJNI.Layer_setVisible(swigCPtr, this, visible);
  }

  public float getOpacity() {
    return LayerModuleJNI.Layer_getOpacity(swigCPtr, this);
  }

  public void setOpacity(float opacity) {
    LayerModuleJNI.Layer_setOpacity(swigCPtr, this, opacity);
  }

  public void refresh() {
    LayerModuleJNI.Layer_refresh(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return LayerModuleJNI.Layer_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LayerModuleJNI.Layer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LayerModuleJNI.Layer_swigGetDirectorObject(swigCPtr, this);
  }
}
