/*
 * Works out the size for showing an image: its bounds are decoded without loading pixels, then
 * scaled down to the screen width but never up.
 */
package com.zalnero.media.album.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片尺寸工具
 */
public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /**
     * 图片按屏幕宽度缩放后的显示尺寸；读不出尺寸时为屏幕宽高
     */
    public static Point getBitmapSize(Uri uri, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Point bound = getBitmapBound(activity.getContentResolver(), uri);
        // Bounds of 0×0 mean the stream could not be opened or decoded, and the full screen size
        // is used instead.
        if (bound.x <= 0 || bound.y <= 0) {
            return new Point(metrics.widthPixels, metrics.heightPixels);
        }
        // For example, a 2160×3840 image on a 1080-pixel-wide screen gets scale 0.5 and is shown
        // at 1080×1920, while a 720-wide image keeps scale 1.
        float scale = Math.min(1f, (float) metrics.widthPixels / bound.x);
        return new Point((int) (bound.x * scale), (int) (bound.y * scale));
    }

    private static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled; no bitmap is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
        } catch (IOException | SecurityException e) {
            return new Point(0, 0);
        }
        return new Point(options.outWidth, options.outHeight);
    }
}
