/*
 * Read-only view over a native TMS parser, a GsWebUriParser subtype, that reports the layer name,
 * geographic extent, top and bottom levels, tile pyramid and spatial reference through kernelJNI
 * calls on the pointer it holds.
 */
package com.zalnero.kernel;

public class GsTMSUriParser extends GsWebUriParser {
  private transient long swigCPtr;
  
  public GsTMSUriParser(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTMSUriParser_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsTMSUriParser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTMSUriParser(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  //
  // Summary:
  //     Layer名
  public String LayerName() {
    return kernelJNI.GsTMSUriParser_LayerName(swigCPtr);
  }
  //
  // Summary:
  //     Layer地理坐标范围
  public GsBox LayerExtent() {
    // Builds a new GsBox wrapper with true on every call, with no 0-pointer check, unlike Pyramid
    // and SpatialReference.
    return new GsBox(kernelJNI.GsTMSUriParser_LayerExtent(swigCPtr), true);
  }
  //
  // Summary:
  //     Layer顶级层
  public int TopLevel() {
    return kernelJNI.GsTMSUriParser_TopLevel(swigCPtr);
  }
  //
  // Summary:
  //     Layer底级层
  public int BottomLevel() {
    return kernelJNI.GsTMSUriParser_BottomLevel(swigCPtr);
  }
  //
  // Summary:
  //     Layer瓦块金字塔
  public GsPyramid Pyramid() {
    long cPtr = kernelJNI.GsTMSUriParser_Pyramid(swigCPtr);
    // Returns null for pointer 0, otherwise a wrapper built with false as its second argument;
    // SpatialReference below follows the same rule.
    return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
  }
  //
  // Summary:
  //     空间参考
  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsTMSUriParser_SpatialReference(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }
  
}
