/*
 * A pager adapter that shows one image resource per page and inflates a new item for each
 * position. The item's root view is the page key, so isViewFromObject is an identity check and
 * destroyItem removes that same view.
 */
package com.zalnero.business.page.beginpage.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalnero.business.databinding.InitGuideItemBinding

/**
 * 引导页适配器：每页一张引导图
 */
class BaseGuideAdapter(private val context: Context, private val pics: IntArray) : PagerAdapter() {

    override fun getCount(): Int = pics.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated unattached because the next lines add it to the container
        // themselves.
        val itemBinding = InitGuideItemBinding.inflate(LayoutInflater.from(context), container, false)
        itemBinding.ivGuide.setImageResource(pics[position])
        container.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
