package com.zalnero.android.core.graphics;

import com.zalnero.android.core.core.MapPos;

/**
 * Native entry points for ViewState.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class ViewStateModuleJNI {
  public final static native void delete_ViewState(long jarg1);
  public final static native float ViewState_getZoom(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getRotation(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getTilt(long jarg1, ViewState jarg1_);
  public final static native long ViewState_getFocusPos(long jarg1, ViewState jarg1_);
}
