/*
 * Wraps a native label style and exposes four read-only values: the two coordinates of its anchor
 * point, its orientation mode and its scaling mode. The two modes cross the native boundary as
 * ints and are mapped back to enum constants through swigToEnum. delete, called explicitly or from
 * finalize, frees the handle when this wrapper owns it. swigCreatePolymorphicInstance picks the
 * proxy class for a raw handle by the native class name.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Base of label styles.
 */
public class LabelStyle extends BillboardStyle {
  /**
   * Native handle for every call here; delete sets it to zero.
   */
  private transient long swigCPtr;

  public LabelStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LabelStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared and the handle zeroed, so a second call after the first frees nothing; the
   * superclass delete then runs each time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleModuleJNI.delete_LabelStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Zero gives null, and a director object is returned as is after its handle goes to
   * delete_LabelStyle. Otherwise reflection builds the class named by the native object. If that
   * class is missing, lacks a (long, boolean) constructor or is not a LabelStyle, the error is
   * logged and null is returned.
   */
  public static LabelStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LabelStyleModuleJNI.LabelStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LabelStyleModuleJNI.delete_LabelStyle(cPtr);
      return (LabelStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LabelStyleModuleJNI.LabelStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (LabelStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public float getAnchorPointX() {
    return LabelStyleModuleJNI.LabelStyle_getAnchorPointX(swigCPtr, this);
  }

  public float getAnchorPointY() {
    return LabelStyleModuleJNI.LabelStyle_getAnchorPointY(swigCPtr, this);
  }

  public BillboardOrientation getOrientationMode() {
    // The native int code becomes a BillboardOrientation through swigToEnum; the scaling mode is
    // read the same way.
    return BillboardOrientation.swigToEnum(LabelStyleModuleJNI.LabelStyle_getOrientationMode(swigCPtr, this));
  }

  public BillboardScaling getScalingMode() {
    return BillboardScaling.swigToEnum(LabelStyleModuleJNI.LabelStyle_getScalingMode(swigCPtr, this));
  }

  public long swigGetRawPtr() {
    return LabelStyleModuleJNI.LabelStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LabelStyleModuleJNI.LabelStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LabelStyleModuleJNI.LabelStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
