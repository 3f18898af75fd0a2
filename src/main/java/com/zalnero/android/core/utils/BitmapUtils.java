package com.zalnero.android.core.utils;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import com.zalnero.android.core.core.BinaryData;
import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.graphics.ColorFormat;

import java.io.IOException;
import java.io.InputStream;

/**
 * Converts between Android bitmaps and native bitmaps, whose pixels are kept as RGBA bytes, and
 * loads bitmaps from the app's assets.
 */
public class BitmapUtils {
  private static AssetManager assetManager;

  /**
   * The map view hands in its context's assets when it is created.
   */
  public static void setAssetManager(AssetManager manager) {
    assetManager = manager;
  }

  /**
   * Returns null when no map view has been created yet or the asset can't be read.
   */
  public static Bitmap loadBitmapFromAssets(String assetPath) {
    if (assetManager == null) {
      return null;
    }
    try (InputStream in = assetManager.open(assetPath)) {
      return createBitmapFromAndroidBitmap(BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      Log.error("BitmapUtils::loadBitmapFromAssets: failed to load asset: " + assetPath);
      return null;
    }
  }

  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
    if (androidBitmap == null) {
      return null;
    }
    int width = androidBitmap.getWidth();
    int height = androidBitmap.getHeight();
    int[] pixels = new int[width * height];
    androidBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    byte[] rgba = new byte[pixels.length * 4];
    for (int i = 0; i < pixels.length; i++) {
      int argb = pixels[i];
      rgba[i * 4] = (byte) (argb >> 16);
      rgba[i * 4 + 1] = (byte) (argb >> 8);
      rgba[i * 4 + 2] = (byte) argb;
      rgba[i * 4 + 3] = (byte) (argb >>> 24);
    }
    return new Bitmap(new BinaryData(rgba), width, height, ColorFormat.COLOR_FORMAT_RGBA, width * 4);
  }

  public static android.graphics.Bitmap createAndroidBitmapFromBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    int width = (int) bitmap.getWidth();
    int height = (int) bitmap.getHeight();
    byte[] rgba = bitmap.getPixelData().getData();
    int[] pixels = new int[width * height];
    for (int i = 0; i < pixels.length && i * 4 + 3 < rgba.length; i++) {
      pixels[i] = ((rgba[i * 4 + 3] & 0xff) << 24) | ((rgba[i * 4] & 0xff) << 16) | ((rgba[i * 4 + 1] & 0xff) << 8) | (rgba[i * 4 + 2] & 0xff);
    }
    return android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
  }
}
