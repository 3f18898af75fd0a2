/*
 * Declares the native functions behind the base vector element proxy. Each one takes the element's
 * handle and then the proxy, which keeps the proxy reachable until the call returns. Object
 * results come back as long handles that VectorElement wraps, and delete_VectorElement alone takes
 * a bare handle.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.StringVariantMap;
import com.zalnero.android.core.core.Variant;
import com.zalnero.android.core.geometry.Geometry;

/**
 * Native entry points for VectorElement.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VectorElementModuleJNI {
  public final static native void delete_VectorElement(long jarg1);
  public final static native long VectorElement_getGeometry(long jarg1, VectorElement jarg1_);
  public final static native long VectorElement_getBounds(long jarg1, VectorElement jarg1_);
  /**
   * The id travels as a Java long in both directions.
   */
  public final static native long VectorElement_getId(long jarg1, VectorElement jarg1_);
  public final static native void VectorElement_setId(long jarg1, VectorElement jarg1_, long jarg2);
  public final static native boolean VectorElement_isVisible(long jarg1, VectorElement jarg1_);
  public final static native void VectorElement_setVisible(long jarg1, VectorElement jarg1_, boolean jarg2);
  public final static native long VectorElement_getMetaData(long jarg1, VectorElement jarg1_);
  public final static native void VectorElement_setMetaData(long jarg1, VectorElement jarg1_, long jarg2, StringVariantMap jarg2_);
  /**
   * Metadata keys cross as Java Strings; values cross as Variant handles together with their
   * wrappers.
   */
  public final static native boolean VectorElement_containsMetaDataKey(long jarg1, VectorElement jarg1_, String jarg2);
  public final static native long VectorElement_getMetaDataElement(long jarg1, VectorElement jarg1_, String jarg2);
  public final static native void VectorElement_setMetaDataElement(long jarg1, VectorElement jarg1_, String jarg2, long jarg3, Variant jarg3_);
  /**
   * Takes only a flag and returns nothing; as in the other calls, the element's handle and proxy
   * come first.
   */
  public final static native void VectorElement_reSymbolization(long jarg1, VectorElement jarg1_, boolean jarg2);
  public final static native long VectorElement_swigGetRawPtr(long jarg1, VectorElement jarg1_);
  public final static native String VectorElement_swigGetClassName(long jarg1, VectorElement jarg1_);
  public final static native Object VectorElement_swigGetDirectorObject(long jarg1, VectorElement jarg1_);
}
