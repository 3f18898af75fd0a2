/*
 * Wraps a color ramp object that extends GsRefObject. The constructor gives the base class the
 * handle converted by GsColorRamp_SWIGUpcast and keeps the original handle for its own kernelJNI
 * calls. delete() frees through its own handle when it owns the object, then chains to
 * super.delete(). Color(percent) returns a new owned GsColor, and callbacks are attached or
 * detached by the handle of a GsColorRamp_OnGenerateColors.
 */
package com.zalnero.kernel;

public class GsColorRamp extends GsRefObject {
  /**
   * Handle of this class's type; the base class holds the upcast one separately.
   */
  private transient long swigCPtr;

  public GsColorRamp(long cPtr, boolean cMemoryOwn)
  {
    super(kernelJNI.GsColorRamp_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsColorRamp obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  /**
   * swigCMemOwn is inherited, and clearing it here before the free means super.delete() sees it as
   * false.
   */
  public synchronized void delete()
  {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        kernelJNI.delete_GsColorRamp(swigCPtr);
      }
      swigCPtr = 0;
    }

    super.delete();
  }
  public String Name() {
    return kernelJNI.GsColorRamp_Name__SWIG_0(swigCPtr);
  }

  public void Name(String name) {
    kernelJNI.GsColorRamp_Name__SWIG_1(swigCPtr, name);
  }

  public GsColor Color(double percent) {
    return new GsColor(kernelJNI.GsColorRamp_Color(swigCPtr, percent), true);
  }

  public void GenerateColors(int count, double minimum, double maximum) {
    kernelJNI.GsColorRamp_GenerateColors__SWIG_0(swigCPtr, count, minimum, maximum);
  }

  public void GenerateColors(int count, double midpoint) {
    kernelJNI.GsColorRamp_GenerateColors__SWIG_1(swigCPtr, count, midpoint);
  }

  public void GenerateColors(int count) {
    kernelJNI.GsColorRamp_GenerateColors__SWIG_2(swigCPtr, count);
  }

  /**
   * Registers the callback by handle, and a null callback sends 0. Removal below uses the same
   * handle.
   */
  public void OnGenerateColorsAdd(GsColorRamp_OnGenerateColors onGenerateColors) {
    kernelJNI.GsColorRamp_OnGenerateColorsAdd(swigCPtr, GsColorRamp_OnGenerateColors.getCPtr(onGenerateColors));
  }

  public void OnGenerateColorsRemove(GsColorRamp_OnGenerateColors onGenerateColors) {
    kernelJNI.GsColorRamp_OnGenerateColorsRemove(swigCPtr, GsColorRamp_OnGenerateColors.getCPtr(onGenerateColors));
  }

}
