/*
 * Supplies one MediaPreviewItemFragment per entry of a mutable list of preview beans. Only the
 * visible page is resumed, so off-screen pages receive onPause.
 */
package com.zalnero.media.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MediaPreviewDialogAdapter(
    val mFragmentManager: FragmentManager,
    var mediaPreviewList: MutableList<MediaPreviewBean>
) : FragmentStatePagerAdapter(mFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getItem(position: Int): Fragment {
        return MediaPreviewItemFragment.newInstance(mediaPreviewList[position])
    }

    override fun getCount(): Int {
        return mediaPreviewList.size
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, so removals or
     * replacements in mediaPreviewList appear.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
