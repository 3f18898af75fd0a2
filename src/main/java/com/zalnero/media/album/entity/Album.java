/*
 * Parcelable pair of album id and display name, where the id "-1" marks the album that covers all
 * media.
 */
package com.zalnero.media.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册：MediaStore 中的一个 bucket，或 ALBUM_ID_ALL 表示全部
 */
public class Album implements Parcelable {

    public static final String ALBUM_ID_ALL = String.valueOf(-1);

    private final String mId;
    private final String mDisplayName;

    public Album(String id, String displayName) {
        mId = id;
        mDisplayName = displayName;
    }

    public String getId() {
        return mId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean isAll() {
        // Calling equals on the constant means a null id gives false instead of throwing.
        return ALBUM_ID_ALL.equals(mId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: id first, then
        // name.
        dest.writeString(mId);
        dest.writeString(mDisplayName);
    }

    protected Album(Parcel source) {
        mId = source.readString();
        mDisplayName = source.readString();
    }

    /**
     * Parcelable requires this CREATOR field, which rebuilds albums through the protected Parcel
     * constructor.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
