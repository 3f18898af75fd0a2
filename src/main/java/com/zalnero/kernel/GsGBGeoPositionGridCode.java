/*
 * Exposes native grid-code conversion through static methods: Forward encodes a point with a digit
 * count, or a 3D box, into a code string. Reverse decodes a code string into a new GsBox3D that
 * the caller owns. Instances hold only a native pointer and delete it like the other wrappers.
 */
package com.zalnero.kernel;

public class GsGBGeoPositionGridCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsGBGeoPositionGridCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGBGeoPositionGridCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete so repeated calls free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGBGeoPositionGridCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static String Forward(int digits, double x, double y, double z) {
    return kernelJNI.GsGBGeoPositionGridCode_Forward__SWIG_0(digits, x, y, z);
  }

  /**
   * bGBCode is passed straight to native code; the one-argument overload calls a separate native
   * entry.
   */
  public static String Forward(GsBox3D box, boolean bGBCode) {
    return kernelJNI.GsGBGeoPositionGridCode_Forward__SWIG_1(GsBox3D.getCPtr(box), bGBCode);
  }

  public static String Forward(GsBox3D box) {
    return kernelJNI.GsGBGeoPositionGridCode_Forward__SWIG_2(GsBox3D.getCPtr(box));
  }

  public static GsBox3D Reverse(String code) {
    // The decoded box is never null-checked and is wrapped with ownership set.
    return new GsBox3D(kernelJNI.GsGBGeoPositionGridCode_Reverse__SWIG_0(code), true);
  }

  public static GsBox3D Reverse(String code, int[] _out_nDigits) {
    // The int array is passed to the native call together with the code.
    return new GsBox3D(kernelJNI.GsGBGeoPositionGridCode_Reverse__SWIG_1(code, _out_nDigits), true);
  }

  public GsGBGeoPositionGridCode() {
    this(kernelJNI.new_GsGBGeoPositionGridCode(), true);
  }

}
