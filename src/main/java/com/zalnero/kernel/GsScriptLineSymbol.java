/*
 * Wraps a native line symbol whose drawing is set by three script strings, one each for start,
 * drawing and end, and each has a getter and a setter. The static CanDowncast and DowncastTo
 * convert a general GsLineSymbol to this type through native calls.
 */
package com.zalnero.kernel;

public class GsScriptLineSymbol extends GsLineSymbol {
  private transient long swigCPtr;

  public GsScriptLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsScriptLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsScriptLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsScriptLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsScriptLineSymbol() {
    // The no-argument constructor owns the new native symbol.
    this(kernelJNI.new_GsScriptLineSymbol(), true);
  }

  /** 开始绘制的脚本 */
  public String StartDrawingScript() {
    return kernelJNI.GsScriptLineSymbol_StartDrawingScript__SWIG_0(swigCPtr);
  }

  /** 开始绘制的脚本 */
  public void StartDrawingScript(String value) {
    kernelJNI.GsScriptLineSymbol_StartDrawingScript__SWIG_1(swigCPtr, value);
  }

  /** 结束绘制的脚本 */
  public String EndDrawingScript() {
    return kernelJNI.GsScriptLineSymbol_EndDrawingScript__SWIG_0(swigCPtr);
  }

  /** 结束绘制的脚本 */
  public void EndDrawingScript(String value) {
    kernelJNI.GsScriptLineSymbol_EndDrawingScript__SWIG_1(swigCPtr, value);
  }

  /** 绘制的脚本 */
  public String DrawScript() {
    return kernelJNI.GsScriptLineSymbol_DrawScript__SWIG_0(swigCPtr);
  }

  /** 绘制的脚本 */
  public void DrawScript(String value) {
    kernelJNI.GsScriptLineSymbol_DrawScript__SWIG_1(swigCPtr, value);
  }

  public static boolean CanDowncast(GsLineSymbol symbol) {
    // Checks the native object behind symbol without creating a wrapper; a null symbol passes
    // address 0.
    return kernelJNI.GsScriptLineSymbol_CanDowncast(GsLineSymbol.getCPtr(
        symbol));
  }

  public static GsScriptLineSymbol DowncastTo(GsLineSymbol symbol) {
    long cPtr = kernelJNI.GsScriptLineSymbol_DowncastTo(GsLineSymbol
        .getCPtr(symbol));
    // The new wrapper owns its native object and runs delete_GsScriptLineSymbol in delete(); a
    // zero address yields null, so the result must be checked for null.
    return (cPtr == 0) ? null : new GsScriptLineSymbol(cPtr, true);
  }

}
