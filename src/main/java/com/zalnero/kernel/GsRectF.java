/*
 * Wraps a native float rectangle behind the handle swigCPtr, mirroring GsRect but with float edges
 * and GsPTF and GsSizeF results. Each accessor and query forwards to kernelJNI. Several
 * constructors and OffsetTo also accept the integer types GsPT, GsSize and GsRect, so integer and
 * float geometry can be mixed. A wrapper frees its native rectangle in delete() only when it was
 * created as owning.
 */
package com.zalnero.kernel;

public class GsRectF {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRectF(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRectF obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRectF(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLeft(float value) {
    kernelJNI.GsRectF_Left_set(swigCPtr, value);
  }

  public float getLeft() {
    return kernelJNI.GsRectF_Left_get(swigCPtr);
  }

  public void setRight(float value) {
    kernelJNI.GsRectF_Right_set(swigCPtr, value);
  }

  public float getRight() {
    return kernelJNI.GsRectF_Right_get(swigCPtr);
  }

  public void setTop(float value) {
    kernelJNI.GsRectF_Top_set(swigCPtr, value);
  }

  public float getTop() {
    return kernelJNI.GsRectF_Top_get(swigCPtr);
  }

  public void setBottom(float value) {
    kernelJNI.GsRectF_Bottom_set(swigCPtr, value);
  }

  public float getBottom() {
    return kernelJNI.GsRectF_Bottom_get(swigCPtr);
  }

  public GsRectF() {
    this(kernelJNI.new_GsRectF__SWIG_0(), true);
  }

  /**
   * The corner and size can be given as float types here or as integer types in the next overload.
   * Each goes to its own kernelJNI constructor.
   */
  public GsRectF(GsPTF lt, GsSizeF sz) {
    this(kernelJNI.new_GsRectF__SWIG_1(GsPTF.getCPtr(lt), GsSizeF.getCPtr(sz)), true);
  }

  public GsRectF(GsPT lt, GsSize sz) {
    this(kernelJNI.new_GsRectF__SWIG_2(GsPT.getCPtr(lt), GsSize.getCPtr(sz)), true);
  }

  public GsRectF(GsRect rect) {
    this(kernelJNI.new_GsRectF__SWIG_3(GsRect.getCPtr(rect)), true);
  }

  public GsRectF(GsRectF rect) {
    this(kernelJNI.new_GsRectF__SWIG_4(GsRectF.getCPtr(rect)), true);
  }

  public GsRectF(int l, int t, int r, int b) {
    // Java picks the overload by argument type: new GsRectF(0, 0, 10, 5) calls this int version,
    // while new GsRectF(0f, 0f, 10f, 5f) calls the float one below.
    this(kernelJNI.new_GsRectF__SWIG_5(l, t, r, b), true);
  }

  public GsRectF(float l, float t, float r, float b) {
    this(kernelJNI.new_GsRectF__SWIG_6(l, t, r, b), true);
  }

  public float Width() {
    return kernelJNI.GsRectF_Width(swigCPtr);
  }

  public float Height() {
    return kernelJNI.GsRectF_Height(swigCPtr);
  }

  public GsRectF Offset(GsPTF p) {
    // The result is wrapped with ownership false, as is Union, so deleting it releases no native
    // memory. The other rectangle results are owning.
    return new GsRectF(kernelJNI.GsRectF_Offset(swigCPtr, GsPTF.getCPtr(p)), false);
  }

  public GsPTF Center() {
    return new GsPTF(kernelJNI.GsRectF_Center(swigCPtr), true);
  }

  public boolean IsIntersects(GsRectF lhs) {
    // Gives only a yes or no answer. Intersects returns the overlap itself as a new owning
    // GsRectF.
    return kernelJNI.GsRectF_IsIntersects(swigCPtr, GsRectF.getCPtr(lhs));
  }

  public GsRectF Intersects(GsRectF rhs) {
    return new GsRectF(kernelJNI.GsRectF_Intersects(swigCPtr, GsRectF.getCPtr(rhs)), true);
  }

  public boolean IsDisjoin(float l, float t, float r, float b) {
    return kernelJNI.GsRectF_IsDisjoin__SWIG_0(swigCPtr, l, t, r, b);
  }

  public boolean IsDisjoin(GsRectF rect) {
    return kernelJNI.GsRectF_IsDisjoin__SWIG_1(swigCPtr, GsRectF.getCPtr(rect));
  }

  public boolean IsContain(float x, float y) {
    // The three overloads test float coordinates, a GsPTF, or a whole GsRectF against this
    // rectangle.
    return kernelJNI.GsRectF_IsContain__SWIG_0(swigCPtr, x, y);
  }

  public boolean IsContain(GsPTF p) {
    return kernelJNI.GsRectF_IsContain__SWIG_1(swigCPtr, GsPTF.getCPtr(p));
  }

  public boolean IsContain(GsRectF rect) {
    return kernelJNI.GsRectF_IsContain__SWIG_2(swigCPtr, GsRectF.getCPtr(rect));
  }

  public GsPTF Location() {
    return new GsPTF(kernelJNI.GsRectF_Location(swigCPtr), true);
  }

  public GsSizeF Size() {
    return new GsSizeF(kernelJNI.GsRectF_Size(swigCPtr), true);
  }

  public GsPTF LeftTop() {
    return new GsPTF(kernelJNI.GsRectF_LeftTop(swigCPtr), true);
  }

  public GsPTF RightTop() {
    return new GsPTF(kernelJNI.GsRectF_RightTop(swigCPtr), true);
  }

  public GsPTF LeftBottom() {
    return new GsPTF(kernelJNI.GsRectF_LeftBottom(swigCPtr), true);
  }

  public GsPTF RightBottom() {
    return new GsPTF(kernelJNI.GsRectF_RightBottom(swigCPtr), true);
  }

  public GsRectF Union(GsRectF other) {
    return new GsRectF(kernelJNI.GsRectF_Union(swigCPtr, GsRectF.getCPtr(other)), false);
  }

  public GsRectF OffsetTo(GsPTF p) {
    // The point may be a GsPTF or a GsPT, and both overloads return an owning wrapper.
    return new GsRectF(kernelJNI.GsRectF_OffsetTo__SWIG_0(swigCPtr, GsPTF.getCPtr(p)), true);
  }

  public GsRectF OffsetTo(GsPT p) {
    return new GsRectF(kernelJNI.GsRectF_OffsetTo__SWIG_1(swigCPtr, GsPT.getCPtr(p)), true);
  }

}
