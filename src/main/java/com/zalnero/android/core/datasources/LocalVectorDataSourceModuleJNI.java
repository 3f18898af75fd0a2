/*
 * Declares the native entry points behind LocalVectorDataSource: construction from a projection,
 * deletion, reading and replacing the whole set, adding and removing single elements or a
 * VectorElementVector, clearing, counting, and the three lookups used for identity and polymorphic
 * wrapping.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;

/**
 * Native entry points for LocalVectorDataSource.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LocalVectorDataSourceModuleJNI {
  /**
   * Takes only the pointer; swigCreatePolymorphicInstance also calls it with a pointer that has no
   * wrapper.
   */
  public final static native void delete_LocalVectorDataSource(long jarg1);
  public final static native long new_LocalVectorDataSource(long jarg1, Projection jarg1_);
  /**
   * Returns a bare pointer, which getAll wraps as owned.
   */
  public final static native long LocalVectorDataSource_getAll(long jarg1, LocalVectorDataSource jarg1_);
  public final static native void LocalVectorDataSource_setAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native void LocalVectorDataSource_add(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void LocalVectorDataSource_addAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  /**
   * Returns the boolean that remove passes back unchanged.
   */
  public final static native boolean LocalVectorDataSource_remove(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);
  public final static native boolean LocalVectorDataSource_removeAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native void LocalVectorDataSource_clear(long jarg1, LocalVectorDataSource jarg1_);
  public final static native long LocalVectorDataSource_size(long jarg1, LocalVectorDataSource jarg1_);
  public final static native long LocalVectorDataSource_swigGetRawPtr(long jarg1, LocalVectorDataSource jarg1_);
  /**
   * swigCreatePolymorphicInstance calls this with a null wrapper, since only the pointer is known
   * there.
   */
  public final static native String LocalVectorDataSource_swigGetClassName(long jarg1, LocalVectorDataSource jarg1_);
  /**
   * Also called with a null wrapper; a non-null result is a Java object already bound to the
   * native one.
   */
  public final static native Object LocalVectorDataSource_swigGetDirectorObject(long jarg1, LocalVectorDataSource jarg1_);
}
