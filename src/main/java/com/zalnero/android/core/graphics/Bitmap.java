/*
 * Wraps a native bitmap built from pixel bytes, a width and height, a ColorFormat and a
 * bytes-per-row stride, and takes ownership of it. The getters forward the handle, and
 * getPixelData wraps the returned buffer as an owned BinaryData. delete frees the bitmap once and
 * then zeroes the handle.
 */
package com.zalnero.android.core.graphics;

import com.zalnero.android.core.core.BinaryData;

/**
 * Bitmap held by the native side: its size, color format and pixel bytes.
 */
public class Bitmap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapModuleJNI.delete_Bitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Bitmap(BinaryData pixelData, long width, long height, ColorFormat colorFormat, int bytesPerRow) {
    // colorFormat must not be null, because swigValue() is called on it before the native call and
    // would throw NullPointerException. The enum crosses the boundary as its integer, for example
    // COLOR_FORMAT_RGB as 0x1907.
    this(BitmapModuleJNI.new_Bitmap(BinaryData.getCPtr(pixelData), pixelData, width, height, colorFormat.swigValue(), bytesPerRow), true);
  }

  public long getWidth() {
    return BitmapModuleJNI.Bitmap_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return BitmapModuleJNI.Bitmap_getHeight(swigCPtr, this);
  }

  public BinaryData getPixelData() {
    long cPtr = BitmapModuleJNI.Bitmap_getPixelData(swigCPtr, this);
    // A zero handle gives null; any other handle becomes a BinaryData that owns it.
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return BitmapModuleJNI.Bitmap_swigGetRawPtr(swigCPtr, this);
  }
}
