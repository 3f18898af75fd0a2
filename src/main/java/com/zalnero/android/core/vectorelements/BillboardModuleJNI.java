/*
 * Declares the native calls behind a Billboard wrapper: freeing its native object, setting its
 * geometry, reading and writing its position and rotation, and three lookups used for identity and
 * for picking the right Java class.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;

/**
 * Native entry points for Billboard.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class BillboardModuleJNI {
  public final static native void delete_Billboard(long jarg1);
  public final static native void Billboard_setGeometry(long jarg1, Billboard jarg1_, long jarg2, Geometry jarg2_);
  /**
   * Returns the position as a raw native pointer, not a MapPos, so the caller has to wrap it.
   */
  public final static native long Billboard_getPos(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setPos(long jarg1, Billboard jarg1_, long jarg2, MapPos jarg2_);
  public final static native float Billboard_getRotation(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setRotation(long jarg1, Billboard jarg1_, float jarg2);
  public final static native long Billboard_swigGetRawPtr(long jarg1, Billboard jarg1_);
  public final static native String Billboard_swigGetClassName(long jarg1, Billboard jarg1_);
  public final static native Object Billboard_swigGetDirectorObject(long jarg1, Billboard jarg1_);
}
