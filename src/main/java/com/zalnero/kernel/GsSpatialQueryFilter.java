/*
 * A Java handle for a native query filter that holds a geometry, a filter type string, a where
 * clause, a tolerance and an optional simplifier. Getters and setters share names. IsMatch runs
 * natively on either a GsGeometry or a GsGeometryBlob. And and Or combine this filter with another
 * GsQueryFilter and return a boolean, Clone returns an owning base-typed copy, and DowncastTo
 * recovers this type from a base handle.
 */
package com.zalnero.kernel;

public class GsSpatialQueryFilter extends GsQueryFilter {
  private transient long swigCPtr;

  public GsSpatialQueryFilter(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSpatialQueryFilter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSpatialQueryFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSpatialQueryFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each constructor wraps a new owning native filter; the overloads add a table name and then a
   * field name.
   */
  public GsSpatialQueryFilter(GsGeometry geo) {
    this(kernelJNI.new_GsSpatialQueryFilter__SWIG_0(GsGeometry.getCPtr(geo)), true);
  }

  public GsSpatialQueryFilter() {
    this(kernelJNI.new_GsSpatialQueryFilter__SWIG_1(), true);
  }

  public GsSpatialQueryFilter(GsGeometry geo, String geotable_name) {
    this(kernelJNI.new_GsSpatialQueryFilter__SWIG_2(GsGeometry.getCPtr(geo), geotable_name), true);
  }

  public GsSpatialQueryFilter(GsGeometry geo, String geotable_name, String geo_fieldname) {
    this(kernelJNI.new_GsSpatialQueryFilter__SWIG_3(GsGeometry.getCPtr(geo), geotable_name, geo_fieldname), true);
  }

  /**
   * The returned wrapper is built with ownership false, so deleting it does not free the geometry;
   * a zero address gives null.
   */
  public GsGeometry Geometry() {
    long cPtr = kernelJNI.GsSpatialQueryFilter_Geometry__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  public void Geometry(GsGeometry pGeo) {
    kernelJNI.GsSpatialQueryFilter_Geometry__SWIG_1(swigCPtr, GsGeometry.getCPtr(pGeo));
  }

  public String FilterType() {
    return kernelJNI.GsSpatialQueryFilter_FilterType__SWIG_0(swigCPtr);
  }

  public void FilterType(String strType) {
    kernelJNI.GsSpatialQueryFilter_FilterType__SWIG_1(swigCPtr, strType);
  }

  public boolean IsMatch(GsGeometry pGeometry) {
    return kernelJNI.GsSpatialQueryFilter_IsMatch__SWIG_0(swigCPtr, GsGeometry.getCPtr(pGeometry));
  }

  /**
   * Matches directly on a blob, without building a GsGeometry wrapper in Java.
   */
  public boolean IsMatch(GsGeometryBlob geoBlob) {
    return kernelJNI.GsSpatialQueryFilter_IsMatch__SWIG_1(swigCPtr, GsGeometryBlob.getCPtr(geoBlob));
  }

  /**
   * Combines natively with the given filter, whose address is 0 if it is null.
   */
  public boolean And(GsQueryFilter pQueryFilter) {
    return kernelJNI.GsSpatialQueryFilter_And(swigCPtr, GsQueryFilter.getCPtr(pQueryFilter));
  }

  public boolean Or(GsQueryFilter pQueryFilter) {
    return kernelJNI.GsSpatialQueryFilter_Or(swigCPtr, GsQueryFilter.getCPtr(pQueryFilter));
  }

  /**
   * The clone is typed as GsQueryFilter and owns its native object; pass it to DowncastTo to get a
   * GsSpatialQueryFilter handle.
   */
  public GsQueryFilter Clone() {
    long cPtr = kernelJNI.GsSpatialQueryFilter_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsQueryFilter(cPtr, true);
  }

  public void Simplifier(GsGeometrySimplifier pSimplifier) {
    kernelJNI.GsSpatialQueryFilter_Simplifier__SWIG_0(swigCPtr, GsGeometrySimplifier.getCPtr(pSimplifier));
  }

  /**
   * Wrapped with ownership false, like Geometry, so deleting the result leaves the native
   * simplifier alone; a zero address gives null.
   */
  public GsGeometrySimplifier Simplifier() {
    long cPtr = kernelJNI.GsSpatialQueryFilter_Simplifier__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometrySimplifier(cPtr, false);
  }

  public String WhereClause() {
    return kernelJNI.GsSpatialQueryFilter_WhereClause__SWIG_0(swigCPtr);
  }

  public void WhereClause(String whereClause) {
    kernelJNI.GsSpatialQueryFilter_WhereClause__SWIG_1(swigCPtr, whereClause);
  }

  public double Tolerance() {
    return kernelJNI.GsSpatialQueryFilter_Tolerance__SWIG_0(swigCPtr);
  }

  /**
   * The tolerance is passed to native unchanged; the Java side applies no range check.
   */
  public void Tolerance(double eTolerance) {
    kernelJNI.GsSpatialQueryFilter_Tolerance__SWIG_1(swigCPtr, eTolerance);
  }

  /**
   * Overload that takes a box instead of a geometry; Java picks between this and
   * Geometry(GsGeometry) by the argument's static type.
   */
  public void Geometry(GsBox pBox) {
    kernelJNI.GsSpatialQueryFilter_Geometry__SWIG_2(swigCPtr, GsBox.getCPtr(pBox));
  }

  /**
   * Tests the native type of any query filter handle before a DowncastTo.
   */
  public static boolean CanDowncast(GsQueryFilter pQueryFilter) {
    return kernelJNI.GsSpatialQueryFilter_CanDowncast(GsQueryFilter.getCPtr(pQueryFilter));
  }

  public static GsSpatialQueryFilter DowncastTo(GsQueryFilter pQueryFilter) {
    long cPtr = kernelJNI.GsSpatialQueryFilter_DowncastTo(GsQueryFilter.getCPtr(pQueryFilter));
    // Returns null when the native cast gives address zero; a match is wrapped as an owning
    // handle.
    return (cPtr == 0) ? null : new GsSpatialQueryFilter(cPtr, true);
  }

}
