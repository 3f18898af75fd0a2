/*
 * Pages a fixed list of fragments with matching titles, and only the visible fragment is moved to
 * RESUMED.
 */
package com.zalnero.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MySimpleViewpagerAdapter(fm: FragmentManager, val list: List<Fragment>, var title: List<String>) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = list.size


    override fun getItem(position: Int): Fragment = list[position]

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }

}
