package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/** 
 * Line style builder.
 * 
 * Line style builder is used to construct immutable line style objects.
 */
public class LineStyleBuilder extends StyleBuilder {
  /**
   * Native handle of the wrapped builder. It becomes zero once delete has run.
   */
  private transient long swigCPtr;
  
  /**
   * When cMemoryOwn is true, this wrapper frees the native builder in delete.
   */
  public LineStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to a zero handle.
   */
  public static long getCPtr(LineStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the native builder when the wrapper is collected without an explicit delete.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the native free, so repeated calls, including one from
   * finalize, never free twice. The superclass delete always runs afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleBuilderModuleJNI.delete_LineStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Returns null for a zero handle or when no wrapper can be created.
   */
  public static LineStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object for this native builder is returned, and the handle passed in is
    // released regardless of cMemoryOwn.
    Object director = LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LineStyleBuilderModuleJNI.delete_LineStyleBuilder(cPtr);
      return (LineStyleBuilder)director;
    }
    // The class name comes from native code and is resolved in this package. The class must have a
    // (long, boolean) constructor, and any failure is logged and yields null.
    String swigDerivedClassName = LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> swigDerivedClass = Class.forName("com.zalnero.android.core.styles." + swigDerivedClassName);
      java.lang.reflect.Constructor<?> swigDerivedConstructor = swigDerivedClass.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      Object swigDerivedNewInstance = swigDerivedConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
      return (LineStyleBuilder)swigDerivedNewInstance;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigDerivedClassName + " error: " + e.getMessage());
    }
    return null;
  }
  
  public LineStyleBuilder() {
    // The new native builder is owned by this wrapper.
    this(LineStyleBuilderModuleJNI.new_LineStyleBuilder__SWIG_0(), true);
  }
  
  
  /**
   * Constructs a new line style builder and initializes it from an existing line style object. 
   * @param style The style object to initialize from.
   */
  public LineStyleBuilder(LineStyle style) {
    // A null style is passed as a zero handle. The wrapper is passed too so it stays reachable
    // during the native call.
    this(LineStyleBuilderModuleJNI.new_LineStyleBuilder__SWIG_1(LineStyle.getCPtr(style), style), true);
  }
  
  /**
   * Returns the line bitmap. For a solid line style, return null.
   * @return The line bitmap or null.
   */
  public Bitmap getBitmap() {
    long cPtr = LineStyleBuilderModuleJNI.LineStyleBuilder_getBitmap(swigCPtr, this);
    // Each call returns a new wrapper that owns its handle.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  /**
   * Sets the line bitmap.
   * @param bitmap The line bitmap or null for a solid line style.
   */
  public void setBitmap(Bitmap bitmap) {
    // A null bitmap is passed as a zero handle.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }
  
  /**
   * Returns the click width of the style.
   * @return The click width of the style.
   */
  public float getClickWidth() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getClickWidth(swigCPtr, this);
  }
  
  /**
   * Sets the click width of the style. Defines how much touch region to extend to each 
   * side of the line.
   * @param clickWidth The click width of the style.
   */
  public void setClickWidth(float clickWidth) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setClickWidth(swigCPtr, this, clickWidth);
  }
  
  /**
   * Returns the line end type, one of the allowed values defined by {@link com.zalnero.android.core.styles.LineEndType}.
   * @return The end type of the line.
   */
  public LineEndType getLineEndType() {
    return LineEndType.swigToEnum(LineStyleBuilderModuleJNI.LineStyleBuilder_getLineEndType(swigCPtr, this));
  }
  
  /**
   * Sets the line end type, one of the allowed values defined by {@link com.zalnero.android.core.styles.LineEndType}.
   * @param lineEndType The end type of the line.
   */
  public void setLineEndType(LineEndType lineEndType) {
    // A null lineEndType throws NullPointerException before any native call. The int sent is the
    // enum's native value.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setLineEndType(swigCPtr, this, lineEndType.swigValue());
  }
  
  /**
   * Returns the line join type, one of the allowed values defined by {@link com.zalnero.android.core.styles.LineJoinType}.
   * @return The join type of the line.
   */
  public LineJoinType getLineJoinType() {
    return LineJoinType.swigToEnum(LineStyleBuilderModuleJNI.LineStyleBuilder_getLineJoinType(swigCPtr, this));
  }
  
  /**
   * Sets the line join type, one of the allowed values defined by {@link com.zalnero.android.core.styles.LineJoinType}.
   * @param lineJoinType The join type of the line.
   */
  public void setLineJoinType(LineJoinType lineJoinType) {
    // A null lineJoinType throws NullPointerException before any native call.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setLineJoinType(swigCPtr, this, lineJoinType.swigValue());
  }
  
  /**
   * Returns the stretch factor. The meaning and the default value of the factor depends on the
   * bitmap used.
   * @return The stretch factor.
   */
  public float getStretchFactor() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getStretchFactor(swigCPtr, this);
  }
  
  /**
   * Sets the stretch factor. The meaning and the default value of the factor depends on the
   * bitmap used.
   * @param factor The stretch factor.
   */
  public void setStretchFactor(float factor) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setStretchFactor(swigCPtr, this, factor);
  }
  
  /**
   * Returns the line width.
   * @return The line width.
   */
  public float getWidth() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getWidth(swigCPtr, this);
  }
  
  /**
   * Sets the line width.
   * @param width The line width.
   */
  public void setWidth(float width) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setWidth(swigCPtr, this, width);
  }
  
  /**
   * Creates a new instance of the {@link com.zalnero.android.core.styles.LineStyle} based on the definitions in this style builder.
   * @return The created line style.
   */
  public LineStyle buildStyle() {
    // Each call yields a new style wrapper that owns its handle. A zero result becomes null.
    long cPtr = LineStyleBuilderModuleJNI.LineStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Returns the line node style. For a non-solid line style, return null.
   * @return The line node style or null.
   */
  public LineNodeStyle getNodeStyle() {
    long cPtr = LineStyleBuilderModuleJNI.LineStyleBuilder_getNodeStyle(swigCPtr, this);
    // This goes through the polymorphic factory, so the concrete node style subclass is returned.
    return (cPtr == 0) ? null : LineNodeStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Sets the line node style.
   * @param nodeStyle The line node style or null for a solid line style.
   */
  public void setNodeStyle(LineNodeStyle nodeStyle) {
    // A null node style is passed as a zero handle.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setNodeStyle(swigCPtr, this, LineNodeStyle.getCPtr(nodeStyle), nodeStyle);
  }
  
  /**
   * Returns whether this line has no first point because it connects with previous last point.
   * @return True if the line joins previous map vector element otherwise false.
   */
  public boolean getEndIsNextToLast() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getEndIsNextToLast(swigCPtr, this);
  }
  
  /**
   * Sets whether this line has no first point because it connects with previous last point.
   * @param value True if the line joins previous map vector element otherwise false.
   */
  public void setEndIsNextToLast(boolean value) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setEndIsNextToLast(swigCPtr, this, value);
  }
  
  /**
   * Returns whether the style is simple.
   * @return True if the style is simple otherwise false.
   */
  public boolean getSimple() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getSimple(swigCPtr, this);
  }
  
  /**
   * Sets whether the style is simple.
   * @param value True if the style is simple otherwise false.
   */
  public void setSimple(boolean value) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setSimple(swigCPtr, this, value);
  }
  
  /**
   * Returns the maximum width of simple lines.
   * @return The Maximum width of simple lines.
   */
  public static float simpleMaxWidth()   {
  // This is static and needs no builder instance or native handle.
  return LineStyleBuilderModuleJNI.LineStyleBuilder_simpleMaxWidth();
} 
  
  public long swigGetRawPtr() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
  
}
