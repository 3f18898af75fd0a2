package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/** 
 * 2D marker style builder. 
 * 
 * Marker style builder is used to construct immutable marker style objects.
 */
public class MarkerStyleBuilder extends BillboardStyleBuilder {
  /**
   * Native handle of the wrapped builder. It becomes zero once delete has run.
   */
  private transient long swigCPtr;
  
  /**
   * When cMemoryOwn is true, this wrapper frees the native builder in delete.
   */
  public MarkerStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to a zero handle.
   */
  public static long getCPtr(MarkerStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the native builder when the wrapper is collected without an explicit delete.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the native free, so repeated calls never free twice. The
   * superclass delete always runs afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerStyleBuilderModuleJNI.delete_MarkerStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Returns null for a zero handle or when no wrapper can be created.
   */
  public static MarkerStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object for this native builder is returned, and the handle passed in is
    // released regardless of cMemoryOwn.
    Object director = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MarkerStyleBuilderModuleJNI.delete_MarkerStyleBuilder(cPtr);
      return (MarkerStyleBuilder)director;
    }
    // The class name comes from native code and is resolved in this package. The class must have a
    // (long, boolean) constructor, and any failure is logged and yields null.
    String swigDerivedClassName = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> swigDerivedClass = Class.forName("com.zalnero.android.core.styles." + swigDerivedClassName);
      java.lang.reflect.Constructor<?> swigDerivedConstructor = swigDerivedClass.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      Object swigDerivedNewInstance = swigDerivedConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
      return (MarkerStyleBuilder)swigDerivedNewInstance;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigDerivedClassName + " error: " + e.getMessage());
    }
    return null;
  }
  
  public MarkerStyleBuilder() {
    // The new native builder is owned by this wrapper.
    this(MarkerStyleBuilderModuleJNI.new_MarkerStyleBuilder__SWIG_0(), true);
  }
  
  
  /**
   * Constructs a new marker style builder and initializes it from an existing marker style object. 
   * @param style The marker style object to initialize from.
   */
  public MarkerStyleBuilder(MarkerStyle style) {
    // A null style is passed as a zero handle. The wrapper is passed too so it stays reachable
    // during the call.
    this(MarkerStyleBuilderModuleJNI.new_MarkerStyleBuilder__SWIG_1(MarkerStyle.getCPtr(style), style), true);
  }
  
  /**
   * Returns the anchor point X. Anchor point is the point in the marker bitmap which is placed 
   * exactly to the 3D location of the billbboard.
   * @return The anchor point X. The range is 0...1, where 0 means left edge and 1 right edge.
   */
  public float getAnchorPointX() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getAnchorPointX(swigCPtr, this);
  }
  
  /**
   * Sets the anchor point X. Anchor point is the point in the marker bitmap which is placed 
   * exactly to the 3D location of the billbboard.
   * @param anchorPointX The anchor point X. The range is 0...1, where 0 means left edge and 1 right edge.
   */
  public void setAnchorPointX(float anchorPointX) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setAnchorPointX(swigCPtr, this, anchorPointX);
  }
  
  /**
   * Returns the anchor point Y. Anchor point is the point in the marker bitmap which is placed 
   * exactly to the 3D location of the billbboard.
   * @return The anchor point Y. The range is 0...1, where 0 means top edge and 1 bottom edge.
   */
  public float getAnchorPointY() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getAnchorPointY(swigCPtr, this);
  }
  
  /**
   * Sets the anchor point Y. Anchor point is the point in the marker bitmap which is placed 
   * exactly to the 3D location of the billbboard.
   * @param anchorPointY The anchor point Y. The range is 0...1, where 0 means top edge and 1 bottom edge.
   */
  public void setAnchorPointY(float anchorPointY) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setAnchorPointY(swigCPtr, this, anchorPointY);
  }
  
  /**
   * The bitmap of the marker.
   * @return The bitmap of the marker.
   */
  public Bitmap getBitmap() {
    long cPtr = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getBitmap(swigCPtr, this);
    // Each call returns a new wrapper that owns its handle.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  /**
   * Sets the bitmap of the marker.
   * @param bitmap The bitmap of the marker.
   */
  public void setBitmap(Bitmap bitmap) {
    // A null bitmap is passed as a zero handle.
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }
  
  /**
   * Returns the orientation mode, one of the allowed values defined by {@link com.zalnero.android.core.styles.BillboardOrientation}.
   * @return The orientation mode.
   */
  public BillboardOrientation getOrientationMode() {
    return BillboardOrientation.swigToEnum(MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getOrientationMode(swigCPtr, this));
  }
  
  /**
   * Sets the orientation mode, one of the allowed values defined by {@link com.zalnero.android.core.styles.BillboardOrientation}.
   * @param orientationMode The orientation mode.
   */
  public void setOrientationMode(BillboardOrientation orientationMode) {
    // A null orientationMode throws NullPointerException before any native call.
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setOrientationMode(swigCPtr, this, orientationMode.swigValue());
  }
  
  /**
   * Returns the scaling mode, one of the allowed values defined by {@link com.zalnero.android.core.styles.BillboardScaling}.
   * @return The scaling mode.
   */
  public BillboardScaling getScalingMode() {
    return BillboardScaling.swigToEnum(MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getScalingMode(swigCPtr, this));
  }
  
  /**
   * Sets the scaling mode, one of the allowed values defined by {@link com.zalnero.android.core.styles.BillboardScaling}.
   * @param scalingMode The scaling mode.
   */
  public void setScalingMode(BillboardScaling scalingMode) {
    // A null scalingMode throws NullPointerException before any native call.
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setScalingMode(swigCPtr, this, scalingMode.swigValue());
  }
  
  /**
   * Returns the click down-scaling size of the marker. The size is relative to normal marker size.
   * @return The click down-scaling size of the marker.
   */
  public float getClickSize() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getClickSize(swigCPtr, this);
  }
  
  /**
   * Sets the click down-scaling size of the marker. The size is relative to normal marker size.
   * @param clickSize The click down-scaling size of the marker.
   */
  public void setClickSize(float clickSize) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setClickSize(swigCPtr, this, clickSize);
  }
  
  /**
   * Returns the size of the marker. The size is relative to original bitmap size.
   * @return The size of the marker.
   */
  public float getSize() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getSize(swigCPtr, this);
  }
  
  /**
   * Sets the size of the marker. The size is relative to original bitmap size.
   * @param size The size of the marker.
   */
  public void setSize(float size) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setSize(swigCPtr, this, size);
  }
  
  /**
   * Creates a new instance of the {@link com.zalnero.android.core.styles.MarkerStyle} based on the definitions in this style builder.
   * @return The created marker style.
   */
  public MarkerStyle buildStyle() {
    // Each call yields a new style wrapper that owns its handle. A zero result becomes null.
    long cPtr = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_buildStyle(swigCPtr, this);
    // This goes through the polymorphic factory, so a subclass wrapper comes back when the native
    // style is one.
    return (cPtr == 0) ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public long swigGetRawPtr() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
  
}
