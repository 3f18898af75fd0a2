/*
 * Stand-in for PictureSelector v2's ImageEngine (com.luck.picture.lib), not served: how the
 * picker loads an image into a view. The stand-in picker is the system's, which shows its own
 * thumbnails, so it keeps the engine without calling it.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
