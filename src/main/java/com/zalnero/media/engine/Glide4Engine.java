/*
 * Wraps Glide requests into ImageViews, with one method for each kind of source: Uri, URL string
 * or drawable resource. The two resized variants fix the target size and use high priority, and
 * the GIF variant decodes as an animated GIF. Every request is scaled with fitCenter and tied to
 * the Context passed to Glide.with.
 */
package com.zalnero.media.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 4 加载多媒体图片
 */
public class Glide4Engine {

    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override fixes the decoded size at resizeX×resizeY pixels whatever the view measures,
        // and fitCenter keeps the aspect ratio inside that box.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    public void loadUriImage(Context context, ImageView imageView, Uri uri) {
        // Without override, Glide sizes the image from the target view.
        Glide.with(context).load(uri).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public void loadUrlImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public void loadDrawableImage(Context context, ImageView imageView, Integer resourceId) {
        Glide.with(context).load(resourceId).apply(new RequestOptions().fitCenter()).into(imageView);
    }
}
