/*
 * Inflates the shutter and operate layout into itself and exposes the binding as mViewHolder, so
 * the activity can wire the buttons directly. showShoot, showOperate and setTip switch the view
 * between the shooting state and the after-capture state.
 */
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
        // The shorter constructors chain to the three-argument one, so the layout is inflated
        // exactly once whichever constructor is used.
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
     * 是否显示取消与确定
     */
    public void showOperate(boolean show) {
        // GONE rather than INVISIBLE, so hidden buttons take up no layout space.
        mViewHolder.btnCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewHolder.btnConfirm.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示拍摄按钮与提示
     */
    public void showShoot(boolean show) {
        mViewHolder.btnClickOrLong.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewHolder.ivRing.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewHolder.tvTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTip(String tip) {
        mViewHolder.tvTip.setText(tip);
    }
}
