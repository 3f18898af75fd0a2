/*
 * Wraps a native ArcGIS REST server URI parser and exposes it to Java through kernelJNI calls
 * keyed by the native pointer in swigCPtr. The two public String constructors create a native
 * object and take ownership of it, while the (long, boolean) constructor wraps a pointer that
 * already exists. Every other method passes swigCPtr and converted arguments straight to the
 * matching native function. delete frees the native object at most once, clears swigCPtr and then
 * lets GsTMSUriParser release its own pointer; finalize routes through delete.
 */
package com.zalnero.kernel;

public class GsArcGISRestServerUriParser extends GsTMSUriParser {
  private transient long swigCPtr;

  public GsArcGISRestServerUriParser(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer to the GsTMSUriParser part, while this class keeps
    // the pointer to the derived object for its own native calls.
    super(kernelJNI.GsArcGISRestServerUriParser_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsArcGISRestServerUriParser obj) {
    // A null wrapper maps to a 0 pointer, which is how native functions receive a missing
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the ownership flag before the native delete, inside a synchronized method, keeps
      // a later delete or finalize from freeing the same object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsArcGISRestServerUriParser(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsArcGISRestServerUriParser(String rootUri, GsPyramid pyramid) {
    // A null pyramid reaches native code as pointer 0 through GsPyramid.getCPtr.
    this(kernelJNI.new_GsArcGISRestServerUriParser__SWIG_0(rootUri, GsPyramid.getCPtr(pyramid)), true);
  }

  public GsArcGISRestServerUriParser(String rootUri) {
    this(kernelJNI.new_GsArcGISRestServerUriParser__SWIG_1(rootUri), true);
  }

  public GsStringVector GetMapFormat() {
    // The vector wrapper is built with ownership false, so deleting it never frees the native
    // vector.
    return new GsStringVector(kernelJNI.GsArcGISRestServerUriParser_GetMapFormat(swigCPtr), false);
  }

  public GsStringVector GetCapabilities() {
    return new GsStringVector(kernelJNI.GsArcGISRestServerUriParser_GetCapabilities(swigCPtr), false);
  }

  public String CurrentServerVersion() {
    return kernelJNI.GsArcGISRestServerUriParser_CurrentServerVersion(swigCPtr);
  }

  public String Format() {
    return kernelJNI.GsArcGISRestServerUriParser_Format__SWIG_0(swigCPtr);
  }

  public void Format(String format) {
    kernelJNI.GsArcGISRestServerUriParser_Format__SWIG_1(swigCPtr, format);
  }

  public void CRS(String crs) {
    kernelJNI.GsArcGISRestServerUriParser_CRS__SWIG_0(swigCPtr, crs);
  }

  public String CRS() {
    return kernelJNI.GsArcGISRestServerUriParser_CRS__SWIG_1(swigCPtr);
  }

  public void DPI(double dpi) {
    kernelJNI.GsArcGISRestServerUriParser_DPI__SWIG_0(swigCPtr, dpi);
  }

  public double DPI() {
    return kernelJNI.GsArcGISRestServerUriParser_DPI__SWIG_1(swigCPtr);
  }

  public int TopLevel() {
    return kernelJNI.GsArcGISRestServerUriParser_TopLevel(swigCPtr);
  }

  public int BottomLevel() {
    return kernelJNI.GsArcGISRestServerUriParser_BottomLevel(swigCPtr);
  }

  public GsPyramid Pyramid() {
    long cPtr = kernelJNI.GsArcGISRestServerUriParser_Pyramid__SWIG_0(swigCPtr);
    // A 0 pointer from native code becomes null, and a non-null result is a non-owning view.
    return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
  }

  public void Pyramid(GsPyramid pyramid) {
    kernelJNI.GsArcGISRestServerUriParser_Pyramid__SWIG_1(swigCPtr, GsPyramid.getCPtr(pyramid));
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsArcGISRestServerUriParser_SpatialReference(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public String FormatUri() {
    return kernelJNI.GsArcGISRestServerUriParser_FormatUri__SWIG_0(swigCPtr);
  }

  public String FormatUri(GsArcGISRestFormatType formatType) {
    // The enum crosses as its swigValue int, so a null formatType throws NullPointerException
    // before any native call.
    return kernelJNI.GsArcGISRestServerUriParser_FormatUri__SWIG_1(swigCPtr, formatType.swigValue());
  }

  public String LayerName() {
    return kernelJNI.GsArcGISRestServerUriParser_LayerName(swigCPtr);
  }

  public GsBox LayerExtent() {
    // Unlike the vector getters, the box wrapper owns its native object and frees it on delete.
    return new GsBox(kernelJNI.GsArcGISRestServerUriParser_LayerExtent(swigCPtr), true);
  }

}
