/*
 * Declares the static native entry points that the Java VectorTileDecoder wrapper calls. Each
 * instance method passes the native pointer together with its Java object, while
 * delete_VectorTileDecoder takes only the pointer to release the native decoder.
 */
package com.zalnero.android.core.vectortiles;

import com.zalnero.android.core.core.BinaryData;

public class VectorTileDecoderModuleJNI {
  /**
   * The font data is handed over as its native pointer plus its BinaryData wrapper.
   */
  public final static native void VectorTileDecoder_addFallbackFont(long jarg1, VectorTileDecoder jarg1_, long jarg2, BinaryData jarg2_);
  public final static native int VectorTileDecoder_getMinZoom(long jarg1, VectorTileDecoder jarg1_);
  public final static native int VectorTileDecoder_getMaxZoom(long jarg1, VectorTileDecoder jarg1_);
  public final static native void VectorTileDecoder_notifyDecoderChanged(long jarg1, VectorTileDecoder jarg1_);
  public final static native String VectorTileDecoder_swigGetClassName(long jarg1, VectorTileDecoder jarg1_);
  public final static native Object VectorTileDecoder_swigGetDirectorObject(long jarg1, VectorTileDecoder jarg1_);
  public final static native long VectorTileDecoder_swigGetRawPtr(long jarg1, VectorTileDecoder jarg1_);
  public final static native void delete_VectorTileDecoder(long jarg1);
}
