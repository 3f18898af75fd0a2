/*
 * Wraps a native label style builder that holds an anchor point, an orientation mode, a scaling
 * mode and a render scale. It also reports a flippable flag and turns its state into a LabelStyle
 * through buildStyle. Every getter and setter is a direct native call on swigCPtr, so values live
 * only on the native side, and buildStyle sees whatever was set last. Enums are sent with
 * swigValue and read back with swigToEnum. There is no public no-argument constructor, so
 * instances come only through the (long, boolean) constructor.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Base of label style builders.
 */
public class LabelStyleBuilder extends BillboardStyleBuilder {
  /**
   * Native builder handle for every call here; delete zeroes it.
   */
  private transient long swigCPtr;

  public LabelStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LabelStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so this native builder is freed at
   * most once. The superclass delete runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleBuilderModuleJNI.delete_LabelStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for zero. An existing director is returned, and the passed handle goes to
   * delete_LabelStyleBuilder. Otherwise the native class name selects a class in this package. Any
   * reflection or cast failure is logged and gives null.
   */
  public static LabelStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LabelStyleBuilderModuleJNI.delete_LabelStyleBuilder(cPtr);
      return (LabelStyleBuilder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (LabelStyleBuilder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * This class has a getter for this flag but no setter.
   */
  public boolean isFlippable() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_isFlippable(swigCPtr, this);
  }

  public float getAnchorPointX() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_getAnchorPointX(swigCPtr, this);
  }

  /**
   * The value is stored natively at once, and getAnchorPointX reads it back from the native
   * builder, not from a Java field.
   */
  public void setAnchorPointX(float anchorPointX) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setAnchorPointX(swigCPtr, this, anchorPointX);
  }

  public float getAnchorPointY() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_getAnchorPointY(swigCPtr, this);
  }

  public void setAnchorPointY(float anchorPointY) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setAnchorPointY(swigCPtr, this, anchorPointY);
  }

  public BillboardOrientation getOrientationMode() {
    return BillboardOrientation.swigToEnum(LabelStyleBuilderModuleJNI.LabelStyleBuilder_getOrientationMode(swigCPtr, this));
  }

  public void setOrientationMode(BillboardOrientation orientationMode) {
    // A null orientationMode throws a NullPointerException in swigValue before any native call is
    // made; setScalingMode behaves the same way.
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setOrientationMode(swigCPtr, this, orientationMode.swigValue());
  }

  public BillboardScaling getScalingMode() {
    // The native int is mapped back to a constant by BillboardScaling.swigToEnum.
    return BillboardScaling.swigToEnum(LabelStyleBuilderModuleJNI.LabelStyleBuilder_getScalingMode(swigCPtr, this));
  }

  public void setScalingMode(BillboardScaling scalingMode) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setScalingMode(swigCPtr, this, scalingMode.swigValue());
  }

  public float getRenderScale() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_getRenderScale(swigCPtr, this);
  }

  public void setRenderScale(float renderScale) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setRenderScale(swigCPtr, this, renderScale);
  }

  public LabelStyle buildStyle() {
    // Built from the builder's current native state. Zero gives null; any other handle is wrapped
    // with ownership true as the class the native object names.
    long cPtr = LabelStyleBuilderModuleJNI.LabelStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LabelStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
