/*
 * Pager adapter over an in-memory fragment list. Pages appear in the order addFragment is called.
 * Each page's title is read back from the "title" argument that addFragment stores on the
 * fragment.
 */
package com.zalnero.geoartery.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class GeoFragmentAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        /**
         * List order defines page positions; getItem and getFragment index it directly and throw
         * on an out-of-range position.
         */
        private val fragments = mutableListOf<Fragment>()

        protected val fragmentManager = fragmentManager

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence? {
                // Null when no title was given to addFragment.
                return getFragment(position)?.arguments?.getString("title")
        }

        /**
         * 添加fragment
         */
        fun addFragment(fm: Fragment, title: String? = null, tag: String? = null) {
                // Merges into any existing arguments instead of replacing them. title and tag are
                // written only when non-null, so passing null keeps an earlier value. Arguments
                // can only be set before the fragment's state is saved.
                fm.arguments = (fm.arguments ?: Bundle()).apply {
                        title?.let { putString("title", it) }
                        tag?.let { putString("tag", it) }
                }
                fragments.add(fm)
        }

        /**
         * 通过position获取fragment
         */
        fun getFragment(position: Int): Fragment = fragments[position]
}
