/*
 * A MultiMedia that also carries a kind (picture or video) and its index among items of that kind.
 * The item is shown in MaskProgressLayout. Parceling writes the base fields first and then type
 * and position, and the Parcel constructor reads them back in the same order.
 */
package com.zalnero.media.entity;

import android.os.Parcel;

/**
 * 展示在 MaskProgressLayout 中的一项多媒体
 */
public class MultiMediaView extends MultiMedia {

    /**
     * Values for type; the constructor stores whatever int it is given without checking it against
     * these.
     */
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_VIDEO = 1;

    /**
     * 0 图片，1 视频
     */
    private int type;
    /**
     * 在同类型(图片或视频)列表中的索引
     */
    private int position;

    public MultiMediaView(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeInt(position);
    }

    protected MultiMediaView(Parcel in) {
        // The base fields must be read first because writeToParcel wrote them before type and
        // position.
        super(in);
        type = in.readInt();
        position = in.readInt();
    }

    /**
     * A separate CREATOR lets an item parceled as MultiMediaView come back as this class with type
     * and position intact.
     */
    public static final Creator<MultiMediaView> CREATOR = new Creator<MultiMediaView>() {
        @Override
        public MultiMediaView createFromParcel(Parcel source) {
            return new MultiMediaView(source);
        }

        @Override
        public MultiMediaView[] newArray(int size) {
            return new MultiMediaView[size];
        }
    };
}
