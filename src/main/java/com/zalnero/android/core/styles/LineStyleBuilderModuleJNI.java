/*
 * Declares the native entry points behind LineStyleBuilder, each a static native whose body lives
 * in a native library that must be loaded first, or the call throws UnsatisfiedLinkError. The
 * wrapper passes its stored pointer as a long together with itself, and converts results: a
 * pointer result of 0 becomes null, enums travel as ints, and constructor results are owned by the
 * new wrapper.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

public class LineStyleBuilderModuleJNI {
  public final static native long new_LineStyleBuilder__SWIG_0();
  /**
   * Builds a builder from an existing style; LineStyleBuilder(LineStyle) passes
   * LineStyle.getCPtr(style), which is 0 when style is null.
   */
  public final static native long new_LineStyleBuilder__SWIG_1(long jarg1, LineStyle jarg1_);
  public final static native long LineStyleBuilder_getBitmap(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setBitmap(long jarg1, LineStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native float LineStyleBuilder_getClickWidth(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setClickWidth(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  /**
   * Enums cross as ints: getters pass the int to swigToEnum, and setters send swigValue(), so a
   * null enum argument fails in the setter before this call.
   */
  public final static native int LineStyleBuilder_getLineEndType(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setLineEndType(long jarg1, LineStyleBuilder jarg1_, int jarg2);
  public final static native int LineStyleBuilder_getLineJoinType(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setLineJoinType(long jarg1, LineStyleBuilder jarg1_, int jarg2);
  public final static native float LineStyleBuilder_getStretchFactor(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setStretchFactor(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  public final static native float LineStyleBuilder_getWidth(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setWidth(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  /**
   * buildStyle wraps a nonzero result through LineStyle.swigCreatePolymorphicInstance with
   * ownership, and returns null for 0.
   */
  public final static native long LineStyleBuilder_buildStyle(long jarg1, LineStyleBuilder jarg1_);
  public final static native long LineStyleBuilder_getNodeStyle(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setNodeStyle(long jarg1, LineStyleBuilder jarg1_, long jarg2, LineNodeStyle jarg2_);
  public final static native boolean LineStyleBuilder_getEndIsNextToLast(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setEndIsNextToLast(long jarg1, LineStyleBuilder jarg1_, boolean jarg2);
  public final static native boolean LineStyleBuilder_getSimple(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setSimple(long jarg1, LineStyleBuilder jarg1_, boolean jarg2);
  public final static native float LineStyleBuilder_simpleMaxWidth();
  public final static native long LineStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
  public final static native long LineStyleBuilder_swigGetRawPtr(long jarg1, LineStyleBuilder jarg1_);
  public final static native String LineStyleBuilder_swigGetClassName(long jarg1, LineStyleBuilder jarg1_);
  public final static native Object LineStyleBuilder_swigGetDirectorObject(long jarg1, LineStyleBuilder jarg1_);
  /**
   * delete() calls this only while the wrapper owns the memory, and clears that flag first so the
   * native builder is freed at most once.
   */
  public final static native void delete_LineStyleBuilder(long jarg1);
}
