/*
 * Lets Java code receive map moved, idle, stable and click events from native code by subclassing
 * and overriding. The public constructor creates a native listener and connects it to this Java
 * object. After that, native events arrive through the up-calls in MapEventListenerModuleJNI and
 * dispatch to the overrides. Ownership of the native object can move between the two sides, and
 * swigDirectorDisconnect drops the link without freeing. Equality and hashing use the native raw
 * pointer, so two wrappers of one native listener compare equal.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.utils.Log;

/**
 * Receives map events; override what is needed.
 */
public class MapEventListener {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native listener.
   */
  protected transient boolean swigCMemOwn;

  public MapEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapEventListener obj) {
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
        MapEventListenerModuleJNI.delete_MapEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeroes the pointer and leaves the native object
    // in place.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side record that Java no longer owns the object, so later
    // delete calls will not free it.
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // Reverses swigReleaseOwnership: delete and finalize will free the native object again.
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, true);
  }

  public static MapEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MapEventListenerModuleJNI.MapEventListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The incoming pointer goes to delete_MapEventListener, and the connected Java listener is
      // returned, whatever cMemoryOwn says.
      MapEventListenerModuleJNI.delete_MapEventListener(cPtr);
      return (MapEventListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MapEventListenerModuleJNI.MapEventListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.ui." + name);
      return (MapEventListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof MapEventListener) {
      // Compares native raw pointers, so equality needs a native call on both objects.
      return ((MapEventListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Truncates the 64-bit pointer to int. Equal objects still get equal hashes because equals
    // uses the same pointer.
    return (int) swigGetRawPtr();
  }

  public MapEventListener() {
    this(MapEventListenerModuleJNI.new_MapEventListener(), true);
    // Must follow the this(...) call because the connection needs swigCPtr. The last argument asks
    // for a weak global reference to this object.
    MapEventListenerModuleJNI.MapEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onMapMoved() {
    // For the base class the ordinary native call is used. For a subclass reaching this method,
    // for example through super.onMapMoved(), the Explicit variant runs the base behaviour
    // directly, so the call does not come back into the Java override.
    if (getClass() == MapEventListener.class)
      MapEventListenerModuleJNI.MapEventListener_onMapMoved(swigCPtr, this);
    else
      MapEventListenerModuleJNI.MapEventListener_onMapMovedSwigExplicitMapEventListener(swigCPtr, this);
  }

  public void onMapIdle() {
    if (getClass() == MapEventListener.class)
      MapEventListenerModuleJNI.MapEventListener_onMapIdle(swigCPtr, this);
    else
      MapEventListenerModuleJNI.MapEventListener_onMapIdleSwigExplicitMapEventListener(swigCPtr, this);
  }

  public void onMapStable() {
    if (getClass() == MapEventListener.class)
      MapEventListenerModuleJNI.MapEventListener_onMapStable(swigCPtr, this);
    else
      MapEventListenerModuleJNI.MapEventListener_onMapStableSwigExplicitMapEventListener(swigCPtr, this);
  }

  public void onMapClicked(MapClickInfo mapClickInfo) {
    // The click info travels as pointer and wrapper; a null argument becomes pointer zero.
    if (getClass() == MapEventListener.class)
      MapEventListenerModuleJNI.MapEventListener_onMapClicked(swigCPtr, this, MapClickInfo.getCPtr(mapClickInfo), mapClickInfo);
    else
      MapEventListenerModuleJNI.MapEventListener_onMapClickedSwigExplicitMapEventListener(swigCPtr, this, MapClickInfo.getCPtr(mapClickInfo), mapClickInfo);
  }

  public long swigGetRawPtr() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetDirectorObject(swigCPtr, this);
  }
}
