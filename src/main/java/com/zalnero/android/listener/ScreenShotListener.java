package com.zalnero.android.listener;

import android.graphics.Bitmap;

/**
 * Receives each updated screenshot as a bitmap.
 */
public interface ScreenShotListener {
    /**
     * Update screenshot information
     *
     * @param screenShot the screenshot image
     */
    void updateScreenShot(Bitmap screenShot);
}
