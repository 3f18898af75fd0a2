/*
 * Serves as the root Java proxy for native vector elements. It stores the native handle and an
 * ownership flag that subclasses share, forwards access to geometry, bounds, id, visibility and
 * metadata to VectorElementModuleJNI, and defines equality by native identity. Subclass proxies
 * keep their own copy of the handle and run their own delete first, which clears swigCMemOwn. So
 * when this delete runs for a subclass proxy, the flag is already false and nothing is freed
 * twice. swigCreatePolymorphicInstance is how getter and list code turns a handle into the right
 * subclass proxy.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.StringVariantMap;
import com.zalnero.android.core.core.Variant;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.utils.Log;

/**
 * Base of vector elements: a geometry with an id, a visibility flag and metadata.
 */
public class VectorElement {
  private transient long swigCPtr;
  /**
   * Protected so that subclass delete methods can clear it before calling up; true means this
   * proxy must free the native object.
   */
  protected transient boolean swigCMemOwn;

  public VectorElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized because finalize may run it on the finalizer thread while other code calls it;
   * the zero check makes repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementModuleJNI.delete_VectorElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VectorElement swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = VectorElementModuleJNI.VectorElement_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      VectorElementModuleJNI.delete_VectorElement(cPtr);
      return (VectorElement) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = VectorElementModuleJNI.VectorElement_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      return (VectorElement) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * Two proxies are equal when they report the same native raw pointer, even if they are different
   * Java objects.
   */
  public boolean equals(Object obj) {
    if (obj instanceof VectorElement) {
      return ((VectorElement) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  /**
   * Keeps only the low 32 bits of the raw pointer, so elements that are equal also hash equal, as
   * equals requires.
   */
  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public Geometry getGeometry() {
    long cPtr = VectorElementModuleJNI.VectorElement_getGeometry(swigCPtr, this);
    // The geometry proxy comes from Geometry's polymorphic factory with ownership set to true; a
    // zero handle becomes null.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public MapBounds getBounds() {
    long cPtr = VectorElementModuleJNI.VectorElement_getBounds(swigCPtr, this);
    return (cPtr == 0) ? null : new MapBounds(cPtr, true);
  }

  public long getId() {
    return VectorElementModuleJNI.VectorElement_getId(swigCPtr, this);
  }

  public void setId(long id) {
    VectorElementModuleJNI.VectorElement_setId(swigCPtr, this, id);
  }

  public boolean isVisible() {
    return VectorElementModuleJNI.VectorElement_isVisible(swigCPtr, this);
  }

  public void setVisible(boolean visible) {
    VectorElementModuleJNI.VectorElement_setVisible(swigCPtr, this, visible);
  }

  public StringVariantMap getMetaData() {
    // Wraps the returned handle with ownership set to true; unlike getGeometry, there is no zero
    // check here.
    return new StringVariantMap(VectorElementModuleJNI.VectorElement_getMetaData(swigCPtr, this), true);
  }

  public void setMetaData(StringVariantMap metaData) {
    VectorElementModuleJNI.VectorElement_setMetaData(swigCPtr, this, StringVariantMap.getCPtr(metaData), metaData);
  }

  public boolean containsMetaDataKey(String key) {
    return VectorElementModuleJNI.VectorElement_containsMetaDataKey(swigCPtr, this, key);
  }

  public Variant getMetaDataElement(String key) {
    return new Variant(VectorElementModuleJNI.VectorElement_getMetaDataElement(swigCPtr, this, key), true);
  }

  public void setMetaDataElement(String key, Variant element) {
    VectorElementModuleJNI.VectorElement_setMetaDataElement(swigCPtr, this, key, Variant.getCPtr(element), element);
  }

  public void reSymbolization(boolean reSymbolization) {
    VectorElementModuleJNI.VectorElement_reSymbolization(swigCPtr, this, reSymbolization);
  }

  public long swigGetRawPtr() {
    return VectorElementModuleJNI.VectorElement_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorElementModuleJNI.VectorElement_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementModuleJNI.VectorElement_swigGetDirectorObject(swigCPtr, this);
  }
}
