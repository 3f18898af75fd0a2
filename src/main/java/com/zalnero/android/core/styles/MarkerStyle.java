package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/** 
 * 2D marker style. 
 * 
 * Marker style defines how the marker geometry is rendered. A marker is a bitmap image rendered as a billboard.
 */
public class MarkerStyle extends BillboardStyle {
  /**
   * Native handle of the wrapped marker style. It becomes zero once delete has run.
   */
  private transient long swigCPtr;
  
  /**
   * When cMemoryOwn is true, this wrapper frees the native object in delete. Otherwise the handle
   * is only borrowed.
   */
  public MarkerStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to a zero handle.
   */
  public static long getCPtr(MarkerStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the native object when the wrapper is collected without an explicit delete.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the native free, so a repeated delete never frees twice.
   * The superclass delete always runs so it can release its own handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerStyleModuleJNI.delete_MarkerStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Returns null for a zero handle or when no wrapper can be created.
   */
  public static MarkerStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object for this native style is returned, and the handle passed in is
    // released regardless of cMemoryOwn.
    Object director = MarkerStyleModuleJNI.MarkerStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MarkerStyleModuleJNI.delete_MarkerStyle(cPtr);
      return (MarkerStyle)director;
    }
    // The native class name is resolved in this package and needs a (long, boolean) constructor.
    // Any failure is logged and yields null.
    String swigDerivedClassName = MarkerStyleModuleJNI.MarkerStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> swigDerivedClass = Class.forName("com.zalnero.android.core.styles." + swigDerivedClassName);
      java.lang.reflect.Constructor<?> swigDerivedConstructor = swigDerivedClass.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      Object swigDerivedNewInstance = swigDerivedConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
      return (MarkerStyle)swigDerivedNewInstance;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigDerivedClassName + " error: " + e.getMessage());
    }
    return null;
  }
  
  
  /**
   * Returns the anchor point X. Anchor point is the point in the marker bitmap which is placed 
   * exactly to the 3D location of the billbboard.
   * @return The anchor point X. The range is 0...1, where 0 means left edge and 1 right edge.
   */
  public float getAnchorPointX() {
    return MarkerStyleModuleJNI.MarkerStyle_getAnchorPointX(swigCPtr, this);
  }
  
  /**
   * Returns the anchor point Y. Anchor point is the point in the marker bitmap which is placed 
   * exactly to the 3D location of the billbboard.
   * @return The anchor point Y. The range is 0...1, where 0 means top edge and 1 bottom edge.
   */
  public float getAnchorPointY() {
    return MarkerStyleModuleJNI.MarkerStyle_getAnchorPointY(swigCPtr, this);
  }
  
  /**
   * The bitmap of the marker.
   * @return The bitmap of the marker.
   */
  public Bitmap getBitmap() {
    long cPtr = MarkerStyleModuleJNI.MarkerStyle_getBitmap(swigCPtr, this);
    // The returned wrapper owns its handle, and each call creates a new wrapper.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  /**
   * Returns the orientation mode, one of the allowed values defined by {@link com.zalnero.android.core.styles.BillboardOrientation}.
   * @return The orientation mode.
   */
  public BillboardOrientation getOrientationMode() {
    // The native int is mapped back to the enum. Both sides must agree on the numbering.
    return BillboardOrientation.swigToEnum(MarkerStyleModuleJNI.MarkerStyle_getOrientationMode(swigCPtr, this));
  }
  
  /**
   * Returns the scaling mode, one of the allowed values defined by {@link com.zalnero.android.core.styles.BillboardScaling}.
   * @return The scaling mode.
   */
  public BillboardScaling getScalingMode() {
    return BillboardScaling.swigToEnum(MarkerStyleModuleJNI.MarkerStyle_getScalingMode(swigCPtr, this));
  }
  
  /**
   * Returns the click down-scaling size of the marker. The size is relative to normal marker size.
   * @return The click down-scaling size of the marker.
   */
  public float getClickSize() {
    return MarkerStyleModuleJNI.MarkerStyle_getClickSize(swigCPtr, this);
  }
  
  /**
   * Returns the size of the marker. The size is relative to original bitmap size.
   * @return The size of the marker.
   */
  public float getSize() {
    return MarkerStyleModuleJNI.MarkerStyle_getSize(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetDirectorObject(swigCPtr, this);
  }
  
}
