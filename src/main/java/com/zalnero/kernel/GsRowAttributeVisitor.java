/*
 * Wraps a native visitor that exposes a GsRow's fields by index as GsAny values; the row is given
 * at construction or through Row(GsRow) and read back with Row().
 */
package com.zalnero.kernel;

public class GsRowAttributeVisitor extends GsIndexedAttributeVisitor {
  private transient long swigCPtr;

  public GsRowAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRowAttributeVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRowAttributeVisitor obj) {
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
        kernelJNI.delete_GsRowAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRowAttributeVisitor() {
    this(kernelJNI.new_GsRowAttributeVisitor__SWIG_0(), true);
  }

  public GsRowAttributeVisitor(GsRow row) {
    this(kernelJNI.new_GsRowAttributeVisitor__SWIG_1(GsRow.getCPtr(row)), true);
  }

  public void Row(GsRow row) {
    kernelJNI.GsRowAttributeVisitor_Row__SWIG_0(swigCPtr, GsRow.getCPtr(row));
  }

  public GsRow Row() {
    long cPtr = kernelJNI.GsRowAttributeVisitor_Row__SWIG_1(swigCPtr);
    // The returned GsRow is built with ownership false, so deleting it does not free the native
    // row; a zero address yields null.
    return (cPtr == 0) ? null : new GsRow(cPtr, false);
  }

  @Override
  public GsAny Value(int i) {
    // Each call wraps the result in a new GsAny that owns its native value.
    return new GsAny(kernelJNI.GsRowAttributeVisitor_Value(swigCPtr, i), true);
  }

}
