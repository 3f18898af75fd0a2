/*
 * Java proxy for a native listener consulted while vector elements are rendered. Through it a
 * Style can be supplied for an element or a feature, and a list of elements can be returned for
 * adding. Each overload uses the plain native entry for an exact base-class instance and the
 * SwigExplicit entry otherwise, then wraps the result in an owning Java proxy. Lifetime works as
 * in the other proxies: delete frees the native object only when owned, and the no-argument
 * constructor connects a new native object to this Java instance so overrides are called from
 * native code.
 */
package com.zalnero.android.core.layers;

import java.lang.reflect.Constructor;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.kernel.GsFeature;

public class VectorElementSymbolizationListener {
  /**
   * Native address, zeroed by delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElementSymbolizationListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementSymbolizationListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, such as a caller and the finalizer, cannot both see an owned
   * non-zero pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementSymbolizationListenerModuleJNI.delete_VectorElementSymbolizationListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Because ownership is cleared first, delete only forgets the address and frees nothing.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both ownership methods update the Java flag and also tell native code, so the two sides agree
   * on who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_change_ownership(this, swigCPtr, true);
  }

  public static VectorElementSymbolizationListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        VectorElementSymbolizationListener instance = null;

      if(cPtr == 0) {
        return instance;
      }

        Object instanceObj = VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_swigGetDirectorObject(cPtr, null);

        // An attached Java object takes priority: the passed reference is deleted and the existing
        // instance is returned, so the caller keeps that instance and its overrides.
        if(instanceObj != null) {
            VectorElementSymbolizationListenerModuleJNI.delete_VectorElementSymbolizationListener(cPtr);
            return (VectorElementSymbolizationListener) instanceObj;
        }

        String name = VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_swigGetClassName(cPtr, null);
        // Reflection needs a class of exactly this name in this package with a (long, boolean)
        // constructor. Any failure is logged and null is returned, so callers must allow for null.
        String proxyName = "com.zalnero.android.core.layers." + name;
        try {
            Class clz = Class.forName(proxyName);
            Constructor ctor = clz.getDeclaredConstructor(new Class[] {long.class, boolean.class});
            instance = (VectorElementSymbolizationListener)ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
        } catch (Exception ex) {
          Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
        }

        return instance;
  }

  public Style onRendererElementStyle(VectorDataSource dataSource, VectorElement element) {
    // __SWIG_0 is the VectorElement overload. A native result of 0 becomes null rather than a
    // proxy; any other address is wrapped with ownership true.
    long cPtr = (getClass() == VectorElementSymbolizationListener.class) ? VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onRendererElementStyle__SWIG_0(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, VectorElement.getCPtr(element), element) : VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onRendererElementStyleSwigExplicitVectorElementSymbolizationListener__SWIG_0(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, VectorElement.getCPtr(element), element);
    return (cPtr == 0) ? null : Style.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Style onRendererElementStyle(VectorDataSource dataSource, GsFeature feature) {
    // Only the feature's address is passed, with no Java reference alongside it, unlike the
    // element overload.
    long cPtr = (getClass() == VectorElementSymbolizationListener.class) ? VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onRendererElementStyle__SWIG_1(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, GsFeature.getCPtr(feature)) : VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onRendererElementStyleSwigExplicitVectorElementSymbolizationListener__SWIG_1(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, GsFeature.getCPtr(feature));
    return (cPtr == 0) ? null : Style.swigCreatePolymorphicInstance(cPtr, true);
  }

  public VectorElementVector onAddRendererElement(VectorDataSource dataSource, VectorElement element, VectorElementVector elements) {
    // The returned address is wrapped with ownership true, so the new VectorElementVector, not the
    // elements argument, owns the result.
    return new VectorElementVector((getClass() == VectorElementSymbolizationListener.class) ? VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onAddRendererElement__SWIG_0(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, VectorElement.getCPtr(element), element, VectorElementVector.getCPtr(elements), elements) : VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onAddRendererElementSwigExplicitVectorElementSymbolizationListener__SWIG_0(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, VectorElement.getCPtr(element), element, VectorElementVector.getCPtr(elements), elements), true);
  }

  public VectorElementVector onAddRendererElement(VectorDataSource dataSource, GsFeature feature, VectorElementVector elements) {
    return new VectorElementVector((getClass() == VectorElementSymbolizationListener.class) ? VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onAddRendererElement__SWIG_1(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, GsFeature.getCPtr(feature), VectorElementVector.getCPtr(elements), elements) : VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_onAddRendererElementSwigExplicitVectorElementSymbolizationListener__SWIG_1(swigCPtr, this, VectorDataSource.getCPtr(dataSource), dataSource, GsFeature.getCPtr(feature), VectorElementVector.getCPtr(elements), elements), true);
  }

  /**
   * getRow, getCol and getTimes read values held by the native object; no Java state is involved.
   */
  public int getRow() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_getRow(swigCPtr, this);
  }

  public int getCol() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_getCol(swigCPtr, this);
  }

  public int getTimes() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_getTimes(swigCPtr, this);
  }

  public void enableGsFeatureCallBack(boolean bEnable) {
    // Sets a flag on the native object that getGsFeatureCallBackState reads back.
    VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_enableGsFeatureCallBack(swigCPtr, this, bEnable);
  }

  public boolean getGsFeatureCallBackState() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_getGsFeatureCallBackState(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_swigGetDirectorObject(swigCPtr, this);
	}

  public VectorElementSymbolizationListener() {
    // Allocates an owned native object, then connects it through a weak global reference (the
    // final true) so native code can call this instance's overrides.
    this(VectorElementSymbolizationListenerModuleJNI.new_VectorElementSymbolizationListener(), true);
    VectorElementSymbolizationListenerModuleJNI.VectorElementSymbolizationListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
