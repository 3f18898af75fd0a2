/*
 * Wraps one native band of a raster. It reports the band's parent raster class, type, statistics,
 * no-data value, position and pixel data type, and its colour table. All values are read through
 * JNI, and the enum results are converted from integer codes with swigToEnum.
 */
package com.zalnero.kernel;

/**
* 栅格数据的一个波段
*/
public class GsRasterBand extends GsRefObject {
  private transient long swigCPtr;
  
  public GsRasterBand(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRasterBand_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsRasterBand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterBand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * The raster class is wrapped without ownership, so the band wrapper never frees it. A zero
   * pointer gives null.
   */
  public GsRasterClass RasterClass() {
    long cPtr = kernelJNI.GsRasterBand_RasterClass(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, false);
  }
  
  /**
   * The native integer code is mapped through GsRasterBandType.swigToEnum.
   */
  public GsRasterBandType BandType() {
    return GsRasterBandType.swigToEnum(kernelJNI.GsRasterBand_BandType(swigCPtr));
  }
  
  public double Minimum() {
    return kernelJNI.GsRasterBand_Minimum(swigCPtr);
  }
  
  public double Maximum() {
    return kernelJNI.GsRasterBand_Maximum(swigCPtr);
  }
  
  public double NoDataValue() {
    return kernelJNI.GsRasterBand_NoDataValue(swigCPtr);
  }
  
  public int Index() {
    return kernelJNI.GsRasterBand_Index(swigCPtr);
  }
  
  public GsRasterDataType BandDataType() {
    return GsRasterDataType.swigToEnum(kernelJNI.GsRasterBand_BandDataType(swigCPtr));
  }
  
  /**
   * Static, so it needs no band. Only type.swigValue() is sent, and a null type throws
   * NullPointerException.
   */
  public static int RasterDataTypeBitSize(GsRasterDataType type) {
    return kernelJNI.GsRasterBand_RasterDataTypeBitSize(type.swigValue());
  }
  
  /**
   * Returns an owning wrapper without the zero check used in RasterClass(), so a wrapper is built
   * even when the native pointer is 0.
   */
  public GsColorTable ColorTable() {
    return new GsColorTable(kernelJNI.GsRasterBand_ColorTable(swigCPtr), true);
  }
  
}
