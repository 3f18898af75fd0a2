/*
 * Lets Java code receive an editable vector layer's selection, modification, deletion and vertex
 * drag events by overriding the callbacks. The no-argument constructor creates a native listener
 * and connects this object to it, so native events reach the Java methods; the handle-taking
 * constructor only wraps an existing handle. Some callbacks hand a value back: a boolean, a drag
 * result converted from an int, or a point style. Ownership can move between Java and native code
 * through swigReleaseOwnership and swigTakeOwnership.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.styles.PointStyle;
import com.zalnero.android.core.ui.VectorElementDragInfo;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Receives selection, modification and vertex drag events of an editable vector layer; override
 * what is needed.
 */
public class VectorEditEventListener {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; after construction only delete,
   * swigDirectorDisconnect and the two ownership methods change it.
   */
  protected transient boolean swigCMemOwn;

  public VectorEditEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorEditEventListener obj) {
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
        VectorEditEventListenerModuleJNI.delete_VectorEditEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so delete only zeroes the handle and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, true);
  }

  public static VectorEditEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The incoming handle is passed to the native delete, and the Java listener already bound to
      // that native object is returned instead of a new wrapper.
      VectorEditEventListenerModuleJNI.delete_VectorEditEventListener(cPtr);
      return (VectorEditEventListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.layers." + name);
      return (VectorEditEventListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * Two wrappers are equal when they reach the same native object, compared by swigGetRawPtr
   * rather than by their stored handles.
   */
  public boolean equals(Object obj) {
    if (obj instanceof VectorEditEventListener) {
      return ((VectorEditEventListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  /**
   * The long raw pointer is cast to int, keeping its low 32 bits: 4294967312 (2^32 + 16) gives 16.
   * Equal wrappers share a raw pointer and so share a hash code.
   */
  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  /**
   * Creates a Java-owned native listener, then connects this object to it so native events reach
   * these methods; the final true is passed as weak_global.
   */
  public VectorEditEventListener() {
    this(VectorEditEventListenerModuleJNI.new_VectorEditEventListener(), true);
    VectorEditEventListenerModuleJNI.VectorEditEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public boolean onElementSelect(VectorElement element) {
    // The exact-class test picks the entry point: a plain VectorEditEventListener calls the usual
    // native method, while a subclass, whose override may call super, uses the SwigExplicit entry
    // so the super call runs the base behaviour instead of coming back into the override.
    return (getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementSelect(swigCPtr, this, VectorElement.getCPtr(element), element) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementSelectSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void onElementDeselected(VectorElement element) {
    if (getClass() == VectorEditEventListener.class)
      VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDeselected(swigCPtr, this, VectorElement.getCPtr(element), element);
    else
      VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDeselectedSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void onElementModify(VectorElement element, Geometry geometry) {
    // Unlike onElementSelect, this has no exact-class test and uses one native entry for plain and
    // subclassed listeners alike.
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementModify(swigCPtr, this, VectorElement.getCPtr(element), element, Geometry.getCPtr(geometry), geometry);
  }

  public void onElementDelete(VectorElement element) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDelete(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public VectorElementDragResult onDragStart(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum((getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragStart(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragStartSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public VectorElementDragResult onDragMove(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum((getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragMove(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragMoveSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public VectorElementDragResult onDragEnd(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum((getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragEnd(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragEndSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public PointStyle onSelectDragPointStyle(VectorElement element, VectorElementDragPointStyle dragPointStyle) {
    // dragPointStyle must not be null, since its swigValue() is read to pass it as an int; a zero
    // result gives null, and any other handle is owned by the returned wrapper, whose class
    // PointStyle picks.
    long cPtr = VectorEditEventListenerModuleJNI.VectorEditEventListener_onSelectDragPointStyle(swigCPtr, this, VectorElement.getCPtr(element), element, dragPointStyle.swigValue());
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public boolean onEndIsNextLast() {
    return (getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onEndIsNextLast(swigCPtr, this) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onEndIsNextLastSwigExplicitVectorEditEventListener(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetDirectorObject(swigCPtr, this);
  }
}
