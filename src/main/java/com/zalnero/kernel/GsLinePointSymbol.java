/*
 * Wraps a native line-shaped point symbol for Java. Each method passes the stored native pointer
 * and its arguments to a kernelJNI call and converts the result. Points, boxes and symbols come
 * back as new wrappers, and enums come back as ints mapped through swigToEnum. The native address
 * is kept here for this class's calls, and the GsPointSymbol base holds the upcast address and the
 * shared swigCMemOwn flag.
 */
package com.zalnero.kernel;

public class GsLinePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;

  public GsLinePointSymbol(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address from the upcast call, which may differ from cPtr. cPtr
    // itself is kept for this class's own native calls.
    super(kernelJNI.GsLinePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLinePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while this wrapper owns it, and clears the flag first so a
   * repeated or concurrent call cannot free it twice. The pointer is zeroed either way, and then
   * the base releases its own state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLinePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLinePointSymbol() {
    this(kernelJNI.new_GsLinePointSymbol__SWIG_0(), true);
  }

  public GsLinePointSymbol(GsColor color, double width) {
    this(kernelJNI.new_GsLinePointSymbol__SWIG_1(GsColor.getCPtr(color), width), true);
  }

  public void StartPoint(double x, double y) {
    kernelJNI.GsLinePointSymbol_StartPoint__SWIG_0(swigCPtr, x, y);
  }

  /**
   * Wraps the returned point as owned by the new Java object, so deleting or finalizing that
   * wrapper frees the native point.
   */
  public GsRawPoint StartPoint() {
    return new GsRawPoint(kernelJNI.GsLinePointSymbol_StartPoint__SWIG_1(swigCPtr), true);
  }

  public void EndPoint(double x, double y) {
    kernelJNI.GsLinePointSymbol_EndPoint__SWIG_0(swigCPtr, x, y);
  }

  public GsRawPoint EndPoint() {
    return new GsRawPoint(kernelJNI.GsLinePointSymbol_EndPoint__SWIG_1(swigCPtr), true);
  }

  public void Width(double Width) {
    kernelJNI.GsLinePointSymbol_Width__SWIG_0(swigCPtr, Width);
  }

  public double Width() {
    return kernelJNI.GsLinePointSymbol_Width__SWIG_1(swigCPtr);
  }

  public double Size() {
    return kernelJNI.GsLinePointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double s) {
    kernelJNI.GsLinePointSymbol_Size__SWIG_1(swigCPtr, s);
  }

  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsLinePointSymbol_Envelope(swigCPtr), true);
  }

  public GsLineCapStyle CapStyle() { 
    return GsLineCapStyle.swigToEnum(kernelJNI.GsLinePointSymbol_CapStyle__SWIG_0(swigCPtr));
  }

  public void CapStyle(GsLineCapStyle capStyle) {
    kernelJNI.GsLinePointSymbol_CapStyle__SWIG_1(swigCPtr, capStyle.swigValue());
  }

  public GsLineJoinStyle JoinStyle() { 
    return GsLineJoinStyle.swigToEnum(kernelJNI.GsLinePointSymbol_JoinStyle__SWIG_0(swigCPtr));
  }

  public void JoinStyle(GsLineJoinStyle JoinStyle) {
    kernelJNI.GsLinePointSymbol_JoinStyle__SWIG_1(swigCPtr, JoinStyle.swigValue());
  }

  public double MiterLimit() {
    return kernelJNI.GsLinePointSymbol_MiterLimit__SWIG_0(swigCPtr);
  }

  public void MiterLimit(double MiterLimit) {
    kernelJNI.GsLinePointSymbol_MiterLimit__SWIG_1(swigCPtr, MiterLimit);
  }

  /**
   * A native result of 0 becomes null. Otherwise the result is wrapped as an owned base GsSymbol,
   * not as this subclass.
   */
  public GsSymbol Mirror(double x, double y, GsMirrorType type) {
    long cPtr = kernelJNI.GsLinePointSymbol_Mirror(swigCPtr, x, y, type.swigValue());
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }

  public static boolean CanDowncast(GsPointSymbol psymbol) {
    return kernelJNI.GsLinePointSymbol_CanDowncast(GsPointSymbol.getCPtr(psymbol));
  }

  /**
   * Returns null when the native call yields 0. CanDowncast can test the symbol first with the
   * same kind of argument.
   */
  public static GsLinePointSymbol DowncastTo(GsPointSymbol psymbol) {
    long cPtr = kernelJNI.GsLinePointSymbol_DowncastTo(GsPointSymbol.getCPtr(psymbol));
    return (cPtr == 0) ? null : new GsLinePointSymbol(cPtr, true);
  }

}
