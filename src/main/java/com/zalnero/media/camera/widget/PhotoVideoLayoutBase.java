package com.zalnero.media.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnero.media.databinding.LayoutPhotovideoOperateBinding;

/**
 * 拍摄操作布局：拍摄按钮，拍摄后的取消与确定
 */
public class PhotoVideoLayoutBase extends FrameLayout {

    public final LayoutPhotovideoOperateBinding mViewHolder;

    public PhotoVideoLayoutBase(Context context) {
        this(context, null);
    }

    public PhotoVideoLayoutBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoVideoLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewHolder = LayoutPhotovideoOperateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * true 显示取消与确定，隐藏拍摄按钮；false 相反
     */
    public void showOperate(boolean show) {
        mViewHolder.btnCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewHolder.btnConfirm.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewHolder.btnClickOrLong.setVisibility(show ? View.GONE : View.VISIBLE);
        mViewHolder.ivRing.setVisibility(show ? View.GONE : View.VISIBLE);
        mViewHolder.tvTip.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void setTip(String tip) {
        mViewHolder.tvTip.setText(tip);
    }
}
