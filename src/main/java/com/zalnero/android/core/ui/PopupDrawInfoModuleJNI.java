package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.ScreenBounds;

/**
 * Native entry points for PopupDrawInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PopupDrawInfoModuleJNI {
  public final static native void delete_PopupDrawInfo(long jarg1);
  public final static native long PopupDrawInfo_getScreenBounds(long jarg1, PopupDrawInfo jarg1_);
  public final static native float PopupDrawInfo_getDPToPX(long jarg1, PopupDrawInfo jarg1_);
}
