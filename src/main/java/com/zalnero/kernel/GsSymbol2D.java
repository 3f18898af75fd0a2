/*
 * Overrides GsSymbol's drawing and validity calls so each one goes through a GsSymbol2D native
 * entry point with this class's own handle, not the upcast handle kept by GsSymbol, and adds
 * QueryBoundary. The name, version, code, type and clone calls are inherited and still use the
 * upcast handle.
 */
package com.zalnero.kernel;

public class GsSymbol2D extends GsSymbol {
  private transient long swigCPtr;

  public GsSymbol2D(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSymbol2D_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSymbol2D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is a single inherited field, so clearing it here means GsSymbol's delete only
   * zeroes its handle and skips delete_GsSymbol. The one native delete happens at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbol2D(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean HasStartDrawing() {
    return kernelJNI.GsSymbol2D_HasStartDrawing(swigCPtr);
  }

  public boolean StartDrawing(GsCanvas canvas, GsDisplayTransformation display) {
    return kernelJNI.GsSymbol2D_StartDrawing(swigCPtr, GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(display));
  }

  public boolean EndDrawing() {
    return kernelJNI.GsSymbol2D_EndDrawing(swigCPtr);
  }

  public boolean Draw(GsGeometry geometry) {
    return kernelJNI.GsSymbol2D_Draw(swigCPtr, GsGeometry.getCPtr(geometry));
  }

  public boolean DrawBlob(GsGeometryBlob blob) {
    return kernelJNI.GsSymbol2D_DrawBlob(swigCPtr, GsGeometryBlob.getCPtr(blob));
  }

  public boolean DrawGraphics(GsGraphicsGeometry geometry, GsGeometryBlob blob) {
    return kernelJNI.GsSymbol2D_DrawGraphics(swigCPtr, GsGraphicsGeometry.getCPtr(geometry), GsGeometryBlob.getCPtr(blob));
  }

  public boolean IsValid() {
    return kernelJNI.GsSymbol2D_IsValid(swigCPtr);
  }

  /**
   * Passes the canvas, display transformation, geometry and the GsPolygon bound all as handles, so
   * a null bound reaches the native side as 0; the only outcome returned is a boolean.
   */
  public boolean QueryBoundary(GsCanvas canvas, GsDisplayTransformation display, GsGeometry symbol_geometry, GsPolygon bound) {
    return kernelJNI.GsSymbol2D_QueryBoundary(swigCPtr, GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(display), GsGeometry.getCPtr(symbol_geometry), GsPolygon.getCPtr(bound));
  }

}
