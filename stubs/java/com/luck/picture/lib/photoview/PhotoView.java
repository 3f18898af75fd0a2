/*
 * Stand-in for PictureSelector v2's PhotoView (com.luck.picture.lib), not served: a zoomable
 * image view, handed on to the served ImageViewTouch (it.sephiroth imagezoom).
 */
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class PhotoView extends ImageViewTouch {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
