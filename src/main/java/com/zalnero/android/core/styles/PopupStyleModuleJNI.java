package com.zalnero.android.core.styles;

/**
 * Native entry points for PopupStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PopupStyleModuleJNI {
  public final static native void delete_PopupStyle(long jarg1);
  public final static native long PopupStyle_swigGetRawPtr(long jarg1, PopupStyle jarg1_);
  public final static native String PopupStyle_swigGetClassName(long jarg1, PopupStyle jarg1_);
  public final static native Object PopupStyle_swigGetDirectorObject(long jarg1, PopupStyle jarg1_);
}
