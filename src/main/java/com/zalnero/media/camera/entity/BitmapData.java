/*
 * Carries one photo's file path, content Uri, address info and creation time string, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel writes the fields in a fixed
 * order (path, uri, address, time), and both the Parcel constructor and readFromParcel read them
 * back in that same order, so all three must change together. CREATOR rebuilds instances through
 * the protected Parcel constructor.
 */
package com.zalnero.media.camera.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnero.media.bean.AddressInfoBean;

/**
 * 照片数据
 */
public class BitmapData implements Parcelable {
    private String path;
    private Uri uri;

    private AddressInfoBean addressInfoBean;

    public String getCreatorTime() {
        return creatorTime;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    private String creatorTime;

    public AddressInfoBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public void setAddressInfoBean(AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    public BitmapData(String path, Uri uri, AddressInfoBean addressInfoBean, String creatorTime) {
        this.path = path;
        this.uri = uri;
        this.addressInfoBean = addressInfoBean;
        this.creatorTime = creatorTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.addressInfoBean, flags);
        dest.writeString(this.creatorTime);
    }

    /**
     * Overwrites all four fields of an existing instance in place; CREATOR does not use it.
     */
    public void readFromParcel(Parcel source) {
        this.path = source.readString();
        // The class loader lets the Parcel find the concrete Uri class when rebuilding it.
        this.uri = source.readParcelable(Uri.class.getClassLoader());
        this.addressInfoBean = source.readParcelable(AddressInfoBean.class.getClassLoader());
        this.creatorTime = source.readString();
    }

    protected BitmapData(Parcel in) {
        this.path = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.addressInfoBean = in.readParcelable(AddressInfoBean.class.getClassLoader());
        this.creatorTime = in.readString();
    }

    public static final Creator<BitmapData> CREATOR = new Creator<BitmapData>() {
        @Override
        public BitmapData createFromParcel(Parcel source) {
            return new BitmapData(source);
        }

        @Override
        public BitmapData[] newArray(int size) {
            // The returned array holds only nulls, to be filled by the caller.
            return new BitmapData[size];
        }
    };
}
