/*
 * Wraps a native popup handler so Java code can draw popups and react to clicks on them. The
 * public no-argument constructor creates the native object and links it back to this Java object.
 * Native code can then call onDrawPopup and onPopupClicked through the up-calls in
 * CustomPopupHandlerModuleJNI and reach a subclass's overrides. The native pointer and its
 * ownership flag are the only state; delete, finalize and the two ownership methods change them,
 * and equals and hashCode compare raw native pointers.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.ui.PopupClickInfo;
import com.zalnero.android.core.ui.PopupDrawInfo;
import com.zalnero.android.core.utils.Log;

/**
 * Draws a custom popup and handles its clicks; override the two methods.
 */
public class CustomPopupHandler {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only drops the pointer.
   */
  protected transient boolean swigCMemOwn;

  public CustomPopupHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CustomPopupHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once, because the pointer is zeroed on the first pass; later
   * calls and the finalizer then do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomPopupHandlerModuleJNI.delete_CustomPopupHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CustomPopupHandlerModuleJNI.CustomPopupHandler_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CustomPopupHandlerModuleJNI.CustomPopupHandler_change_ownership(this, swigCPtr, true);
  }

  public static CustomPopupHandler swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = CustomPopupHandlerModuleJNI.CustomPopupHandler_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      CustomPopupHandlerModuleJNI.delete_CustomPopupHandler(cPtr);
      return (CustomPopupHandler) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = CustomPopupHandlerModuleJNI.CustomPopupHandler_swigGetClassName(cPtr, null);
    try {
      // The name must match a class of this package that extends CustomPopupHandler and has a
      // (long, boolean) constructor. A missing class, a failed cast or a throwing constructor is
      // caught, logged and turned into null.
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      return (CustomPopupHandler) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof CustomPopupHandler) {
      return ((CustomPopupHandler) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the pointer, so equal objects hash alike, but distinct
    // pointers can collide.
    return (int) swigGetRawPtr();
  }

  public CustomPopupHandler() {
    this(CustomPopupHandlerModuleJNI.new_CustomPopupHandler(), true);
    // Links the new native object to this Java object so that native code can reach overridden
    // methods; it relies on swigCPtr already being set by the line above.
    CustomPopupHandlerModuleJNI.CustomPopupHandler_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Bitmap onDrawPopup(PopupDrawInfo popupDrawInfo) {
    // Only a plain CustomPopupHandler uses the ordinary entry point; a subclass instance,
    // including one calling super.onDrawPopup, goes through the SwigExplicit one. A zero result
    // becomes null, and any other result is wrapped as a Bitmap that owns it.
    long cPtr = (getClass() == CustomPopupHandler.class) ? CustomPopupHandlerModuleJNI.CustomPopupHandler_onDrawPopup(swigCPtr, this, PopupDrawInfo.getCPtr(popupDrawInfo), popupDrawInfo) : CustomPopupHandlerModuleJNI.CustomPopupHandler_onDrawPopupSwigExplicitCustomPopupHandler(swigCPtr, this, PopupDrawInfo.getCPtr(popupDrawInfo), popupDrawInfo);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public boolean onPopupClicked(PopupClickInfo popupClickInfo) {
    return (getClass() == CustomPopupHandler.class) ? CustomPopupHandlerModuleJNI.CustomPopupHandler_onPopupClicked(swigCPtr, this, PopupClickInfo.getCPtr(popupClickInfo), popupClickInfo) : CustomPopupHandlerModuleJNI.CustomPopupHandler_onPopupClickedSwigExplicitCustomPopupHandler(swigCPtr, this, PopupClickInfo.getCPtr(popupClickInfo), popupClickInfo);
  }

  public long swigGetRawPtr() {
    return CustomPopupHandlerModuleJNI.CustomPopupHandler_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return CustomPopupHandlerModuleJNI.CustomPopupHandler_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return CustomPopupHandlerModuleJNI.CustomPopupHandler_swigGetDirectorObject(swigCPtr, this);
  }
}
