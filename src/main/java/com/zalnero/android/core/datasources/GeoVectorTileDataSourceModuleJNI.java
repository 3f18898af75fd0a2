/*
 * Declares the native entry points behind a GeoVectorTileDataSource wrapper: adding and removing
 * vector elements, committing, querying an element by positions, tile size and simplifier
 * settings, an SQL filter, a cancel flag, and the ownership and director hooks. Most entries take
 * the native pointer followed by its Java wrapper. The exceptions are delete_ and new_, and the
 * change_ownership and director_connect pair, which take the wrapper first. getDataExtent,
 * getProjection and onSetComponents each have a second entry with the same arguments, named with
 * SwigExplicitGeoVectorTileDataSource.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Native entry points for GeoVectorTileDataSource.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeoVectorTileDataSourceModuleJNI {
  /**
   * Takes two pointer and wrapper pairs, the source first and then the element.
   */
  public final static native void GeoVectorTileDataSource_add(long jarg1, GeoVectorTileDataSource jarg1_, long jarg2, VectorElement jarg2_);
  /**
   * Takes the wrapper first, then a boolean that chooses taking (true) or releasing (false) native
   * ownership.
   */
  public final static native void GeoVectorTileDataSource_change_ownership(GeoVectorTileDataSource obj, long cptr, boolean take_or_release);
  public final static native void GeoVectorTileDataSource_clearVisibleFeatures(long jarg1, GeoVectorTileDataSource jarg1_);
  /**
   * Returns a bare long, so any wrapping of the result is left to the caller.
   */
  public final static native long GeoVectorTileDataSource_commit(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native void GeoVectorTileDataSource_director_connect(GeoVectorTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long GeoVectorTileDataSource_getDataExtent(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native long GeoVectorTileDataSource_getDataExtentSwigExplicitGeoVectorTileDataSource(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native long GeoVectorTileDataSource_getFeatureClass(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native long GeoVectorTileDataSource_getProjection(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native long GeoVectorTileDataSource_getProjectionSwigExplicitGeoVectorTileDataSource(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native double GeoVectorTileDataSource_getSimplifier(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native double GeoVectorTileDataSource_getTileSize(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native long GeoVectorTileDataSource_getVectorDataSource(long jarg1, GeoVectorTileDataSource jarg1_);
  /**
   * Besides the source pair, takes a bare long with no wrapper after it.
   */
  public final static native boolean GeoVectorTileDataSource_isCanceled(long jarg1, GeoVectorTileDataSource jarg1_, long jarg2);
  public final static native void GeoVectorTileDataSource_onSetComponents(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native void GeoVectorTileDataSource_onSetComponentsSwigExplicitGeoVectorTileDataSource(long jarg1, GeoVectorTileDataSource jarg1_);
  /**
   * Positions go in as a MapPosVector pointer and wrapper, the two strings follow unwrapped, and
   * the result is a bare long.
   */
  public final static native long GeoVectorTileDataSource_queryElement(long jarg1, GeoVectorTileDataSource jarg1_, long jarg2, MapPosVector jarg2_, String jarg3, String jarg4);
  public final static native boolean GeoVectorTileDataSource_remove(long jarg1, GeoVectorTileDataSource jarg1_, long jarg2, VectorElement jarg2_);
  /**
   * Takes the same kind of bare long as isCanceled, followed by a boolean.
   */
  public final static native void GeoVectorTileDataSource_setCancel(long jarg1, GeoVectorTileDataSource jarg1_, long jarg2, boolean jarg3);
  public final static native void GeoVectorTileDataSource_setSQLfilter(long jarg1, GeoVectorTileDataSource jarg1_, String jarg2);
  public final static native void GeoVectorTileDataSource_setSimplifier(long jarg1, GeoVectorTileDataSource jarg1_, double jarg2);
  public final static native void GeoVectorTileDataSource_setTileSize(long jarg1, GeoVectorTileDataSource jarg1_, double jarg2);
  public final static native String GeoVectorTileDataSource_swigGetClassName(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native Object GeoVectorTileDataSource_swigGetDirectorObject(long jarg1, GeoVectorTileDataSource jarg1_);
  public final static native long GeoVectorTileDataSource_swigGetRawPtr(long jarg1, GeoVectorTileDataSource jarg1_);
  /**
   * Takes only the pointer, so no wrapper is kept reachable during this call.
   */
  public final static native void delete_GeoVectorTileDataSource(long jarg1);
  /**
   * Only the second argument is paired with a wrapper, a Style; the first is a bare long.
   */
  public final static native long new_GeoVectorTileDataSource(long jarg1, long jarg2, Style jarg2_);
}
