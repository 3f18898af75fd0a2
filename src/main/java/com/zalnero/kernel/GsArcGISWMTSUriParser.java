/*
 * Wraps a native ArcGIS WMTS URI parser on top of the GsWMTSUriParser wrapper and adds a getter
 * and setter for the tile matrix DPI. It uses the same pointer and ownership scheme as the other
 * kernel proxies: the String constructor takes ownership, and delete frees once before delegating
 * upward.
 */
package com.zalnero.kernel;

public class GsArcGISWMTSUriParser extends GsWMTSUriParser {
  private transient long swigCPtr;

  public GsArcGISWMTSUriParser(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsArcGISWMTSUriParser_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsArcGISWMTSUriParser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is reset first, so repeated delete calls free nothing further.
        swigCMemOwn = false;
        kernelJNI.delete_GsArcGISWMTSUriParser(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsArcGISWMTSUriParser(String rootUri) {
    this(kernelJNI.new_GsArcGISWMTSUriParser(rootUri), true);
  }

  public double TileMatrixDPI() {
    return kernelJNI.GsArcGISWMTSUriParser_TileMatrixDPI__SWIG_0(swigCPtr);
  }

  public void TileMatrixDPI(double dpi) {
    kernelJNI.GsArcGISWMTSUriParser_TileMatrixDPI__SWIG_1(swigCPtr, dpi);
  }

}
