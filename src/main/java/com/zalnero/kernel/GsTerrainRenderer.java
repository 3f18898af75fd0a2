/*
 * Configures a native terrain raster renderer from grade colors, optional grade break values and
 * hill shading, passing each setting to kernelJNI through this wrapper's handle. Constructors
 * either start empty or take a GsGradsColor with a count, with or without a double array of break
 * values. The HillShadeData overloads set shading from azimuth and altitude plus optional trailing
 * values, or from a whole GsHillshadeData. UseHillShade and HillShadeMixedColorType choose whether
 * and how shading mixes into colors. CreateColorTrans then runs against a raster class with
 * trackCancel passed along.
 */
package com.zalnero.kernel;

public class GsTerrainRenderer extends GsRasterRenderer {
  private transient long swigCPtr;

  public GsTerrainRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTerrainRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTerrainRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTerrainRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTerrainRenderer() {
    this(kernelJNI.new_GsTerrainRenderer__SWIG_0(), true);
  }

  public GsTerrainRenderer(GsGradsColor gradsColor, int gradsCount) {
    // gradsCount is sent as its own argument; nothing in Java checks it against what gradsColor
    // holds.
    this(kernelJNI.new_GsTerrainRenderer__SWIG_1(GsGradsColor.getCPtr(gradsColor), gradsCount), true);
  }

  public GsTerrainRenderer(GsGradsColor gradsColor, double[] gradsValue, int gradsCount) {
    // The array goes to native as given; Java does not compare gradsValue.length with gradsCount.
    this(kernelJNI.new_GsTerrainRenderer__SWIG_2(GsGradsColor.getCPtr(gradsColor), gradsValue, gradsCount), true);
  }

  public void UseHillShade(boolean val) {
    kernelJNI.GsTerrainRenderer_UseHillShade__SWIG_0(swigCPtr, val);
  }

  public boolean UseHillShade() {
    return kernelJNI.GsTerrainRenderer_UseHillShade__SWIG_1(swigCPtr);
  }

  public void HillShadeMixedColorType(GsColor.GsMixedColorType val) {
    // Only the enum's integer code is sent; a null val throws NullPointerException before the
    // native call.
    kernelJNI.GsTerrainRenderer_HillShadeMixedColorType__SWIG_0(swigCPtr, val.swigValue());
  }

  public GsColor.GsMixedColorType HillShadeMixedColorType() {
    return GsColor.GsMixedColorType.swigToEnum(kernelJNI.GsTerrainRenderer_HillShadeMixedColorType__SWIG_1(swigCPtr));
  }

  public void HillShadeData(double azimuth, double altitude, double[] hillShadeData, double scalefactor, double cellSize) {
    kernelJNI.GsTerrainRenderer_HillShadeData__SWIG_0(swigCPtr, azimuth, altitude, hillShadeData, scalefactor, cellSize);
  }

  public void HillShadeData(double azimuth, double altitude, double[] hillShadeData, double scalefactor) {
    // Each shorter overload calls its own native entry point without the trailing arguments, down
    // to azimuth and altitude alone.
    kernelJNI.GsTerrainRenderer_HillShadeData__SWIG_1(swigCPtr, azimuth, altitude, hillShadeData, scalefactor);
  }

  public void HillShadeData(double azimuth, double altitude, double[] hillShadeData) {
    kernelJNI.GsTerrainRenderer_HillShadeData__SWIG_2(swigCPtr, azimuth, altitude, hillShadeData);
  }

  public void HillShadeData(double azimuth, double altitude) {
    kernelJNI.GsTerrainRenderer_HillShadeData__SWIG_3(swigCPtr, azimuth, altitude);
  }

  public void HillShadeData(GsHillshadeData val) {
    kernelJNI.GsTerrainRenderer_HillShadeData__SWIG_4(swigCPtr, GsHillshadeData.getCPtr(val));
  }

  public GsHillshadeData HillShadeData() {
    // Returns an owning wrapper around the native result.
    return new GsHillshadeData(kernelJNI.GsTerrainRenderer_HillShadeData__SWIG_5(swigCPtr), true);
  }

  public void GradsValue(double[] val, int count) {
    kernelJNI.GsTerrainRenderer_GradsValue__SWIG_0(swigCPtr, val, count);
  }

  public GsDoubleVector GradsValue() {
    long cPtr = kernelJNI.GsTerrainRenderer_GradsValue__SWIG_1(swigCPtr);
    // A non-owning view of the break values; a zero handle gives null.
    return (cPtr == 0) ? null : new GsDoubleVector(cPtr, false);
  }

  public void GradsColor(GsGradsColor val, int num) {
    kernelJNI.GsTerrainRenderer_GradsColor__SWIG_0(swigCPtr, GsGradsColor.getCPtr(val), num);
  }

  public GsGradsColor GradsColor() {
    long cPtr = kernelJNI.GsTerrainRenderer_GradsColor__SWIG_1(swigCPtr);
    // The colors are returned non-owning, and a zero handle gives null.
    return (cPtr == 0) ? null : new GsGradsColor(cPtr, false);
  }

  public int GradColorCount() {
    return kernelJNI.GsTerrainRenderer_GradColorCount(swigCPtr);
  }

  public void CreateColorTrans(GsRasterClass rasterClass, GsTrackCancel trackCancel) {
    // Both arguments cross as handles only.
    kernelJNI.GsTerrainRenderer_CreateColorTrans(swigCPtr, GsRasterClass.getCPtr(rasterClass), GsTrackCancel.getCPtr(trackCancel));
  }

  public GsRasterRenderer Clone() {
    long cPtr = kernelJNI.GsTerrainRenderer_Clone(swigCPtr);
    // The copy is wrapped as a plain GsRasterRenderer, so a Java cast of it to GsTerrainRenderer
    // throws ClassCastException even though the native copy was made from this renderer.
    return (cPtr == 0) ? null : new GsRasterRenderer(cPtr, true);
  }

}
