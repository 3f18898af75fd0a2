/*
 * Lets Java code be told when the renderer wants a new frame by overriding onRedrawRequested. The
 * no-argument constructor creates a native listener and connects this object to it; the
 * handle-taking constructor wraps a handle without connecting. delete frees the native object only
 * while swigCMemOwn holds, and swigDirectorDisconnect and swigReleaseOwnership drop that flag so
 * the object stays alive.
 */
package com.zalnero.android.core.renderers;

import com.zalnero.android.core.utils.Log;

/**
 * Receives the renderer's requests to draw a new frame.
 */
public class RedrawRequestListener {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; swigTakeOwnership sets it again and
   * reports the change to native code.
   */
  protected transient boolean swigCMemOwn;

  public RedrawRequestListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RedrawRequestListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Being synchronized, a finalizer run and an explicit call cannot both free the object; after
   * the first call swigCPtr is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RedrawRequestListenerModuleJNI.delete_RedrawRequestListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, true);
  }

  public static RedrawRequestListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(cPtr, null);
    // The incoming handle is released through the native delete, and the already connected Java
    // listener is returned.
    if (director != null) {
      RedrawRequestListenerModuleJNI.delete_RedrawRequestListener(cPtr);
      return (RedrawRequestListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.renderers." + name);
      return (RedrawRequestListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof RedrawRequestListener) {
      return ((RedrawRequestListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the raw pointer, so 4294967312 becomes 16.
    return (int) swigGetRawPtr();
  }

  public RedrawRequestListener() {
    this(RedrawRequestListenerModuleJNI.new_RedrawRequestListener(), true);
    RedrawRequestListenerModuleJNI.RedrawRequestListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onRedrawRequested() {
    // A subclass goes through the SwigExplicit entry so that super.onRedrawRequested() runs the
    // base behaviour rather than coming back into the override.
    if (getClass() == RedrawRequestListener.class)
      RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequested(swigCPtr, this);
    else
      RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(swigCPtr, this);
  }
}
