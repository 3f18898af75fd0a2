/*
 * Wraps a native raster data set behind a long pointer and forwards each call through kernelJNI.
 * It reports size, format and bands, converts a GsBox to a GsRect and back, opens cursors over a
 * rectangle, writes rasters, builds pyramids, reads and writes metadata, and registers progress
 * listeners. Results that hold fresh native objects are wrapped with ownership, while bands come
 * back as borrowed wrappers. delete() releases this wrapper's pointer before the base class
 * releases its own.
 */
package com.zalnero.kernel;

public class GsRasterClass extends GsGeoDataRoom {
  /**
   * Pointer to the native object as this subtype; the base class holds the upcast pointer to the
   * same object.
   */
  private transient long swigCPtr;

  public GsRasterClass(long cPtr, boolean cMemoryOwn) {
    // The base constructor gets the pointer converted to the base type, so base methods and this
    // class each reach the same native object through their own pointer.
    super(kernelJNI.GsRasterClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared before the native free, and the pointer is zeroed afterwards. A second
    // call, such as the finalizer after an explicit delete, therefore frees nothing.
    // super.delete() then runs the base release.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int Width() {
    return kernelJNI.GsRasterClass_Width(swigCPtr);
  }

  public int Height() {
    return kernelJNI.GsRasterClass_Height(swigCPtr);
  }

  public String Format() {
    return kernelJNI.GsRasterClass_Format(swigCPtr);
  }

  public int BandCount() {
    return kernelJNI.GsRasterClass_BandCount(swigCPtr);
  }

  public GsRasterBand RasterBand(int index) {
    long cPtr = kernelJNI.GsRasterClass_RasterBand(swigCPtr, index);
    // The band is wrapped without ownership, so deleting it frees nothing native; a zero pointer
    // from native code becomes null.
    return (cPtr == 0) ? null : new GsRasterBand(cPtr, false);
  }

  public GsRect ExtentToRange(GsBox extent) {
    return new GsRect(kernelJNI.GsRasterClass_ExtentToRange(swigCPtr, GsBox.getCPtr(extent)), true);
  }

  public GsBox RangeToExtent(GsRect range) {
    return new GsBox(kernelJNI.GsRasterClass_RangeToExtent(swigCPtr, GsRect.getCPtr(range)), true);
  }

  public GsRasterCursor Search(GsRect range) {
    long cPtr = kernelJNI.GsRasterClass_Search__SWIG_0(swigCPtr, GsRect.getCPtr(range));
    // The returned wrapper owns the cursor; null when native code returns pointer 0.
    return (cPtr == 0) ? null : new GsRasterCursor(cPtr, true);
  }

  public GsRasterCursor Search(GsRect range, GsSize size, GsRasterResampleAlg alg) {
    // alg must not be null: alg.swigValue() would throw NullPointerException before the native
    // call.
    long cPtr = kernelJNI.GsRasterClass_Search__SWIG_1(swigCPtr, GsRect.getCPtr(range), GsSize.getCPtr(size), alg.swigValue());
    return (cPtr == 0) ? null : new GsRasterCursor(cPtr, true);
  }

  public boolean WriteRaster(GsRaster src) {
    return kernelJNI.GsRasterClass_WriteRaster(swigCPtr, GsRaster.getCPtr(src));
  }

  public boolean ExistsPyramid() {
    return kernelJNI.GsRasterClass_ExistsPyramid(swigCPtr);
  }

  public boolean CreatePyramid(GsRasterResampleAlg alg, int levels) {
    return kernelJNI.GsRasterClass_CreatePyramid__SWIG_0(swigCPtr, alg.swigValue(), levels);
  }

  public boolean CreatePyramid(GsRasterResampleAlg alg, int levels, int[] levelArray) {
    // The count levels is passed separately from levelArray's own length.
    return kernelJNI.GsRasterClass_CreatePyramid__SWIG_1(swigCPtr, alg.swigValue(), levels, levelArray);
  }

  public GsStringVector MetadataDomain() {
    return new GsStringVector(kernelJNI.GsRasterClass_MetadataDomain(swigCPtr), true);
  }

  public GsStringVector MetadataName(String domain) {
    return new GsStringVector(kernelJNI.GsRasterClass_MetadataName(swigCPtr, domain), true);
  }

  public String MetadataItem(String name, String domain) {
    // This two-argument form reads an item; the three-argument form below writes one.
    return kernelJNI.GsRasterClass_MetadataItem__SWIG_0(swigCPtr, name, domain);
  }

  public void MetadataItem(String name, String domain, String value) {
    kernelJNI.GsRasterClass_MetadataItem__SWIG_1(swigCPtr, name, domain, value);
  }

  public GsRasterColumnInfo RasterColumnInfo() {
    return new GsRasterColumnInfo(kernelJNI.GsRasterClass_RasterColumnInfo(swigCPtr), true);
  }

  public void OnProgressAdd(GsRasterClass_OnProgress listener) {
    // Only the listener's native pointer is passed, and this wrapper keeps no Java reference to
    // the listener; a null listener sends pointer 0.
    kernelJNI.GsRasterClass_OnProgressAdd(swigCPtr, GsRasterClass_OnProgress.getCPtr(listener));
  }

  public void OnProgressRemove(GsRasterClass_OnProgress listener) {
    kernelJNI.GsRasterClass_OnProgressRemove(swigCPtr, GsRasterClass_OnProgress.getCPtr(listener));
  }

  public static boolean CanDowncast(GsGeoDataRoom root) {
    return kernelJNI.GsRasterClass_CanDowncast(GsGeoDataRoom.getCPtr(root));
  }

  public static GsRasterClass DowncastTo(GsGeoDataRoom root) {
    long cPtr = kernelJNI.GsRasterClass_DowncastTo(GsGeoDataRoom.getCPtr(root));
    // The downcast wrapper takes ownership of the returned pointer, unlike RasterBand's borrowed
    // wrapper.
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

}
