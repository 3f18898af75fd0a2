/*
 * Wraps a native raster block with pixel bytes, width, height, an X/Y offset and an owning raster
 * class. Pixel bytes move between Java arrays and native memory through CopyDataToArray and
 * DataPtr. The geometry properties use overloaded read/write pairs that always go through JNI.
 */
package com.zalnero.kernel;

/**
* 栅格数据类
*/
public class GsRaster extends GsRefObject {
  private transient long swigCPtr;
  
  public GsRaster(long cPtr, boolean cMemoryOwn) {
    // The GsRefObject base receives the upcast pointer, and this wrapper keeps the derived one for
    // its own calls.
    super(kernelJNI.GsRaster_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsRaster obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRaster(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsRaster() {
    this(kernelJNI.new_GsRaster(), true);
  }
  
  /**
   * Only the array is passed, so the native side works from the array's own length.
   */
  public void CopyDataToArray(byte[] pData) {
    kernelJNI.GsRaster_CopyDataToArray(swigCPtr, pData);
  }
  
  /**
   * Unlike CopyDataToArray, an explicit byte count travels with the array.
   */
  public void DataPtr(byte[] pData, int len) {
    kernelJNI.GsRaster_DataPtr(swigCPtr, pData, len);
  }
  
  public int DataLength() {
    return kernelJNI.GsRaster_DataLength(swigCPtr);
  }
  
  public int Width() {
    return kernelJNI.GsRaster_Width__SWIG_0(swigCPtr);
  }
  
  public void Width(int width) {
    kernelJNI.GsRaster_Width__SWIG_1(swigCPtr, width);
  }
  
  public int Height() {
    return kernelJNI.GsRaster_Height__SWIG_0(swigCPtr);
  }
  
  public void Height(int height) {
    kernelJNI.GsRaster_Height__SWIG_1(swigCPtr, height);
  }
  
  public int OffsetX() {
    return kernelJNI.GsRaster_OffsetX__SWIG_0(swigCPtr);
  }
  
  public void OffsetX(int offset) {
    kernelJNI.GsRaster_OffsetX__SWIG_1(swigCPtr, offset);
  }
  
  public int OffsetY() {
    return kernelJNI.GsRaster_OffsetY__SWIG_0(swigCPtr);
  }
  
  public void OffsetY(int offset) {
    kernelJNI.GsRaster_OffsetY__SWIG_1(swigCPtr, offset);
  }
  
  /**
   * The wrapper is created without ownership, so deleting it never frees the native raster class.
   * A zero pointer yields null.
   */
  public GsRasterClass RasterClass() {
    long cPtr = kernelJNI.GsRaster_RasterClass__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, false);
  }
  
  /**
   * A null value is sent as pointer 0.
   */
  public void RasterClass(GsRasterClass value) {
    kernelJNI.GsRaster_RasterClass__SWIG_1(swigCPtr, GsRasterClass.getCPtr(value));
  }
  
}
