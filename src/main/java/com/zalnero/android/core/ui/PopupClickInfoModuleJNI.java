package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenPos;

/**
 * Native entry points for PopupClickInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PopupClickInfoModuleJNI {
  public final static native void delete_PopupClickInfo(long jarg1);
  public final static native int PopupClickInfo_getClickType(long jarg1, PopupClickInfo jarg1_);
  public final static native long PopupClickInfo_getClickPos(long jarg1, PopupClickInfo jarg1_);
  public final static native long PopupClickInfo_getElementClickPos(long jarg1, PopupClickInfo jarg1_);
}
