/*
 * Wraps a native style table that can be queried and edited layer by layer, filled from named
 * content, used to render text glyphs into a byte buffer, and saved as JSON, XML or a map
 * definition file. Each call forwards this object's own handle to kernelJNI. GsByteBuffer and
 * GsAny arguments go across as their handles, so a null one arrives as 0.
 */
package com.zalnero.kernel;

public class GsStyleTable extends GsRefObject {
  private transient long swigCPtr;

  public GsStyleTable(long cPtr, boolean cMemoryOwn) {
    // The parent keeps the handle returned by the upcast call, while swigCPtr keeps the raw handle
    // that this class's own native calls use.
    super(kernelJNI.GsStyleTable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStyleTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // This level is released first and super.delete then deals with the parent's handle. Clearing
    // ownership before the native call stops a repeat call from freeing the table twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStyleTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int LayerCount() {
    return kernelJNI.GsStyleTable_LayerCount(swigCPtr);
  }

  public boolean GetLayerAttribute(int layer, String attribute, GsAny value) {
    return kernelJNI.GsStyleTable_GetLayerAttribute(swigCPtr, layer, attribute, GsAny.getCPtr(value));
  }

  public boolean SetLayerAttribute(int layer, String attribute, GsAny value) {
    return kernelJNI.GsStyleTable_SetLayerAttribute(swigCPtr, layer, attribute, GsAny.getCPtr(value));
  }

  public boolean GenerateRasterGlyph(String text, String font, float outline_width, int width, int height, GsByteBuffer buffer) {
    return kernelJNI.GsStyleTable_GenerateRasterGlyph(swigCPtr, text, font, outline_width, width, height, GsByteBuffer.getCPtr(buffer));
  }

  public boolean Content(String name, GsByteBuffer buffer) {
    return kernelJNI.GsStyleTable_Content__SWIG_0(swigCPtr, name, GsByteBuffer.getCPtr(buffer));
  }

  /**
   * The two Content overloads differ in how the bytes cross: as a GsByteBuffer handle, or as a
   * Java array with a separate length that is not checked against content.length here.
   */
  public boolean Content(String name, byte[] content, int content_size) {
    return kernelJNI.GsStyleTable_Content__SWIG_1(swigCPtr, name, content, content_size);
  }

  public String Name() {
    return kernelJNI.GsStyleTable_Name(swigCPtr);
  }

  public String Version() {
    return kernelJNI.GsStyleTable_Version(swigCPtr);
  }

  public void SaveJson(String file_name) {
    kernelJNI.GsStyleTable_SaveJson(swigCPtr, file_name);
  }

  public void SaveXml(String file_name) {
    kernelJNI.GsStyleTable_SaveXml(swigCPtr, file_name);
  }

  public void SaveMapDefine(String file_name) {
    kernelJNI.GsStyleTable_SaveMapDefine(swigCPtr, file_name);
  }

}
