/*
 * Builds a message screen with two tabbed pages, a horizontal row of toggle filters and a
 * drop-down filter, and posts the user's filter choices and a clean action on the default
 * EventBus. The subclass's BaseMessageConfig, read through pageConfig, supplies the pages and both
 * filter lists. initView builds the pager and the filter row. initData puts a selected "全部" entry
 * in front of each list and fills the row adapter and the drop-down. initListener wires the
 * clicks. initView must run before initData and initListener, because both use the lateinit
 * mBaseMessageFilterAdapter that initView creates.
 */
package com.zalnero.business.page.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.adapter.CommonPagerAdapter
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.view.PopWinMenu
import com.zalnero.base.view.PopWinMenu.PopupMenuBean
import com.zalnero.business.bean.BaseMessageFilterBean
import com.zalnero.business.databinding.ActivityBaseMessageBinding
import com.zalnero.business.event.MessageEvent
import com.zalnero.business.event.MessageFilterEvent
import com.zalnero.business.event.MessageNewFilterEvent
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

abstract class BaseMessageActivity<VM : BaseMessageModel> :
    BaseBusinessActivity<ActivityBaseMessageBinding, VM, BaseMessageConfig>() {

    /**
     * Pages are matched by position to titles, so the first fragment is labelled 系统消息 and the
     * second 工作消息.
     */
    private val fragments = ArrayList<Fragment>()

    //筛选Messageadapter
    private lateinit var mBaseMessageFilterAdapter: BaseMessageFilterAdapter

    //筛选Message数据 index
    private val filterIndexList = mutableListOf<BaseMessageFilterBean>()

    //筛选List(新消息·引用)
    private val filterNewIndexList = mutableListOf<BaseMessageNewFilterBean>()

    //弹框筛选
    private var mPopWinMenu: PopWinMenu? = null

    //下拉框筛选list
    private val dropDownConditionList: MutableList<PopupMenuBean> = mutableListOf<PopupMenuBean>()

    //标签
    private val titles = arrayOf(
        "系统消息",
        "工作消息"
    )

    /**
     * Always returns a plain BaseMessageModel, whatever VM type the subclass declares.
     */
    override fun injectViewModel(): BaseViewModel {
        return BaseMessageModel()
    }

    override fun injectViewBinding(): ActivityBaseMessageBinding {
        return ActivityBaseMessageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        hideAllBar()
        // Sizes the tvStatusBar spacer to the height that NotchScreenUtils reports for this
        // activity.
        binding?.tvStatusBar?.layoutParams?.height = NotchScreenUtils.getNatchScreenHeight(this)
        dataLoad()

        (pageConfig as BaseMessageConfig).setLoadFragment().forEach { fragment ->
            fragments.add(fragment)
        }

        val pagerAdapter = CommonPagerAdapter(supportFragmentManager, fragments, titles.toMutableList())
        mBaseMessageFilterAdapter = BaseMessageFilterAdapter()
        binding?.apply {
            vpMessage.adapter = pagerAdapter
            tblMessage.setupWithViewPager(vpMessage)

            rvMessageFilterDraw.run {
                // Lays the filter entries out in a single horizontal, non-reversed row.
                layoutManager = LinearLayoutManager(rvMessageFilterDraw.context,LinearLayoutManager.HORIZONTAL,false)
                adapter = mBaseMessageFilterAdapter
            }
        }
    }

    /**
     * 数据加载
     */
    override fun initData() {
        // Message筛选项目
        filterIndexList.add(BaseMessageFilterBean("全部","",true))
        // The click handler finds the first entry named "全部" by name, so each list must keep
        // exactly that entry at the front.
        filterNewIndexList.add(BaseMessageNewFilterBean("全部","",true))
        //添加自身筛选项
        filterIndexList.addAll((pageConfig as BaseMessageConfig).setFilterData())
        // Subclass entries follow "全部", so in the filter row "全部" sits at position 0 and the
        // subclass entries start at 1.
        filterNewIndexList.addAll((pageConfig as BaseMessageConfig).setNewFilterData())
        // 下拉框赋值
        setDropDownConditionList(filterNewIndexList)
        // mBaseMessageFilterAdapter 填充数据
        mBaseMessageFilterAdapter.setList(filterIndexList)
    }

    /**
     * 列表监听
     */
    override fun initListener() {
        // 设置单击事件
        RxUtils.clicks(object : RxUtils.OnRxViewClickListener {
            // One listener serves both views; RxUtils.clicks receives the back and clean views as
            // its targets.
            override fun onRxViewClickListener(view: View?) {
                when (view) {
                    binding?.ivBaseMessageBack -> finish()
                    // The activity changes no state here; it only posts CleanAllNewMessage.
                    binding?.ivBaseMessageClean -> EventBus.getDefault().post(MessageEvent.CleanAllNewMessage())
                }
            }
        },
            binding?.ivBaseMessageBack,
            binding?.ivBaseMessageClean
        )

        // 设置下拉框点击事件
        binding?.llBaseMessageDropDown?.setOnClickListener {
            // The popup is created on the first click and then reused. Each click rebinds the
            // current dropDownConditionList and a new listener, then shows the popup anchored to
            // the tapped view.
            if (mPopWinMenu == null) mPopWinMenu = PopWinMenu(this)
            mPopWinMenu!!.setDataList(dropDownConditionList)
                .setOnSelectItemListener(object : PopWinMenu.OnSelectItemListener {
                    override fun callBack(item: String?) {
                        binding?.tvBaseMessageDropDownCondition?.text = item
                        // A null item is treated as "全部". updateDropDownConditionList marks the
                        // chosen name and returns its code. Picking "全部" therefore sends the empty
                        // code that initData gave it.
                        EventBus.getDefault().post(MessageNewFilterEvent(updateDropDownConditionList(item?:"全部")))
                    }

                })
                .showPopupWindow(it)

        }

        // 标签切换
        binding?.tblMessage?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // These tab callbacks have empty bodies; switching pages and keeping the tabs in step
            // comes from setupWithViewPager.
            override fun onTabSelected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //筛选框点击事件
        mBaseMessageFilterAdapter.setOnItemClickListener{ adapter, view, position ->
            var index = adapter.getItem(position) as BaseMessageFilterBean
            // "全部" 项的位置, 不存在时为 -1
            var allIndex = filterIndexList.indexOfFirst { it.filterName == "全部" }
            // Tapping a specific filter deselects "全部" and flips the tapped entry, replacing beans
            // rather than changing them. If no entry is then selected, "全部" is selected again.
            // Example: with only A selected, tapping A turns it off, count ends at 0, and "全部"
            // comes back on.
            if (index.filterName != "全部") {
                filterIndexList[allIndex] = BaseMessageFilterBean(filterIndexList[allIndex].filterName, filterIndexList[allIndex].filterCode,false)
                filterIndexList[position] = BaseMessageFilterBean(index.filterName, index.filterCode, !index.filterState)
                var count = 0
                for (item in filterIndexList) {
                    if (item.filterState) {
                        count ++
                    }
                }
                if (count == 0) filterIndexList[allIndex] = BaseMessageFilterBean(filterIndexList[allIndex].filterName, filterIndexList[allIndex].filterCode,true)
            } else {
                // Tapping "全部" always selects it and deselects every other entry, even if it was
                // already selected.
                filterIndexList[allIndex] = BaseMessageFilterBean(filterIndexList[allIndex].filterName, filterIndexList[allIndex].filterCode,true)
                for (item in 0 until filterIndexList.size ){
                    if (item != allIndex) {
                        filterIndexList[item] = BaseMessageFilterBean(filterIndexList[item].filterName, filterIndexList[item].filterCode,false)
                    }
                }
            }
            // Posts the whole list with each entry's state, then redraws the row from the same
            // list.
            EventBus.getDefault().post(MessageFilterEvent(filterIndexList))
            mBaseMessageFilterAdapter.setList(filterIndexList)
        }
    }

    /**
     * 下拉框筛选列表赋值
     * @param list
     */
    private fun setDropDownConditionList(list: List<BaseMessageNewFilterBean>) {
        // Appends without clearing, so each call adds a full copy of list to
        // dropDownConditionList.
        list.forEach {
            dropDownConditionList.add(PopupMenuBean(it.filterName,it.filterState))
        }
    }

    /**
     *  下拉框默认数据更新
     *  @param filterName
     *  @return filterCode
     */
    internal fun updateDropDownConditionList(filterName :String):String {
        // Rebuilds the drop-down from filterNewIndexList with only the entries named filterName
        // selected. It returns the code of the last entry with that name, or an empty string if no
        // name matches.
        dropDownConditionList.clear()
        var filterCode = ""
        filterNewIndexList.forEach {
            dropDownConditionList.add(PopupMenuBean(it.filterName,it.filterName == filterName))
            if (it.filterName == filterName) filterCode = it.filterCode
        }
        return filterCode
    }
}
