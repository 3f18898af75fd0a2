/*
 * Wraps a native integer rectangle with Left, Top, Right and Bottom edges behind the handle
 * swigCPtr. The accessors and geometry queries all forward to kernelJNI. Constructors build an
 * empty rectangle, one from a GsPT corner plus a GsSize, a copy of another rectangle, or one from
 * four edges. Points, sizes and rectangles come back as new wrappers, and the ownership flag given
 * to each decides whether its delete() frees native memory.
 */
package com.zalnero.kernel;

public class GsRect {
  private transient long swigCPtr;
  /**
   * True when delete() must free the native rectangle. It is cleared before freeing, so the free
   * happens only once.
   */
  protected transient boolean swigCMemOwn;

  public GsRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLeft(int value) {
    kernelJNI.GsRect_Left_set(swigCPtr, value);
  }

  public int getLeft() {
    return kernelJNI.GsRect_Left_get(swigCPtr);
  }

  public void setRight(int value) {
    kernelJNI.GsRect_Right_set(swigCPtr, value);
  }

  public int getRight() {
    return kernelJNI.GsRect_Right_get(swigCPtr);
  }

  public void setTop(int value) {
    kernelJNI.GsRect_Top_set(swigCPtr, value);
  }

  public int getTop() {
    return kernelJNI.GsRect_Top_get(swigCPtr);
  }

  public void setBottom(int value) {
    kernelJNI.GsRect_Bottom_set(swigCPtr, value);
  }

  public int getBottom() {
    return kernelJNI.GsRect_Bottom_get(swigCPtr);
  }

  public GsRect() {
    this(kernelJNI.new_GsRect__SWIG_0(), true);
  }

  public GsRect(GsPT Pt, GsSize sz) {
    this(kernelJNI.new_GsRect__SWIG_1(GsPT.getCPtr(Pt), GsSize.getCPtr(sz)), true);
  }

  public GsRect(GsRect rect) {
    this(kernelJNI.new_GsRect__SWIG_2(GsRect.getCPtr(rect)), true);
  }

  public GsRect(int l, int t, int r, int b) {
    // Arguments go in the order left, top, right, bottom, not x, y, width, height.
    this(kernelJNI.new_GsRect__SWIG_3(l, t, r, b), true);
  }

  public int Width() {
    return kernelJNI.GsRect_Width(swigCPtr);
  }

  public int Height() {
    return kernelJNI.GsRect_Height(swigCPtr);
  }

  public GsRect Offset(GsPT pt) {
    // The result is wrapped with ownership false, so deleting or finalizing it only drops the
    // handle and frees nothing. Union is wrapped the same way, while OffsetTo and Intersects
    // return owning wrappers.
    return new GsRect(kernelJNI.GsRect_Offset(swigCPtr, GsPT.getCPtr(pt)), false);
  }

  public GsPT Center() {
    return new GsPT(kernelJNI.GsRect_Center(swigCPtr), true);
  }

  public boolean IsIntersects(GsRect rect) {
    // Gives only a yes or no answer. Intersects below returns the overlapping area as a new owning
    // GsRect.
    return kernelJNI.GsRect_IsIntersects(swigCPtr, GsRect.getCPtr(rect));
  }

  public GsRect Intersects(GsRect rect) {
    return new GsRect(kernelJNI.GsRect_Intersects(swigCPtr, GsRect.getCPtr(rect)), true);
  }

  /**
   * Takes edges in the same l, t, r, b order as the four-int constructor.
   */
  public boolean IsDisjoin(int l, int t, int r, int b) {
    return kernelJNI.GsRect_IsDisjoin__SWIG_0(swigCPtr, l, t, r, b);
  }

  public boolean IsDisjoin(GsRect rect) {
    return kernelJNI.GsRect_IsDisjoin__SWIG_1(swigCPtr, GsRect.getCPtr(rect));
  }

  /**
   * The three overloads test a coordinate pair, a GsPT, or a whole GsRect against this rectangle.
   */
  public boolean IsContain(int x, int y) {
    return kernelJNI.GsRect_IsContain__SWIG_0(swigCPtr, x, y);
  }

  public boolean IsContain(GsPT p) {
    return kernelJNI.GsRect_IsContain__SWIG_1(swigCPtr, GsPT.getCPtr(p));
  }

  public boolean IsContain(GsRect rect) {
    return kernelJNI.GsRect_IsContain__SWIG_2(swigCPtr, GsRect.getCPtr(rect));
  }

  public GsPT Location() {
    return new GsPT(kernelJNI.GsRect_Location(swigCPtr), true);
  }

  public GsSize Size() {
    return new GsSize(kernelJNI.GsRect_Size(swigCPtr), true);
  }

  public GsPT LeftTop() {
    return new GsPT(kernelJNI.GsRect_LeftTop(swigCPtr), true);
  }

  public GsPT RightTop() {
    return new GsPT(kernelJNI.GsRect_RightTop(swigCPtr), true);
  }

  public GsPT LeftBottom() {
    return new GsPT(kernelJNI.GsRect_LeftBottom(swigCPtr), true);
  }

  public GsPT RightBottom() {
    return new GsPT(kernelJNI.GsRect_RightBottom(swigCPtr), true);
  }

  public GsRect OffsetTo(GsPT pt) {
    return new GsRect(kernelJNI.GsRect_OffsetTo(swigCPtr, GsPT.getCPtr(pt)), true);
  }

  public GsRect Union(GsRect rect) {
    return new GsRect(kernelJNI.GsRect_Union(swigCPtr, GsRect.getCPtr(rect)), false);
  }

}
