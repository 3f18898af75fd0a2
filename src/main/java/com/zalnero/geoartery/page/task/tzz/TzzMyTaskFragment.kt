package com.zalnero.geoartery.page.task.tzz

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.databinding.FragmentTzzMyBinding
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX

/**
 * 任务界面，包括四个分状态的 Tab 界面
 */
class TzzMyTaskFragment : GeoBaseFragment<FragmentTzzMyBinding>(), SearchViewX.OnSearchViewListener {
    private lateinit var adapter: MyTaskAdapter
    override fun injectViewBinding(): FragmentTzzMyBinding {
        return FragmentTzzMyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        vb.searchViewX.run {
            setAddressShowAndHide(false)
            setHint("请选择日期查询（待领取除外）")
            setSearchViewListener(this@TzzMyTaskFragment)
                val etSearchX = findViewById<EditText>(R.id.etSearchX)
                etSearchX?.apply {
                    // With the key listener removed the field cannot be typed into, so a date can
                    // only be entered through the picker opened by the click below.
                    keyListener = null
                    setOnClickListener {
                        // The picker's month starts at zero, hence month + 1, so month 0 is
                        // written as 1.
                        DialogUtil.showDatePickerDialog(this@TzzMyTaskFragment.context) { _, year, month, day ->
                            this@run.setText("$year-${month + 1}-$day")
                            // Setting the text programmatically is followed by an explicit call so
                            // the children are filtered straight away.
                            onQueryTextChange(this@run.getText())
                        }
                    }
                }
            }

        // Both arguments are read with requireArguments and a non-null assertion or cast, so this
        // fragment must be created through newInstance.
        val layerName = requireArguments().getString("layerName")!!
        adapter = MyTaskAdapter(childFragmentManager, layerName)
        vb.viewPager.adapter = adapter
        // A limit of 3 keeps all four pages alive, so more children stay in childFragmentManager
        // to receive search changes.
        vb.viewPager.offscreenPageLimit = 3
        vb.tabLayout.setupWithViewPager(vb.viewPager)

        //指定某个 Tab 显示
        val state: TaskState = requireArguments().getSerializable("state") as TaskState
        // indexOf returns the TabBean, not a position, so the position is looked up again in
        // dataList; for the default Undo this gives 1.
        val index = adapter.indexOf(state)
        if (index != null) {
            vb.viewPager.currentItem = adapter.dataList.indexOf(index)
        }
    }

    fun onTabStateChanged(taskTag: String) {
        //根据任务标签切换对应 Tab
        val position = when {
            // Positions 1 and 2 are the Undo and Finish tabs in dataList order. Any other tag,
            // including an unknown one, falls back to the 待领取 tab at 0.
            taskTag == TaskTag.TAG_YHC.value -> 1
            taskTag == TaskTag.TAG_YSB.value -> 2
            else -> 0
        }
        vb.viewPager.currentItem = position
    }

    fun updateTabTitle(state: TaskState, number: Int) {
        //更新对应 State 的数量显示
        adapter.updateTabTitle(state, number)
        // Changing the count only changes what getPageTitle returns, so every existing tab's text
        // is reassigned from it.
        for (i in 0 until vb.tabLayout.tabCount) {
            vb.tabLayout.getTabAt(i)?.text = adapter.getPageTitle(i)
        }
    }

    // <editor-fold desc="查询">
    override fun onQueryTextChange(text: String?) {
        // Only children that are MyTaskStateFragment instances receive the query. Other page types
        // are skipped.
        childFragmentManager.fragments.forEach {
            if (it is MyTaskStateFragment) {
                it.onSearchChanged(text)
            }
        }
    }

    /**
     * Closing the search sends null, which the children receive as a cleared query.
     */
    override fun onCloseSearchContent() {
        onQueryTextChange(null)
    }

    override fun onClickAddress(addressName: String) {
    }
    // </editor-fold>

    companion object {
        /**
         * @param layerName 图层名
         * @param state 不开指定界面则 Undo
         */
        fun newInstance(layerName: String, state: TaskState = TaskState.Undo): TzzMyTaskFragment {
            val bundle = Bundle()
            bundle.putString("layerName", layerName)
            bundle.putSerializable("state", state)
            val fragment = TzzMyTaskFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page 0 is the take-task page. Every other position builds a MyTaskStateFragment for that
     * tab's state.
     */
    private class MyTaskAdapter(fm: FragmentManager, val layerName: String) : FragmentStatePagerAdapter(fm) {
        val dataList = arrayListOf(
            TabBean(TaskState.UnTake, "待领取"),
            TabBean(TaskState.Undo, "待完成"),
            TabBean(TaskState.Finish, "已完成"),
            TabBean(TaskState.Uploaded, "已上报")
        )

        override fun getCount(): Int {
            return dataList.size
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                TzzTakeTaskFragment.newInstance(layerName)
            else
                MyTaskStateFragment.newInstance(dataList[position].state, layerName)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return dataList[position].title()
        }

        fun indexOf(state: TaskState): TabBean? {
            return dataList.find { it.state == state }
        }

        /**
         * A state with no matching tab is silently ignored.
         */
        fun updateTabTitle(state: TaskState, number: Int) {
            indexOf(state)?.let {
                it.count = number
            }
        }
    }

    private class TabBean(var state: TaskState, var name: String, var count: Int = 0) {
        fun title(): String {
            // A count above zero is appended in brackets, so 待完成 with 3 reads "待完成(3)". A count of
            // zero or less shows the bare name.
            return if (count > 0) {
                "$name($count)"
            } else {
                name
            }
        }
    }
}
