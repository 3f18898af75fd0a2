/*
 * Wraps a native row container whose rows are reached by query, by OID or by creation. Search
 * overloads return a GsRowCursor, Row and CreateRow return GsRow wrappers, and RowCount counts
 * rows with or without a filter. Wrappers returned here are built with ownership true, so each one
 * frees its native object on delete() or finalize().
 */
package com.zalnero.kernel;

public class GsRowClass extends GsDataRoom {
  private transient long swigCPtr;

  public GsRowClass(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRowClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRowClass obj) {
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
        kernelJNI.delete_GsRowClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRowCursor Search(GsQueryFilter filter) {
    long cPtr = kernelJNI.GsRowClass_Search__SWIG_0(swigCPtr, GsQueryFilter
        .getCPtr(filter));
    // A zero address from the native search becomes null rather than a cursor.
    return (cPtr == 0) ? null : new GsRowCursor(cPtr, true);
  }

  public GsRowCursor Search() {
    long cPtr = kernelJNI.GsRowClass_Search__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsRowCursor(cPtr, true);
  }

  public GsRowCursor Search(String where) {
    long cPtr = kernelJNI.GsRowClass_Search__SWIG_2(swigCPtr, where);
    return (cPtr == 0) ? null : new GsRowCursor(cPtr, true);
  }

  public GsFields Fields() {
    return new GsFields(kernelJNI.GsRowClass_Fields(swigCPtr), true);
  }

  public GsRow CreateRow() {
    long cPtr = kernelJNI.GsRowClass_CreateRow(swigCPtr);
    return (cPtr == 0) ? null : new GsRow(cPtr, true);
  }

  public GsRow Row(long oid) {
    long cPtr = kernelJNI.GsRowClass_Row__SWIG_0(swigCPtr, oid);
    return (cPtr == 0) ? null : new GsRow(cPtr, true);
  }

  public boolean Row(long oid, GsRow row) {
    // Fills the caller's row instead of allocating one and returns the native boolean; a null row
    // passes address 0.
    return kernelJNI.GsRowClass_Row__SWIG_1(swigCPtr, oid, GsRow.getCPtr(row));
  }

  public long RowCount(GsQueryFilter filter) {
    return kernelJNI.GsRowClass_RowCount__SWIG_0(swigCPtr, GsQueryFilter
        .getCPtr(filter));
  }

  public long RowCount() {
    return kernelJNI.GsRowClass_RowCount__SWIG_1(swigCPtr);
  }

  public static boolean CanDowncast(GsDataRoom room) {
    return kernelJNI.GsRowClass_CanDowncast(GsDataRoom.getCPtr(room));
  }

  public static GsRowClass DowncastTo(GsDataRoom room) {
    // Returns null when the native conversion gives 0; a non-null result owns its native object,
    // so its delete() runs delete_GsRowClass.
    long cPtr = kernelJNI.GsRowClass_DowncastTo(GsDataRoom.getCPtr(room));
    return (cPtr == 0) ? null : new GsRowClass(cPtr, true);
  }

}
