/*
 * Read-only Java view of a native balloon-popup button style, built on Style. Each getter passes
 * swigCPtr and this wrapper to one native accessor. Colour results are always wrapped as owned
 * Color objects, while the margins getter returns null when native code returns zero. The class
 * keeps its own copy of the pointer beside the base class's, and delete clears both levels in
 * turn.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

/**
 * Style of a balloon popup's button.
 */
public class BalloonPopupButtonStyle extends Style {
  private transient long swigCPtr;

  public BalloonPopupButtonStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    // A private copy of the pointer lets this class's native calls use it without reaching into
    // Style.
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupButtonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is inherited, so clearing it here before super.delete() means the base sees
   * nothing marked as owned; the native object is freed once, through this class's delete entry
   * point.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupButtonStyleModuleJNI.delete_BalloonPopupButtonStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero pointer gives null. A Java object already linked to the native one is returned after
   * cPtr is passed to the native delete. Otherwise the reported name N resolves to
   * com.zalnero.android.core.styles.N, and a class that is missing or lacks a (long, boolean)
   * constructor is logged and gives null.
   */
  public static BalloonPopupButtonStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      BalloonPopupButtonStyleModuleJNI.delete_BalloonPopupButtonStyle(cPtr);
      return (BalloonPopupButtonStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (BalloonPopupButtonStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Color getBackgroundColor() {
    // Unlike getTextMargins, the Color getters wrap the result without checking for zero.
    return new Color(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getBackgroundColor(swigCPtr, this), true);
  }

  public int getButtonWidth() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getButtonWidth(swigCPtr, this);
  }

  public int getCornerRadius() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getCornerRadius(swigCPtr, this);
  }

  public Color getTextColor() {
    return new Color(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextColor(swigCPtr, this), true);
  }

  public String getTextFontName() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextFontName(swigCPtr, this);
  }

  public int getTextFontSize() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextFontSize(swigCPtr, this);
  }

  public BalloonPopupMargins getTextMargins() {
    long cPtr = BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextMargins(swigCPtr, this);
    // A zero pointer maps to null, so callers must check before reading the margins.
    return (cPtr == 0) ? null : new BalloonPopupMargins(cPtr, true);
  }

  public Color getStrokeColor() {
    return new Color(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getStrokeColor(swigCPtr, this), true);
  }

  public int getStrokeWidth() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getStrokeWidth(swigCPtr, this);
  }

  public boolean getDirection() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getDirection(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
