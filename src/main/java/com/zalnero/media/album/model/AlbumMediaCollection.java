/*
 * Queries the external MediaStore files table for image and video rows of nonzero size, newest
 * modification first, either across every bucket or within one album's bucket id. onCreate must
 * run first: it keeps the activity weakly and stores the callbacks. load runs the query on the
 * calling thread, swaps the held cursor and hands the new one to onAlbumMediaLoad. onDestroy
 * closes the cursor, fires onAlbumMediaReset and drops the callbacks, so a later load still
 * queries but reports to no one.
 */
package com.zalnero.media.album.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.zalnero.media.album.entity.Album;

import java.lang.ref.WeakReference;

/**
 * 从 MediaStore 读取一个相册中的图片和视频，按修改时间倒序
 */
public class AlbumMediaCollection {

    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION};
    /**
     * Both placeholders take a MEDIA_TYPE code as a string, image first and video second, and
     * SIZE>0 drops zero-byte rows.
     */
    private static final String SELECTION_ALL = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
    /**
     * Adds a third placeholder, so the args for this selection need the bucket id as their third
     * entry.
     */
    private static final String SELECTION_ALBUM = SELECTION_ALL + " AND " + MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
    private static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    private WeakReference<Context> mContext;
    private AlbumMediaCallbacks mCallbacks;
    private Cursor mCursor;

    public void onCreate(FragmentActivity context, AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mCallbacks = callbacks;
    }

    /**
     * 读取相册，结果交给 AlbumMediaCallbacks.onAlbumMediaLoad
     */
    public void load(Album album) {
        // Before onCreate, or once the activity has been collected, load ends without querying or
        // calling back.
        Context context = mContext == null ? null : mContext.get();
        if (context == null) {
            return;
        }
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        String selection;
        String[] args;
        if (album.isAll()) {
            selection = SELECTION_ALL;
            args = new String[]{image, video};
        } else {
            selection = SELECTION_ALBUM;
            args = new String[]{image, video, album.getId()};
        }
        Cursor cursor = context.getContentResolver().query(QUERY_URI, PROJECTION, selection, args, ORDER_BY);
        // The previous cursor is closed only after the new query returns. The callback gets a
        // cursor this object still owns and will close on the next load or on onDestroy. A null
        // result is stored as null and fires no callback.
        closeCursor();
        mCursor = cursor;
        if (cursor != null && mCallbacks != null) {
            mCallbacks.onAlbumMediaLoad(cursor);
        }
    }

    public void onDestroy() {
        closeCursor();
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
        mCallbacks = null;
    }

    private void closeCursor() {
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
        mCursor = null;
    }

    public interface AlbumMediaCallbacks {

        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
