package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Native entry points for VectorElementClickInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VectorElementClickInfoModuleJNI {
  public final static native void delete_VectorElementClickInfo(long jarg1);
  public final static native int VectorElementClickInfo_getClickType(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getElementClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getVectorElement(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getLayer(long jarg1, VectorElementClickInfo jarg1_);
}
