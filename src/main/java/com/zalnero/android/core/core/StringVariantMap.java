/*
 * Wraps a native map from string keys to Variant values, each method forwarding to one native call
 * on the stored handle. Reads return new owned Variant wrappers, writes pass the Variant's
 * pointer, and keys can be walked by position with size and get_key.
 */
package com.zalnero.android.core.core;

/**
 * Map from names to variants, as kept in element metadata.
 */
public class StringVariantMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StringVariantMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVariantMap obj) {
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
        StringVariantMapModuleJNI.delete_StringVariantMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVariantMap() {
    this(StringVariantMapModuleJNI.new_StringVariantMap(), true);
  }

  public long size() {
    return StringVariantMapModuleJNI.StringVariantMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return StringVariantMapModuleJNI.StringVariantMap_empty(swigCPtr, this);
  }

  public void clear() {
    StringVariantMapModuleJNI.StringVariantMap_clear(swigCPtr, this);
  }

  /**
   * The result wraps a native pointer with ownership, so the returned Variant is freed by its own
   * delete or finalization, apart from this map.
   */
  public Variant get(String key) {
    return new Variant(StringVariantMapModuleJNI.StringVariantMap_get(swigCPtr, this, key), true);
  }

  /**
   * A null Variant is passed as pointer 0.
   */
  public void set(String key, Variant x) {
    StringVariantMapModuleJNI.StringVariantMap_set(swigCPtr, this, key, Variant.getCPtr(x), x);
  }

  public void del(String key) {
    StringVariantMapModuleJNI.StringVariantMap_del(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return StringVariantMapModuleJNI.StringVariantMap_has_key(swigCPtr, this, key);
  }

  /**
   * Together with size, this is the only method here that walks the keys, by position.
   */
  public String get_key(long idx) {
    return StringVariantMapModuleJNI.StringVariantMap_get_key(swigCPtr, this, idx);
  }
}
