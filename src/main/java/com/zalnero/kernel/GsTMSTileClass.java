/*
 * Wraps a native TMS tile class, a GsTileClass subtype, exposing its URL template, tile encoding
 * type and optional cache tile class through get/set pairs that forward to kernelJNI. To turn a
 * general GsTileClass into this type, call CanDowncast and then DowncastTo, which yields null when
 * the native cast gives pointer 0.
 */
package com.zalnero.kernel;

// Summary:
//     TMS瓦片类。
public class GsTMSTileClass extends GsTileClass {
  private transient long swigCPtr;
  
  public GsTMSTileClass(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTMSTileClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsTMSTileClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTMSTileClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  //
  // Summary:
  //     瓦块地址模板
  public String UrlTemplate() {
    return kernelJNI.GsTMSTileClass_UrlTemplate__SWIG_0(swigCPtr);
  }
  //
  // Summary:
  //     瓦块类型
  public GsTileEncodingType TileType() {
    return GsTileEncodingType.swigToEnum(kernelJNI.GsTMSTileClass_TileType__SWIG_0(swigCPtr));
  }
  //
  // Summary:
  //     瓦块类型
  public void TileType(GsTileEncodingType val) {
    kernelJNI.GsTMSTileClass_TileType__SWIG_1(swigCPtr, val.swigValue());
  }
  //
  // Summary:
  //     瓦块地址模板
  public void UrlTemplate(String val) {
    kernelJNI.GsTMSTileClass_UrlTemplate__SWIG_1(swigCPtr, val);
  }
  //
  // Summary:
  //     瓦块缓存
  public GsTileClass Cache() {
    long cPtr = kernelJNI.GsTMSTileClass_Cache__SWIG_0(swigCPtr);
    // Returns null for pointer 0; otherwise the wrapper is built with false as its second
    // argument, unlike the true used by DowncastTo.
    return (cPtr == 0) ? null : new GsTileClass(cPtr, false);
  }
  //
  // Summary:
  //     瓦块缓存
  public void Cache(GsTileClass val) {
    kernelJNI.GsTMSTileClass_Cache__SWIG_1(swigCPtr, GsTileClass.getCPtr(val));
  }
  //
  // Summary:
  //     瓦块转换
  public static boolean CanDowncast(GsTileClass obj) {
    return kernelJNI.GsTMSTileClass_CanDowncast(GsTileClass.getCPtr(obj));
  }
  //
  // Summary:
  //     瓦块转换
  public static GsTMSTileClass DowncastTo(GsTileClass obj) {
    long cPtr = kernelJNI.GsTMSTileClass_DowncastTo(GsTileClass.getCPtr(obj));
    // Built with ownership true, so the returned wrapper's delete() calls
    // kernelJNI.delete_GsTMSTileClass on the cast pointer.
    return (cPtr == 0) ? null : new GsTMSTileClass(cPtr, true);
  }
  
}
