/*
 * Shows a date range above a set of tabs and keeps every tab querying that range. initView reads
 * the starting range, day limit and title-to-fragment map from the page config and binds the map
 * to the ViewPager and tab bar. initData and each accepted date change then pass the range to
 * every tab fragment through query. Dates picked in the dialogs are checked against the other end
 * of the range, today and the day limit; a rejected choice only shows a toast, while an accepted
 * one updates the field and label, notifies the config and queries again.
 */
package com.zalnero.business.page.datamanager

import androidx.fragment.app.Fragment
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.adapter.CommonPagerAdapter
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.helper.SelectCallback
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.databinding.FragmentBaseDataManagerBinding

abstract class BaseDataManagerFragment<VM : BaseDataManagerFragmentModel> :
    BaseBusinessFragment<FragmentBaseDataManagerBinding, VM, BaseDataManagerConfig>() {

    /**
     * Hold only the date part, since every check appends a time of day before parsing.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Replaced by the config value in initSearchTime; the span checks reject a range whose
     * whole-day span reaches this number.
     */
    private var queryMaxDay = 31

    /**
     * Empty until initTabFragment; the map's iteration order sets both the tab order and the order
     * in which queryData calls the fragments.
     */
    private var mTabFragmentMaps: Map<String, BaseDataManagerItemFragment<*, *>> =
        mutableMapOf()

    override fun injectViewBinding(): FragmentBaseDataManagerBinding {
        return FragmentBaseDataManagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initSearchTime()
        initTabFragment()
    }

    override fun initData() {
        queryData()
    }

    override fun initListener() {

        // One handler serves both date rows and tells them apart by the clicked view.
        RxUtils.clicks({
            if (it == binding?.llBaseDataManagerStartTime) {
                getStartDataDialog()
            } else if (it == binding?.llBaseDataManagerEndTime) {
                getEndDataDialog()
            }
        }, binding?.llBaseDataManagerStartTime, binding?.llBaseDataManagerEndTime)
    }

    private fun queryData() {
        // Every tab gets the same range, including tabs not on screen; with an empty map nothing
        // is queried.
        for ((_, value) in mTabFragmentMaps.entries) {
            value.query(startTime, endTime)
        }
    }

    private fun initSearchTime() {
        endTime = pageConfig!!.setInitEndTime()
        startTime = pageConfig!!.setInitStartTime()
        queryMaxDay = pageConfig!!.setQueryMaxDay()

        binding?.tvBaseDataManagerStartTime?.text = startTime
        binding?.tvBaseDataManagerEndTime?.text = endTime
    }

    private fun initTabFragment() {
        //初始化Fragment
        mTabFragmentMaps = pageConfig!!.initItemFragmentList()
        //放入视图控件
        binding?.viewPager?.apply {
            // The limit equals the tab count, so the pager keeps all tab pages alive rather than
            // recreating off-screen ones.
            this.offscreenPageLimit = mTabFragmentMaps.size
            this.adapter =
                CommonPagerAdapter(
                    this@BaseDataManagerFragment.childFragmentManager,
                    mTabFragmentMaps.values.toMutableList<Fragment>(),
                    mTabFragmentMaps.keys.toMutableList()
                )
        }
        binding?.tbBaseDataManager?.setupWithViewPager(binding?.viewPager)
    }

    private fun getStartDataDialog() {
        DialogUtil.dateSelectDialog(context, startTime, object : SelectCallback<String> {
            // The start date counts from 00:00:00 and the end date to 23:59:59. The span is cut
            // down to whole days: 31 calendar days count as 30, so the span must stay below the
            // limit for at most that many calendar days to pass.
            override fun onSelect(values: String) {
                //查询的开始时间不能大于结束时间
                if (TimeUtils.string2Millis("$values 00:00:00") > TimeUtils.string2Millis("$endTime 23:59:59")) {
                    ToastUtils.showLong("查询的开始时间不能大于结束时间！")
                } else if (TimeUtils.string2Millis("$values 00:00:00") > TimeUtils.string2Millis(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))) {
                    // The chosen day counts from midnight, so today passes while tomorrow is
                    // rejected, since its midnight lies after the current time.
                    ToastUtils.showLong("查询的开始时间不能超过当天！")
                } else if (TimeUtils.getTimeSpan(
                        TimeUtils.string2Millis("$endTime 23:59:59"),
                        TimeUtils.string2Millis("$values 00:00:00"),
                        TimeConstants.DAY
                    ) >= queryMaxDay
                ) {
                    ToastUtils.showLong("查询的时间不能超过${queryMaxDay}天！")
                } else {
                    // The field changes before queryData, so every tab queries with the new start.
                    startTime = values
                    binding?.tvBaseDataManagerStartTime?.text = values
                    //回调
                    pageConfig!!.onDialogSelectStartTimeCallBackListener(values)
                    queryData()
                }
            }
        })
    }

    private fun getEndDataDialog() {
        DialogUtil.dateSelectDialog(context, endTime, object : SelectCallback<String> {
            override fun onSelect(values: String) {
                //查询的结束时间不能小于开始时间
                if (TimeUtils.string2Millis("$values 23:59:59") < TimeUtils.string2Millis("$startTime 00:00:00")) {
                    // End is compared at 23:59:59 against start at midnight, so an end on the same
                    // day as the start is accepted.
                    ToastUtils.showLong("查询的结束时间不能小于开始时间！")
                } else if (TimeUtils.string2Millis("$values 00:00:00") > TimeUtils.string2Millis(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))) {
                    // Same today rule as the start dialog: the end's midnight must not be after
                    // now.
                    ToastUtils.showLong("查询的结束时间不能超过当天！")
                } else if (TimeUtils.getTimeSpan(
                        TimeUtils.string2Millis("$values 23:59:59"),
                        TimeUtils.string2Millis("$startTime 00:00:00"),
                        TimeConstants.DAY
                    ) >= queryMaxDay
                ) {
                    // Reached when the span, measured from the new end at 23:59:59 back to the
                    // start at midnight and cut to whole days as in the start dialog, reaches
                    // queryMaxDay.
                    ToastUtils.showLong("查询的时间不能超过${queryMaxDay}天！")
                } else {
                    // Stored before the config callback and queryData, so both the label and every
                    // tab use the new end.
                    endTime = values
                    binding?.tvBaseDataManagerEndTime?.text = values
                    //回调
                    pageConfig!!.onDialogSelectEndTimeCallBackListener(values)
                    queryData()
                }
            }
        })
    }
}
