package com.zalnero.android.core.vectorelements;

/**
 * Native entry points for Popup.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PopupModuleJNI {
  public final static native void delete_Popup(long jarg1);
  public final static native long Popup_swigGetRawPtr(long jarg1, Popup jarg1_);
  public final static native String Popup_swigGetClassName(long jarg1, Popup jarg1_);
  public final static native Object Popup_swigGetDirectorObject(long jarg1, Popup jarg1_);
}
