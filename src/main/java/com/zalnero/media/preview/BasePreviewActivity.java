/*
 * Builds a preview screen entirely in code: a black FrameLayout holding a full-size ViewPager and
 * a size label at the bottom end. The pager is backed by a PreviewPagerAdapter that subclasses
 * fill. On each page change, onPageSelected resets the zoom of the previously shown page's
 * fragment, then refreshes the size label for the new item. mPreviousPos carries the last selected
 * page from one call to the next.
 */
package com.zalnero.media.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.media.entity.MultiMedia;
import com.zalnero.media.preview.adapter.PreviewPagerAdapter;
import com.zalnero.media.preview.previewitem.PreviewItemFragment;

import java.util.Locale;

/**
 * 多媒体预览界面：分页浏览，底部显示当前图片大小
 */
public class BasePreviewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    protected ViewHolder mViewHolder;
    protected PreviewPagerAdapter mAdapter;
    /**
     * 上一次显示的页
     */
    protected int mPreviousPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewHolder = new ViewHolder(this);
        setContentView(mViewHolder.rootView);
        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        mViewHolder.pager.setAdapter(mAdapter);
        // ViewPager does not report its initial page through onPageSelected, so the size label
        // stays hidden until a page change unless a subclass calls onPageSelected itself.
        mViewHolder.pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 换页时复原上一页的缩放，并显示新一页的信息
     */
    @Override
    public void onPageSelected(int position) {
        if (mPreviousPos != -1 && mPreviousPos != position) {
            // FragmentPagerAdapter returns the fragment already registered for that position when
            // there is one, and calls getItem only when there isn't.
            Fragment fragment = (Fragment) mAdapter.instantiateItem(mViewHolder.pager, mPreviousPos);
            // instanceof also skips a null result, so a page without a PreviewItemFragment is
            // simply not reset.
            if (fragment instanceof PreviewItemFragment) {
                ((PreviewItemFragment) fragment).resetView();
            }
        }
        MultiMedia item = mAdapter.getMediaItem(position);
        // updateSize runs last and sets visibility again, so it decides the final state; for
        // example, an image of size 0 is shown by setShow and then hidden by updateSize.
        setShow(item);
        updateSize(item);
        // Saved after the update so the next page change resets this page.
        mPreviousPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 视频不显示大小栏
     */
    protected void setShow(MultiMedia item) {
        // Unlike updateSize, this dereferences item directly, so item must not be null here.
        mViewHolder.tvSize.setVisibility(item.isVideo() ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示图片大小(M)，大小未知时隐藏
     */
    protected void updateSize(MultiMedia item) {
        if (item != null && !item.isVideo() && item.getSize() > 0) {
            mViewHolder.tvSize.setVisibility(View.VISIBLE);
            // Bytes to MiB with one decimal; for example, 1572864 bytes gives 1.5 and shows
            // "1.5M", and some default locales write a comma instead.
            mViewHolder.tvSize.setText(String.format(Locale.getDefault(), "%.1fM", item.getSize() / 1024f / 1024f));
        } else {
            mViewHolder.tvSize.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the screen's views without a layout file; rootView is passed to setContentView.
     */
    public static class ViewHolder {
        public final FrameLayout rootView;
        public final ViewPager pager;
        public final TextView tvSize;

        ViewHolder(AppCompatActivity activity) {
            rootView = new FrameLayout(activity);
            rootView.setBackgroundColor(Color.BLACK);
            pager = new ViewPager(activity);
            // FragmentPagerAdapter uses the container's id to add and tag page fragments, and it
            // fails on a ViewPager without an id.
            pager.setId(View.generateViewId());
            rootView.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tvSize = new TextView(activity);
            tvSize.setTextColor(Color.WHITE);
            // Padding values are raw pixels, not dp.
            tvSize.setPadding(24, 24, 24, 24);
            tvSize.setVisibility(View.GONE);
            // Added after the pager, so it draws on top of the pages.
            rootView.addView(tvSize, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }
}
