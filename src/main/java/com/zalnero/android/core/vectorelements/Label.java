/*
 * Wraps a native label, a kind of Billboard, and adds nothing beyond memory handling and the three
 * lookups. delete frees this level's native object when owned and then calls Billboard's delete.
 * swigCreatePolymorphicInstance returns a Java object of the most specific class that the native
 * name selects.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.utils.Log;

/**
 * Base of text-like billboards.
 */
public class Label extends Billboard {
  private transient long swigCPtr;

  public Label(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Label obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr makes repeat calls and the finalizer skip the native delete at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelModuleJNI.delete_Label(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Label swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LabelModuleJNI.Label_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LabelModuleJNI.delete_Label(cPtr);
      return (Label) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LabelModuleJNI.Label_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // The class must be Label or a subclass of it; any other class fails the cast, which is
      // caught, logged and turned into null.
      return (Label) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public long swigGetRawPtr() {
    return LabelModuleJNI.Label_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LabelModuleJNI.Label_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LabelModuleJNI.Label_swigGetDirectorObject(swigCPtr, this);
  }
}
