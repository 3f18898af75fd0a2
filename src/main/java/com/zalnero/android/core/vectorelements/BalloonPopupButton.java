/*
 * Wraps a native balloon popup button, either built from a style and a text or taken over from a
 * native pointer. swigCreatePolymorphicInstance turns a raw native pointer into the matching Java
 * object: it prefers a Java object already tied to that pointer and otherwise builds a proxy by
 * class name. Identity goes by the native raw pointer, so equals and hashCode treat two wrappers
 * of one native object as the same.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.styles.BalloonPopupButtonStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Button of a balloon popup.
 */
public class BalloonPopupButton {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BalloonPopupButton(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupButton obj) {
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
        BalloonPopupButtonModuleJNI.delete_BalloonPopupButton(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static BalloonPopupButton swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = BalloonPopupButtonModuleJNI.BalloonPopupButton_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The passed handle is released before the existing Java object is returned, so cPtr should
      // not be used after this call.
      BalloonPopupButtonModuleJNI.delete_BalloonPopupButton(cPtr);
      return (BalloonPopupButton) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = BalloonPopupButtonModuleJNI.BalloonPopupButton_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // The proxy class must be in this package and have a (long, boolean) constructor; a class
      // name of BalloonPopupButton, for example, reuses this class.
      return (BalloonPopupButton) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      // Any failure, such as a missing class or constructor, is logged and null is returned.
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof BalloonPopupButton) {
      return ((BalloonPopupButton) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the raw pointer, which stays consistent with equals.
    return (int) swigGetRawPtr();
  }

  public BalloonPopupButton(BalloonPopupButtonStyle style, String text) {
    this(BalloonPopupButtonModuleJNI.new_BalloonPopupButton(BalloonPopupButtonStyle.getCPtr(style), style, text), true);
  }

  public BalloonPopupButtonStyle getStyle() {
    long cPtr = BalloonPopupButtonModuleJNI.BalloonPopupButton_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : BalloonPopupButtonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String getText() {
    return BalloonPopupButtonModuleJNI.BalloonPopupButton_getText(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return BalloonPopupButtonModuleJNI.BalloonPopupButton_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BalloonPopupButtonModuleJNI.BalloonPopupButton_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BalloonPopupButtonModuleJNI.BalloonPopupButton_swigGetDirectorObject(swigCPtr, this);
  }
}
