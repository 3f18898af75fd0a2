/*
 * Wraps a native builder that holds a bitmap, a size and three point styles, set separately as the
 * start, node and end styles, and produces a LineNodeStyle from them through buildStyle. Setters
 * pass each value's handle along with the value object, and a null value becomes handle zero.
 * Getters wrap the returned handle with ownership. The public no-argument constructor creates and
 * owns the native builder. delete, also reached from finalize, frees the builder only while this
 * wrapper owns it.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/**
 * Builder of line node styles.
 */
public class LineNodeStyleBuilder extends StyleBuilder {
  /**
   * Native builder handle for every call here; delete zeroes it.
   */
  private transient long swigCPtr;

  public LineNodeStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineNodeStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete, and zeroing the handle, keeps repeated calls
   * from freeing twice; super.delete always runs afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineNodeStyleBuilderModuleJNI.delete_LineNodeStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Zero gives null. An existing director is returned, and the handle goes to
   * delete_LineNodeStyleBuilder. Otherwise the native class name is resolved in this package by
   * reflection, and any failure is logged and returns null.
   */
  public static LineNodeStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LineNodeStyleBuilderModuleJNI.delete_LineNodeStyleBuilder(cPtr);
      return (LineNodeStyleBuilder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (LineNodeStyleBuilder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * Creates a native builder and owns it, so delete frees it.
   */
  public LineNodeStyleBuilder() {
    this(LineNodeStyleBuilderModuleJNI.new_LineNodeStyleBuilder(), true);
  }

  public Bitmap getBitmap() {
    // Unlike the point style getters, this one has no zero check: the handle is always wrapped,
    // with ownership true, in a new Bitmap.
    return new Bitmap(LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_getBitmap(swigCPtr, this), true);
  }

  public void setBitmap(Bitmap bitmap) {
    // Bitmap.getCPtr turns a null bitmap into handle zero, which is sent together with the null
    // object.
    LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public float getSize() {
    return LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_getSize(swigCPtr, this);
  }

  public void setSize(float size) {
    // The size is stored only natively and read back by getSize.
    LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_setSize(swigCPtr, this, size);
  }

  public PointStyle getStartStyle() {
    // A zero handle gives null; any other is wrapped as an owned PointStyle of the class the
    // native object names. The node and end getters work the same way.
    long cPtr = LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_getStartStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStartStyle(PointStyle style) {
    // A null style is sent as handle zero with a null wrapper; setNodeStyle and setEndStyle follow
    // the same pattern.
    LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_setStartStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

  public PointStyle getNodeStyle() {
    long cPtr = LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_getNodeStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setNodeStyle(PointStyle style) {
    LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_setNodeStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

  public PointStyle getEndStyle() {
    long cPtr = LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_getEndStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setEndStyle(PointStyle style) {
    LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_setEndStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

  public LineNodeStyle buildStyle() {
    // Built from the builder's current native state. Zero gives null; any other handle is wrapped
    // with ownership through LineNodeStyle.swigCreatePolymorphicInstance.
    long cPtr = LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineNodeStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineNodeStyleBuilderModuleJNI.LineNodeStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
