/*
 * Wraps a color object held behind a long handle: each instance method passes swigCPtr to a
 * kernelJNI call, and every constructor and static factory wraps the handle kernelJNI returns with
 * ownership set to true. The ownership flag decides whether delete() asks kernelJNI to free the
 * object, and delete() then zeroes the handle so that later calls, including the one from
 * finalize(), do nothing. GsColor arguments are turned into handles by getCPtr, which maps null to
 * 0. The class also holds int constants for named colors, of the type the GsColor(int) constructor
 * accepts, and a nested enum whose ints select the blend mode that MixedColor sends.
 */
package com.zalnero.kernel;

public class GsColor {
  /**
   * Handle that every kernelJNI call in this class receives. It becomes 0 after delete(), so
   * instance methods must not be called after that. Transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the object. delete() clears it before the free call so the
   * object is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle without copying it. Pass cMemoryOwn true only when this wrapper alone
   * should free the object, and false when something else frees it.
   */
  public GsColor(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives kernelJNI calls the handle of a GsColor argument. A null argument yields 0 instead of
   * throwing a NullPointerException.
   */
  public static long getCPtr(GsColor obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection free an owned object that was never deleted explicitly. This is
   * harmless after an explicit delete() because the handle is already 0.
   */
  protected void finalize()
  {
    delete();
  }

  /**
   * Synchronized so that an explicit call and finalize() cannot both see a nonzero handle and free
   * the object twice. The handle is zeroed even when the wrapper does not own it.
   */
  public synchronized void delete()
  {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        kernelJNI.delete_GsColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  /**
   * Each constructor creates a new object through kernelJNI and owns it, so delete() or
   * finalization frees it.
   */
  public GsColor()
  {
    this(kernelJNI.new_GsColor__SWIG_0(), true);
  }

  /**
   * Overload choice depends on the argument's Java type. A long argument such as 255L comes here,
   * while an int argument goes to the ARGB constructor below.
   */
  public GsColor(long colorRef)
  {
    this(kernelJNI.new_GsColor__SWIG_1(colorRef), true);
  }

  public GsColor(int ARGB)
  {
    this(kernelJNI.new_GsColor__SWIG_2(ARGB), true);
  }

  /**
   * The components are shorts, so literals need casts, as in new GsColor((short)255, (short)0,
   * (short)0, (short)0). Alpha comes first, and the three-argument overload below leaves it out.
   */
  public GsColor(short alpha, short red, short green, short blue)
  {
    this(kernelJNI.new_GsColor__SWIG_3(alpha, red, green, blue), true);
  }

  public GsColor(short red, short green, short blue)
  {
    this(kernelJNI.new_GsColor__SWIG_4(red, green, blue), true);
  }

  /**
   * Creates a new owned object from the handle of color. If color is null, handle 0 is sent.
   */
  public GsColor(GsColor color)
  {
    this(kernelJNI.new_GsColor__SWIG_5(GsColor.getCPtr(color)), true);
  }

  public GsColor(GsColor color, short alpha)
  {
    this(kernelJNI.new_GsColor__SWIG_6(GsColor.getCPtr(color), alpha), true);
  }

  /**
   * Changes this object in place and creates no new wrapper.
   */
  public void FlipRGB() {
    kernelJNI.GsColor_FlipRGB(swigCPtr);
  }

  /**
   * Each static factory returns a new owned wrapper around the handle kernelJNI returns. String
   * arguments are passed on unchanged.
   */
  public static GsColor FromCSS(String color) {
    return new GsColor(kernelJNI.GsColor_FromCSS(color), true);
  }

  public static GsColor FromCOLORREF(long colorTracel) {
    return new GsColor(kernelJNI.GsColor_FromCOLORREF(colorTracel), true);
  }

  /**
   * The four-argument overload takes alpha first, and the three-argument overload omits it. This
   * matches the short-based constructors.
   */
  public static GsColor FromARGB(short alpha, short red, short green, short blue) {
    return new GsColor(kernelJNI.GsColor_FromARGB__SWIG_0(alpha, red, green, blue), true);
  }

  public static GsColor FromARGB(short red, short green, short blue) {
    return new GsColor(kernelJNI.GsColor_FromARGB__SWIG_1(red, green, blue), true);
  }

  /**
   * Float counterparts of FromARGB, each returning its own owned wrapper.
   */
  public static GsColor FromARGBF(float alpha, float red, float green, float blue) {
    return new GsColor(kernelJNI.GsColor_FromARGBF__SWIG_0(alpha, red, green, blue), true);
  }

  public static GsColor FromARGBF(float red, float green, float blue) {
    return new GsColor(kernelJNI.GsColor_FromARGBF__SWIG_1(red, green, blue), true);
  }

  /**
   * FromColor takes alpha as a short and FromColorF takes it as a float. Both send 0 for a null
   * color.
   */
  public static GsColor FromColor(GsColor color, short alpha) {
    return new GsColor(kernelJNI.GsColor_FromColor(GsColor.getCPtr(color), alpha), true);
  }

  public static GsColor FromColorF(GsColor color, float alpha) {
    return new GsColor(kernelJNI.GsColor_FromColorF(GsColor.getCPtr(color), alpha), true);
  }

  public static GsColor FromName(String name) {
    return new GsColor(kernelJNI.GsColor_FromName(name), true);
  }

  public String Name() {
    return kernelJNI.GsColor_Name(swigCPtr);
  }

  public boolean IsKnownColor() {
    return kernelJNI.GsColor_IsKnownColor(swigCPtr);
  }

  /**
   * Each call produces a new owned wrapper, so callers free it as they would any other.
   */
  public static GsColor Random() {
    return new GsColor(kernelJNI.GsColor_Random(), true);
  }

  public static GsColor FromHSV(float h, float s, float v, short alpha) {
    return new GsColor(kernelJNI.GsColor_FromHSV__SWIG_0(h, s, v, alpha), true);
  }

  public static GsColor FromHSV(float h, float s, float v) {
    return new GsColor(kernelJNI.GsColor_FromHSV__SWIG_1(h, s, v), true);
  }

  /**
   * Overwrites this object in place. The single-argument overload leaves the alpha argument out.
   */
  public void SetCOLORREF(long colorTracel, short alpha) {
    kernelJNI.GsColor_SetCOLORREF__SWIG_0(swigCPtr, colorTracel, alpha);
  }

  public void SetCOLORREF(long colorTracel) {
    kernelJNI.GsColor_SetCOLORREF__SWIG_1(swigCPtr, colorTracel);
  }

  public long ToCOLORREF() {
    return kernelJNI.GsColor_ToCOLORREF(swigCPtr);
  }

  public String ToHtml() {
    return kernelJNI.GsColor_ToHtml(swigCPtr);
  }

  public String ToHtmlRGBA() {
    return kernelJNI.GsColor_ToHtmlRGBA(swigCPtr);
  }

  /**
   * Returns a long, which can hold any 32-bit unsigned value without going negative, unlike the
   * int returned by ToInt.
   */
  public long ToUInt() {
    return kernelJNI.GsColor_ToUInt(swigCPtr);
  }

  /**
   * The array is handed to kernelJNI as is, to receive the values, and the boolean is kernelJNI's
   * result for the conversion.
   */
  public boolean ToHSV(float[] hsv) {
    return kernelJNI.GsColor_ToHSV(swigCPtr, hsv);
  }

  public int ToInt() {
    return kernelJNI.GsColor_ToInt(swigCPtr);
  }

  /**
   * The Set methods change this object in place rather than returning a new GsColor.
   */
  public void SetARGB(short alpha, short red, short green, short blue) {
    kernelJNI.GsColor_SetARGB__SWIG_0(swigCPtr, alpha, red, green, blue);
  }

  public void SetARGB(short red, short green, short blue) {
    kernelJNI.GsColor_SetARGB__SWIG_1(swigCPtr, red, green, blue);
  }

  public void SetARGBF(float alpha, float red, float green, float blue) {
    kernelJNI.GsColor_SetARGBF__SWIG_0(swigCPtr, alpha, red, green, blue);
  }

  public void SetARGBF(float red, float green, float blue) {
    kernelJNI.GsColor_SetARGBF__SWIG_1(swigCPtr, red, green, blue);
  }

  /**
   * Takes a long, so an int argument such as one of the constants below widens with sign
   * extension: a negative int arrives as a negative long.
   */
  public void SetARGB(long argb) {
    kernelJNI.GsColor_SetARGB__SWIG_2(swigCPtr, argb);
  }

  public void SetHSV(float h, float s, float v, short alpha) {
    kernelJNI.GsColor_SetHSV__SWIG_0(swigCPtr, h, s, v, alpha);
  }

  public void SetHSV(float h, float s, float v) {
    kernelJNI.GsColor_SetHSV__SWIG_1(swigCPtr, h, s, v);
  }

  /**
   * Float component getters, each read through kernelJNI from the current handle.
   */
  public float RedF() {
    return kernelJNI.GsColor_RedF(swigCPtr);
  }

  public float GreenF() {
    return kernelJNI.GsColor_GreenF(swigCPtr);
  }

  public float AlphaF() {
    return kernelJNI.GsColor_AlphaF(swigCPtr);
  }

  public float BlueF() {
    return kernelJNI.GsColor_BlueF(swigCPtr);
  }

  /**
   * The mode is sent as type.swigValue(), so a null type throws a NullPointerException before
   * kernelJNI is reached. The two-argument overload lets kernelJNI choose the mode.
   */
  public static GsColor MixedColor(GsColor color0, GsColor color1, GsMixedColorType type) {
    return new GsColor(kernelJNI.GsColor_MixedColor__SWIG_0(GsColor.getCPtr(color0), GsColor.getCPtr(color1), type.swigValue()), true);
  }

  public static GsColor MixedColor(GsColor color0, GsColor color1) {
    return new GsColor(kernelJNI.GsColor_MixedColor__SWIG_1(GsColor.getCPtr(color0), GsColor.getCPtr(color1)), true);
  }

  /**
   * Named colors as int constants. Some names share a value, such as Aqua and Cyan, Fuchsia and
   * Magenta, and LightGray and LightGrey, so a value cannot be mapped back to a single name.
   */
  public static final int AliceBlue = -984833;
  public static final int AntiqueWhite = -332841;
  public static final int Aqua = -16711681;
  public static final int Aquamarine = -8388652;
  public static final int Azure = -983041;
  public static final int Beige = -657956;
  public static final int Bisque = -6972;
  public static final int Black = -16777216;
  public static final int BlanchedAlmond = -5171;
  public static final int Blue = -16776961;
  public static final int BlueViolet = -7722014;
  public static final int Brown = -5952982;
  public static final int BurlyWood = -2180985;
  public static final int CadetBlue = -10510688;
  public static final int Chartreuse = -8388864;
  public static final int Chocolate = -2987746;
  public static final int Coral = -32944;
  public static final int CornflowerBlue = -10185235;
  public static final int Cornsilk = -1828;
  public static final int Crimson = -2354116;
  public static final int Cyan = -16711681;
  public static final int DarkBlue = -16777077;
  public static final int DarkCyan = -16741493;
  public static final int DarkGoldenrod = -4684277;
  public static final int DarkGray = -5658199;
  public static final int DarkGreen = -16751616;
  public static final int DarkKhaki = -4343957;
  public static final int DarkMagenta = -7667573;
  public static final int DarkOliveGreen = -11179217;
  public static final int DarkOrange = -29696;
  public static final int DarkOrchid = -6737204;
  public static final int DarkRed = -7667712;
  public static final int DarkSalmon = -1468806;
  public static final int DarkSeaGreen = -7357301;
  public static final int DarkSlateBlue = -12042869;
  public static final int DarkSlateGray = -13676721;
  public static final int DarkTurquoise = -16724271;
  public static final int DarkViolet = -7077677;
  public static final int DeepPink = -60269;
  public static final int DeepSkyBlue = -16728065;
  public static final int DimGray = -9868951;
  public static final int DodgerBlue = -14774017;
  public static final int Feldspar = -3042699;
  public static final int Firebrick = -5103070;
  public static final int FloralWhite = -1296;
  public static final int ForestGreen = -14513374;
  public static final int Fuchsia = -65281;
  public static final int Gainsboro = -2302756;
  public static final int GhostWhite = -460545;
  public static final int Gold = -10496;
  public static final int Goldenrod = -2448096;
  public static final int Gray = -8355712;
  public static final int Green = -16744448;
  public static final int GreenYellow = -5374161;
  public static final int Honeydew = -983056;
  public static final int HotPink = -38476;
  public static final int IndianRed = -3318692;
  public static final int Indigo = -11861886;
  public static final int Ivory = -16;
  public static final int Khaki = -989556;
  public static final int Lavender = -1644806;
  public static final int LavenderBlush = -3851;
  public static final int LawnGreen = -8586240;
  public static final int LemonChiffon = -1331;
  public static final int LightBlue = -5383962;
  public static final int LightCoral = -1015680;
  public static final int LightCyan = -2031617;
  public static final int LightGoldenrodYellow = -329006;
  public static final int LightGray = -2894893;
  public static final int LightGreen = -7278960;
  public static final int LightGrey = -2894893;
  public static final int LightPink = -18751;
  public static final int LightSalmon = -24454;
  public static final int LightSeaGreen = -14634326;
  public static final int LightSkyBlue = -7876870;
  public static final int LightSlateBlue = -8097537;
  public static final int LightSlateGray = -8943463;
  public static final int LightSteelBlue = -5192482;
  public static final int LightYellow = -32;
  public static final int Lime = -16711936;
  public static final int LimeGreen = -13447886;
  public static final int Linen = -331546;
  public static final int Magenta = -65281;
  public static final int Maroon = -8388608;
  public static final int MediumAquamarine = -10039894;
  public static final int MediumBlue = -16777011;
  public static final int MediumOrchid = -4565549;
  public static final int MediumPurple = -7114533;
  public static final int MediumSeaGreen = -12799119;
  public static final int MediumSlateBlue = -8689426;
  public static final int MediumSpringGreen = -16713062;
  public static final int MediumTurquoise = -12004916;
  public static final int MediumVioletRed = -3730043;
  public static final int MidnightBlue = -15132304;
  public static final int MintCream = -655366;
  public static final int MistyRose = -6943;
  public static final int Moccasin = -6987;
  public static final int NavajoWhite = -8531;
  public static final int Navy = -16777088;
  public static final int OldLace = -133658;
  public static final int Olive = -8355840;
  public static final int OliveDrab = -9728477;
  public static final int Orange = -23296;
  public static final int OrangeRed = -47872;
  public static final int Orchid = -2461482;
  public static final int PaleGoldenrod = -1120086;
  public static final int PaleGreen = -6751336;
  public static final int PaleTurquoise = -5247250;
  public static final int PaleVioletRed = -2396013;
  public static final int PapayaWhip = -4139;
  public static final int PeachPuff = -9543;
  public static final int Peru = -3308225;
  public static final int Pink = -16181;
  public static final int Plum = -2252579;
  public static final int PowderBlue = -5185306;
  public static final int Purple = -8388480;
  public static final int Red = -65536;
  public static final int RosyBrown = -4419697;
  public static final int RoyalBlue = -12490271;
  public static final int SaddleBrown = -7650029;
  public static final int Salmon = -360334;
  public static final int SandyBrown = -744352;
  public static final int SeaGreen = -13726889;
  public static final int SeaShell = -2578;
  public static final int Sienna = -6270419;
  public static final int Silver = -4144960;
  public static final int SkyBlue = -7876885;
  public static final int SlateBlue = -9807155;
  public static final int SlateGray = -9404272;
  public static final int Snow = -1286;
  public static final int SpringGreen = -16711809;
  public static final int SteelBlue = -12156236;
  public static final int Tan = -2968436;
  public static final int Teal = -16744320;
  public static final int Thistle = -2572328;
  public static final int Tomato = -40121;
  public static final int Transparent = 16777215;
  public static final int Turquoise = -12525360;
  public static final int Violet = -1146130;
  public static final int VioletRed = -3137392;
  public static final int Wheat = -663885;
  public static final int White = -1;
  public static final int WhiteSmoke = -657931;
  public static final int Yellow = -256;
  public static final int YellowGreen = -6632142;

  /**
   * Blend modes for MixedColor. Every constant uses the no-argument constructor, so values count
   * up from 0 in declaration order: eSummation is 0, eScreen is 5 and eDissolve is 23. Inserting
   * or reordering constants changes the ints that kernelJNI receives.
   */
  public enum GsMixedColorType {
    eSummation,
    eOpacity,
    eDarken,
    eLighten,
    eMultiply,
    eScreen,
    eColorBurn,
    eColorDodge,
    eLinearBurn,
    eLinearDodge,
    eOverlay,
    eHardLight,
    eSoftLight,
    eVividLight,
    eLinearLight,
    ePinLight,
    eHardMix,
    eDifference,
    eExclusion,
    eHue,
    eSaturation,
    eColor,
    eLuminosity,
    eDissolve;

    /**
     * The int sent to kernelJNI. It may differ from ordinal() when a constructor with an explicit
     * value is used.
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the direct index first when the value equals the constant's position, so 5 returns
     * eScreen at once. Otherwise it scans all constants and throws IllegalArgumentException when
     * none matches, such as for -1 or 24.
     */
    public static GsMixedColorType swigToEnum(int swigValue) {
      GsMixedColorType[] swigValues = GsMixedColorType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GsMixedColorType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GsMixedColorType.class + " with value " + swigValue);
    }

    /**
     * Takes the next counter value. Constructors run in declaration order, which is what makes
     * this numbering sequential.
     */
    @SuppressWarnings("unused")
    private GsMixedColorType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets an explicit value and moves the counter to value + 1, so the no-argument constants that
     * follow continue from there.
     */
    @SuppressWarnings("unused")
    private GsMixedColorType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Reuses the value of another constant and moves the counter past it in the same way.
     */
    @SuppressWarnings("unused")
    private GsMixedColorType(GsMixedColorType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * An enum constructor may not read a non-constant static field of its own enum, so the counter
     * lives in this nested class.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
