/*
 * Wraps a native RGBA raster renderer that maps raster bands to the red, green, blue and alpha
 * channels. Constructors take three or four band values, or none. After construction, each channel
 * has an overloaded getter/setter pair plus an on/off switch. Band indices can be read into caller
 * arrays or set together. CreateColorTrans builds the colour transform from a raster, and Clone
 * returns a new renderer.
 */
package com.zalnero.kernel;

/**
* RGBA渲染器
*/
public class GsRGBARasterRenderer extends GsRasterRenderer {
  private transient long swigCPtr;
  
  public GsRGBARasterRenderer(long cPtr, boolean cMemoryOwn) {
    // The renderer base receives the upcast address, and this class keeps the derived one. Both
    // refer to the same native object.
    super(kernelJNI.GsRGBARasterRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsRGBARasterRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The derived pointer is cleared first and ownership is dropped, then the base classes run their
   * own delete.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRGBARasterRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsRGBARasterRenderer(int red, int green, int blue, int alpha) {
    this(kernelJNI.new_GsRGBARasterRenderer__SWIG_0(red, green, blue, alpha), true);
  }
  
  public GsRGBARasterRenderer(int red, int green, int blue) {
    this(kernelJNI.new_GsRGBARasterRenderer__SWIG_1(red, green, blue), true);
  }
  
  public GsRGBARasterRenderer() {
    this(kernelJNI.new_GsRGBARasterRenderer__SWIG_2(), true);
  }
  
  /**
   * A null pRaster or pCancel is sent as pointer 0.
   */
  public void CreateColorTrans(GsRasterClass pRaster, GsTrackCancel pCancel) {
    kernelJNI.GsRGBARasterRenderer_CreateColorTrans(swigCPtr, GsRasterClass.getCPtr(pRaster), GsTrackCancel.getCPtr(pCancel));
  }
  
  /**
   * The no-argument overload reads the value and the one-argument overload writes it. The same
   * pairing holds for Green, Blue and Alpha.
   */
  public int Red() {
    return kernelJNI.GsRGBARasterRenderer_Red__SWIG_0(swigCPtr);
  }
  
  public void Red(int red) {
    kernelJNI.GsRGBARasterRenderer_Red__SWIG_1(swigCPtr, red);
  }
  
  public int Green() {
    return kernelJNI.GsRGBARasterRenderer_Green__SWIG_0(swigCPtr);
  }
  
  public void Green(int green) {
    kernelJNI.GsRGBARasterRenderer_Green__SWIG_1(swigCPtr, green);
  }
  
  public int Blue() {
    return kernelJNI.GsRGBARasterRenderer_Blue__SWIG_0(swigCPtr);
  }
  
  public void Blue(int blue) {
    kernelJNI.GsRGBARasterRenderer_Blue__SWIG_1(swigCPtr, blue);
  }
  
  public int Alpha() {
    return kernelJNI.GsRGBARasterRenderer_Alpha__SWIG_0(swigCPtr);
  }
  
  public void Alpha(int aa) {
    kernelJNI.GsRGBARasterRenderer_Alpha__SWIG_1(swigCPtr, aa);
  }
  
  /**
   * Each Use*Band pair is overloaded the same way: with an argument it sets the flag, and without
   * one it reads it back.
   */
  public void UseAlphaBand(boolean bUseAlpha) {
    kernelJNI.GsRGBARasterRenderer_UseAlphaBand__SWIG_0(swigCPtr, bUseAlpha);
  }
  
  public boolean UseAlphaBand() {
    return kernelJNI.GsRGBARasterRenderer_UseAlphaBand__SWIG_1(swigCPtr);
  }
  
  public void UseRedBand(boolean bUseRed) {
    kernelJNI.GsRGBARasterRenderer_UseRedBand__SWIG_0(swigCPtr, bUseRed);
  }
  
  public boolean UseRedBand() {
    return kernelJNI.GsRGBARasterRenderer_UseRedBand__SWIG_1(swigCPtr);
  }
  
  public void UseGreenBand(boolean bUseGreen) {
    kernelJNI.GsRGBARasterRenderer_UseGreenBand__SWIG_0(swigCPtr, bUseGreen);
  }
  
  public boolean UseGreenBand() {
    return kernelJNI.GsRGBARasterRenderer_UseGreenBand__SWIG_1(swigCPtr);
  }
  
  public void UseBlueBand(boolean bUseBlue) {
    kernelJNI.GsRGBARasterRenderer_UseBlueBand__SWIG_0(swigCPtr, bUseBlue);
  }
  
  public boolean UseBlueBand() {
    return kernelJNI.GsRGBARasterRenderer_UseBlueBand__SWIG_1(swigCPtr);
  }
  
  /**
   * The method returns nothing, so the three caller-allocated arrays are the only path by which
   * native code can hand back the indices.
   */
  public void QueryBandIndices(int[] redIndices, int[] greenIndices, int[] blueIndices) {
    kernelJNI.GsRGBARasterRenderer_QueryBandIndices(swigCPtr, redIndices, greenIndices, blueIndices);
  }
  
  /**
   * All three channel indices are sent in a single native call rather than through the separate
   * Red/Green/Blue setters.
   */
  public void SetBandIndices(int red, int green, int blue) {
    kernelJNI.GsRGBARasterRenderer_SetBandIndices(swigCPtr, red, green, blue);
  }
  
  /**
   * The copy is wrapped as the base GsRasterRenderer type, so the RGBA accessors are not reachable
   * on the returned object without a new wrapper. A zero pointer yields null.
   */
  public GsRasterRenderer Clone() {
    long cPtr = kernelJNI.GsRGBARasterRenderer_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterRenderer(cPtr, true);
  }
  
}
