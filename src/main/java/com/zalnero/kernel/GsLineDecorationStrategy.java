/*
 * Wraps a native decoration strategy that keeps an indexed list of double positions and a boolean
 * flag, which the PositionAsRatio overloads read and write. Positions are appended with
 * AddPosition, read and deleted by index, and counted with PositionCount. Reset is also forwarded
 * to kernelJNI with the handle.
 */
package com.zalnero.kernel;

public class GsLineDecorationStrategy extends GsRefObject {
  private transient long swigCPtr;

  public GsLineDecorationStrategy(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLineDecorationStrategy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLineDecorationStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLineDecorationStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PositionAsRatio(boolean asRatio) {
    kernelJNI.GsLineDecorationStrategy_PositionAsRatio__SWIG_0(swigCPtr, asRatio);
  }

  public boolean PositionAsRatio() {
    return kernelJNI.GsLineDecorationStrategy_PositionAsRatio__SWIG_1(swigCPtr);
  }

  public int PositionCount() {
    return kernelJNI.GsLineDecorationStrategy_PositionCount(swigCPtr);
  }

  public void AddPosition(double position) {
    kernelJNI.GsLineDecorationStrategy_AddPosition(swigCPtr, position);
  }

  public double GetPosition(int index) {
    return kernelJNI.GsLineDecorationStrategy_GetPosition(swigCPtr, index);
  }

  public void DeletePosition(int index) {
    kernelJNI.GsLineDecorationStrategy_DeletePosition(swigCPtr, index);
  }

  public void Reset() {
    kernelJNI.GsLineDecorationStrategy_Reset(swigCPtr);
  }

  /**
   * This constructor creates a new native strategy and takes ownership, so delete or finalize
   * frees it through delete_GsLineDecorationStrategy.
   */
  public GsLineDecorationStrategy() {
    this(kernelJNI.new_GsLineDecorationStrategy(), true);
  }

}
