/*
 * Parses a tile service URI once, when the object is constructed, and exposes its parts: layer
 * name, extent, level range, pyramid, spatial reference and tile data type. It extends
 * GsTMSUriParser and keeps the derived pointer for its own native calls.
 */
package com.zalnero.kernel;

public class GsGeoTileUriParser extends GsTMSUriParser {
  private transient long swigCPtr;

  public GsGeoTileUriParser(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeoTileUriParser_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoTileUriParser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoTileUriParser(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGeoTileUriParser(String uri) {
    this(kernelJNI.new_GsGeoTileUriParser(uri), true);
  }

  public String FormatUri() {
    return kernelJNI.GsGeoTileUriParser_FormatUri(swigCPtr);
  }

  public String LayerName() {
    return kernelJNI.GsGeoTileUriParser_LayerName(swigCPtr);
  }

  /**
   * The box wrapper owns the returned native box and frees it when deleted.
   */
  public GsBox LayerExtent() {
    return new GsBox(kernelJNI.GsGeoTileUriParser_LayerExtent(swigCPtr), true);
  }

  /**
   * TopLevel and BottomLevel come straight from the native parser; no order between them is
   * checked here.
   */
  public int TopLevel() {
    return kernelJNI.GsGeoTileUriParser_TopLevel(swigCPtr);
  }

  public int BottomLevel() {
    return kernelJNI.GsGeoTileUriParser_BottomLevel(swigCPtr);
  }

  /**
   * Returns null for a zero pointer. The pyramid wrapper does not own the native object, so
   * deleting it frees nothing.
   */
  public GsPyramid Pyramid() {
    long cPtr = kernelJNI.GsGeoTileUriParser_Pyramid(swigCPtr);
    return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
  }

  /**
   * Wraps the result the same non-owning way as Pyramid, returning null for a zero pointer.
   */
  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsGeoTileUriParser_SpatialReference(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public String TileDataType() {
    return kernelJNI.GsGeoTileUriParser_TileDataType(swigCPtr);
  }

}
