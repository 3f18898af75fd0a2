/*
 * Wraps a native point symbol drawn from an image. It covers transparency, a transparent color, a
 * back color and whether to use it, the picture and its raw bytes, width, height, size,
 * separations, the keep state, the envelope and picture loading. Each member passes the stored
 * native address to kernelJNI. Getters that return objects either own a fresh native object
 * (colors and envelope) or wrap one without owning it (picture and picture data). CanDowncast and
 * DowncastTo convert from a GsPointSymbol.
 */
package com.zalnero.kernel;

public class GsPicturePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;

  @SuppressWarnings("deprecation")
  public GsPicturePointSymbol(long cPtr, boolean cMemoryOwn)
  {
    // The base class receives the address converted to its own type; this class keeps the original
    // for its own calls.
    super(kernelJNI.GsPicturePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPicturePointSymbol obj)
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
        // Clearing ownership first keeps a repeated delete() or the finalizer from freeing the
        // native object a second time.
        swigCMemOwn = false;
        kernelJNI.delete_GsPicturePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPicturePointSymbol() {
    this(kernelJNI.new_GsPicturePointSymbol__SWIG_0(), true);
  }

  public GsPicturePointSymbol(String filename) {
    this(kernelJNI.new_GsPicturePointSymbol__SWIG_1(filename), true);
  }

  public boolean Transparent()
  {
    return kernelJNI.GsPicturePointSymbol_Transparent__SWIG_0(swigCPtr);
  }

  public void Transparent(boolean v)
  {
    kernelJNI.GsPicturePointSymbol_Transparent__SWIG_1(swigCPtr, v);
  }

  public GsColor TransparentColor()
  {
    return new GsColor(kernelJNI.GsPicturePointSymbol_TransparentColor__SWIG_0(swigCPtr), true);
  }

  public void TransparentColor(GsColor color)
  {
    kernelJNI.GsPicturePointSymbol_TransparentColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public boolean UseBackColor()
  {
    return kernelJNI.GsPicturePointSymbol_UseBackColor__SWIG_0(swigCPtr);
  }

  public void UseBackColor(boolean m)
  {
    kernelJNI.GsPicturePointSymbol_UseBackColor__SWIG_1(swigCPtr, m);
  }

  public GsColor BackColor()
  {
    return new GsColor(kernelJNI.GsPicturePointSymbol_BackColor__SWIG_0(swigCPtr), true);
  }

  public void BackColor(GsColor color)
  {
    kernelJNI.GsPicturePointSymbol_BackColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public GsImage Picture()
  {
    long cPtr = kernelJNI.GsPicturePointSymbol_Picture__SWIG_0(swigCPtr);
    // The image wrapper does not own its object, and a zero address becomes null.
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  public GsGrowByteBuffer PictureData()
  {
    long cPtr = kernelJNI.GsPicturePointSymbol_PictureData(swigCPtr);
    // The buffer wrapper likewise does not own its object, and zero again maps to null.
    return (cPtr == 0) ? null : new GsGrowByteBuffer(cPtr, false);
  }

  public void Picture(GsImage image)
  {
    kernelJNI.GsPicturePointSymbol_Picture__SWIG_1(swigCPtr, GsImage.getCPtr(image));
  }

  public double Width()
  {
    return kernelJNI.GsPicturePointSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double value)
  {
    kernelJNI.GsPicturePointSymbol_Width__SWIG_1(swigCPtr, value);
  }

  public double Height()
  {
    return kernelJNI.GsPicturePointSymbol_Height__SWIG_0(swigCPtr);
  }

  public void Height(double value)
  {
    kernelJNI.GsPicturePointSymbol_Height__SWIG_1(swigCPtr, value);
  }

  public GsPictureKeepOrigin OriginalState()
  {
    // swigToEnum throws IllegalArgumentException if the native side returns an integer other than
    // 0, 1, 2 or 255.
    return GsPictureKeepOrigin.swigToEnum(kernelJNI.GsPicturePointSymbol_OriginalState__SWIG_0(swigCPtr));
  }

  public void OriginalState(GsPictureKeepOrigin o)
  {
    // Sends the constant's integer rather than its ordinal, so ePictureKeepAll goes across as 255,
    // not 3.
    kernelJNI.GsPicturePointSymbol_OriginalState__SWIG_1(swigCPtr, o.swigValue());
  }

  public boolean LoadPicture(String filename)
  {
    // Unlike the fill symbol's LoadPicture, this one returns the native side's boolean result.
    return kernelJNI.GsPicturePointSymbol_LoadPicture__SWIG_0(swigCPtr, filename);
  }

  public void XSeparation(double separation)
  {
    kernelJNI.GsPicturePointSymbol_XSeparation__SWIG_0(swigCPtr, separation);
  }

  public double XSeparation()
  {
    return kernelJNI.GsPicturePointSymbol_XSeparation__SWIG_1(swigCPtr);
  }

  public void YSeparation(double separation)
  {
    kernelJNI.GsPicturePointSymbol_YSeparation__SWIG_0(swigCPtr, separation);
  }

  public double YSeparation()
  {
    return kernelJNI.GsPicturePointSymbol_YSeparation__SWIG_1(swigCPtr);
  }

  public double Size()
  {
    return kernelJNI.GsPicturePointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double size)
  {
    kernelJNI.GsPicturePointSymbol_Size__SWIG_1(swigCPtr, size);
  }

public GsBox Envelope()
  {
    // The envelope comes back as an owning GsBox, freed by that wrapper's own delete().
    return new GsBox(kernelJNI.GsPicturePointSymbol_Envelope(swigCPtr), true);
  }

  public boolean LoadPicture(byte[] buffer, int size)
  {
    // Buffer and size travel separately, and this side does not compare size with buffer.length.
    return kernelJNI.GsPicturePointSymbol_LoadPicture__SWIG_1(swigCPtr, buffer, size);
  }

  @SuppressWarnings("deprecation")
  public static boolean CanDowncast(GsPointSymbol point)
  {
    return kernelJNI.GsPicturePointSymbol_CanDowncast(GsPointSymbol.getCPtr(point));
  }

  @SuppressWarnings("deprecation")
  public static GsPicturePointSymbol DowncastTo(GsPointSymbol point)
  {
    long cPtr = kernelJNI.GsPicturePointSymbol_DowncastTo(GsPointSymbol.getCPtr(point));
    // A zero address becomes null. Otherwise the wrapper is created as owner and frees the native
    // object through its delete().
    return (cPtr == 0) ? null : new GsPicturePointSymbol(cPtr, true);
  }

}
