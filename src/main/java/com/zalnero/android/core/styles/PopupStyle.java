/*
 * Wraps a native popup style, a subtype of billboard style, with no getters of its own beyond the
 * pointer and class-name lookups. It keeps its own copy of the native pointer. delete frees the
 * native object only while owned, then passes on to the billboard style's delete.
 * swigCreatePolymorphicInstance turns a raw pointer into an existing Java object or into the proxy
 * class the native side names, so callers can receive a subclass.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Base of popup styles.
 */
public class PopupStyle extends BillboardStyle {
  /**
   * Native pointer; zero once delete has run.
   */
  private transient long swigCPtr;

  public PopupStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a repeated delete never frees the object
      // twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PopupStyleModuleJNI.delete_PopupStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static PopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PopupStyleModuleJNI.PopupStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // Passes the incoming pointer to delete_PopupStyle, whatever cMemoryOwn says.
      PopupStyleModuleJNI.delete_PopupStyle(cPtr);
      return (PopupStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PopupStyleModuleJNI.PopupStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      // The named class must have a (long, boolean) constructor and be a PopupStyle; otherwise the
      // exception is logged and null is returned.
      return (PopupStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public long swigGetRawPtr() {
    return PopupStyleModuleJNI.PopupStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PopupStyleModuleJNI.PopupStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PopupStyleModuleJNI.PopupStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
