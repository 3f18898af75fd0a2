/*
 * Pages fragments and gives each TabLayout tab an inflated custom title view.
 * setTabLayoutAndTitles must run before either title setter, because those setters use titles and
 * mTabTextView, which it fills.
 */
package com.zalnero.base.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalnero.base.R
import com.google.android.material.tabs.TabLayout

/**
 * A null FragmentManager throws at construction.
 */
class UpTabLayoutPageAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm!!) {
    private var titles: MutableList<String>? = null
    private var tabLayout: TabLayout? = null
    private val mTabTextView: MutableList<TextView> = mutableListOf()

    /**
     * The TabLayout must already contain its tabs, and titles needs at least count entries. Each
     * call rebuilds mTabTextView.
     */
    fun setTabLayoutAndTitles(tabLayout: TabLayout?, titles: MutableList<String>?) {
        this.titles = titles
        this.tabLayout = tabLayout
        setTabLayout()
    }

    private fun setTabLayout() {
        mTabTextView.clear()
        for (i in 0 until count) {
            val tab: TabLayout.Tab? = tabLayout!!.getTabAt(i)
            // Tabs that are missing are skipped here, but the non-null assertions below would
            // still throw for them.
            tab?.setCustomView(R.layout.tablayout_title)
            if (i == 0) {
                // Only the first tab starts selected, so it is highlighted before any click
                // happens.
                tab!!.customView?.findViewById<View>(R.id.main_tab_item)!!.isSelected = true
            }
            if (tab!!.customView != null) {
                (tab.customView!!.parent as View).tag = i
            }
            val customView = tab.customView
            val text = titles!![i]
            customView?.apply {
                this.findViewById<TextView>(R.id.main_tab_title).apply {
                    this.text = text
                    // Text views are collected in tab order, so an index here matches the tab
                    // position.
                    mTabTextView.add(this)
                }
            }
        }
    }

    fun setTabLayoutPositionTitle(position: Int, value: String) {
        // Updates both the stored list and the shown text, so that both stay in agreement.
        titles!![position] = value
        mTabTextView[position].text = titles!![position]
    }

    fun setAllTabLayoutTitle(titles: MutableList<String>) {
        this.titles = titles
        // Loops over the collected text views, so titles needs at least as many entries as there
        // are tabs.
        for (i in mTabTextView.indices) {
            mTabTextView[i].text = titles[i]
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int {
        return fragments.size
    }

}
