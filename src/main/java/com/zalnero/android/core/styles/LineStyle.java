package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.utils.Log;

/** 
 * Line style. 
 * 
 * Used to style linear geometry. The style includes line width and color as well as optional 
 * line visual style (distance field texture and border). 
 */
public class LineStyle extends Style {
  /**
   * Native handle of the wrapped marker style. It becomes zero once delete has run. It is kept
   * apart from the superclass handle so this class can free its own native object.
   */
  private transient long swigCPtr;
  
  /**
   * When cMemoryOwn is true, this wrapper frees the native object in delete. Otherwise the handle
   * is only borrowed.
   */
  public LineStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to a zero handle, so callers can pass an absent style straight to native code.
   */
  public static long getCPtr(LineStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the native object when the wrapper is collected without an explicit delete.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the native free, so a second delete, including one from
   * finalize, never frees twice. The superclass delete runs every time so it can release its own
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleModuleJNI.delete_LineStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Returns null for a zero handle or when no wrapper can be created.
   */
  public static LineStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // If the native object already belongs to a Java object, that object is returned and the
    // handle passed in is released, whatever cMemoryOwn says.
    Object director = LineStyleModuleJNI.LineStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LineStyleModuleJNI.delete_LineStyle(cPtr);
      return (LineStyle)director;
    }
    // The native class name is looked up in this package, and that class needs a (long, boolean)
    // constructor. Any failure is logged and yields null.
    String swigDerivedClassName = LineStyleModuleJNI.LineStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> swigDerivedClass = Class.forName("com.zalnero.android.core.styles." + swigDerivedClassName);
      java.lang.reflect.Constructor<?> swigDerivedConstructor = swigDerivedClass.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      Object swigDerivedNewInstance = swigDerivedConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
      return (LineStyle)swigDerivedNewInstance;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigDerivedClassName + " error: " + e.getMessage());
    }
    return null;
  }
  
  
  /**
   * Returns the line bitmap. For a solid line style, return null.
   * @return The line bitmap or null.
   */
  public Bitmap getBitmap() {
    // The returned wrapper owns its handle, and each call creates a new wrapper.
    long cPtr = LineStyleModuleJNI.LineStyle_getBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  /**
   * Returns the click width of the style.
   * @return The click width of the style.
   */
  public float getClickWidth() {
    return LineStyleModuleJNI.LineStyle_getClickWidth(swigCPtr, this);
  }
  
  /**
   * Returns the line end type, one of the allowed values defined by {@link com.zalnero.android.core.styles.LineEndType}.
   * @return The end type of the line.
   */
  public LineEndType getLineEndType() {
    return LineEndType.swigToEnum(LineStyleModuleJNI.LineStyle_getLineEndType(swigCPtr, this));
  }
  
  /**
   * Returns the line join type, one of the allowed values defined by {@link com.zalnero.android.core.styles.LineJoinType}.
   * @return The join type of the line.
   */
  public LineJoinType getLineJoinType() {
    return LineJoinType.swigToEnum(LineStyleModuleJNI.LineStyle_getLineJoinType(swigCPtr, this));
  }
  
  /**
   * Returns the stretch factor. The meaning and the default value of the factor depends on the
   * bitmap used.
   * @return The stretch factor.
   */
  public float getStretchFactor() {
    return LineStyleModuleJNI.LineStyle_getStretchFactor(swigCPtr, this);
  }
  
  /**
   * Returns the line width.
   * @return The line width.
   */
  public float getWidth() {
    return LineStyleModuleJNI.LineStyle_getWidth(swigCPtr, this);
  }
  
  /**
   * Returns whether this line has no first point because it connects with previous last point.
   * @return True if the line has no first point otherwise false.
   */
  public boolean getEndIsNextToLast() {
    return LineStyleModuleJNI.LineStyle_getEndIsNextToLast(swigCPtr, this);
  }
  
  /**
   * Returns whether the style is simple.
   * @return True if the style is simple otherwise false.
   */
  public boolean getSimple() {
    return LineStyleModuleJNI.LineStyle_getSimple(swigCPtr, this);
  }
  
  /**
   * Returns the line node style. For a non-solid line style, return null.
   * @return The line node style or null.
   */
  public LineNodeStyle getNodeStyle() {
    long cPtr = LineStyleModuleJNI.LineStyle_getNodeStyle(swigCPtr, this);
    // This goes through the polymorphic factory, so a subclass wrapper comes back when the native
    // object is one.
    return (cPtr == 0) ? null : LineNodeStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public long swigGetRawPtr() {
    return LineStyleModuleJNI.LineStyle_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return LineStyleModuleJNI.LineStyle_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return LineStyleModuleJNI.LineStyle_swigGetDirectorObject(swigCPtr, this);
  }
  
}
