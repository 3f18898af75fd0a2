package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Native entry points for MapClickInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapClickInfoModuleJNI {
  public final static native void delete_MapClickInfo(long jarg1);
  public final static native int MapClickInfo_getClickType(long jarg1, MapClickInfo jarg1_);
  public final static native long MapClickInfo_getClickPos(long jarg1, MapClickInfo jarg1_);
  public final static native long MapClickInfo_getClickVectorElement(long jarg1, MapClickInfo jarg1_);
}
