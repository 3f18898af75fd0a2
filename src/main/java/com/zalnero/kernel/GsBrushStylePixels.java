/*
 * Holds a handle to a pixel pattern that kernelJNI builds from a brush style and a colour. The
 * wrapper owns the handle, so delete or finalize releases it once through
 * delete_GsBrushStylePixels.
 */
package com.zalnero.kernel;

//----------------------------------------------------------------------
// Title: GsBrushStylePixels.java
// Description: 笔刷样式位图
//----------------------------------------------------------------------

public class GsBrushStylePixels {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsBrushStylePixels(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsBrushStylePixels obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsBrushStylePixels(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsBrushStylePixels(GsBrushStyle style, GsColor color) {
    // style must not be null, since swigValue() is called on it to send its integer code.
    this(kernelJNI.new_GsBrushStylePixels(style.swigValue(), GsColor.getCPtr(color)), true);
  }

}
