/*
 * Wraps a native fill symbol built around an image. It exposes the angle, picture, back and
 * transparent colors, x and y scale, tiling, offset and separations, and can load the picture from
 * a file or a byte buffer. Like the pen, it keeps its own native address next to the base class's
 * upcast one and frees the native object through delete(). CanDowncast and DowncastTo let callers
 * holding a GsFillSymbol test for this type and obtain it.
 */
package com.zalnero.kernel;

public class GsPictureFillSymbol extends GsFillSymbol {
  private transient long swigCPtr;

  @SuppressWarnings("deprecation")
  public GsPictureFillSymbol(long cPtr, boolean cMemoryOwn)
  {
    super(kernelJNI.GsPictureFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPictureFillSymbol obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so repeated calls, including the later
        // finalizer, do not free the object twice.
        swigCMemOwn = false;
        kernelJNI.delete_GsPictureFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPictureFillSymbol() {
    this(kernelJNI.new_GsPictureFillSymbol__SWIG_0(), true);
  }

  public GsPictureFillSymbol(GsImage picture) {
    // GsImage.getCPtr maps a null image to zero, so in that case the native constructor receives
    // address zero.
    this(kernelJNI.new_GsPictureFillSymbol__SWIG_1(GsImage.getCPtr(picture)), true);
  }

  public double Angle()
  {
    return kernelJNI.GsPictureFillSymbol_Angle__SWIG_0(swigCPtr);
  }

  public void Angle(double angle)
  {
    kernelJNI.GsPictureFillSymbol_Angle__SWIG_1(swigCPtr, angle);
  }

  public GsImage Picture()
  {
    long cPtr = kernelJNI.GsPictureFillSymbol_Picture__SWIG_0(swigCPtr);
    // The image wrapper does not own its object, so deleting it leaves the native picture alone; a
    // zero address yields null.
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  public void Picture(GsImage value)
  {
    kernelJNI.GsPictureFillSymbol_Picture__SWIG_1(swigCPtr, GsImage.getCPtr(value));
  }

  public GsColor BackColor()
  {
    // Returns an owning wrapper around a native color object, which that wrapper's own delete()
    // frees.
    return new GsColor(kernelJNI.GsPictureFillSymbol_BackColor__SWIG_0(swigCPtr), true);
  }

  public void BackColor(GsColor color)
  {
    kernelJNI.GsPictureFillSymbol_BackColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public GsColor TransparentColor()
  {
    return new GsColor(kernelJNI.GsPictureFillSymbol_TransparentColor__SWIG_0(swigCPtr), true);
  }

  public void TransparentColor(GsColor color)
  {
    kernelJNI.GsPictureFillSymbol_TransparentColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public double XScale()
  {
    return kernelJNI.GsPictureFillSymbol_XScale__SWIG_0(swigCPtr);
  }

  public void XScale(double xScale)
  {
    kernelJNI.GsPictureFillSymbol_XScale__SWIG_1(swigCPtr, xScale);
  }

  public double YScale()
  {
    return kernelJNI.GsPictureFillSymbol_YScale__SWIG_0(swigCPtr);
  }

  public void YScale(double yScale)
  {
    kernelJNI.GsPictureFillSymbol_YScale__SWIG_1(swigCPtr, yScale);
  }

  public void LoadPicture(String filename)
  {
    kernelJNI.GsPictureFillSymbol_LoadPicture__SWIG_0(swigCPtr, filename);
  }

  public void LoadPicture(byte[] buffer, int size)
  {
    // The size is passed alongside the array rather than taken from buffer.length, so the native
    // side receives both exactly as the caller gave them.
    kernelJNI.GsPictureFillSymbol_LoadPicture__SWIG_1(swigCPtr, buffer, size);
  }

  public boolean Tile()
  {
    return kernelJNI.GsPictureFillSymbol_Tile__SWIG_0(swigCPtr);
  }

  public void Tile(boolean repeat)
  {
    kernelJNI.GsPictureFillSymbol_Tile__SWIG_1(swigCPtr, repeat);
  }

  public GsRawPoint Offset()
  {
    // The offset comes back as an owning GsRawPoint wrapper, separate from this symbol's lifetime.
    return new GsRawPoint(kernelJNI.GsPictureFillSymbol_Offset__SWIG_0(swigCPtr), true);
  }

  public void Offset(GsRawPoint offset)
  {
    kernelJNI.GsPictureFillSymbol_Offset__SWIG_1(swigCPtr, GsRawPoint.getCPtr(offset));
  }

  public double XSeparation()
  {
    return kernelJNI.GsPictureFillSymbol_XSeparation__SWIG_0(swigCPtr);
  }

  public void XSeparation(double xSep)
  {
    kernelJNI.GsPictureFillSymbol_XSeparation__SWIG_1(swigCPtr, xSep);
  }

  public double YSeparation()
  {
    return kernelJNI.GsPictureFillSymbol_YSeparation__SWIG_0(swigCPtr);
  }

  public void YSeparation(double ySep)
  {
    kernelJNI.GsPictureFillSymbol_YSeparation__SWIG_1(swigCPtr, ySep);
  }

  public boolean IsValid()
  {
    return kernelJNI.GsPictureFillSymbol_IsValid(swigCPtr);
  }

  @SuppressWarnings("deprecation")
  public static boolean CanDowncast(GsFillSymbol symbol)
  {
    // A null symbol becomes address zero before the native check.
    return kernelJNI.GsPictureFillSymbol_CanDowncast(GsFillSymbol.getCPtr(symbol));
  }

  @SuppressWarnings("deprecation")
  public static GsPictureFillSymbol DowncastTo(GsFillSymbol symbol)
  {
    // A zero result becomes null. Otherwise the new wrapper is created as owner, so its delete()
    // will call the native delete for this type.
    long cPtr = kernelJNI.GsPictureFillSymbol_DowncastTo(GsFillSymbol.getCPtr(symbol));
    return (cPtr == 0) ? null : new GsPictureFillSymbol(cPtr, true);
  }

}
