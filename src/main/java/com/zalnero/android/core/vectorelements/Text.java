/*
 * Wraps a native text label in a Java proxy; the label is built from a geometry or a single
 * position, plus a style and a string. Calls go through TextModuleJNI with the handle and the
 * proxy. Reading the style produces a new owned proxy through the TextStyle factory. delete frees
 * the native text once before Label's delete runs.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.styles.TextStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Text element.
 */
public class Text extends Label {
  private transient long swigCPtr;

  public Text(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Text obj) {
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
        TextModuleJNI.delete_Text(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero handle gives null. A name that matches no class here, or a class without a (long,
   * boolean) constructor, throws; the exception is caught and logged, and the method also returns
   * null.
   */
  public static Text swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = TextModuleJNI.Text_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      TextModuleJNI.delete_Text(cPtr);
      return (Text) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = TextModuleJNI.Text_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      return (Text) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Text(Geometry geometry, TextStyle style, String text) {
    // The new native object is owned by this proxy, hence true. A null geometry or style is passed
    // across as handle 0.
    this(TextModuleJNI.new_Text__SWIG_0(Geometry.getCPtr(geometry), geometry, TextStyle.getCPtr(style), style, text), true);
  }

  public Text(MapPos pos, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_1(MapPos.getCPtr(pos), pos, TextStyle.getCPtr(style), style, text), true);
  }

  public String getText() {
    return TextModuleJNI.Text_getText(swigCPtr, this);
  }

  public void setText(String text) {
    TextModuleJNI.Text_setText(swigCPtr, this, text);
  }

  public TextStyle getStyle() {
    // A zero handle means the text has no style and yields null; otherwise the returned proxy is
    // created with ownership set to true.
    long cPtr = TextModuleJNI.Text_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : TextStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(TextStyle style) {
    // Passes the style's handle and the style itself; a null style goes across as 0.
    TextModuleJNI.Text_setStyle(swigCPtr, this, TextStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return TextModuleJNI.Text_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TextModuleJNI.Text_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TextModuleJNI.Text_swigGetDirectorObject(swigCPtr, this);
  }
}
