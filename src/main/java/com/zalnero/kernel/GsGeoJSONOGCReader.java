/*
 * Reads GeoJSON into geometries and attributes through a native reader built from the JSON text
 * passed to the constructor. Every method forwards to that native object by its pointer.
 */
package com.zalnero.kernel;

public class GsGeoJSONOGCReader extends GsOGCReader {
  private transient long swigCPtr;

  public GsGeoJSONOGCReader(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeoJSONOGCReader_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoJSONOGCReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoJSONOGCReader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGeoJSONOGCReader(String json) {
    this(kernelJNI.new_GsGeoJSONOGCReader(json), true);
  }

  public int AttributeSize() {
    return kernelJNI.GsGeoJSONOGCReader_AttributeSize(swigCPtr);
  }

  public String AttributeName(int nIndex) {
    return kernelJNI.GsGeoJSONOGCReader_AttributeName(swigCPtr, nIndex);
  }

  /**
   * The GsAny wrapper is created non-owning, so deleting it never frees the native value.
   */
  public GsAny Attribute(int nIndex) {
    return new GsAny(kernelJNI.GsGeoJSONOGCReader_Attribute(swigCPtr, nIndex), false);
  }

  public int CrsID() {
    return kernelJNI.GsGeoJSONOGCReader_CrsID(swigCPtr);
  }

  /**
   * Returns null when the native read gives a zero pointer; a geometry it does return is owned by
   * the new wrapper.
   */
  public GsGeometry Read() {
    long cPtr = kernelJNI.GsGeoJSONOGCReader_Read(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  /**
   * Passes a new JSON string to the same native reader instead of creating another one.
   */
  public void Begin(String json) {
    kernelJNI.GsGeoJSONOGCReader_Begin(swigCPtr, json);
  }

}
