/*
 * Entry point for media capture and preview. from() keeps the calling Activity or Fragment in
 * WeakReferences, and choose() creates a GlobalSetting, which resets GlobalSpec. The static obtain
 * methods read result extras from the Intent that onActivityResult receives. The openPreview
 * methods start AlbumPreviewActivity with the whole list in a nested Bundle and the item to show
 * first.
 */
package com.zalnero.media.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalnero.media.bean.ImageAndVideoBean;
import com.zalnero.media.constants.MimeType;
import com.zalnero.media.entity.MultiMedia;
import com.zalnero.media.preview.AlbumPreviewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

/**
 * 多媒体入口：from(...).choose(...) 开始设置，obtain* 读取拍摄结果，openPreview* 预览
 */
public final class MultiMediaSetting {

    public static final String EXTRA_RESULT_IMAGE = "extra_result_image";
    public static final String EXTRA_RESULT_VIDEO = "extra_result_video";
    /**
     * 结果类型：0 图片，1 视频
     */
    public static final String EXTRA_MULTIMEDIA_TYPES = "extra_multimedia_types";
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String STATE_SELECTION = "state_selection";

    /**
     * Weak references keep a closed screen from being held alive; getActivity and getFragment may
     * return null later.
     */
    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private MultiMediaSetting(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity, null);
    }

    public static MultiMediaSetting from(Fragment fragment) {
        // fragment.getActivity() is null for a detached fragment, and forResult then opens
        // nothing.
        return new MultiMediaSetting(fragment.getActivity(), fragment);
    }

    /**
     * @param mimeTypes 可拍摄的类型
     */
    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(this, mimeTypes);
    }

    public static ArrayList<ImageAndVideoBean> obtainImageResult(Intent data) {
        // Returns null when the intent has no image result.
        return data.getParcelableArrayListExtra(EXTRA_RESULT_IMAGE);
    }

    public static ArrayList<ImageAndVideoBean> obtainVideoResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_VIDEO);
    }

    /**
     * @return 0 图片，1 视频，-1 没有结果
     */
    public static int obtainMultimediaType(Intent data) {
        // Defaults to -1 when the extra is absent.
        return data.getIntExtra(EXTRA_MULTIMEDIA_TYPES, -1);
    }

    /**
     * 预览图片
     *
     * @param fragment 不为空时从 fragment 打开
     * @param list     图片
     * @param position 先显示的一项
     * @param isApply  是否已确定的媒体（预览界面只浏览）
     */
    public static void openPreviewImage(Activity activity, Fragment fragment, ArrayList<? extends MultiMedia> list,
                                        int position, boolean isApply) {
        // Image and video previews share openPreview, so both open the same screen with the same
        // extras.
        openPreview(activity, fragment, list, position);
    }

    /**
     * 预览视频，参数同 openPreviewImage
     */
    public static void openPreviewVideo(Activity activity, Fragment fragment, ArrayList<? extends MultiMedia> list,
                                        int position, boolean isApply) {
        openPreview(activity, fragment, list, position);
    }

    private static void openPreview(Activity activity, Fragment fragment, ArrayList<? extends MultiMedia> list,
                                    int position) {
        Bundle bundle = new Bundle();
        // The list goes under STATE_SELECTION inside a bundle that is itself stored under
        // EXTRA_DEFAULT_BUNDLE.
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<MultiMedia>(list));
        Intent intent = new Intent(activity, AlbumPreviewActivity.class);
        intent.putExtra(EXTRA_DEFAULT_BUNDLE, bundle);
        // list.get throws IndexOutOfBoundsException when position is out of range, including for
        // an empty list.
        intent.putExtra(AlbumPreviewActivity.EXTRA_ITEM, list.get(position));
        if (fragment != null) {
            // startActivity rather than startActivityForResult, so preview returns no result.
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Package-private so GlobalSetting can reach the caller; null once the activity has been
     * collected.
     */
    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }
}
