package com.zalnero.android.core.ui;

/**
 * Native entry points for PopupDrawInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PopupDrawInfoModuleJNI {
  public final static native void delete_PopupDrawInfo(long jarg1);
}
