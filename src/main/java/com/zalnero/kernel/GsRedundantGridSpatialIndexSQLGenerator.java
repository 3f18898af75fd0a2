/*
 * Wraps a native builder of SQL text for a redundant grid spatial index and extends
 * GsSpatialIndexSQLGenerator. Configuration calls pass the full extent, the table and schema
 * names, and the four bounding-box column names to kernelJNI. Select, QueryBox, Insert and Delete
 * then return the SQL strings that kernelJNI builds. delete() releases this handle before the base
 * class releases its upcast handle.
 */
package com.zalnero.kernel;

public class GsRedundantGridSpatialIndexSQLGenerator extends GsSpatialIndexSQLGenerator {
  private transient long swigCPtr;

  public GsRedundantGridSpatialIndexSQLGenerator(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRedundantGridSpatialIndexSQLGenerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRedundantGridSpatialIndexSQLGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRedundantGridSpatialIndexSQLGenerator() {
    this(kernelJNI.new_GsRedundantGridSpatialIndexSQLGenerator(), true);
  }

  public void FullExtent(GsBox ext) {
    // The extent box is sent by handle, so a null GsBox goes as 0.
    kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_FullExtent(swigCPtr, GsBox.getCPtr(ext));
  }

  public void TableName(String tableName, String schemaName) {
    kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_TableName(swigCPtr, tableName, schemaName);
  }

  public void XYFieldName(String minxFieldName, String minyFieldName, String maxxFieldName, String maxyFieldName) {
    // Column names go in the order min x, min y, max x, max y, the same order Insert takes its
    // coordinates.
    kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_XYFieldName(swigCPtr, minxFieldName, minyFieldName, maxxFieldName, maxyFieldName);
  }

  public String QueryBox(GsBox b, String fromColumn, String toColumn) {
    // Returns SQL text for the query box b. The fromColumn and toColumn strings are passed through
    // unchanged.
    return kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_QueryBox(swigCPtr, GsBox.getCPtr(b), fromColumn, toColumn);
  }

  public String Select() {
    return kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_Select(swigCPtr);
  }

  public String Insert(long id, double minx, double miny, double maxx, double maxy) {
    // Takes the row id followed by its bounding box, in the same min x, min y, max x, max y order
    // as XYFieldName.
    return kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_Insert(swigCPtr, id, minx, miny, maxx, maxy);
  }

  public String Delete(long id) {
    // Needs only the row id, not a bounding box.
    return kernelJNI.GsRedundantGridSpatialIndexSQLGenerator_Delete(swigCPtr, id);
  }

}
