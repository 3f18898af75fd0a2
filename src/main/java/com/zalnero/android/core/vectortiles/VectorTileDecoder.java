/*
 * Wraps a native vector tile decoder in a Java proxy that stores its handle and ownership flag,
 * reads its supported zoom range, and compares decoders by native identity. The polymorphic
 * factory maps a raw handle to the proxy class named by the native side, looked up within the
 * vectortiles package. delete, called from user code or from finalize, frees the native decoder at
 * most once.
 */
package com.zalnero.android.core.vectortiles;

import com.zalnero.android.core.utils.Log;

/**
 * Base of vector tile decoders.
 */
public class VectorTileDecoder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a call on the finalizer thread and a direct call cannot both free the
   * handle; ownership is cleared before the native delete, and the handle is zeroed after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileDecoderModuleJNI.delete_VectorTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VectorTileDecoder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetDirectorObject(cPtr, null);
    // A Java object that is found is returned after delete_VectorTileDecoder is called on the
    // handle passed in.
    if (director != null) {
      VectorTileDecoderModuleJNI.delete_VectorTileDecoder(cPtr);
      return (VectorTileDecoder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectortiles." + name);
      return (VectorTileDecoder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof VectorTileDecoder) {
      return ((VectorTileDecoder) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // The cast drops the high 32 bits of the raw pointer, which still keeps equal decoders hashing
    // equal.
    return (int) swigGetRawPtr();
  }

  public int getMinZoom() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_getMaxZoom(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetDirectorObject(swigCPtr, this);
  }
}
