/*
 * Declares the native functions behind VectorElementDragInfo. Each takes the record's pointer and
 * wrapper, and the setters also take the new value's pointer followed by its wrapper.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Native entry points for VectorElementDragInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VectorElementDragInfoModuleJNI {
  public final static native void delete_VectorElementDragInfo(long jarg1);
  public final static native long VectorElementDragInfo_getScreenPos(long jarg1, VectorElementDragInfo jarg1_);
  /**
   * jarg2 is ScreenPos.getCPtr(screenPos), 0 for null, and jarg2_ keeps that ScreenPos reachable
   * during the call.
   */
  public final static native void VectorElementDragInfo_setScreenPos(long jarg1, VectorElementDragInfo jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native long VectorElementDragInfo_getMapPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native void VectorElementDragInfo_setMapPos(long jarg1, VectorElementDragInfo jarg1_, long jarg2, MapPos jarg2_);
  public final static native long VectorElementDragInfo_getVectorElement(long jarg1, VectorElementDragInfo jarg1_);
  /**
   * Returns the drag mode as an int, which Java maps with VectorElementDragMode.swigToEnum.
   */
  public final static native int VectorElementDragInfo_getDragMode(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getLayer(long jarg1, VectorElementDragInfo jarg1_);
}
