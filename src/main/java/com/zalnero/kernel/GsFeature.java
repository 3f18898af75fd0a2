/*
 * Extends the row wrapper with geometry and a feature class. Geometry can be read or replaced
 * either as a GsGeometry or as a GsGeometryBlob. Attributes can be copied from another feature,
 * and a field name can be resolved to an index. The static CanDowncast and DowncastTo work from a
 * GsRow handle. Getters wrap results without ownership and return null for a 0 handle, whereas
 * DowncastTo returns an owning wrapper.
 */
package com.zalnero.kernel;

public class GsFeature extends GsRow {
  private transient long swigCPtr;

  public GsFeature(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFeature_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFeature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGeometry Geometry() {
    long cPtr = kernelJNI.GsFeature_Geometry__SWIG_0(swigCPtr);
    // Non-owning: deleting the returned wrapper does not free the feature's geometry.
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  public void Geometry(GsGeometry pGeometry) {
    kernelJNI.GsFeature_Geometry__SWIG_1(swigCPtr, GsGeometry.getCPtr(pGeometry));
  }

  public void Geometry(GsGeometryBlob pGeometry) {
    kernelJNI.GsFeature_Geometry__SWIG_2(swigCPtr, GsGeometryBlob.getCPtr(pGeometry));
  }

  public GsGeometryBlob GeometryBlob() {
    long cPtr = kernelJNI.GsFeature_GeometryBlob(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometryBlob(cPtr, false);
  }

  public GsFeatureClass FeatureClass() {
    long cPtr = kernelJNI.GsFeature_FeatureClass(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, false);
  }

  public boolean AssignAttribute(GsFeature other) {
    // The four overloads differ only in how many of the three flags they pass; this one passes
    // none.
    return kernelJNI.GsFeature_AssignAttribute__SWIG_0(swigCPtr, getCPtr(other));
  }

  public boolean AssignAttribute(GsFeature other, boolean bAssignGeometry, boolean bPrime, boolean bAssignKnownExt) {
    return kernelJNI.GsFeature_AssignAttribute__SWIG_1(swigCPtr, getCPtr(other), bAssignGeometry, bPrime, bAssignKnownExt);
  }

  public boolean AssignAttribute(GsFeature other, boolean bAssignGeometry, boolean bPrime) {
    return kernelJNI.GsFeature_AssignAttribute__SWIG_2(swigCPtr, getCPtr(other), bAssignGeometry, bPrime);
  }

  public boolean AssignAttribute(GsFeature other, boolean bAssignGeometry) {
    return kernelJNI.GsFeature_AssignAttribute__SWIG_3(swigCPtr, getCPtr(other), bAssignGeometry);
  }

  public int FindFieldIndex(String pFieldName) {
    return kernelJNI.GsFeature_FindFieldIndex(swigCPtr, pFieldName);
  }

  public static boolean CanDowncast(GsRow row) {
    // A null row is passed as handle 0.
    return kernelJNI.GsFeature_CanDowncast(GsRow.getCPtr(row));
  }

  public static GsFeature DowncastTo(GsRow row) {
    long cPtr = kernelJNI.GsFeature_DowncastTo(GsRow.getCPtr(row));
    // Built with ownership true, so deleting or finalizing the result frees the object through
    // delete_GsFeature.
    return (cPtr == 0) ? null : new GsFeature(cPtr, true);
  }

}
