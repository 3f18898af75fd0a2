/*
 * Wraps a native color ramp, with its own address kept beside the base class's upcast one. From
 * and To read or set two end colors, and Color returns the color at a given percent.
 * GenerateColors takes a color count plus up to two extra doubles, and its shorter overloads omit
 * the trailing ones.
 */
package com.zalnero.kernel;

public class GsGradsColor extends GsColorRamp {
  private transient long swigCPtr;

  public GsGradsColor(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address; swigCPtr keeps this class's own.
    super(kernelJNI.GsGradsColor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGradsColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the address, so the chained super.delete
   * and any later call skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGradsColor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsColor From() {
    // Each read makes a fresh wrapper that owns its native color, so repeated calls give separate
    // objects to release.
    return new GsColor(kernelJNI.GsGradsColor_From__SWIG_0(swigCPtr), true);
  }

  public void From(GsColor value) {
    // A null color is sent as address zero through getCPtr.
    kernelJNI.GsGradsColor_From__SWIG_1(swigCPtr, GsColor.getCPtr(value));
  }

  public GsColor To() {
    return new GsColor(kernelJNI.GsGradsColor_To__SWIG_0(swigCPtr), true);
  }

  public void To(GsColor value) {
    kernelJNI.GsGradsColor_To__SWIG_1(swigCPtr, GsColor.getCPtr(value));
  }

  public GsColor Color(double percent) {
    return new GsColor(kernelJNI.GsGradsColor_Color(swigCPtr, percent), true);
  }

  public void GenerateColors(int maxColor, double randRed, double randGreen) {
    kernelJNI.GsGradsColor_GenerateColors__SWIG_0(swigCPtr, maxColor, randRed, randGreen);
  }

  public void GenerateColors(int maxColor, double randRed) {
    kernelJNI.GsGradsColor_GenerateColors__SWIG_1(swigCPtr, maxColor, randRed);
  }

  public void GenerateColors(int maxColor) {
    kernelJNI.GsGradsColor_GenerateColors__SWIG_2(swigCPtr, maxColor);
  }

  public GsGradsColor() {
    // The new native ramp is owned by this wrapper.
    this(kernelJNI.new_GsGradsColor(), true);
  }

}
