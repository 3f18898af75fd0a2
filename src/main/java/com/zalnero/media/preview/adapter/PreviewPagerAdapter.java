/*
 * Pages over a list of MultiMedia and creates a PreviewItemFragment for each position.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the fragment on the current page and holds
 * the others at STARTED.
 */
package com.zalnero.media.preview.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnero.media.entity.MultiMedia;
import com.zalnero.media.preview.previewitem.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面的分页：每项一个 PreviewItemFragment
 */
public class PreviewPagerAdapter extends FragmentPagerAdapter {

    private final List<MultiMedia> mItems = new ArrayList<>();

    public PreviewPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when no fragment exists yet for this position; FragmentPagerAdapter keeps
        // the fragments it has created and reuses them.
        return PreviewItemFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public MultiMedia getMediaItem(int position) {
        return mItems.get(position);
    }

    /**
     * Does not notify the pager; once the pager is showing, callers must call notifyDataSetChanged
     * afterwards, because ViewPager throws IllegalStateException when getCount changes without it.
     */
    public void addAll(List<? extends MultiMedia> items) {
        mItems.addAll(items);
    }
}
