/*
 * Shows tasks as a bottom sheet with three tabbed list pages (doing, expired, finished) in a view
 * pager, and a search field that only accepts a date. Picking a date writes it into the search
 * view and asks every child list to refresh. Each child reads the date back through
 * getSearchDateText and reports its total through updateTabTaskCount, which puts the count in its
 * tab title. Resuming the sheet or closing the search also refreshes all lists, and the lists only
 * scroll on their own once the sheet is fully expanded.
 */
package com.zalnero.geoartery.page.xtrw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoFragmentAdapter
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.zalnero.geoartery.databinding.FmTzzXtrwBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class XtrwFragment : MagicalBottomSheetFragment(), SearchViewX.OnSearchViewListener {

    private lateinit var binding: FmTzzXtrwBinding

    // The lists read the date as "yyyy-M-d 00:00:00" (see queryXtrwList); no date gives null.
    internal fun getSearchDateText() = binding.searchViewX.getText().takeIf { it.isNotEmpty() }?.plus(" 00:00:00")

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FmTzzXtrwBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchViewX = binding.searchViewX
        searchViewX.apply {
            setAddressShowAndHide(false)
            setHint("请选择日期查询")
            setSearchViewListener(this@XtrwFragment)
            // The search field only opens a date picker and cannot be typed into
            findViewById<EditText>(R.id.etSearchX)?.apply {
                keyListener = null
                setOnClickListener {
                    DialogUtil.showDatePickerDialog(this@XtrwFragment.context) { _, year, month, dayOfMonth ->
                        searchViewX.setText("$year-${month + 1}-$dayOfMonth")
                        // The text argument is ignored; each list re-reads the date from the
                        // search view itself.
                        onQueryTextChange(searchViewX.getText())
                    }
                }
            }
        }

        binding.viewPager.apply {
            asPeekView()

            val adapter = GeoFragmentAdapter(childFragmentManager).apply {
                addFragment(XtrwListFragment.newInstance(XtrwState.Doing), "进行中")
                addFragment(XtrwListFragment.newInstance(XtrwState.Expired), "已逾期")
                addFragment(XtrwListFragment.newInstance(XtrwState.Finish), "已完成")
            }
            binding.viewPager.adapter = adapter
            // A limit of 3 keeps all three pages alive at once. Every list is then in
            // childFragmentManager and gets refreshed, and every tab shows a count.
            binding.viewPager.offscreenPageLimit = 3
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            addCallback(object : MagicalBottomSheetFragment.Callback {
                override fun onStateChanged(sheet: View, newState: Int) {
                    // Nested scrolling is on only when the sheet is expanded, so in the peek or
                    // collapsed state drags go to the sheet rather than the lists.
                    binding.viewPager.isNestedScrollingEnabled = newState == BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads all lists with the current date, for example after coming back from
        // a task detail screen.
        onQueryTextChange(binding.searchViewX.getText())
    }

    override fun onClickAddress(addressName: String) {
    }

    override fun onCloseSearchContent() {
        // After the search is cleared, the lists re-read an empty field and so load without a date
        // filter.
        onQueryTextChange(null)
    }

    override fun onQueryTextChange(text: String?) {
        // Only list fragments currently attached to the child manager are refreshed.
        for (frag in childFragmentManager.fragments) {
            if (frag is XtrwListFragment) {
                frag.refresh()
            }
        }
    }

    fun updateTabTaskCount(state: XtrwState?, count: Int) {
        with(binding.tabLayout) {
            // A null state falls back to the first tab.
            val index = when (state) {
                XtrwState.Doing -> 0
                XtrwState.Expired -> 1
                XtrwState.Finish -> 2
                else -> 0
            }
            // If the tab does not exist, the whole method returns and nothing is changed.
            with(getTabAt(index) ?: return) {
                // Keep the original tab title so the count is not appended twice
                if (tag == null) {
                    tag = this.text
                }
                // For example, tag "进行中" with count 5 shows "进行中(5)", and a later count of 7 shows
                // "进行中(7)".
                text = "$tag($count)"
            }
        }
    }
}
