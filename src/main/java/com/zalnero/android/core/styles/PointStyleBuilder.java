/*
 * Wraps a native point style builder. Setters store bitmap, size and click size on the native
 * side, and buildStyle turns them into a PointStyle. A builder made with the no-argument
 * constructor owns its native object, which delete or finalize frees before passing on to the base
 * builder's delete. Objects read back, the bitmap and the built style, arrive as new Java wrappers
 * that own what native code returned.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/**
 * Builder of point styles.
 */
public class PointStyleBuilder extends StyleBuilder {
  /**
   * Native pointer of the builder; zero once delete has run.
   */
  private transient long swigCPtr;

  public PointStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before freeing, so repeated calls do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointStyleBuilderModuleJNI.delete_PointStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called even when this pointer is already zero, so the base builder can release its own
    // state.
    super.delete();
  }

  public static PointStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // Here the incoming pointer goes to delete_PointStyleBuilder, and the caller's cMemoryOwn is
      // not used.
      PointStyleBuilderModuleJNI.delete_PointStyleBuilder(cPtr);
      return (PointStyleBuilder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      // Looks the class up by its native name in this package and calls its (long, boolean)
      // constructor. Any exception, including a failed cast, ends in the log line and a null
      // result.
      return (PointStyleBuilder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public PointStyleBuilder() {
    // Creates the native builder and marks this wrapper as its owner, so delete frees it.
    this(PointStyleBuilderModuleJNI.new_PointStyleBuilder(), true);
  }

  public Bitmap getBitmap() {
    return new Bitmap(PointStyleBuilderModuleJNI.PointStyleBuilder_getBitmap(swigCPtr, this), true);
  }

  public void setBitmap(Bitmap bitmap) {
    // A null bitmap is sent as pointer zero, since getCPtr maps null to 0.
    PointStyleBuilderModuleJNI.PointStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public float getSize() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_getSize(swigCPtr, this);
  }

  public void setSize(float size) {
    PointStyleBuilderModuleJNI.PointStyleBuilder_setSize(swigCPtr, this, size);
  }

  public float getClickSize() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_getClickSize(swigCPtr, this);
  }

  public void setClickSize(float clickSize) {
    PointStyleBuilderModuleJNI.PointStyleBuilder_setClickSize(swigCPtr, this, clickSize);
  }

  public PointStyle buildStyle() {
    long cPtr = PointStyleBuilderModuleJNI.PointStyleBuilder_buildStyle(swigCPtr, this);
    // A zero pointer gives null. Otherwise the built style is wrapped with ownership and may come
    // back as a subclass or as an existing Java object through swigCreatePolymorphicInstance.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
