package com.zalnero.kernel;

/**
 * The hash line symbol is a template line symbol used to implement a hashing
 * effect, Similar to broken lines. for example:
 * 
 * <pre>
 *     * 其中边框颜色由 Gis::GsTemplateLineSymbol::SetColor(GsColor *pColor) 设置
 *    * 填充颜色由 Gis::GsHashLineSymbol::SetLineSymbol(_ILineSymbol *pVal) 设置
 *    *  vector<_IMarkerSymbol> ms;
 *    * GsSimpleMarkerSymbol *sms = new GsSimpleMarkerSymbol ();
 *    * sms->Size(8);
 *    * sms->Style(/SquareStyle);
 *    * ms.push_back(sms);
 *    *    
 *    * GsCartographicLineSymbol *cls = new GsCartographicLineSymbol();
 *    * cls->Width(6);
 *    *      
 *    * GsColor *col = new GsColor();
 *    * col->SetRgb(255, 0, 0);
 *    * cls->SetColor();
 *    *          
 *    * GsHashLineSymbol *hashLine = new GsHashLineSymbol();
 *    * hashLine->LineSymbol(cls);
 *    * hashLine->MarkerSymbol(ms);
 *    * hashLine->SetColor(col);
 *    * hashLine->SymbolSpace(15);
 * </pre>
 */
public class GsHashLineSymbol extends GsTemplateLineSymbol {
  private transient long swigCPtr;

  public GsHashLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsHashLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsHashLineSymbol obj) {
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
        kernelJNI.delete_GsHashLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /* 表示填充的边线符号 */
  public GsLineSymbol LineSymbol() {
    long cPtr = kernelJNI.GsHashLineSymbol_LineSymbol__SWIG_0(swigCPtr);
    // The returned line symbol is not owned by this wrapper, and null means none is set.
    return (cPtr == 0) ? null : new GsLineSymbol(cPtr, false);
  }

  /* 表示填充的边线符号 */
  public void LineSymbol(GsLineSymbol pVal) {
    kernelJNI.GsHashLineSymbol_LineSymbol__SWIG_1(swigCPtr, GsLineSymbol.getCPtr(pVal));
  }

  /* 表示填充线的角度 */
  public double Angle() {
    return kernelJNI.GsHashLineSymbol_Angle__SWIG_0(swigCPtr);
  }

  /* 表示填充线的角度 */
  public void Angle(double pVal) {
    kernelJNI.GsHashLineSymbol_Angle__SWIG_1(swigCPtr, pVal);
  }

  /* 检测当前符号合法性 */
  @Override
  public boolean IsValid() {
    return kernelJNI.GsHashLineSymbol_IsValid(swigCPtr);
  }

  /* 表示填充符号的颜色 */
  @Override
  public void Color(GsColor pVal) {
    // A null pVal is passed as pointer 0.
    kernelJNI.GsHashLineSymbol_Color__SWIG_0(swigCPtr, GsColor.getCPtr(pVal));
  }

  /* 表示填充符号的颜色 */
  @Override
  public GsColor Color() {
    // The caller owns the returned color wrapper.
    return new GsColor(kernelJNI.GsHashLineSymbol_Color__SWIG_1(swigCPtr), true);
  }

  /**
   * A null argument is passed as pointer 0.
   */
  public static boolean CanDowncast(GsTemplateLineSymbol pICartographicLineSymbol) {
    return kernelJNI.GsHashLineSymbol_CanDowncast(GsTemplateLineSymbol.getCPtr(pICartographicLineSymbol));
  }

  /**
   * A zero result becomes null. A non-null result owns its native object and frees it on delete.
   * CanDowncast can test the input first.
   */
  public static GsHashLineSymbol DowncastTo(GsTemplateLineSymbol pICartographicLineSymbol) {
    long cPtr = kernelJNI.GsHashLineSymbol_DowncastTo(GsTemplateLineSymbol.getCPtr(pICartographicLineSymbol));
    return (cPtr == 0) ? null : new GsHashLineSymbol(cPtr, true);
  }

  public GsHashLineSymbol() {
    this(kernelJNI.new_GsHashLineSymbol(), true);
  }

}
