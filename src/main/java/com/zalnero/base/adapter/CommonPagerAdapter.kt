/*
 * Pages a fixed list of fragments, with titles that can be changed at runtime. Each update writes
 * mTitles and then copies the title through getPageTitle onto the matching TabLayout tab. mTitles
 * needs an entry for every fragment.
 */
package com.zalnero.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout

class CommonPagerAdapter(fm: FragmentManager, private val mFragments: List<Fragment>,  private var mTitles:MutableList<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        return mFragments[i]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * 此方法用来显示tab上的名字
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    /**
     *
     * @param tabLayout
     * @param position
     * @param title
     *
     * 动态更新 tablayout 头部
     */
    fun updateTabLayoutTitle(tabLayout: TabLayout, position: Int, title:String) {
        // Positions past the last fragment are ignored.
        if (position > count-1) return
        mTitles[position] = title
        tabLayout.getTabAt(position)?.text = getPageTitle(position)
    }

    /**
     * 动态更新 tablayout 所有 头部
     */
    fun updateTabLayoutTitles(tabLayout: TabLayout, titles:MutableList<String>) {
        // Lists of the wrong size are ignored. An accepted list becomes mTitles itself, so the
        // caller's later edits show up in getPageTitle.
        if (titles.size != mFragments.size) return
        mTitles = titles
        for (i in 0 until count) {
            tabLayout.getTabAt(i)?.text = getPageTitle(i)
        }
    }
}
