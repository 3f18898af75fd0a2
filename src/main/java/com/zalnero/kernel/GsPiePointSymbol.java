/*
 * Wraps a native point symbol described by a long and a short axis, an angle, a start and an end
 * angle, a size and an envelope. Every member passes the stored native address to kernelJNI.
 * Ownership and release follow the same delete() chain as the other symbol wrappers.
 */
package com.zalnero.kernel;

public class GsPiePointSymbol extends GsSurfacePointSymbol {
  private transient long swigCPtr;

  @SuppressWarnings("deprecation")
  public GsPiePointSymbol(long cPtr, boolean cMemoryOwn)
  {
    super(kernelJNI.GsPiePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPiePointSymbol obj)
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
        // Ownership is cleared before the native free, so the finalizer after an explicit delete()
        // does nothing more here.
        swigCMemOwn = false;
        kernelJNI.delete_GsPiePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void EllipseParameter(double[] longaxis, double[] shortaxis, double[] angleRad)
  {
    kernelJNI.GsPiePointSymbol_EllipseParameter__SWIG_0(swigCPtr, longaxis, shortaxis, angleRad);
  }

  public void EllipseParameter(double longaxis, double shortaxis, double angleRad)
  {
    kernelJNI.GsPiePointSymbol_EllipseParameter__SWIG_1(swigCPtr, longaxis, shortaxis, angleRad);
  }

  public void EllipseParameter(double longaxis, double shortaxis)
  {
    // This overload passes only the two axes, leaving the angle out of the native call.
    kernelJNI.GsPiePointSymbol_EllipseParameter__SWIG_2(swigCPtr, longaxis, shortaxis);
  }

  public double LongAxis()
  {
    return kernelJNI.GsPiePointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis()
  {
    return kernelJNI.GsPiePointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double v)
  {
    kernelJNI.GsPiePointSymbol_LongAxis__SWIG_1(swigCPtr, v);
  }

  public void ShortAxis(double v)
  {
    kernelJNI.GsPiePointSymbol_ShortAxis__SWIG_1(swigCPtr, v);
  }

   public double Size()
  {
    return kernelJNI.GsPiePointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double size)
  {
    kernelJNI.GsPiePointSymbol_Size__SWIG_1(swigCPtr, size);
  }

public GsBox Envelope()
  {
    // The envelope is returned as an owning GsBox that frees its native object when deleted.
    return new GsBox(kernelJNI.GsPiePointSymbol_Envelope(swigCPtr), true);
  }

  public GsPiePointSymbol() {
    // Creates a new native object and takes ownership of it, so delete() or the finalizer frees
    // it.
    this(kernelJNI.new_GsPiePointSymbol(), true);
  }

  public void StartAngle(double angleRad)
  {
    kernelJNI.GsPiePointSymbol_StartAngle__SWIG_0(swigCPtr, angleRad);
  }

  public double StartAngle()
  {
    return kernelJNI.GsPiePointSymbol_StartAngle__SWIG_1(swigCPtr);
  }

  public void EndAngle(double angleRad)
  {
    kernelJNI.GsPiePointSymbol_EndAngle__SWIG_0(swigCPtr, angleRad);
  }

  public double EndAngle()
  {
    return kernelJNI.GsPiePointSymbol_EndAngle__SWIG_1(swigCPtr);
  }

  @SuppressWarnings("deprecation")
  public static boolean CanDowncast(GsSurfacePointSymbol point)
  {
    // A null argument becomes address zero before the native check.
    return kernelJNI.GsPiePointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(point));
  }

  @SuppressWarnings("deprecation")
  public static GsPiePointSymbol DowncastTo(GsSurfacePointSymbol point)
  {
    long cPtr = kernelJNI.GsPiePointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(point));
    // A zero result becomes null; otherwise the wrapper is created as owner of the native object.
    return (cPtr == 0) ? null : new GsPiePointSymbol(cPtr, true);
  }

}
