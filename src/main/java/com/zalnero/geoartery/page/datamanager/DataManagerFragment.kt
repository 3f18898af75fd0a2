/*
 * Configures the data manager screen: its item tabs in a fixed order, the default query date range
 * and a 31-day limit on that range. The start and end dates live in MyApplication fields, not in
 * this fragment, so they outlast this instance. Each setInit method fills its field with today's
 * date only while it is empty. The dialog callbacks overwrite the fields with the user's choice.
 */
package com.zalnero.geoartery.page.datamanager

import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.page.datamanager.BaseDataManagerConfig
import com.zalnero.business.page.datamanager.BaseDataManagerFragment
import com.zalnero.business.page.datamanager.BaseDataManagerItemFragment
import com.zalnero.geoartery.MyApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class DataManagerFragment : BaseDataManagerFragment<DataManagerModel>(), BaseDataManagerConfig {

    /**
     * Gives date-only strings; both default dates are formatted with it.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun injectViewModel(): BaseViewModel = DataManagerModel()

    override fun rejectBusinessConfig(): BaseDataManagerConfig = this

    override fun initItemFragmentList(): Map<String, BaseDataManagerItemFragment<*, *>> {
        // LinkedHashMap keeps insertion order, so the photo-capture tab comes before the track
        // tab.
        val fragmentMap = LinkedHashMap<String, BaseDataManagerItemFragment<*, *>>()
        // 将需要展示的模块在结果列表中进行展示
        fragmentMap["照片采集"] = DataManageHandyPatFragment()
        fragmentMap["轨迹"] = DataManageTraceFragment()
        return fragmentMap
    }

    override fun setInitStartTime(): String {
        if (MyApplication.dataManagerStartTime.isEmpty()) {
            val calendar = Calendar.getInstance()
            // Adding 0 days leaves the current date, so both defaults start as today.
            calendar.add(Calendar.DATE, 0) // TODO 默认加0天

            val str = dateFormat.format(calendar.time)
            MyApplication.dataManagerStartTime = str
        }
        // The value from an earlier visit or dialog pick wins over today's date.
        return MyApplication.dataManagerStartTime
    }

    override fun setInitEndTime(): String {
        if (MyApplication.dataManagerEndTime.isEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 0) // TODO 默认加0天

            val str = dateFormat.format(calendar.time)
            MyApplication.dataManagerEndTime = str
        }
        return MyApplication.dataManagerEndTime
    }

    /**
     * The longest span, in days, that the user may pick between start and end.
     */
    override fun setQueryMaxDay(): Int = 31

    override fun onDialogSelectStartTimeCallBackListener(startTime: String) {
        MyApplication.dataManagerStartTime = startTime
    }

    override fun onDialogSelectEndTimeCallBackListener(endTime: String) {
        MyApplication.dataManagerEndTime = endTime
    }

    /**
     * Left empty; this fragment loads nothing of its own.
     */
    override fun dataLoad() {}
}
