/*
 * Holds one media item, whether it is a MediaStore row (valueOf), a file Uri, a url or a drawable
 * resource, and passes it between components as a Parcelable. valueOf reads the cursor's current
 * row and builds mediaUri from the row id. It puts that id under the image, video or generic files
 * collection, chosen by MIME type. equals and hashCode use only the five source fields, so size,
 * duration and MIME type don't affect identity. writeToParcel and the Parcel constructor must keep
 * the same field order, and subclasses append their own fields after these.
 */
package com.zalnero.media.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.zalnero.media.bean.AddressInfoBean;
import com.zalnero.media.constants.MimeType;

import java.util.Objects;

/**
 * 多媒体实体：相册里的一条媒体(mediaUri)，或拍摄得到的文件(uri)、网络地址(url)、资源图片(drawableId)
 */
public class MultiMedia implements Parcelable {

    protected long id;
    protected String mimeType;
    protected long size;
    /**
     * 视频时长，毫秒
     */
    protected long duration;
    /**
     * 相册(MediaStore)中的地址
     */
    protected Uri mediaUri;
    protected Uri uri;
    protected String url;
    /**
     * -1 means no drawable resource; equals and hashCode compare it like the other source fields.
     */
    protected int drawableId = -1;
    protected AddressInfoBean addressInfoBean;

    public MultiMedia() {
    }

    /**
     * 读取相册游标的当前行
     */
    public static MultiMedia valueOf(Cursor cursor) {
        MultiMedia item = new MultiMedia();
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing, so
        // _ID, MIME_TYPE and SIZE are required in the cursor's projection.
        item.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        // getColumnIndex returns -1 when the projection has no duration column, and the duration
        // then stays 0 instead of throwing.
        int durationIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        item.duration = durationIndex < 0 ? 0 : cursor.getLong(durationIndex);
        Uri contentUri;
        // mimeType is set above because isImage and isVideo read it; a type that MimeType accepts
        // as neither falls through to the generic external files collection.
        if (item.isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (item.isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        // The id is appended as the last path segment; for example, image id 42 becomes the images
        // EXTERNAL_CONTENT_URI followed by "/42".
        item.mediaUri = ContentUris.withAppendedId(contentUri, item.id);
        return item;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public long getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public AddressInfoBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public void setAddressInfoBean(AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    /**
     * 同一来源即同一媒体：相册 id 与各个地址都相同
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiMedia)) {
            return false;
        }
        MultiMedia other = (MultiMedia) obj;
        // size, duration, mimeType and addressInfoBean are not compared, so two items from the
        // same source with different metadata are equal; hashCode hashes the same five fields to
        // stay consistent.
        return id == other.id && drawableId == other.drawableId
                && Objects.equals(mediaUri, other.mediaUri)
                && Objects.equals(uri, other.uri)
                && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, drawableId, mediaUri, uri, url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor exactly; MultiMediaView
        // writes its type and position after these fields.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeParcelable(mediaUri, flags);
        dest.writeParcelable(uri, flags);
        dest.writeString(url);
        dest.writeInt(drawableId);
        dest.writeParcelable(addressInfoBean, flags);
    }

    protected MultiMedia(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        size = in.readLong();
        duration = in.readLong();
        // A null Uri written by writeParcelable comes back as null, so an item with only a url or
        // drawable keeps its other sources empty.
        mediaUri = in.readParcelable(Uri.class.getClassLoader());
        uri = in.readParcelable(Uri.class.getClassLoader());
        url = in.readString();
        drawableId = in.readInt();
        addressInfoBean = in.readParcelable(AddressInfoBean.class.getClassLoader());
    }

    /**
     * Rebuilds the base class only; subclasses declare their own CREATOR so they come back as
     * their own type.
     */
    public static final Creator<MultiMedia> CREATOR = new Creator<MultiMedia>() {
        @Override
        public MultiMedia createFromParcel(Parcel source) {
            return new MultiMedia(source);
        }

        @Override
        public MultiMedia[] newArray(int size) {
            return new MultiMedia[size];
        }
    };
}
