/*
 * Wraps a native proxy feature class for Java. Each method passes the held native pointer, with
 * any argument objects turned into their own pointers, to a kernelJNI call and wraps any pointer
 * it gets back. DataIO attaches or reads back the GsProxyFeatureClassIO linked to the proxy.
 * Native memory is released through delete, called directly or from finalize, and only when this
 * wrapper owns it.
 */
package com.zalnero.kernel;

public class GsProxyFeatureClass extends GsFeatureClass {
  /**
   * Points to the native object as this subclass's type; it is 0 once delete has run.
   */
  private transient long swigCPtr;

  public GsProxyFeatureClass(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer so its inherited methods see the native object as the
    // base type; cMemoryOwn true makes delete free the native object.
    super(kernelJNI.GsProxyFeatureClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsProxyFeatureClass obj) {
    // A null wrapper maps to 0, so passing null to a native call passes a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second delete is harmless: the first call frees the object if owned and zeroes swigCPtr,
    // so the second goes straight to super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so no later call can free the same object
        // twice.
        swigCMemOwn = false;
        kernelJNI.delete_GsProxyFeatureClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsProxyFeatureClass(String strName) {
    // Creates a new native object from the name and takes ownership of it.
    this(kernelJNI.new_GsProxyFeatureClass(strName), true);
  }

  public void DataIO(GsProxyFeatureClassIO pProxyFeatureClassIO) {
    kernelJNI.GsProxyFeatureClass_DataIO__SWIG_0(swigCPtr, GsProxyFeatureClassIO.getCPtr(pProxyFeatureClassIO));
  }

  public GsProxyFeatureClassIO DataIO() {
    long cPtr = kernelJNI.GsProxyFeatureClass_DataIO__SWIG_1(swigCPtr);
    // The wrapper is made without ownership, so deleting it never frees the IO object the proxy
    // holds; a 0 pointer becomes null.
    return (cPtr == 0) ? null : new GsProxyFeatureClassIO(cPtr, false);
  }

  public void Fields(GsFields fields) {
    kernelJNI.GsProxyFeatureClass_Fields__SWIG_0(swigCPtr, GsFields.getCPtr(fields));
  }

  public GsFields Fields() {
    // There is no null check here; the returned fields object is owned by its wrapper and freed on
    // its delete.
    return new GsFields(kernelJNI.GsProxyFeatureClass_Fields__SWIG_1(swigCPtr), true);
  }

  public GsFeature CreateFeature() {
    long cPtr = kernelJNI.GsProxyFeatureClass_CreateFeature(swigCPtr);
    // The new feature is owned by the returned wrapper; a 0 pointer from native becomes null.
    return (cPtr == 0) ? null : new GsFeature(cPtr, true);
  }

  public GsFeature Feature(long id) {
    long cPtr = kernelJNI.GsProxyFeatureClass_Feature__SWIG_0(swigCPtr, id);
    return (cPtr == 0) ? null : new GsFeature(cPtr, true);
  }

  public boolean Feature(long id, GsFeature pFeature) {
    // Passes pFeature's pointer (0 for null) and returns the native boolean result.
    return kernelJNI.GsProxyFeatureClass_Feature__SWIG_1(swigCPtr, id, GsFeature.getCPtr(pFeature));
  }

  public GsFeatureCursor Search(GsQueryFilter pFilter) {
    long cPtr = kernelJNI.GsProxyFeatureClass_Search__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(pFilter));
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsFeatureCursor Search() {
    long cPtr = kernelJNI.GsProxyFeatureClass_Search__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureCursor(cPtr, true);
  }

  public GsGeometryType GeometryType() {
    // swigToEnum maps the native integer code to its GsGeometryType constant.
    return GsGeometryType.swigToEnum(kernelJNI.GsProxyFeatureClass_GeometryType(swigCPtr));
  }

  public boolean CreateSpatialIndex() {
    return kernelJNI.GsProxyFeatureClass_CreateSpatialIndex(swigCPtr);
  }

  public boolean DeleteSpatialIndex() {
    return kernelJNI.GsProxyFeatureClass_DeleteSpatialIndex(swigCPtr);
  }

  public boolean HasSpatialIndex() {
    return kernelJNI.GsProxyFeatureClass_HasSpatialIndex(swigCPtr);
  }

  public GsSelectionSet Select(GsQueryFilter pFilter) {
    long cPtr = kernelJNI.GsProxyFeatureClass_Select__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(pFilter));
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, true);
  }

  public GsSelectionSet Select() {
    long cPtr = kernelJNI.GsProxyFeatureClass_Select__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsSelectionSet(cPtr, true);
  }

  public GsGeometryColumnInfo GeometryColumnInfo() {
    // Always returns a wrapper, with no null check, and that wrapper owns the native object.
    return new GsGeometryColumnInfo(kernelJNI.GsProxyFeatureClass_GeometryColumnInfo__SWIG_0(swigCPtr), true);
  }

  public long FeatureCount(GsQueryFilter pFilter) {
    return kernelJNI.GsProxyFeatureClass_FeatureCount__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(pFilter));
  }

  public long FeatureCount() {
    return kernelJNI.GsProxyFeatureClass_FeatureCount__SWIG_1(swigCPtr);
  }

  public boolean GeometryColumnInfo(GsGeometryColumnInfo gci) {
    return kernelJNI.GsProxyFeatureClass_GeometryColumnInfo__SWIG_1(swigCPtr, GsGeometryColumnInfo.getCPtr(gci));
  }

  public GsBox Extent(boolean bApproximate) {
    // The box is owned by the returned wrapper, and there is no null check.
    return new GsBox(kernelJNI.GsProxyFeatureClass_Extent__SWIG_0(swigCPtr, bApproximate), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsProxyFeatureClass_Extent__SWIG_1(swigCPtr), true);
  }

  public boolean Extent(GsBox extent) {
    return kernelJNI.GsProxyFeatureClass_Extent__SWIG_2(swigCPtr, GsBox.getCPtr(extent));
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsProxyFeatureClass_SpatialReference__SWIG_0(swigCPtr);
    // The spatial reference is wrapped without ownership, so deleting the wrapper leaves the
    // native object alone.
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void SpatialReference(GsSpatialReference pSpatialReference) {
    kernelJNI.GsProxyFeatureClass_SpatialReference__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(pSpatialReference));
  }

}
