/*
 * Wraps a native graphics geometry through JNI. It converts a geometry or a geometry blob,
 * together with a display transformation, into float part buffers for drawing. Conversion happens
 * at construction or later through Assign. After that, PartCount, PartLength and TotalLength
 * describe the parts and PartPtr copies one of them out. Clear empties the converted data.
 */
package com.zalnero.kernel;

/** 图形图元数据 提供对图形数据优化显示支持，可将几何数据与显示参数进行转换 将优化存储后的几何数据进行计算转换后在显示设备上进行高效显示 */
public class GsGraphicsGeometry extends GsRefObject {
  private transient long swigCPtr;

  public GsGraphicsGeometry(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGraphicsGeometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGraphicsGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGraphicsGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGraphicsGeometry() {
    // Starts with no converted data until Assign is called.
    this(kernelJNI.new_GsGraphicsGeometry__SWIG_0(), true);
  }

  public GsGraphicsGeometry(GsGeometry inputGeo, GsDisplayTransformation dt) {
    this(kernelJNI.new_GsGraphicsGeometry__SWIG_1(GsGeometry.getCPtr(inputGeo), GsDisplayTransformation.getCPtr(dt)), true);
  }

  public GsGraphicsGeometry(GsGeometryBlob inputGeo, GsDisplayTransformation dt) {
    this(kernelJNI.new_GsGraphicsGeometry__SWIG_2(GsGeometryBlob.getCPtr(inputGeo), GsDisplayTransformation.getCPtr(dt)), true);
  }

  public void Assign(GsGeometry inputGeo, GsDisplayTransformation dt) {
    kernelJNI.GsGraphicsGeometry_Assign__SWIG_0(swigCPtr, GsGeometry.getCPtr(inputGeo), GsDisplayTransformation.getCPtr(dt));
  }

  public void Assign(GsGeometryBlob inputGeo, GsDisplayTransformation dt) {
    kernelJNI.GsGraphicsGeometry_Assign__SWIG_1(swigCPtr, GsGeometryBlob.getCPtr(inputGeo), GsDisplayTransformation.getCPtr(dt));
  }

  public int PartCount() {
    return kernelJNI.GsGraphicsGeometry_PartCount(swigCPtr);
  }

  public void PartPtr(int partIndex, float[] bufPtr) {
    // Native code writes into the caller's bufPtr array and cannot enlarge a Java array, so the
    // caller must allocate it large enough for part partIndex.
    kernelJNI.GsGraphicsGeometry_PartPtr(swigCPtr, partIndex, bufPtr);
  }

  public int PartLength(int partIndex) {
    return kernelJNI.GsGraphicsGeometry_PartLength(swigCPtr, partIndex);
  }

  public int TotalLength() {
    return kernelJNI.GsGraphicsGeometry_TotalLength(swigCPtr);
  }

  public void Clear() {
    kernelJNI.GsGraphicsGeometry_Clear(swigCPtr);
  }

}
