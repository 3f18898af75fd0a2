/*
 * Declares the native functions behind the text proxy. Each takes the text's handle followed by
 * the proxy, and long results are native handles for the caller to wrap.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.styles.TextStyle;

/**
 * Native entry points for Text.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class TextModuleJNI {
  public final static native void delete_Text(long jarg1);
  /**
   * Both constructor forms pass the label string as a Java String for the native side to convert,
   * and both return the new text's handle.
   */
  public final static native long new_Text__SWIG_0(long jarg1, Geometry jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native long new_Text__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native String Text_getText(long jarg1, Text jarg1_);
  public final static native void Text_setText(long jarg1, Text jarg1_, String jarg2);
  public final static native long Text_getStyle(long jarg1, Text jarg1_);
  public final static native void Text_setStyle(long jarg1, Text jarg1_, long jarg2, TextStyle jarg2_);
  public final static native long Text_swigGetRawPtr(long jarg1, Text jarg1_);
  public final static native String Text_swigGetClassName(long jarg1, Text jarg1_);
  public final static native Object Text_swigGetDirectorObject(long jarg1, Text jarg1_);
}
