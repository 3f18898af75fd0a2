/*
 * Builds style tables from a zip (given as bytes or a file path), a JSON or XML string, a map
 * definition string, or from nothing. Every builder returns null when the native call gives a 0
 * handle. Otherwise it returns a GsStyleTable that owns its native table, so deleting or
 * finalizing that wrapper frees it.
 */
package com.zalnero.kernel;

public class GsStyleTableFactory extends GsRefObject {
  private transient long swigCPtr;

  public GsStyleTableFactory(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsStyleTableFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStyleTableFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStyleTableFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The default constructor creates a new native factory and marks it as owned.
   */
  public GsStyleTableFactory() {
    this(kernelJNI.new_GsStyleTableFactory(), true);
  }

  /**
   * size is passed separately from content and is not compared with content.length here.
   */
  public GsStyleTable OpenFromZip(byte[] content, int size) {
    long cPtr = kernelJNI.GsStyleTableFactory_OpenFromZip__SWIG_0(swigCPtr, content, size);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, true);
  }

  public GsStyleTable OpenFromZip(String file_path) {
    long cPtr = kernelJNI.GsStyleTableFactory_OpenFromZip__SWIG_1(swigCPtr, file_path);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, true);
  }

  /**
   * check_legality is passed on unchanged; this wrapper does no checking of its own.
   */
  public GsStyleTable OpenFromJson(String json_string, boolean check_legality) {
    long cPtr = kernelJNI.GsStyleTableFactory_OpenFromJson(swigCPtr, json_string, check_legality);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, true);
  }

  public GsStyleTable OpenFromXml(String xml_string, boolean check_legality) {
    long cPtr = kernelJNI.GsStyleTableFactory_OpenFromXml(swigCPtr, xml_string, check_legality);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, true);
  }

  public GsStyleTable OpenFromMapDefine(String mapdef_string) {
    long cPtr = kernelJNI.GsStyleTableFactory_OpenFromMapDefine(swigCPtr, mapdef_string);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, true);
  }

  public GsStyleTable CreateEmptyStyleTable() {
    long cPtr = kernelJNI.GsStyleTableFactory_CreateEmptyStyleTable(swigCPtr);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, true);
  }

}
