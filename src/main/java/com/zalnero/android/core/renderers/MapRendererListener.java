/*
 * Lets Java code hook into the renderer's frame drawing and zoom changes by subclassing and
 * overriding the three callbacks. The no-argument constructor creates a native listener and
 * connects this object to it, after which native code reaches the overrides through the static
 * SwigDirector_ methods of MapRendererListenerModuleJNI. Ownership follows swigCMemOwn, which the
 * ownership methods also report to native code, and delete frees the native object only while that
 * flag is set.
 */
package com.zalnero.android.core.renderers;

import com.zalnero.android.core.utils.Log;

/**
 * Receives frame and zoom callbacks of the renderer.
 */
public class MapRendererListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapRendererListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapRendererListener obj) {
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
        MapRendererListenerModuleJNI.delete_MapRendererListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so delete only zeroes the handle and leaves the native object in
   * place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands responsibility for the native object to native code: the Java flag is cleared and the
   * change is reported with take_or_release false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapRendererListenerModuleJNI.MapRendererListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapRendererListenerModuleJNI.MapRendererListener_change_ownership(this, swigCPtr, true);
  }

  public static MapRendererListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MapRendererListenerModuleJNI.MapRendererListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MapRendererListenerModuleJNI.delete_MapRendererListener(cPtr);
      return (MapRendererListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MapRendererListenerModuleJNI.MapRendererListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.renderers." + name);
      return (MapRendererListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof MapRendererListener) {
      return ((MapRendererListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public MapRendererListener() {
    this(MapRendererListenerModuleJNI.new_MapRendererListener(), true);
    MapRendererListenerModuleJNI.MapRendererListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onBeforeDrawFrame() {
    // An exact MapRendererListener calls the normal native entry; a subclass calls the
    // SwigExplicit one, so an override that calls super gets the base behaviour instead of a fresh
    // up-call into itself.
    if (getClass() == MapRendererListener.class)
      MapRendererListenerModuleJNI.MapRendererListener_onBeforeDrawFrame(swigCPtr, this);
    else
      MapRendererListenerModuleJNI.MapRendererListener_onBeforeDrawFrameSwigExplicitMapRendererListener(swigCPtr, this);
  }

  public void onAfterDrawFrame() {
    if (getClass() == MapRendererListener.class)
      MapRendererListenerModuleJNI.MapRendererListener_onAfterDrawFrame(swigCPtr, this);
    else
      MapRendererListenerModuleJNI.MapRendererListener_onAfterDrawFrameSwigExplicitMapRendererListener(swigCPtr, this);
  }

  /**
   * Whichever entry runs, its float result is returned as is to the caller, which for an up-call
   * is native code.
   */
  public float onZoomChange(float oldValue, float newValue) {
    return (getClass() == MapRendererListener.class) ? MapRendererListenerModuleJNI.MapRendererListener_onZoomChange(swigCPtr, this, oldValue, newValue) : MapRendererListenerModuleJNI.MapRendererListener_onZoomChangeSwigExplicitMapRendererListener(swigCPtr, this, oldValue, newValue);
  }

  public long swigGetRawPtr() {
    return MapRendererListenerModuleJNI.MapRendererListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MapRendererListenerModuleJNI.MapRendererListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapRendererListenerModuleJNI.MapRendererListener_swigGetDirectorObject(swigCPtr, this);
  }
}
