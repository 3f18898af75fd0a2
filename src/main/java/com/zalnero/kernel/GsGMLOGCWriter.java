/*
 * Wraps a native GML writer that builds output through paired Begin and End calls for feature
 * collections, features and geometry attributes. Attribute overloads write typed values between
 * them. GML returns the accumulated text and Reset clears it. Each call forwards to kernelJNI with
 * this level's pointer; the parent sees the upcast pointer.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsGMLOGCWriter extends GsOGCWriter {
  private transient long swigCPtr;

  public GsGMLOGCWriter(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGMLOGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGMLOGCWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGMLOGCWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the text built so far as a Java string produced by the native call.
   */
  public String GML() {
    return kernelJNI.GsGMLOGCWriter_GML(swigCPtr);
  }

  public GsGMLOGCWriter() {
    this(kernelJNI.new_GsGMLOGCWriter(), true);
  }

  /**
   * Starts a fresh document; the state reset is done by native code.
   */
  public void Reset() {
    kernelJNI.GsGMLOGCWriter_Reset(swigCPtr);
  }

  /**
   * Each Begin call returns the native success flag and is paired with the matching End call.
   */
  public boolean BeginFeatureCollection() {
    return kernelJNI.GsGMLOGCWriter_BeginFeatureCollection(swigCPtr);
  }

  public boolean EndFeatureCollection() {
    return kernelJNI.GsGMLOGCWriter_EndFeatureCollection(swigCPtr);
  }

  /**
   * The feature name and numeric ID go to native code unchanged.
   */
  public boolean BeginFeature(String strName, long lID) {
    return kernelJNI.GsGMLOGCWriter_BeginFeature(swigCPtr, strName, lID);
  }

  public boolean EndFeature() {
    return kernelJNI.GsGMLOGCWriter_EndFeature(swigCPtr);
  }

  public boolean BeginGeomtryAttribute() {
    return kernelJNI.GsGMLOGCWriter_BeginGeomtryAttribute(swigCPtr);
  }

  public boolean EndGeomtryAttribute() {
    return kernelJNI.GsGMLOGCWriter_EndGeomtryAttribute(swigCPtr);
  }

  public void Attribute(String strName, boolean bValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_0(swigCPtr, strName, bValue);
  }

  public void Attribute(String strName, int nValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_1(swigCPtr, strName, nValue);
  }

  /**
   * The codepage value goes to native code along with the string; the two-argument overload uses a
   * different native entry.
   */
  public void Attribute(String strName, String strValue, int codepage) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_2(swigCPtr, strName, strValue, codepage);
  }

  public void Attribute(String strName, String szValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_3(swigCPtr, strName, szValue);
  }

  public void Attribute(String strName, float fValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_4(swigCPtr, strName, fValue);
  }

  public void Attribute(String strName, double dValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_5(swigCPtr, strName, dValue);
  }

  /**
   * nLength is passed separately from the array, so it sets how many bytes the native side takes
   * rather than Value.length.
   */
  public void Attribute(String strName, byte[] Value, int nLength) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_6(swigCPtr, strName, Value, nLength);
  }

  public void Attribute(String strName, long lValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_7(swigCPtr, strName, lValue);
  }

  /**
   * BigInteger values are passed directly to a native entry distinct from the long overload.
   */
  public void Attribute(String strName, BigInteger lValue) {
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_8(swigCPtr, strName, lValue);
  }

  public void Attribute(String strName, GsDateTime Value) {
    // The date is passed as its native pointer, not as a copy.
    kernelJNI.GsGMLOGCWriter_Attribute__SWIG_9(swigCPtr, strName, GsDateTime.getCPtr(Value));
  }

  /**
   * The spatial reference is passed by native pointer.
   */
  public void WriteSpatialReference(GsSpatialReference pSR) {
    kernelJNI.GsGMLOGCWriter_WriteSpatialReference(swigCPtr, GsSpatialReference.getCPtr(pSR));
  }

}
