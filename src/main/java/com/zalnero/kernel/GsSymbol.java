/*
 * Wraps a native symbol and exposes its name, version, description, numeric code and schema code
 * as get/set overload pairs, along with drawing, validity, type and clone calls. StartDrawing is
 * the only drawing call that receives a canvas and a display transformation; Draw, DrawBlob and
 * DrawGraphics pass only geometry handles. Every drawing call reports its outcome as a boolean
 * from the native side.
 */
package com.zalnero.kernel;

public class GsSymbol extends GsRefObject {
  private transient long swigCPtr;

  /**
   * Subclasses such as GsSymbol2D pass their upcast handle into this constructor, so swigCPtr here
   * holds that upcast handle and not the subclass's raw one.
   */
  public GsSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String Name() {
    return kernelJNI.GsSymbol_Name__SWIG_0(swigCPtr);
  }

  public void Name(String value) {
    kernelJNI.GsSymbol_Name__SWIG_1(swigCPtr, value);
  }

  public String Version() {
    return kernelJNI.GsSymbol_Version__SWIG_0(swigCPtr);
  }

  public void Version(String value) {
    kernelJNI.GsSymbol_Version__SWIG_1(swigCPtr, value);
  }

  public String Description() {
    return kernelJNI.GsSymbol_Description__SWIG_0(swigCPtr);
  }

  public void Description(String value) {
    kernelJNI.GsSymbol_Description__SWIG_1(swigCPtr, value);
  }

  /**
   * The code crosses as a Java long; nothing here checks its range.
   */
  public long Code() {
    return kernelJNI.GsSymbol_Code__SWIG_0(swigCPtr);
  }

  public void Code(long value) {
    kernelJNI.GsSymbol_Code__SWIG_1(swigCPtr, value);
  }

  public String SchemaCode() {
    return kernelJNI.GsSymbol_SchemaCode__SWIG_0(swigCPtr);
  }

  public void SchemaCode(String value) {
    kernelJNI.GsSymbol_SchemaCode__SWIG_1(swigCPtr, value);
  }

  public boolean HasStartDrawing() {
    return kernelJNI.GsSymbol_HasStartDrawing(swigCPtr);
  }

  public boolean StartDrawing(GsCanvas canvas, GsDisplayTransformation display) {
    return kernelJNI.GsSymbol_StartDrawing(swigCPtr, GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(display));
  }

  public boolean EndDrawing() {
    return kernelJNI.GsSymbol_EndDrawing(swigCPtr);
  }

  public boolean Draw(GsGeometry geometry) {
    return kernelJNI.GsSymbol_Draw(swigCPtr, GsGeometry.getCPtr(geometry));
  }

  public boolean DrawBlob(GsGeometryBlob blob) {
    return kernelJNI.GsSymbol_DrawBlob(swigCPtr, GsGeometryBlob.getCPtr(blob));
  }

  public boolean DrawGraphics(GsGraphicsGeometry geometry, GsGeometryBlob blob) {
    return kernelJNI.GsSymbol_DrawGraphics(swigCPtr, GsGraphicsGeometry.getCPtr(geometry), GsGeometryBlob.getCPtr(blob));
  }

  public boolean IsValid() {
    return kernelJNI.GsSymbol_IsValid(swigCPtr);
  }

  public GsSymbolType Type() {
    return GsSymbolType.swigToEnum(kernelJNI.GsSymbol_Type(swigCPtr));
  }

  /**
   * The copy comes back typed as GsSymbol and owned by the new wrapper; a 0 result gives null.
   */
  public GsSymbol Clone() {
    long cPtr = kernelJNI.GsSymbol_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }

}
