/*
 * Wraps a native cursor over search results, stepped with Next().
 */
package com.zalnero.kernel;

public class GsRowCursor extends GsRefObject {
  private transient long swigCPtr;

  public GsRowCursor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRowCursor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRowCursor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRowCursor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRow Next() {
    long cPtr = kernelJNI.GsRowCursor_Next__SWIG_0(swigCPtr);
    // Each call allocates a new owned GsRow, and a zero address becomes null, so a loop like while
    // ((row = cursor.Next()) != null) stops there.
    return (cPtr == 0) ? null : new GsRow(cPtr, true);
  }

  public boolean Next(GsRow row) {
    // Reuses the caller's GsRow instead of allocating one and reports through the boolean.
    return kernelJNI.GsRowCursor_Next__SWIG_1(swigCPtr, GsRow.getCPtr(row));
  }

}
