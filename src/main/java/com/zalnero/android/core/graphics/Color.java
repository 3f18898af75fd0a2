/*
 * Holds a packed ARGB color in a native object, which either public constructor allocates and this
 * wrapper then owns. equals, hashCode and toString are all answered natively through
 * ColorModuleJNI rather than computed from Java fields. delete frees the native color once, only
 * when owned.
 */
package com.zalnero.android.core.graphics;

/**
 * ARGB color.
 */
public class Color {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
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
        ColorModuleJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof Color) {
      // A null or non-Color argument returns false before any native call. Otherwise both handles
      // and both wrappers are passed to equalsInternal.
      return ColorModuleJNI.Color_equalsInternal(swigCPtr, this, Color.getCPtr((Color) obj), (Color) obj);
    }
    return false;
  }

  public int hashCode() {
    return ColorModuleJNI.Color_hashCodeInternal(swigCPtr, this);
  }

  public Color() {
    this(ColorModuleJNI.new_Color__SWIG_0(), true);
  }

  public Color(int color) {
    this(ColorModuleJNI.new_Color__SWIG_1(color), true);
  }

  public int getARGB() {
    return ColorModuleJNI.Color_getARGB(swigCPtr, this);
  }

  public String toString() {
    return ColorModuleJNI.Color_toString(swigCPtr, this);
  }
}
