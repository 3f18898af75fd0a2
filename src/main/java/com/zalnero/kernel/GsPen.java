/*
 * Wraps a native pen so Java code can read and set its color or brush, width, line style, dash
 * offset and pattern, miter limit, caps and joins. Each accessor passes the stored native address
 * to a kernelJNI call. The public constructors make the wrapper the owner of the native pen.
 * delete(), called directly or from finalize(), frees the pen only while it is still owned, then
 * lets the base class release its own part.
 */
package com.zalnero.kernel;

public class GsPen extends GsRefObject {
  /**
   * Native address of the pen as this type, and zero after delete(); accessors pass it unchanged,
   * so a call made after delete() sends zero to the native side.
   */
  private transient long swigCPtr;

  public GsPen(long cPtr, boolean cMemoryOwn)
  {
    // The base class gets the address converted to its own type, while this class keeps the
    // original for its own calls.
    super(kernelJNI.GsPen_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPen obj)
  {
    // A null wrapper maps to address zero, and that is what the overloaded constructors pass down
    // when given null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      // The flag is cleared before the native delete, so a second call, such as the finalizer
      // after an explicit delete(), skips the free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPen(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this part was already cleared, so the base class can still release its own
    // state.
    super.delete();
  }

  public GsPen(GsColor color, float width) {
    this(kernelJNI.new_GsPen__SWIG_0(GsColor.getCPtr(color), width), true);
  }

  public GsPen(GsColor color) {
    this(kernelJNI.new_GsPen__SWIG_1(GsColor.getCPtr(color)), true);
  }

  public GsPen(GsBrush brush, float width) {
    this(kernelJNI.new_GsPen__SWIG_2(GsBrush.getCPtr(brush), width), true);
  }

  public GsPen(GsBrush brush) {
    this(kernelJNI.new_GsPen__SWIG_3(GsBrush.getCPtr(brush)), true);
  }

  public GsBrush Brush()
  {
    long cPtr = kernelJNI.GsPen_Brush__SWIG_0(swigCPtr);
    // The brush wrapper is created without ownership, so deleting it frees nothing; a zero address
    // comes back as null.
    return (cPtr == 0) ? null : new GsBrush(cPtr, false);
  }

  public void Brush(GsBrush brush)
  {
    kernelJNI.GsPen_Brush__SWIG_1(swigCPtr, GsBrush.getCPtr(brush));
  }

  public GsColor Color()
  {
    // Unlike Brush(), the color comes back as an owning wrapper that frees its native object when
    // deleted.
    return new GsColor(kernelJNI.GsPen_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor color)
  {
    kernelJNI.GsPen_Color__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public float Width()
  {
    return kernelJNI.GsPen_Width__SWIG_0(swigCPtr);
  }

  public void Width(float width)
  {
    kernelJNI.GsPen_Width__SWIG_1(swigCPtr, width);
  }

  public GsPenStyle Style()
  {
    return GsPenStyle.swigToEnum(kernelJNI.GsPen_Style__SWIG_0(swigCPtr));
  }

  public void Style(GsPenStyle style)
  {
    // A null style throws NullPointerException here before any native call; the cap and join
    // setters behave the same way.
    kernelJNI.GsPen_Style__SWIG_1(swigCPtr, style.swigValue());
  }

  public void DashOffset(float offset)
  {
    kernelJNI.GsPen_DashOffset__SWIG_0(swigCPtr, offset);
  }

  public float DashOffset()
  {
    return kernelJNI.GsPen_DashOffset__SWIG_1(swigCPtr);
  }

  public void DashPattern(GsFloatVector pattern)
  {
    kernelJNI.GsPen_DashPattern__SWIG_0(swigCPtr, GsFloatVector.getCPtr(pattern));
  }

  public GsFloatVector DashPattern()
  {
    return new GsFloatVector(kernelJNI.GsPen_DashPattern__SWIG_1(swigCPtr), true);
  }

  public float MiterLimit()
  {
    return kernelJNI.GsPen_MiterLimit__SWIG_0(swigCPtr);
  }

  public void MiterLimit(float miterLimit)
  {
    kernelJNI.GsPen_MiterLimit__SWIG_1(swigCPtr, miterLimit);
  }

  public GsPenCapStyle StartCap()
  {
    return GsPenCapStyle.swigToEnum(kernelJNI.GsPen_StartCap__SWIG_0(swigCPtr));
  }

  public void StartCap(GsPenCapStyle cap)
  {
    kernelJNI.GsPen_StartCap__SWIG_1(swigCPtr, cap.swigValue());
  }

  public GsPenCapStyle EndCap()
  {
    return GsPenCapStyle.swigToEnum(kernelJNI.GsPen_EndCap__SWIG_0(swigCPtr));
  }

  public void EndCap(GsPenCapStyle cap)
  {
    kernelJNI.GsPen_EndCap__SWIG_1(swigCPtr, cap.swigValue());
  }

  public GsPenJoinStyle LineJoin()
  {
    return GsPenJoinStyle.swigToEnum(kernelJNI.GsPen_LineJoin__SWIG_0(swigCPtr));
  }

  public void LineJoin(GsPenJoinStyle join)
  {
    kernelJNI.GsPen_LineJoin__SWIG_1(swigCPtr, join.swigValue());
  }

}
