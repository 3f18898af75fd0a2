package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.styles.BalloonPopupButtonStyle;

/**
 * Native entry points for BalloonPopupButton.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class BalloonPopupButtonModuleJNI {
  public final static native void delete_BalloonPopupButton(long jarg1);
  public final static native long new_BalloonPopupButton(long jarg1, BalloonPopupButtonStyle jarg1_, String jarg2);
  public final static native long BalloonPopupButton_getStyle(long jarg1, BalloonPopupButton jarg1_);
  public final static native String BalloonPopupButton_getText(long jarg1, BalloonPopupButton jarg1_);
  public final static native long BalloonPopupButton_swigGetRawPtr(long jarg1, BalloonPopupButton jarg1_);
  public final static native String BalloonPopupButton_swigGetClassName(long jarg1, BalloonPopupButton jarg1_);
  public final static native Object BalloonPopupButton_swigGetDirectorObject(long jarg1, BalloonPopupButton jarg1_);
}
