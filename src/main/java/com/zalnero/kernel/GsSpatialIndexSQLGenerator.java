/*
 * A Java handle for a native object that produces SQL text for a box-based spatial index.
 * FullExtent, TableName and XYFieldName pass configuration to native. QueryBox, Select, Insert and
 * Delete return statement strings built on the native side. Every call is forwarded through
 * kernelJNI with this handle's address.
 */
package com.zalnero.kernel;

public class GsSpatialIndexSQLGenerator extends GsRefObject {
  private transient long swigCPtr;

  public GsSpatialIndexSQLGenerator(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSpatialIndexSQLGenerator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSpatialIndexSQLGenerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSpatialIndexSQLGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void FullExtent(GsBox rect) {
    kernelJNI.GsSpatialIndexSQLGenerator_FullExtent(swigCPtr, GsBox.getCPtr(rect));
  }

  public void TableName(String name, String cname) {
    kernelJNI.GsSpatialIndexSQLGenerator_TableName(swigCPtr, name, cname);
  }

  public void XYFieldName(String xName, String minxFName, String yName,
      String minyFName) {
    kernelJNI.GsSpatialIndexSQLGenerator_XYFieldName(swigCPtr, xName, minxFName, yName, minyFName);
  }

  /**
   * Takes its own table and field names as arguments alongside the box, and returns the native
   * string as is.
   */
  public String QueryBox(GsBox rect, String tableName, String fname) {
    return kernelJNI.GsSpatialIndexSQLGenerator_QueryBox(swigCPtr, GsBox.getCPtr(rect), tableName, fname);
  }

  public String Select() {
    return kernelJNI.GsSpatialIndexSQLGenerator_Select(swigCPtr);
  }

  /**
   * geo_id and the four bounds go to native unchanged; the Java side does not check that minx is
   * at most maxx or miny at most maxy.
   */
  public String Insert(long geo_id, double minx, double miny, double maxx,
      double maxy) {
    return kernelJNI.GsSpatialIndexSQLGenerator_Insert(swigCPtr, geo_id, minx, miny, maxx, maxy);
  }

  public String Delete(long geo_id) {
    return kernelJNI.GsSpatialIndexSQLGenerator_Delete(swigCPtr, geo_id);
  }

}
