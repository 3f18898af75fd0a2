/*
 * Wraps a native builder that collects button appearance settings and turns them into a
 * BalloonPopupButtonStyle through buildStyle. The settings are background, text and stroke colors,
 * button width, corner radius, font name and size, text margins, stroke width and a direction
 * flag. Each accessor sends the builder's native address and the wrapper itself to a static native
 * method in BalloonPopupButtonStyleBuilderModuleJNI. A wrapper gets its address and ownership flag
 * at construction. delete, or finalize as a fallback, frees an owned native builder once, zeroes
 * the address, then runs StyleBuilder's delete. After that, any accessor passes address 0 to
 * native code.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

public class BalloonPopupButtonStyleBuilder extends StyleBuilder {
  /**
   * Native address of the wrapped builder, kept apart from the one the superclass stores and set
   * to 0 by delete. It is transient, so Java serialization never writes it.
   */
  private transient long swigCPtr;

  public BalloonPopupButtonStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Gives the address to pass into JNI calls. A null wrapper maps to 0 instead of throwing here.
   */
  public static long getCPtr(BalloonPopupButtonStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets a builder that was never deleted explicitly still release its owned native object when
   * the garbage collector reclaims the wrapper.
   */
  @Override
  protected void finalize() {
    this.delete();
  }

  /**
   * Synchronized so that an explicit delete racing with finalize cannot free the same native
   * builder twice. Ownership is cleared before the native free. The address is zeroed even when
   * the wrapper did not own it, so repeat calls skip the native part.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupButtonStyleBuilderModuleJNI.delete_BalloonPopupButtonStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Picks the Java wrapper for a native builder whose concrete type may be a subclass. If the
   * native object is tied to a Java director object, that object is returned and the passed
   * address is freed. Otherwise the native class name is appended to the package prefix, so
   * "BalloonPopupButtonStyleBuilder" resolves to this class, and that class's (long, boolean)
   * constructor is called reflectively.
   */
  public static BalloonPopupButtonStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // Address 0 means there is no native object, so no wrapper is made.
    if (cPtr == 0) {
      return null;
    }
    Object swigDirector = BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      BalloonPopupButtonStyleBuilderModuleJNI.delete_BalloonPopupButtonStyleBuilder(cPtr);
      return (BalloonPopupButtonStyleBuilder)swigDirector;
    }
    String swigClassName = BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetClassName(cPtr, null);
    BalloonPopupButtonStyleBuilder result = null;
    try {
      Class<?> swigClass = Class.forName("com.zalnero.android.core.styles." + swigClassName);
      Class<?>[] swigParamTypes = { Long.TYPE, boolean.class };
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigParamTypes);
      Object[] swigParamValues = { cPtr, new Boolean(cMemoryOwn) };
      Object swigResult = swigConstructor.newInstance(swigParamValues);
      result = (BalloonPopupButtonStyleBuilder)swigResult;
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return result;
  }

  public BalloonPopupButtonStyleBuilder() {
    // Creates a native builder with default settings and takes ownership of it.
    this(BalloonPopupButtonStyleBuilderModuleJNI.new_BalloonPopupButtonStyleBuilder__SWIG_0(), true);
  }

  public BalloonPopupButtonStyleBuilder(BalloonPopupButtonStyle style) {
    // Seeds the new native builder from an existing style. The style's wrapper travels with its
    // address, so it stays reachable during the native call. A null style arrives as address 0.
    this(BalloonPopupButtonStyleBuilderModuleJNI.new_BalloonPopupButtonStyleBuilder__SWIG_1(BalloonPopupButtonStyle.getCPtr(style), style), true);
  }

  public Color getBackgroundColor() {
    // Object-valued getters wrap a newly returned native value with ownership true, so the
    // returned Color frees that value when it is deleted or finalized.
    return new Color(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getBackgroundColor(swigCPtr, this), true);
  }

  public void setBackgroundColor(Color backgroundColor) {
    // Object-valued setters pass the value's address together with its wrapper. A null Color is
    // sent as address 0.
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setBackgroundColor(swigCPtr, this, Color.getCPtr(backgroundColor), backgroundColor);
  }

  public int getButtonWidth() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getButtonWidth(swigCPtr, this);
  }

  public void setButtonWidth(int buttonWidth) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setButtonWidth(swigCPtr, this, buttonWidth);
  }

  public int getCornerRadius() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getCornerRadius(swigCPtr, this);
  }

  public void setCornerRadius(int cornerRadius) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setCornerRadius(swigCPtr, this, cornerRadius);
  }

  public Color getTextColor() {
    return new Color(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextColor(swigCPtr, this), true);
  }

  public void setTextColor(Color textColor) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextColor(swigCPtr, this, Color.getCPtr(textColor), textColor);
  }

  public String getTextFontName() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextFontName(swigCPtr, this);
  }

  public void setTextFontName(String textFontName) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextFontName(swigCPtr, this, textFontName);
  }

  public int getTextFontSize() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextFontSize(swigCPtr, this);
  }

  public void setTextFontSize(int textFontSize) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextFontSize(swigCPtr, this, textFontSize);
  }

  public BalloonPopupMargins getTextMargins() {
    return new BalloonPopupMargins(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextMargins(swigCPtr, this), true);
  }

  public void setTextMargins(BalloonPopupMargins margins) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(margins), margins);
  }

  public Color getStrokeColor() {
    return new Color(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getStrokeColor(swigCPtr, this), true);
  }

  public void setStrokeColor(Color strokeColor) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setStrokeColor(swigCPtr, this, Color.getCPtr(strokeColor), strokeColor);
  }

  public int getStrokeWidth() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getStrokeWidth(swigCPtr, this);
  }

  public void setStrokeWidth(int strokeWidth) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setStrokeWidth(swigCPtr, this, strokeWidth);
  }

  public BalloonPopupButtonStyle buildStyle() {
    // Builds a style from the current settings. A 0 result becomes null. Otherwise the returned
    // wrapper owns the native style, and its Java class is chosen from the native class name.
    long cPtr = BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : BalloonPopupButtonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public boolean getDirection() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getDirection(swigCPtr, this);
  }

  public void setDirection(boolean direction) {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setDirection(swigCPtr, this, direction);
  }

  /**
   * Routes the raw address, class name and director lookups through this type's own native entry
   * points rather than the superclass's.
   */
  @Override
  public long swigGetRawPtr() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
