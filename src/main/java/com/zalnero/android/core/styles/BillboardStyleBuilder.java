/*
 * Mutable wrapper over a native billboard style builder, layered on StyleBuilder. Setters write
 * straight into the native builder, and getters read back from it, so this object has no Java-side
 * state except the pointer and its ownership flag. Teardown runs through this class's native
 * delete and then StyleBuilder.delete, and swigCreatePolymorphicInstance rebuilds a subclass
 * wrapper from a bare pointer by its native class name.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Base of billboard style builders.
 */
public class BillboardStyleBuilder extends StyleBuilder {
  private transient long swigCPtr;

  public BillboardStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BillboardStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is shared with the base, and it is cleared before super.delete(), so only
   * this level frees the native builder.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardStyleBuilderModuleJNI.delete_BillboardStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The steps are zero gives null, then an existing linked Java object, then a reflective proxy; a
   * name without a matching class is logged and gives null.
   */
  public static BillboardStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      BillboardStyleBuilderModuleJNI.delete_BillboardStyleBuilder(cPtr);
      return (BillboardStyleBuilder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (BillboardStyleBuilder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * There is no matching getter in this class, so the value can only be written from Java.
   */
  public void setCausesOverlap(boolean causesOverlap) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setCausesOverlap(swigCPtr, this, causesOverlap);
  }

  public boolean isHideIfOverlapped() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isHideIfOverlapped(swigCPtr, this);
  }

  /**
   * Calls the same native getter as isHideIfOverlapped, so the two always return the same value.
   */
  public boolean getHideIfOverlapped() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isHideIfOverlapped(swigCPtr, this);
  }

  public void setHideIfOverlapped(boolean hideIfOverlapped) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setHideIfOverlapped(swigCPtr, this, hideIfOverlapped);
  }

  /**
   * The offsets are floats stored natively; this class declares no getters for them.
   */
  public void setHorizontalOffset(float horizontalOffset) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setHorizontalOffset(swigCPtr, this, horizontalOffset);
  }

  public void setVerticalOffset(float verticalOffset) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setVerticalOffset(swigCPtr, this, verticalOffset);
  }

  public int getPlacementPriority() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getPlacementPriority(swigCPtr, this);
  }

  /**
   * The priority is passed on unchanged, with no range check on the Java side.
   */
  public void setPlacementPriority(int placementPriority) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setPlacementPriority(swigCPtr, this, placementPriority);
  }

  public boolean isScaleWithDPI() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isScaleWithDPI(swigCPtr, this);
  }

  /**
   * This is an alias of isScaleWithDPI and uses the same native call.
   */
  public boolean getScaleWithDPI() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isScaleWithDPI(swigCPtr, this);
  }

  public void setScaleWithDPI(boolean scaleWithDPI) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setScaleWithDPI(swigCPtr, this, scaleWithDPI);
  }

  /**
   * Returns the address used for identity, which may differ from the handle held in swigCPtr.
   */
  public long swigGetRawPtr() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
