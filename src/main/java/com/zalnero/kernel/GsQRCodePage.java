/*
 * Wraps one native QR code page, queried through Size and through IsSet by row and column.
 */
package com.zalnero.kernel;

public class GsQRCodePage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsQRCodePage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsQRCodePage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsQRCodePage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Copies through the native copy constructor, and the new wrapper owns the copy. A null srcPage
   * becomes address 0 through getCPtr before it reaches native code.
   */
  public GsQRCodePage(GsQRCodePage srcPage) {
    this(kernelJNI.new_GsQRCodePage(GsQRCodePage.getCPtr(srcPage)), true);
  }

  public int Size() {
    return kernelJNI.GsQRCodePage_Size(swigCPtr);
  }

  public boolean IsSet(int row, int col) {
    return kernelJNI.GsQRCodePage_IsSet(swigCPtr, row, col);
  }

}
