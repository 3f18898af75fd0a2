/*
 * Wraps a native asterisk point symbol that extends the ellipse surface point symbol wrapper.
 * Besides the ellipse axes, size and envelope, it carries a rate, an asterisk type, a corner count
 * and two start angles. Every call forwards swigCPtr to kernelJNI. Enum values cross the boundary
 * as ints through GsAsteriskType.swigValue and swigToEnum. Downcasting starts from
 * GsSurfacePointSymbol, and a successful result yields an owning wrapper.
 */
package com.zalnero.kernel;

public class GsAsteriskPointSymbol extends GsEllipseSurfacePointSymbol {
  private transient long swigCPtr;

  public GsAsteriskPointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsAsteriskPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsAsteriskPointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The ownership flag is cleared before freeing so that finalize after an explicit delete
        // does nothing native.
        kernelJNI.delete_GsAsteriskPointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void EllipseParameter(double[] LongA, double[] ShortA, double[] AngleA) {
    // The arrays go to native code unchanged, unlike the scalar overloads that follow.
    kernelJNI.GsAsteriskPointSymbol_EllipseParameter__SWIG_0(swigCPtr, LongA, ShortA, AngleA);
  }

  public void EllipseParameter(double LongA, double ShortA, double Angle) {
    kernelJNI.GsAsteriskPointSymbol_EllipseParameter__SWIG_1(swigCPtr, LongA, ShortA, Angle);
  }

  public void EllipseParameter(double LongA, double ShortA) {
    kernelJNI.GsAsteriskPointSymbol_EllipseParameter__SWIG_2(swigCPtr, LongA, ShortA);
  }

  public double LongAxis() {
    return kernelJNI.GsAsteriskPointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis() {
    return kernelJNI.GsAsteriskPointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double LongA) {
    kernelJNI.GsAsteriskPointSymbol_LongAxis__SWIG_1(swigCPtr, LongA);
  }

  public void ShortAxis(double ShortA) {
    kernelJNI.GsAsteriskPointSymbol_ShortAxis__SWIG_1(swigCPtr, ShortA);
  }

  public double Size() {
    return kernelJNI.GsAsteriskPointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double size) {
    kernelJNI.GsAsteriskPointSymbol_Size__SWIG_1(swigCPtr, size);
  }

  public GsBox Envelope() {
    // The box wrapper owns the native box it receives.
    return new GsBox(kernelJNI.GsAsteriskPointSymbol_Envelope(swigCPtr), true);
  }

  public GsAsteriskPointSymbol() {
    // This is the only public constructor, and its native object is owned by this wrapper.
    this(kernelJNI.new_GsAsteriskPointSymbol(), true);
  }

  public double Rate() {
    return kernelJNI.GsAsteriskPointSymbol_Rate__SWIG_0(swigCPtr);
  }

  public void Rate(double r) {
    kernelJNI.GsAsteriskPointSymbol_Rate__SWIG_1(swigCPtr, r);
  }

  public GsAsteriskType AsterType() {
    // swigToEnum throws IllegalArgumentException if native code returns an int that matches no
    // GsAsteriskType constant.
    return GsAsteriskType.swigToEnum(kernelJNI.GsAsteriskPointSymbol_AsterType__SWIG_0(swigCPtr));
  }

  public void AsterType(GsAsteriskType astype) {
    // A null astype throws NullPointerException when swigValue is called.
    kernelJNI.GsAsteriskPointSymbol_AsterType__SWIG_1(swigCPtr, astype.swigValue());
  }

  public int Corners() {
    return kernelJNI.GsAsteriskPointSymbol_Corners__SWIG_0(swigCPtr);
  }

  public void Corners(int cc) {
    // The int is passed through unchecked, so any range rule lives on the native side.
    kernelJNI.GsAsteriskPointSymbol_Corners__SWIG_1(swigCPtr, cc);
  }

  public double InterStartAngle() {
    return kernelJNI.GsAsteriskPointSymbol_InterStartAngle__SWIG_0(swigCPtr);
  }

  public void InterStartAngle(double in_angle) {
    kernelJNI.GsAsteriskPointSymbol_InterStartAngle__SWIG_1(swigCPtr, in_angle);
  }

  public double InnerStartAngle() {
    return kernelJNI.GsAsteriskPointSymbol_InnerStartAngle__SWIG_0(swigCPtr);
  }

  public void InnerStartAngle(double in_angle) {
    kernelJNI.GsAsteriskPointSymbol_InnerStartAngle__SWIG_1(swigCPtr, in_angle);
  }

  public static boolean CanDowncast(GsSurfacePointSymbol symbol) {
    return kernelJNI.GsAsteriskPointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(symbol));
  }

  public static GsAsteriskPointSymbol DowncastTo(GsSurfacePointSymbol symbol) {
    long cPtr = kernelJNI.GsAsteriskPointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(symbol));
    // A 0 pointer gives null, and any other pointer gets an owning wrapper whose delete frees that
    // native object.
    return (cPtr == 0) ? null : new GsAsteriskPointSymbol(cPtr, true);
  }

}
