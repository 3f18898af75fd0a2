/*
 * Passes a back press down through visible fragments that implement PageBackHandler, and falls
 * back to the fragment back stack. The Fragment and FragmentActivity overloads hand off to the
 * FragmentManager one, which asks fragments from last added to first and stops at the first that
 * handles the press. The ViewPager overload checks only the fragment its adapter returns for the
 * current page.
 */
package com.zalnero.base.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

object BackHandlerHelper {

    fun handleBackPress(fragment: Fragment): Boolean {
        return handleBackPress(fragment.childFragmentManager)
    }

    fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
        return handleBackPress(fragmentActivity.supportFragmentManager)
    }

    /**
     * Returns false for a null pager, a missing adapter, or an adapter that is neither pager
     * adapter type.
     */
    fun handleBackPress(viewPager: ViewPager?): Boolean {
        if (viewPager == null) {
            return false
        }
        val adapter = viewPager.adapter ?: return false
        val currentItem = viewPager.currentItem
        var currentFragment: Fragment? = null
        if (adapter is FragmentPagerAdapter) {
            currentFragment = adapter.getItem(currentItem)
        } else if (adapter is FragmentStatePagerAdapter) {
            currentFragment = adapter.getItem(currentItem)
        }
        return isFragmentBackHandled(currentFragment)
    }

    fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        if (fragments != null) {
            // Goes in reverse so the most recently added fragment gets the first chance.
            for (i in fragments.indices.reversed()) {

                val child = fragments[i]

                if (isFragmentBackHandled(child)) {
                    return true
                }
            }
        }
        // Popping one entry consumes the press; false tells the caller that nothing handled it.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * onBackPress runs only on a visible fragment with userVisibleHint set that implements
     * PageBackHandler.
     */
    fun isFragmentBackHandled(fragment: Fragment?): Boolean {
        return fragment != null && fragment.isVisible && fragment.userVisibleHint
                && fragment is PageBackHandler && fragment.onBackPress()
    }

}
