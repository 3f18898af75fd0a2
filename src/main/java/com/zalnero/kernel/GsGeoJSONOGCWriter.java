/*
 * Writes GeoJSON through a native writer whose target depends on the constructor: no argument, a
 * GsOutputStream, or a file path. Callers open and close a feature collection, features and
 * attribute blocks with the Begin and End methods, and add name-value pairs with the Attribute
 * overloads. The Java side checks no nesting or order; it passes each call straight to the native
 * writer and returns that writer's boolean result. GeoJSON returns the writer's text as a String,
 * and Reset forwards to the native reset.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsGeoJSONOGCWriter extends GsOGCWriter {
  private transient long swigCPtr;

  public GsGeoJSONOGCWriter(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeoJSONOGCWriter_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoJSONOGCWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete, so repeated calls never free the same object twice;
   * the base class delete runs afterwards in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoJSONOGCWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Calls the native default constructor, which takes no stream or file argument.
   */
  public GsGeoJSONOGCWriter() {
    this(kernelJNI.new_GsGeoJSONOGCWriter__SWIG_0(), true);
  }

  public GsGeoJSONOGCWriter(GsOutputStream stream) {
    this(kernelJNI.new_GsGeoJSONOGCWriter__SWIG_1(GsOutputStream.getCPtr(stream)), true);
  }

  public GsGeoJSONOGCWriter(String out_file) {
    this(kernelJNI.new_GsGeoJSONOGCWriter__SWIG_2(out_file), true);
  }

  public String GeoJSON() {
    return kernelJNI.GsGeoJSONOGCWriter_GeoJSON(swigCPtr);
  }

  public void Reset() {
    kernelJNI.GsGeoJSONOGCWriter_Reset(swigCPtr);
  }

  /**
   * This variant passes a spatial reference; the overload without one calls a separate native
   * entry.
   */
  public boolean BeginFeatureCollection(GsSpatialReference spatial_reference) {
    return kernelJNI.GsGeoJSONOGCWriter_BeginFeatureCollection__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(spatial_reference));
  }

  public boolean BeginFeatureCollection() {
    return kernelJNI.GsGeoJSONOGCWriter_BeginFeatureCollection__SWIG_1(swigCPtr);
  }

  public boolean EndFeatureCollection() {
    return kernelJNI.GsGeoJSONOGCWriter_EndFeatureCollection(swigCPtr);
  }

  public boolean BeginFeature() {
    return kernelJNI.GsGeoJSONOGCWriter_BeginFeature(swigCPtr);
  }

  public boolean EndFeature() {
    return kernelJNI.GsGeoJSONOGCWriter_EndFeature(swigCPtr);
  }

  public boolean BeginAttribute() {
    return kernelJNI.GsGeoJSONOGCWriter_BeginAttribute(swigCPtr);
  }

  public boolean EndAttribute() {
    return kernelJNI.GsGeoJSONOGCWriter_EndAttribute(swigCPtr);
  }

  /**
   * Each overload maps to its own native entry, chosen at compile time by the Java type of
   * attr_value. An int argument goes to the int overload, and a long value such as 5L goes to the
   * long one.
   */
  public void Attribute(String attr_name, boolean attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_0(swigCPtr, attr_name, attr_value);
  }

  public void Attribute(String attr_name, int attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_1(swigCPtr, attr_name, attr_value);
  }

  /**
   * size is sent along with the string to the native writer; the two-argument string overload
   * sends no length.
   */
  public void Attribute(String attr_name, String attr_value, int size) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_2(swigCPtr, attr_name, attr_value, size);
  }

  public void Attribute(String attr_name, String attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_3(swigCPtr, attr_name, attr_value);
  }

  public void Attribute(String attr_name, float attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_4(swigCPtr, attr_name, attr_value);
  }

  public void Attribute(String attr_name, double attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_5(swigCPtr, attr_name, attr_value);
  }

  /**
   * Passes the byte array together with a size chosen by the caller; the Java side does not check
   * size against the array's length.
   */
  public void Attribute(String attr_name, byte[] attr_value, int size) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_6(swigCPtr, attr_name, attr_value, size);
  }

  public void Attribute(String attr_name, long attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_7(swigCPtr, attr_name, attr_value);
  }

  /**
   * The BigInteger object is handed to the native call as it is, through a different entry from
   * the long overload.
   */
  public void Attribute(String attr_name, BigInteger attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_8(swigCPtr, attr_name, attr_value);
  }

  /**
   * Only the native pointer of the date is passed; a null date becomes pointer 0.
   */
  public void Attribute(String attr_name, GsDateTime attr_value) {
    kernelJNI.GsGeoJSONOGCWriter_Attribute__SWIG_9(swigCPtr, attr_name, GsDateTime.getCPtr(attr_value));
  }

}
