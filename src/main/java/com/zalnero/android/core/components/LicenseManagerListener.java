/*
 * Links a Java listener to a native one so native code can call onLicenseUpdated on a Java
 * subclass. The static factory maps a native pointer back to the connected Java object or a new
 * proxy, and equality rests on the native raw pointer.
 */
package com.zalnero.android.core.components;

import com.zalnero.android.core.utils.Log;

/**
 * Receives the result of a licence registration.
 */
public class LicenseManagerListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LicenseManagerListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LicenseManagerListener obj) {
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
        LicenseManagerListenerModuleJNI.delete_LicenseManagerListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Gives up ownership first, so delete only zeroes the pointer and leaves the native object
   * alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LicenseManagerListenerModuleJNI.LicenseManagerListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LicenseManagerListenerModuleJNI.LicenseManagerListener_change_ownership(this, swigCPtr, true);
  }

  public static LicenseManagerListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LicenseManagerListenerModuleJNI.LicenseManagerListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // In this branch cPtr goes to delete_LicenseManagerListener whatever cMemoryOwn says, and no
      // new wrapper takes it.
      LicenseManagerListenerModuleJNI.delete_LicenseManagerListener(cPtr);
      return (LicenseManagerListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LicenseManagerListenerModuleJNI.LicenseManagerListener_swigGetClassName(cPtr, null);
    try {
      // A native name such as LicenseManagerListener selects this class; any failure, such as a
      // missing class or constructor, is logged and yields null.
      Class<?> cls = Class.forName("com.zalnero.android.core.components." + name);
      return (LicenseManagerListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof LicenseManagerListener) {
      // Compares the raw pointers reported by native code, not swigCPtr.
      return ((LicenseManagerListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the raw pointer, consistent with equals.
    return (int) swigGetRawPtr();
  }

  public LicenseManagerListener() {
    this(LicenseManagerListenerModuleJNI.new_LicenseManagerListener(), true);
    // Connected only after the native object exists; the last argument asks for a weak global
    // reference.
    LicenseManagerListenerModuleJNI.LicenseManagerListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onLicenseUpdated(String licenseKey) {
    // The exact base class calls the dispatching native method; a subclass calls the explicit
    // variant, so its super call reaches the base implementation instead of coming back into its
    // own override.
    if (getClass() == LicenseManagerListener.class)
      LicenseManagerListenerModuleJNI.LicenseManagerListener_onLicenseUpdated(swigCPtr, this, licenseKey);
    else
      LicenseManagerListenerModuleJNI.LicenseManagerListener_onLicenseUpdatedSwigExplicitLicenseManagerListener(swigCPtr, this, licenseKey);
  }

  public long swigGetRawPtr() {
    return LicenseManagerListenerModuleJNI.LicenseManagerListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LicenseManagerListenerModuleJNI.LicenseManagerListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LicenseManagerListenerModuleJNI.LicenseManagerListener_swigGetDirectorObject(swigCPtr, this);
  }
}
