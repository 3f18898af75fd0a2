/*
 * Wraps a selection set of long ids tied to a feature class and forwards counts, edits and
 * searches to kernelJNI calls that take swigCPtr. Cursors, id enumerators and the sets made by
 * Select and Combine come back as owned wrappers that their own delete releases, while Target
 * returns a borrowed one. A 0 result from any of these calls gives null.
 */
package com.zalnero.kernel;

public class GsSelectionSet extends GsRefObject {
  private transient long swigCPtr;

  public GsSelectionSet(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSelectionSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSelectionSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases only when owned, clearing the flag first so a repeat call does nothing, then lets
   * GsRefObject handle its own level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSelectionSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long Count() {
    return kernelJNI.GsSelectionSet_Count(swigCPtr);
  }

  public GsEnumIDs EnumIDs() {
    long cPtr = kernelJNI.GsSelectionSet_EnumIDs(swigCPtr);
    return (cPtr == 0) ? null : new GsEnumIDs(cPtr, true);
  }

  public void Add(long oid) {
    kernelJNI.GsSelectionSet_Add__SWIG_0(swigCPtr, oid);
  }

  /**
   * pSize is passed alongside oids as given, not derived from oids.length.
   */
  public void Add(long[] oids, long pSize) {
    kernelJNI.GsSelectionSet_Add__SWIG_1(swigCPtr, oids, pSize);
  }

  public void Clear() {
    kernelJNI.GsSelectionSet_Clear(swigCPtr);
  }

  public void Remove(long[] oids, long pSize) {
    kernelJNI.GsSelectionSet_Remove(swigCPtr, oids, pSize);
  }

  public GsFeatureCursor Search(GsQueryFilter pFilter) {
    long cPtr = kernelJNI.GsSelectionSet_Search__SWIG_0(swigCPtr,
        GsQueryFilter.getCPtr(pFilter));
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureCursor Search() {
    long cPtr = kernelJNI.GsSelectionSet_Search__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureClass Target() {
    long cPtr = kernelJNI.GsSelectionSet_Target(swigCPtr);
    // Ownership false: deleting this wrapper leaves the feature class alone.
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, false);
  }

  public GsSelectionSet Select(GsQueryFilter pFilter) {
    long cPtr = kernelJNI.GsSelectionSet_Select(swigCPtr,
        GsQueryFilter.getCPtr(pFilter));
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, true);
  }

  public GsSelectionSet Combine(GsSelectionSet pSelectionSet,
      GsSelectionSetOperation nOperation) {
    // A null nOperation throws NullPointerException here, before any call is made.
    long cPtr = kernelJNI.GsSelectionSet_Combine(swigCPtr,
        GsSelectionSet.getCPtr(pSelectionSet), nOperation.swigValue());
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, true);
  }

}
