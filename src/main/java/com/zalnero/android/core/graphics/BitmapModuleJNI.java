package com.zalnero.android.core.graphics;

import com.zalnero.android.core.core.BinaryData;

/**
 * Native entry points for Bitmap.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class BitmapModuleJNI {
  public final static native void delete_Bitmap(long jarg1);
  public final static native long new_Bitmap(long jarg1, BinaryData jarg1_, long jarg2, long jarg3, int jarg4, int jarg5);
  public final static native long Bitmap_getWidth(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getHeight(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getPixelData(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_swigGetRawPtr(long jarg1, Bitmap jarg1_);
}
