/*
 * Wraps a callback object used by GsColorRamp. The no-argument constructor creates and owns a new
 * one, OnGenerateColors forwards an index and a GsColor handle to kernelJNI and returns its
 * boolean, and delete() frees an owned object once and then zeroes the handle.
 */
package com.zalnero.kernel;

public class GsColorRamp_OnGenerateColors {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsColorRamp_OnGenerateColors(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsColorRamp_OnGenerateColors obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        kernelJNI.delete_GsColorRamp_OnGenerateColors(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  /**
   * A null color is sent as handle 0.
   */
  public boolean OnGenerateColors(int index, GsColor color) {
    return kernelJNI.GsColorRamp_OnGenerateColors_OnGenerateColors(swigCPtr, index, GsColor.getCPtr(color));
  }

  public GsColorRamp_OnGenerateColors() {
    this(kernelJNI.new_GsColorRamp_OnGenerateColors(), true);
  }

}
