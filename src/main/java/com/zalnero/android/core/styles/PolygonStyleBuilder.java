/*
 * Wraps a native polygon style builder. The outline line style and a bitmap are stored on the
 * native side through setters and read back as new owning wrappers. buildStyle produces a
 * PolygonStyle from them. A builder made with the no-argument constructor owns its native object;
 * delete frees it once, then passes on to the base builder.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/**
 * Builder of polygon styles.
 */
public class PolygonStyleBuilder extends StyleBuilder {
  /**
   * Native pointer; zero after delete.
   */
  private transient long swigCPtr;

  public PolygonStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Cleared first so that a later delete or finalize does not free the builder again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonStyleBuilderModuleJNI.delete_PolygonStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static PolygonStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The incoming pointer is sent to delete_PolygonStyleBuilder here, whatever cMemoryOwn says.
      PolygonStyleBuilderModuleJNI.delete_PolygonStyleBuilder(cPtr);
      return (PolygonStyleBuilder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      // Uses the native class name; for example, PolygonStyleBuilder gives
      // com.zalnero.android.core.styles.PolygonStyleBuilder. On any exception the error is logged
      // and null is returned below.
      return (PolygonStyleBuilder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public PolygonStyleBuilder() {
    // The new native builder is owned by this wrapper.
    this(PolygonStyleBuilderModuleJNI.new_PolygonStyleBuilder(), true);
  }

  public LineStyle getLineStyle() {
    long cPtr = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_getLineStyle(swigCPtr, this);
    // A zero pointer gives null, so callers must handle a missing line style.
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setLineStyle(LineStyle lineStyle) {
    // A null lineStyle is sent as pointer zero because getCPtr maps null to 0.
    PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_setLineStyle(swigCPtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  public Bitmap getBitmap() {
    // Unlike getLineStyle, the returned pointer is wrapped without a zero check, and each call
    // makes a new owning Bitmap.
    return new Bitmap(PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_getBitmap(swigCPtr, this), true);
  }

  public void setBitmap(Bitmap bitmap) {
    PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public PolygonStyle buildStyle() {
    long cPtr = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_buildStyle(swigCPtr, this);
    // Returns null for a zero pointer. Otherwise it returns an owning PolygonStyle, or the
    // subclass or Java object picked by swigCreatePolymorphicInstance.
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
