/*
 * Shows a row of media tiles followed by one fixed "add" tile, and keeps the images and videos it
 * shows in two separate lists. addMedia sorts each item into a list by its type, gives it its
 * index in that list as its position, inserts a tile in front of the add tile and asks the
 * listener to start uploading it. A tile's close button takes the item out of its list, renumbers
 * what is left, drops the tile and tells the listener. The listener is optional, and every
 * callback checks it for null first.
 */
package com.zalnero.media.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnero.media.R;
import com.zalnero.media.databinding.LayoutMaskProgressBinding;
import com.zalnero.media.databinding.ListItemImageBinding;
import com.zalnero.media.entity.MultiMediaView;
import com.zalnero.media.listener.MaskProgressLayoutListener;
import com.zalnero.media.settings.GlobalSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 多媒体九宫格：已拍摄的图片和视频，末尾一项用于添加
 */
public class MaskProgressLayout extends FrameLayout {

    /**
     * Binding attached to this view at construction; its alfMedia container holds every tile,
     * including the add tile.
     */
    private final LayoutMaskProgressBinding mViewHolder;
    /**
     * Images and videos are numbered separately, so an image and a video can both have position 0.
     */
    private final ArrayList<MultiMediaView> mImages = new ArrayList<>();
    private final ArrayList<MultiMediaView> mVideos = new ArrayList<>();
    /**
     * Created once and never removed; each media tile is inserted in front of it.
     */
    private final ListItemImageBinding mAddItem;
    private MaskProgressLayoutListener mListener;

    public MaskProgressLayout(Context context) {
        this(context, null);
    }

    public MaskProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewHolder = LayoutMaskProgressBinding.inflate(inflater, this, true);
        // Inflated without attaching so it can be added explicitly below; at that point it is the
        // container's only child.
        mAddItem = ListItemImageBinding.inflate(inflater, mViewHolder.alfMedia, false);
        mAddItem.mpvImage.setImageResource(R.drawable.icon_photo);
        mAddItem.imgClose.setVisibility(View.GONE);
        mAddItem.tvSource.setVisibility(View.GONE);
        mAddItem.tvCreator.setVisibility(View.GONE);
        mAddItem.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                // No item is involved, so the listener gets null plus the current image and video
                // counts; with two images and one video that is (null, 2, 1, 0).
                mListener.onItemAdd(v, null, mImages.size(), mVideos.size(), 0);
            }
        });
        mViewHolder.alfMedia.addView(mAddItem.getRoot());
    }

    public void setMaskProgressLayoutListener(MaskProgressLayoutListener listener) {
        mListener = listener;
    }

    /**
     * Returns the layout's own list, not a copy, so a caller that changes it changes the
     * bookkeeping that positions and close handling rely on.
     */
    public ArrayList<MultiMediaView> getImages() {
        return mImages;
    }

    public ArrayList<MultiMediaView> getVideos() {
        return mVideos;
    }

    /**
     * 加入图片或视频，每项交给 onItemStartUploading
     */
    public void addMedia(List<MultiMediaView> items) {
        for (MultiMediaView item : items) {
            // Only TYPE_VIDEO goes to the video list; every other type counts as an image.
            List<MultiMediaView> list = item.getType() == MultiMediaView.TYPE_VIDEO ? mVideos : mImages;
            // The position is taken before the add, so it equals the item's index: with two images
            // already present, the next image gets position 2.
            item.setPosition(list.size());
            list.add(item);
            addItemView(item);
            if (mListener != null) {
                // Called once per item, in input order, after that item's tile is in place.
                mListener.onItemStartUploading(item);
            }
        }
    }

    private void addItemView(MultiMediaView item) {
        ListItemImageBinding itemView = ListItemImageBinding.inflate(LayoutInflater.from(getContext()),
                mViewHolder.alfMedia, false);
        itemView.imgPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        itemView.tvSource.setVisibility(View.GONE);
        // With no address info the creator is null, and both null and empty text hide the creator
        // label.
        String creator = item.getAddressInfoBean() == null ? null : item.getAddressInfoBean().getCreator();
        itemView.tvCreator.setVisibility(TextUtils.isEmpty(creator) ? View.GONE : View.VISIBLE);
        itemView.tvCreator.setText(creator);
        // With a null URI no image is loaded and the tile keeps whatever the item layout shows by
        // default.
        if (item.getUri() != null) {
            GlobalSpec.getInstance().imageEngine.loadUriImage(getContext(), itemView.mpvImage, item.getUri());
        }
        itemView.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemImage(v, item);
            }
        });
        itemView.imgClose.setOnClickListener(v -> {
            // Uses the same type test as addMedia, so the item is removed from the list it was
            // added to.
            List<MultiMediaView> list = item.getType() == MultiMediaView.TYPE_VIDEO ? mVideos : mImages;
            list.remove(item);
            // Keeps positions equal to list indexes: removing position 1 from positions 0, 1, 2
            // turns the former 2 into 1.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPosition(i);
            }
            mViewHolder.alfMedia.removeView(itemView.getRoot());
            if (mListener != null) {
                mListener.onItemClose(v, item);
            }
        });
        // 添加项始终在最后
        mViewHolder.alfMedia.addView(itemView.getRoot(), mViewHolder.alfMedia.getChildCount() - 1);
    }
}
