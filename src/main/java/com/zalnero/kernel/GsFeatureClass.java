/*
 * Wraps a native feature class that is also a GsGeoDataRoom, so it keeps its own handle while the
 * superclass keeps the upcast handle of the same object. Through it callers read the field list
 * and geometry type, create or fetch features by ID, and open cursors and selection sets by
 * filter, geometry or where clause. They can also count features, manage spatial and attribute
 * indexes and add or drop fields. Every object-returning method wraps the native result as owned
 * by the new Java wrapper. Static helpers test and perform a downcast from a GsGeoDataRoom handle.
 */
package com.zalnero.kernel;

public class GsFeatureClass extends GsGeoDataRoom {
  /**
   * Handle of the derived native object, which can differ from the upcast handle given to the
   * superclass.
   */
  private transient long swigCPtr;

  public GsFeatureClass(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast handle so its inherited methods address the base part of the
    // same object.
    super(kernelJNI.GsFeatureClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(final GsFeatureClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFields Fields() {
    // No zero check is made here: the result is always wrapped, even a zero handle, so this never
    // returns null.
    return new GsFields(kernelJNI.GsFeatureClass_Fields(swigCPtr), true);
  }

  public GsFeature CreateFeature() {
    long cPtr = kernelJNI.GsFeatureClass_CreateFeature(swigCPtr);
    return (cPtr == 0) ? null : new GsFeature(cPtr, true);
  }

  /**
   * Returns null when the native lookup yields zero; the two-argument form instead fills a
   * caller-supplied feature and reports success as a boolean.
   */
  public GsFeature Feature(long id) {
    long cPtr = kernelJNI.GsFeatureClass_Feature__SWIG_0(swigCPtr, id);
    return (cPtr == 0) ? null : new GsFeature(cPtr, true);
  }

  public boolean Feature(long id, GsFeature feature) {
    return kernelJNI.GsFeatureClass_Feature__SWIG_1(swigCPtr, id, GsFeature.getCPtr(feature));
  }

  /**
   * All Search overloads share this shape: a zero handle gives null, otherwise a new owned cursor.
   * A null filter or geometry is sent as handle zero by getCPtr.
   */
  public GsFeatureCursor Search(GsQueryFilter ptrQueryFilter) {
    long cPtr = kernelJNI.GsFeatureClass_Search__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(ptrQueryFilter));
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureCursor Search() {
    long cPtr = kernelJNI.GsFeatureClass_Search__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureCursor Search(GsGeometry ptrQueryGeometry) {
    long cPtr = kernelJNI.GsFeatureClass_Search__SWIG_2(swigCPtr, GsGeometry.getCPtr(ptrQueryGeometry));
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureCursor Search(String whereClause) {
    long cPtr = kernelJNI.GsFeatureClass_Search__SWIG_3(swigCPtr, whereClause);
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureCursor Search(GsGeometry ptrQueryGeometry, String whereClause) {
    long cPtr = kernelJNI.GsFeatureClass_Search__SWIG_4(swigCPtr, GsGeometry.getCPtr(ptrQueryGeometry), whereClause);
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsGeometryType GeometryType() {
    return GsGeometryType.swigToEnum(kernelJNI.GsFeatureClass_GeometryType(swigCPtr));
  }

  public boolean CreateSpatialIndex() {
    return kernelJNI.GsFeatureClass_CreateSpatialIndex(swigCPtr);
  }

  public boolean DeleteSpatialIndex() {
    return kernelJNI.GsFeatureClass_DeleteSpatialIndex(swigCPtr);
  }

  public boolean HasSpatialIndex() {
    return kernelJNI.GsFeatureClass_HasSpatialIndex(swigCPtr);
  }

  /**
   * The two overloads differ only in naming the index fields by string vector or by integer
   * vector; allowRepeat and indexName are passed straight through.
   */
  public boolean CreateAttributeIndex(GsStringVector indexFieldNames, boolean allowRepeat, String indexName) {
    return kernelJNI.GsFeatureClass_CreateAttributeIndex__SWIG_0(swigCPtr, GsStringVector.getCPtr(indexFieldNames), allowRepeat, indexName);
  }

  public boolean CreateAttributeIndex(GsIntVector indexFieldNames, boolean allowRepeat, String indexName) {
    return kernelJNI.GsFeatureClass_CreateAttributeIndex__SWIG_1(swigCPtr, GsIntVector.getCPtr(indexFieldNames), allowRepeat, indexName);
  }

  public boolean DeleteAttributeIndex(String indexName) {
    return kernelJNI.GsFeatureClass_DeleteAttributeIndex(swigCPtr, indexName);
  }

  public GsSelectionSet Select(GsQueryFilter filter) {
    long cPtr = kernelJNI.GsFeatureClass_Select__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(filter));
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, true);
  }

  public GsSelectionSet Select() {
    long cPtr = kernelJNI.GsFeatureClass_Select__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, true);
  }

  public GsGeometryColumnInfo GeometryColumnInfo() {
    return new GsGeometryColumnInfo(kernelJNI.GsFeatureClass_GeometryColumnInfo__SWIG_0(swigCPtr), true);
  }

  /**
   * Fills the given info object instead of allocating a new one, and returns the native success
   * flag.
   */
  public boolean GeometryColumnInfo(GsGeometryColumnInfo ppGeometryColumnInfo) {
    return kernelJNI.GsFeatureClass_GeometryColumnInfo__SWIG_1(swigCPtr, GsGeometryColumnInfo.getCPtr(ppGeometryColumnInfo));
  }

  public long FeatureCount(GsQueryFilter filter) {
    return kernelJNI.GsFeatureClass_FeatureCount__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(filter));
  }

  public long FeatureCount() {
    return kernelJNI.GsFeatureClass_FeatureCount__SWIG_1(swigCPtr);
  }

  public boolean AddField(GsField field) {
    return kernelJNI.GsFeatureClass_AddField(swigCPtr, GsField.getCPtr(field));
  }

  public boolean DeleteField(String fieldName) {
    return kernelJNI.GsFeatureClass_DeleteField(swigCPtr, fieldName);
  }

  public static boolean CanDowncast(GsGeoDataRoom ptr_source) {
    return kernelJNI.GsFeatureClass_CanDowncast(GsGeoDataRoom.getCPtr(ptr_source));
  }

  /**
   * Returns null when the native cast yields zero, otherwise a new wrapper marked as owning.
   */
  public static GsFeatureClass DowncastTo(GsGeoDataRoom ptr_source) {
    long cPtr = kernelJNI.GsFeatureClass_DowncastTo(GsGeoDataRoom.getCPtr(ptr_source));
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, true);
  }

  public int SuspendedOperationCount() {
    return kernelJNI.GsFeatureClass_SuspendedOperationCount(swigCPtr);
  }

  public boolean ResumeSuspendedOperation() {
    return kernelJNI.GsFeatureClass_ResumeSuspendedOperation(swigCPtr);
  }

}
