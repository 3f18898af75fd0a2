/*
 * Wraps a native popup, a kind of billboard, in a Java proxy that keeps the native handle and
 * forwards each call to PopupModuleJNI together with itself. The polymorphic factory picks the
 * proxy class for a raw handle. delete frees the native object once and then runs Billboard's own
 * delete.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.utils.Log;

/**
 * Base of popups.
 */
public class Popup extends Billboard {
  private transient long swigCPtr;

  public Popup(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Popup obj) {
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
        PopupModuleJNI.delete_Popup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Given a handle, this returns the Java object registered for it, if one exists, after calling
   * delete_Popup on that handle. Otherwise it loads the class whose simple name the native side
   * reports and calls its (long, boolean) constructor; for example, the name "Popup" gives this
   * class.
   */
  public static Popup swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PopupModuleJNI.Popup_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      PopupModuleJNI.delete_Popup(cPtr);
      return (Popup) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PopupModuleJNI.Popup_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      return (Popup) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public long swigGetRawPtr() {
    return PopupModuleJNI.Popup_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PopupModuleJNI.Popup_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PopupModuleJNI.Popup_swigGetDirectorObject(swigCPtr, this);
  }
}
