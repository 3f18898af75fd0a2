/*
 * Declares the native calls behind GeometryCollection: creating and freeing it, accessing its
 * geometry and style, and the three lookups used for identity and class selection.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.geometry.MultiGeometry;
import com.zalnero.android.core.styles.GeometryCollectionStyle;

/**
 * Native entry points for GeometryCollection.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeometryCollectionModuleJNI {
  public final static native void delete_GeometryCollection(long jarg1);
  /**
   * Returns the pointer of the new native object, and the Java constructor takes ownership of it.
   */
  public final static native long new_GeometryCollection(long jarg1, MultiGeometry jarg1_, long jarg2, GeometryCollectionStyle jarg2_);
  /**
   * GeometryCollection.getGeometry turns a zero result into null.
   */
  public final static native long GeometryCollection_getGeometry(long jarg1, GeometryCollection jarg1_);
  public final static native void GeometryCollection_setGeometry(long jarg1, GeometryCollection jarg1_, long jarg2, MultiGeometry jarg2_);
  public final static native long GeometryCollection_getStyle(long jarg1, GeometryCollection jarg1_);
  public final static native void GeometryCollection_setStyle(long jarg1, GeometryCollection jarg1_, long jarg2, GeometryCollectionStyle jarg2_);
  public final static native long GeometryCollection_swigGetRawPtr(long jarg1, GeometryCollection jarg1_);
  public final static native String GeometryCollection_swigGetClassName(long jarg1, GeometryCollection jarg1_);
  public final static native Object GeometryCollection_swigGetDirectorObject(long jarg1, GeometryCollection jarg1_);
}
