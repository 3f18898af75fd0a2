/*
 * Provides a read-only Java view of a native balloon popup style. It exposes colors, left and
 * right images and margins, title and description text settings, button margins, stroke, and the
 * pointer triangle's width and height. Every getter sends the style's address and the wrapper to
 * BalloonPopupStyleModuleJNI. Object values come back as newly owned wrappers, and the side images
 * can be null. delete, or finalize as a fallback, frees an owned native style once and then runs
 * PopupStyle's delete. swigCreatePolymorphicInstance turns a bare native address into the most
 * specific Java wrapper it can find.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

public class BalloonPopupStyle extends PopupStyle  {
  /**
   * This class's own copy of the native address. It is zeroed by delete, after which getters pass
   * 0 to native code.
   */
  private transient long swigCPtr;

  public BalloonPopupStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null style maps to address 0, so it can be passed to native code without a null check.
   */
  public static long getCPtr(BalloonPopupStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets a style that was never deleted explicitly still release its owned native object when the
   * wrapper is garbage collected.
   */
  @Override
  protected void finalize() {
    this.delete();
  }

  /**
   * Synchronized so that concurrent delete and finalize cannot free the native style twice.
   * Ownership is cleared before freeing, and PopupStyle's delete always runs afterwards, even when
   * this wrapper owned nothing.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleModuleJNI.delete_BalloonPopupStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Turns a native address into a Java style whose class matches the native object's concrete
   * type, returning null for address 0.
   */
  public static BalloonPopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object swigDirector = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(cPtr, null);
    // When a Java director object backs the native style, that existing object is returned and the
    // handle passed in is freed, so no second wrapper is made for it.
    if (swigDirector != null) {
      BalloonPopupStyleModuleJNI.delete_BalloonPopupStyle(cPtr);
      return (BalloonPopupStyle)swigDirector;
    }
    String swigClassName = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(cPtr, null);
    BalloonPopupStyle result = null;
    try {
      // The native class name is resolved only inside this package. A name with no matching class
      // here, or no (long, boolean) constructor, ends in the catch below.
      Class<?> swigClass = Class.forName("com.zalnero.android.core.styles." + swigClassName);
      Class<?>[] swigParamTypes = { Long.TYPE, boolean.class };
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigParamTypes);
      Object[] swigParamValues = { cPtr, new Boolean(cMemoryOwn) };
      Object swigResult = swigConstructor.newInstance(swigParamValues);
      result = (BalloonPopupStyle)swigResult;
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return result;
  }

  public Color getBackgroundColor() {
    // The returned Color owns the native value it wraps and frees it when deleted or finalized.
    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getBackgroundColor(swigCPtr, this), true);
  }

  public int getCornerRadius() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getCornerRadius(swigCPtr, this);
  }

  public Color getLeftColor() {
    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftColor(swigCPtr, this), true);
  }

  public Bitmap getLeftImage() {
    // Address 0 means no left image is set and yields null. Otherwise the Bitmap wrapper owns the
    // native image.
    long cPtr = BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftImage(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public BalloonPopupMargins getLeftMargins() {
    // Margins come back as a separately owned BalloonPopupMargins wrapper around a native value.
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftMargins(swigCPtr, this), true);
  }

  public Color getRightColor() {
    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightColor(swigCPtr, this), true);
  }

  public Bitmap getRightImage() {
    long cPtr = BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightImage(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public BalloonPopupMargins getRightMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightMargins(swigCPtr, this), true);
  }

  public Color getTitleColor() {
    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleColor(swigCPtr, this), true);
  }

  public String getTitleFontName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleFontName(swigCPtr, this);
  }

  public String getTitleField() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleField(swigCPtr, this);
  }

  public int getTitleFontSize() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleFontSize(swigCPtr, this);
  }

  public BalloonPopupMargins getTitleMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleMargins(swigCPtr, this), true);
  }

  public boolean isTitleWrap() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_isTitleWrap(swigCPtr, this);
  }

  public Color getDescriptionColor() {
    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionColor(swigCPtr, this), true);
  }

  public String getDescriptionFontName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionFontName(swigCPtr, this);
  }

  public String getDescriptionField() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionField(swigCPtr, this);
  }

  public int getDescriptionFontSize() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionFontSize(swigCPtr, this);
  }

  public BalloonPopupMargins getDescriptionMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionMargins(swigCPtr, this), true);
  }

  public boolean isDescriptionWrap() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_isDescriptionWrap(swigCPtr, this);
  }

  public BalloonPopupMargins getButtonMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getButtonMargins(swigCPtr, this), true);
  }

  public Color getStrokeColor() {
    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getStrokeColor(swigCPtr, this), true);
  }

  public int getStrokeWidth() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getStrokeWidth(swigCPtr, this);
  }

  public int getTriangleWidth() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTriangleWidth(swigCPtr, this);
  }

  public int getTriangleHeight() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTriangleHeight(swigCPtr, this);
  }

  /**
   * Routes the raw address, class name and director lookups through this type's own native entry
   * points rather than PopupStyle's.
   */
  @Override
  public long swigGetRawPtr() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetRawPtr(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
