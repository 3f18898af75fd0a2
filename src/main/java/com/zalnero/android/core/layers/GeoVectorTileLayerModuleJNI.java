/*
 * Declares the native functions behind GeoVectorTileLayer. Two constructors take a data source
 * handle, one with an extra int. The rest cover listeners, texture cache capacity, tile filter
 * mode, the common layer settings, edit and symbolization switches, and the raw-pointer,
 * class-name and attached-object lookups. Apart from the constructors and the destructor, every
 * call takes the layer handle followed by its wrapper.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.GeoVectorTileDataSource;

/**
 * Native entry points for GeoVectorTileLayer.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeoVectorTileLayerModuleJNI {
  public final static native void GeoVectorTileLayer_disableEdit(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native void GeoVectorTileLayer_disableSymbolization(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native long GeoVectorTileLayer_getEditLayer(long jarg1, GeoVectorTileLayer jarg1_);
  /**
   * Returns only a native handle. The caller must turn it into an object, for instance through
   * RasterTileEventListener.swigCreatePolymorphicInstance, which reuses an attached Java listener
   * when one exists.
   */
  public final static native long GeoVectorTileLayer_getRasterTileEventListener(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native long GeoVectorTileLayer_getSymbolizationLayer(long jarg1, GeoVectorTileLayer jarg1_);
  /**
   * Capacity crosses as a long in both directions, matching the setter.
   */
  public final static native long GeoVectorTileLayer_getTextureCacheCapacity(long jarg1, GeoVectorTileLayer jarg1_);
  /**
   * The filter mode crosses as a plain int, so converting it to and from an enum is up to the
   * caller.
   */
  public final static native int GeoVectorTileLayer_getTileFilterMode(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native long GeoVectorTileLayer_getVectorElementSymbolizationListener(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native void GeoVectorTileLayer_refresh(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native void GeoVectorTileLayer_setName(long jarg1, GeoVectorTileLayer jarg1_, String jarg2);
  public final static native void GeoVectorTileLayer_setOpacity(long jarg1, GeoVectorTileLayer jarg1_, float jarg2);
  /**
   * The listener is passed as a handle plus its wrapper. RasterTileEventListener.getCPtr turns a
   * null listener into handle 0.
   */
  public final static native void GeoVectorTileLayer_setRasterTileEventListener(long jarg1, GeoVectorTileLayer jarg1_, long jarg2, RasterTileEventListener jarg2_);
  public final static native void GeoVectorTileLayer_setTextureCacheCapacity(long jarg1, GeoVectorTileLayer jarg1_, long jarg2);
  public final static native void GeoVectorTileLayer_setTileFilterMode(long jarg1, GeoVectorTileLayer jarg1_, int jarg2);
  public final static native void GeoVectorTileLayer_setVectorElementSymbolizationListener(long jarg1, GeoVectorTileLayer jarg1_, long jarg2, VectorElementSymbolizationListener jarg2_);
  public final static native void GeoVectorTileLayer_setVisible(long jarg1, GeoVectorTileLayer jarg1_, boolean jarg2);
  public final static native String GeoVectorTileLayer_swigGetClassName(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native Object GeoVectorTileLayer_swigGetDirectorObject(long jarg1, GeoVectorTileLayer jarg1_);
  public final static native long GeoVectorTileLayer_swigGetRawPtr(long jarg1, GeoVectorTileLayer jarg1_);
  /**
   * Takes only the handle and no wrapper, unlike the member calls above.
   */
  public final static native void delete_GeoVectorTileLayer(long jarg1);
  /**
   * This overload differs from the next one only by the trailing int argument.
   */
  public final static native long new_GeoVectorTileLayer__SWIG_0(long jarg1, GeoVectorTileDataSource jarg1_, int jarg2);
  public final static native long new_GeoVectorTileLayer__SWIG_1(long jarg1, GeoVectorTileDataSource jarg1_);
}
