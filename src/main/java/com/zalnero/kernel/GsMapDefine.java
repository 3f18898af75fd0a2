/*
 * Reads and writes map definitions. A file path is set through a constructor or FilePath. The
 * ParserMap overloads fill a given GsMap from the stored path, an explicit path, or an XML string
 * plus a path, and SaveMap writes a map to a path. The Add and Remove methods register and
 * unregister listener objects, passed by handle, whose OnOpen methods return a feature, tile or
 * raster class for a connection property and an id.
 */
package com.zalnero.kernel;

public class GsMapDefine {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMapDefine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMapDefine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMapDefine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsMapDefine() {
    this(kernelJNI.new_GsMapDefine__SWIG_0(), true);
  }
  
  public GsMapDefine(String filePath) {
    this(kernelJNI.new_GsMapDefine__SWIG_1(filePath), true);
  }
  
  public void FilePath(String path) {
    kernelJNI.GsMapDefine_FilePath__SWIG_0(swigCPtr, path);
  }
  
  public String FilePath() {
    return kernelJNI.GsMapDefine_FilePath__SWIG_1(swigCPtr);
  }
  
  /**
   * Each overload returns the native success flag. The map is passed as a handle, so a null map
   * arrives as handle 0.
   */
  public boolean ParserMap(GsMap map) {
    return kernelJNI.GsMapDefine_ParserMap__SWIG_0(swigCPtr, GsMap.getCPtr(map));
  }
  
  public boolean ParserMap(String path, GsMap map) {
    return kernelJNI.GsMapDefine_ParserMap__SWIG_1(swigCPtr, path, GsMap.getCPtr(map));
  }
  
  public boolean ParserMap(String strXML, String path, GsMap map) {
    return kernelJNI.GsMapDefine_ParserMap__SWIG_2(swigCPtr, strXML, path, GsMap.getCPtr(map));
  }
  
  public boolean SaveMap(GsMap map, String path) {
    return kernelJNI.GsMapDefine_SaveMap(swigCPtr, GsMap.getCPtr(map), path);
  }
  
  /**
   * Only the listener's handle is registered. The caller must keep lis reachable, or release its
   * ownership, while it stays registered; otherwise finalize could free the native listener.
   */
  public void OnOpenFeatureClassAdd(GsMapDefine_OnOpenFeatureClass lis) {
    kernelJNI.GsMapDefine_OnOpenFeatureClassAdd(swigCPtr, GsMapDefine_OnOpenFeatureClass.getCPtr(lis));
  }
  
  public void OnOpenFeatureClassRemove(GsMapDefine_OnOpenFeatureClass lis) {
    kernelJNI.GsMapDefine_OnOpenFeatureClassRemove(swigCPtr, GsMapDefine_OnOpenFeatureClass.getCPtr(lis));
  }
  
  public void OnOpenTileClassAdd(GsMapDefine_OnOpenTileClass lis) {
    kernelJNI.GsMapDefine_OnOpenTileClassAdd(swigCPtr, GsMapDefine_OnOpenTileClass.getCPtr(lis));
  }
  
  public void OnOpenTileClassRemove(GsMapDefine_OnOpenTileClass lis) {
    kernelJNI.GsMapDefine_OnOpenTileClassRemove(swigCPtr, GsMapDefine_OnOpenTileClass.getCPtr(lis));
  }
  
  public void OnOpenRasterClassAdd(GsMapDefine_OnOpenRasterClass lis) {
    kernelJNI.GsMapDefine_OnOpenRasterClassAdd(swigCPtr, GsMapDefine_OnOpenRasterClass.getCPtr(lis));
  }
  
  public void OnOpenRasterClassRemove(GsMapDefine_OnOpenRasterClass lis) {
    kernelJNI.GsMapDefine_OnOpenRasterClassRemove(swigCPtr, GsMapDefine_OnOpenRasterClass.getCPtr(lis));
  }
  
}
