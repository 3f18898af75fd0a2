/*
 * Wraps a native text symbol that carries font, size, styling flags, colors, alignment, offsets,
 * shadow and callout settings. Each property is a getter and setter pair over kernelJNI calls,
 * using the address in swigCPtr. Color getters return owning GsColor wrappers. The callout getter
 * returns a borrowed wrapper. Enums cross as integers and are mapped back with swigToEnum.
 * Lifetime follows the same pattern as the parent: delete frees the native object once if this
 * wrapper owns it, then delegates upward.
 */
package com.zalnero.kernel;

public class GsTextSymbol extends GsSymbol2D {
  /**
   * Native address of the object as this class; the parent holds the upcast address, and this is
   * reset to 0 by delete.
   */
  private transient long swigCPtr;

  public GsTextSymbol(long cPtr, boolean cMemoryOwn) {
    // Gives the parent the base-class view of the same native object.
    super(kernelJNI.GsTextSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTextSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads or the finalizer cannot free the object twice; ownership is
   * dropped before the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTextSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTextSymbol() {
    this(kernelJNI.new_GsTextSymbol(), true);
  }

  public GsColor HaloColor() {
    // The returned GsColor owns its native object and frees it on delete, independent of this
    // symbol's lifetime.
    return new GsColor(kernelJNI.GsTextSymbol_HaloColor__SWIG_0(swigCPtr), true);
  }

  public void HaloColor(GsColor color) {
    // A null color is passed as address 0.
    kernelJNI.GsTextSymbol_HaloColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public double HaloSize() {
    return kernelJNI.GsTextSymbol_HaloSize__SWIG_0(swigCPtr);
  }

  public void HaloSize(double value) {
    kernelJNI.GsTextSymbol_HaloSize__SWIG_1(swigCPtr, value);
  }

  public void TextStyle(GsTextStyle ePointStyle) {
    // A null style throws NullPointerException when swigValue is read.
    kernelJNI.GsTextSymbol_TextStyle__SWIG_0(swigCPtr, ePointStyle.swigValue());
  }

  public GsTextStyle TextStyle() {
    // An integer outside GsTextStyle's values makes swigToEnum throw IllegalArgumentException.
    return GsTextStyle.swigToEnum(kernelJNI.GsTextSymbol_TextStyle__SWIG_1(swigCPtr));
  }

  public void Bold(boolean bBold) {
    kernelJNI.GsTextSymbol_Bold__SWIG_0(swigCPtr, bBold);
  }

  public boolean Bold() {
    return kernelJNI.GsTextSymbol_Bold__SWIG_1(swigCPtr);
  }

  public void Hollow(boolean bHollow) {
    kernelJNI.GsTextSymbol_Hollow__SWIG_0(swigCPtr, bHollow);
  }

  public boolean Hollow() {
    return kernelJNI.GsTextSymbol_Hollow__SWIG_1(swigCPtr);
  }

  public void UnderLine(boolean bUnderLine) {
    kernelJNI.GsTextSymbol_UnderLine__SWIG_0(swigCPtr, bUnderLine);
  }

  public boolean UnderLine() {
    return kernelJNI.GsTextSymbol_UnderLine__SWIG_1(swigCPtr);
  }

  public void StrikeOut(boolean bStrikeOut) {
    kernelJNI.GsTextSymbol_StrikeOut__SWIG_0(swigCPtr, bStrikeOut);
  }

  public boolean StrikeOut() {
    return kernelJNI.GsTextSymbol_StrikeOut__SWIG_1(swigCPtr);
  }

  public GsColor Color() {
    return new GsColor(kernelJNI.GsTextSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor color) {
    kernelJNI.GsTextSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public String Font() {
    return kernelJNI.GsTextSymbol_Font__SWIG_0(swigCPtr);
  }

  public void Font(String value) {
    kernelJNI.GsTextSymbol_Font__SWIG_1(swigCPtr, value);
  }

  /**
   * Size is a float here, while the point symbol's Size uses double.
   */
  public float Size() {
    return kernelJNI.GsTextSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(float fSize) {
    kernelJNI.GsTextSymbol_Size__SWIG_1(swigCPtr, fSize);
  }

  public String Text() {
    return kernelJNI.GsTextSymbol_Text__SWIG_0(swigCPtr);
  }

  public void Text(String value) {
    kernelJNI.GsTextSymbol_Text__SWIG_1(swigCPtr, value);
  }

  public GsStringAlignment HorizonAlign() {
    // The native integer goes through GsStringAlignment.swigToEnum, which throws on an unknown
    // code.
    return GsStringAlignment.swigToEnum(kernelJNI.GsTextSymbol_HorizonAlign__SWIG_0(swigCPtr));
  }

  public void HorizonAlign(GsStringAlignment value) {
    kernelJNI.GsTextSymbol_HorizonAlign__SWIG_1(swigCPtr, value.swigValue());
  }

  public GsStringAlignment VerticalAlign() {
    return GsStringAlignment.swigToEnum(kernelJNI.GsTextSymbol_VerticalAlign__SWIG_0(swigCPtr));
  }

  public void VerticalAlign(GsStringAlignment value) {
    kernelJNI.GsTextSymbol_VerticalAlign__SWIG_1(swigCPtr, value.swigValue());
  }

  public double Width() {
    return kernelJNI.GsTextSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double value) {
    kernelJNI.GsTextSymbol_Width__SWIG_1(swigCPtr, value);
  }

  public double Height() {
    return kernelJNI.GsTextSymbol_Height__SWIG_0(swigCPtr);
  }

  public void Height(double value) {
    kernelJNI.GsTextSymbol_Height__SWIG_1(swigCPtr, value);
  }

  public double StyleAngle() {
    return kernelJNI.GsTextSymbol_StyleAngle__SWIG_0(swigCPtr);
  }

  public void StyleAngle(double value) {
    kernelJNI.GsTextSymbol_StyleAngle__SWIG_1(swigCPtr, value);
  }

  public double Angle() {
    return kernelJNI.GsTextSymbol_Angle__SWIG_0(swigCPtr);
  }

  public void Angle(double value) {
    kernelJNI.GsTextSymbol_Angle__SWIG_1(swigCPtr, value);
  }

  public double OffsetX() {
    return kernelJNI.GsTextSymbol_OffsetX__SWIG_0(swigCPtr);
  }

  public void OffsetX(double value) {
    kernelJNI.GsTextSymbol_OffsetX__SWIG_1(swigCPtr, value);
  }

  public double OffsetY() {
    return kernelJNI.GsTextSymbol_OffsetY__SWIG_0(swigCPtr);
  }

  public void OffsetY(double value) {
    kernelJNI.GsTextSymbol_OffsetY__SWIG_1(swigCPtr, value);
  }

  public double HorizonExtra() {
    return kernelJNI.GsTextSymbol_HorizonExtra__SWIG_0(swigCPtr);
  }

  public void HorizonExtra(double value) {
    kernelJNI.GsTextSymbol_HorizonExtra__SWIG_1(swigCPtr, value);
  }

  public double VerticalExtra() {
    return kernelJNI.GsTextSymbol_VerticalExtra__SWIG_0(swigCPtr);
  }

  public void VerticalExtra(double value) {
    kernelJNI.GsTextSymbol_VerticalExtra__SWIG_1(swigCPtr, value);
  }

  public GsColor BackgroundColor() {
    return new GsColor(kernelJNI.GsTextSymbol_BackgroundColor__SWIG_0(swigCPtr), true);
  }

  public void BackgroundColor(GsColor color) {
    kernelJNI.GsTextSymbol_BackgroundColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public GsColor ShadowColor() {
    return new GsColor(kernelJNI.GsTextSymbol_ShadowColor__SWIG_0(swigCPtr), true);
  }

  public void ShadowColor(GsColor color) {
    kernelJNI.GsTextSymbol_ShadowColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public double ShadowOffsetX() {
    return kernelJNI.GsTextSymbol_ShadowOffsetX__SWIG_0(swigCPtr);
  }

  public void ShadowOffsetX(double value) {
    kernelJNI.GsTextSymbol_ShadowOffsetX__SWIG_1(swigCPtr, value);
  }

  public double ShadowOffsetY() {
    return kernelJNI.GsTextSymbol_ShadowOffsetY__SWIG_0(swigCPtr);
  }

  public void ShadowOffsetY(double value) {
    kernelJNI.GsTextSymbol_ShadowOffsetY__SWIG_1(swigCPtr, value);
  }

  public void StringSize(GsSizeF size) {
    // Only the native address of size is passed, and nothing comes back in Java; a null size
    // becomes 0.
    kernelJNI.GsTextSymbol_StringSize(swigCPtr, GsSizeF.getCPtr(size));
  }

  public GsSymbolType Type() {
    return GsSymbolType.swigToEnum(kernelJNI.GsTextSymbol_Type(swigCPtr));
  }

  public boolean IsValid() {
    return kernelJNI.GsTextSymbol_IsValid(swigCPtr);
  }

  public void CalloutBackground(GsCalloutBackground background) {
    kernelJNI.GsTextSymbol_CalloutBackground__SWIG_0(swigCPtr, GsCalloutBackground.getCPtr(background));
  }

  public GsCalloutBackground CalloutBackground() {
    long cPtr = kernelJNI.GsTextSymbol_CalloutBackground__SWIG_1(swigCPtr);
    // Wrapped with ownership false, so deleting the returned object never frees the native
    // callout. A native result of 0 gives null.
    return (cPtr == 0) ? null : new GsCalloutBackground(cPtr, false);
  }

  public void VerticalText(boolean value) {
    kernelJNI.GsTextSymbol_VerticalText__SWIG_0(swigCPtr, value);
  }

  public boolean VerticalText() {
    return kernelJNI.GsTextSymbol_VerticalText__SWIG_1(swigCPtr);
  }

  public boolean QueryBoundary(GsCanvas canvas, GsDisplayTransformation dt, GsGeometry geometry, GsPolygon PrBoundary) {
    // All four objects go across as native addresses, with null mapped to 0; the boolean result
    // comes straight from the native call.
    return kernelJNI.GsTextSymbol_QueryBoundary(swigCPtr, GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(dt), GsGeometry.getCPtr(geometry), GsPolygon.getCPtr(PrBoundary));
  }

  public static boolean CanDowncast(GsSymbol symbol) {
    return kernelJNI.GsTextSymbol_CanDowncast(GsSymbol.getCPtr(symbol));
  }

  public static GsTextSymbol DowncastTo(GsSymbol symbol) {
    long cPtr = kernelJNI.GsTextSymbol_DowncastTo(GsSymbol.getCPtr(symbol));
    // A result of 0 gives null; otherwise the wrapper owns the native object it receives.
    return (cPtr == 0) ? null : new GsTextSymbol(cPtr, true);
  }
}
