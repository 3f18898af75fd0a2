/*
 * Java proxy for a native listener that receives clicks on vector elements. It holds the native
 * address and an ownership flag, and delete frees the native object only when this proxy owns it.
 * swigCreatePolymorphicInstance turns a native address back into the matching Java object. The
 * no-argument constructor creates a native object and connects it to this instance, so a subclass
 * that overrides onVectorElementClicked is called from native code.
 */
package com.zalnero.android.core.layers;

import java.lang.reflect.Constructor;

import com.zalnero.android.core.ui.VectorElementClickInfo;
import com.zalnero.android.core.utils.Log;

public class VectorElementEventListener {
  /**
   * Native address; delete sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True when deleting this proxy must also free the native object.
   */
  protected transient boolean swigCMemOwn;

  public VectorElementEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation"})
  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing and zeroes the pointer afterwards, so repeated calls, including
   * the one from finalize, free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementEventListenerModuleJNI.delete_VectorElementEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership first, so delete only zeroes the pointer and leaves the native object alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorElementEventListenerModuleJNI.VectorElementEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorElementEventListenerModuleJNI.VectorElementEventListener_change_ownership(this, swigCPtr, true);
  }

  public static VectorElementEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        VectorElementEventListener instance = null;

      if(cPtr == 0) {
        return instance;
      }

        Object instanceObj = VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetDirectorObject(cPtr, null);

        // When a Java object is already attached, the passed reference is deleted and that
        // existing object is returned, so the caller gets the same subclass instance rather than a
        // new wrapper.
        if(instanceObj != null) {
            VectorElementEventListenerModuleJNI.delete_VectorElementEventListener(cPtr);
            return (VectorElementEventListener) instanceObj;
        }

        String name = VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetClassName(cPtr, null);
        // The native class name must match a class in this package that has a (long, boolean)
        // constructor; otherwise the error is logged and null is returned.
        String proxyName = "com.zalnero.android.core.layers." + name;
        try {
            Class clz = Class.forName(proxyName);
            Constructor ctor = clz.getDeclaredConstructor(new Class[] {long.class, boolean.class});
            instance = (VectorElementEventListener)ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
        } catch (Exception ex) {
          Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
        }

        return instance;
  }

  public boolean onVectorElementClicked(VectorElementClickInfo clickInfo) {
    // Uses the plain native entry only for an exact base-class instance. A subclass uses the
    // SwigExplicit entry, so calling super here runs the native base behaviour instead of
    // dispatching back into Java.
    return (getClass() == VectorElementEventListener.class) ? VectorElementEventListenerModuleJNI.VectorElementEventListener_onVectorElementClicked(swigCPtr, this, VectorElementClickInfo.getCPtr(clickInfo), clickInfo) : VectorElementEventListenerModuleJNI.VectorElementEventListener_onVectorElementClickedSwigExplicitVectorElementEventListener(swigCPtr, this, VectorElementClickInfo.getCPtr(clickInfo), clickInfo);
  }

  public long swigGetRawPtr() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetDirectorObject(swigCPtr, this);
	}

  public VectorElementEventListener() {
    this(VectorElementEventListenerModuleJNI.new_VectorElementEventListener(), true);
    // Connects only after the delegating constructor has set swigCPtr and swigCMemOwn, because
    // both are passed on here.
    VectorElementEventListenerModuleJNI.VectorElementEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
