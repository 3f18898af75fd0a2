package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

/**
 * Native entry points for LineNodeStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LineNodeStyleModuleJNI {
  public final static native void delete_LineNodeStyle(long jarg1);
  public final static native long LineNodeStyle_getBitmap(long jarg1, LineNodeStyle jarg1_);
  public final static native float LineNodeStyle_getSize(long jarg1, LineNodeStyle jarg1_);
  public final static native long LineNodeStyle_swigGetRawPtr(long jarg1, LineNodeStyle jarg1_);
  public final static native String LineNodeStyle_swigGetClassName(long jarg1, LineNodeStyle jarg1_);
  public final static native Object LineNodeStyle_swigGetDirectorObject(long jarg1, LineNodeStyle jarg1_);
}
