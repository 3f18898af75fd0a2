/*
 * Shows a searchable, paged list of ShenHeTbBean records from XianSuoChaXunViewModel, with the
 * base map container hidden and four dropdown filters above the list. Each filter callback writes
 * one field of viewModel.pageData and calls refreshData, which shows the loading state and
 * refreshes pageData. The pageData observer then fills XscxInnerAdapter and adds each record's
 * parsed geometry to a hidden featureMapLayer. The region filter is a custom view: onRandom builds
 * it from a region tree in SPUtils as a TabLayout over a ViewPager with one RecyclerView per tree
 * level, and onItemClick moves the selection from page to page. The nested Builder holds that
 * picker's settings.
 */
package com.zalnero.geoartery.page.xscx

import android.content.Context
import android.content.Intent
import android.app.ActivityOptions
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.dialog.citydialog.adapter.BaseLinkageItemAdapter
import com.zalnero.base.dialog.citydialog.adapter.LinkageItemAdapter
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.base.TzzBaseMapActivity
import com.zalnero.geoartery.bean.DicResultBean
import com.zalnero.geoartery.bean.LcjdInfoBean
import com.zalnero.geoartery.bean.LcjdItem
import com.zalnero.geoartery.bean.tzz.HealthCode
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.databinding.ActivityTzzXscxBinding
import com.zalnero.geoartery.databinding.TzzItemDaibanUndoBinding
import com.zalnero.geoartery.dialog.dropdrown.concat.DropdownI
import com.zalnero.geoartery.dialog.dropdrown.ion.ViewInject
import com.zalnero.geoartery.dialog.dropdrown.ion.ViewUtils
import com.zalnero.geoartery.dialog.dropdrown.pojo.DropdownItemObject
import com.zalnero.geoartery.dialog.dropdrown.utils.DropdownUtils
import com.zalnero.geoartery.dialog.dropdrown.view.DropdownButton
import com.zalnero.geoartery.dialog.dropdrown.view.DropdownColumnView
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.layer.FeatureMapLayer
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.GeometryTools
import com.google.android.material.tabs.TabLayout
import java.util.Collections

/**
 * The interface overrides for single and three-row changes have empty bodies: the filters react
 * through the lambdas passed in initData instead. onRandom builds the region picker, and
 * onItemClick receives taps from that picker's page adapters.
 */
class XianSuoChaXunActivity : TzzBaseMapActivity(), DropdownI.SingleRow,
    DropdownI.ThreeRow, DropdownI.RandomView, BaseLinkageItemAdapter.IOnItemClickListener {

    // The base class declares getContentBinding(), so the lazy getter takes another JVM name.
    @get:JvmName("xscxBinding")
    private val contentBinding: ActivityTzzXscxBinding by lazy {
        ActivityTzzXscxBinding.inflate(layoutInflater)
    }

    /**
     * Returns the one lazily inflated binding on every call, so the base class and this class work
     * on the same view tree.
     */
    override fun getContentBinding(): ActivityTzzXscxBinding = contentBinding

    @ViewInject(R.id.btnWtlx)
    lateinit var btnWtlx: DropdownButton
    @ViewInject(R.id.btnLcjd)
    lateinit var btnLcjd: DropdownButton
    @ViewInject(R.id.btnXzqh)
    lateinit var btnXzqh: DropdownButton
    @ViewInject(R.id.btn_wtly)
    lateinit var btnWtly: DropdownButton
    @ViewInject(R.id.lvLcjd)
    lateinit var lvLcjd: DropdownColumnView
    @ViewInject(R.id.lvWtlx)
    lateinit var lvWtlx: DropdownColumnView
    @ViewInject(R.id.lvXzqh)
    lateinit var lvXzqh: DropdownColumnView
    @ViewInject(R.id.lv_wtly)
    lateinit var lvWtly: DropdownColumnView

    /**
     * Value of the last lvWtlx choice, copied into viewModel.pageData.wtlx before each refresh.
     */
    private var wtlxSelect = ""

    /**
     * Replaced by the value of the second-column lvLcjd item on each choice; that value is a
     * comma-joined list of activityIds built by getLcjdList.
     */
    private var lcjdSelect = "task2a7be175-dd46-d4b1-bb74-e0821edec37b"

    /**
     * Starts as the user's region code from UserManager and is replaced by the linkageCode of each
     * item tapped in the region picker.
     */
    private var xzqhSelect = UserManager.getUserXZQDM()

    /**
     * Selected path through the region picker, rebuilt by onLinkageSelect and handed to
     * Builder.setSelectData on each onRandom. setSelectData ignores an empty list, so while this
     * is empty the picker opens with no preselection.
     */
    private val selectedAddressList = mutableListOf<SelectBean>()
    private lateinit var tlLinkageTab: TabLayout
    private lateinit var vpLinkage: ViewPager

    /**
     * Stays null until onRandom finds a non-empty region list; the tab helpers check it before
     * reading colours or context.
     */
    private var mBuilder: Builder? = null
    private lateinit var mTabTitles: MutableList<TextView>
    /**
     * mRecyclers and mAdapters are parallel lists of length linkageCount: index i holds the page
     * for depth i of the region tree.
     */
    private lateinit var mRecyclers: MutableList<RecyclerView>
    private var mAdapters: MutableList<BaseLinkageItemAdapter<*>>? = null
    /**
     * Index of the deepest picker page opened so far; onItemClick compares a tapped page against
     * it to decide whether deeper tabs must be blanked.
     */
    private var mLastShowTabIndex = 0

    /**
     * Null until the first lvWtly choice; projType falls back to "0" when the chosen value is
     * null.
     */
    private var wtlySelect: String? = null

    init {
        // Set during construction, so the value is already in place when lifecycle callbacks of
        // the base class run.
        locationToCurrent = true
    }

    /**
     * Empty on purpose in the code's flow: single-row columns report through the lambdas given to
     * setSingleRow.
     */
    override fun onSingleChanged(singleRowObject: DropdownItemObject?) {
    }

    override fun onThreeSingleChanged(singleRowObject: DropdownItemObject?) {

    }

    override fun onThreeDoubleChanged(doubleRowObject: DropdownItemObject?) {

    }

    override fun onThreeChanged(threeRowObject: DropdownItemObject?) {

    }

    /**
     * adapter and viewModel are assigned in initData; the search listeners wired in initView read
     * them, so they throw UninitializedPropertyAccessException if fired before initData has run.
     */
    private lateinit var adapter: XscxInnerAdapter
    private lateinit var viewModel: XianSuoChaXunViewModel
    private lateinit var api: TzzXunChaDataApi
    private lateinit var layerName: String

    override fun initView() {
        super.initView()
        titleText = "问题浏览"
        binding!!.mapContainer.visibility = View.GONE
        // The "layerName" extra is required: the !! throws a NullPointerException when the
        // launching intent lacks it.
        layerName = intent.getStringExtra("layerName")!!
        // Selects the TzzXunChaDataApi for the layer named in the intent.
        api = DataProvider.getXunChaApi(layerName)

        btnWtlx = contentBinding.btnWtlx
        btnLcjd = contentBinding.btnLcjd
        btnXzqh = contentBinding.btnXzqh
        btnWtly = contentBinding.btnWtly
        lvLcjd = contentBinding.lvLcjd
        lvWtlx = contentBinding.lvWtlx
        lvXzqh = contentBinding.lvXzqh
        lvWtly = contentBinding.lvWtly
        // The mask view is shared by all dropdown columns, which is why the search box and button
        // call DropdownUtils.hide to close whichever one is open.
        DropdownUtils.init(this, contentBinding.mask)
        ViewUtils.injectViews(this, contentBinding.mask)
        contentBinding.etSearch.clearFocus()
        // Maps the keyboard's search action to a click on btnSearch so both paths run the same
        // refresh; returning false for other actions leaves them to the editor's default handling.
        contentBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                contentBinding.btnSearch.performClick()
                true
            } else false
        }
        // Copies the current text into searchWord again (the text watcher already keeps it in
        // step), reloads the first page, then hides the keyboard and any open dropdown.
        contentBinding.btnSearch.setOnClickListener {
            adapter.showLoading()
            viewModel.pageData.searchWord = contentBinding.etSearch.text.toString()
            refreshData()
            KeyboardUtils.hideSoftInput(this)
            DropdownUtils.hide()
        }
        contentBinding.etSearch.setOnClickListener {
            DropdownUtils.hide()
        }
        // Runs on gaining and on losing focus alike, so any focus change closes an open dropdown.
        contentBinding.etSearch.setOnFocusChangeListener { _, _ ->
            DropdownUtils.hide()
        }
        contentBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Keeps searchWord in step with every edit without reloading; the list only reloads on
            // search or clear. The clear icon is visible only while the text is non-empty.
            override fun afterTextChanged(s: Editable?) {
                contentBinding.imgClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewModel.pageData.searchWord = s.toString()
            }
        })
        // Reads the old word first, because setText("") fires afterTextChanged, which would
        // overwrite searchWord with "". searchWord then becomes null rather than "". A reload
        // happens only if there was a word: clearing an already empty box does not refresh.
        contentBinding.imgClear.setOnClickListener {
            val searchWord = viewModel.pageData.searchWord
            contentBinding.etSearch.setText("")
            viewModel.pageData.searchWord = null
            contentBinding.imgClear.visibility = View.GONE
            if (!searchWord.isNullOrEmpty()) refreshData()
        }
        // The layer is kept hidden and not tied to the lifecycle; it maps feature ids back to list
        // rows. A feature click looks up the adapter item with the same id and opens its detail,
        // returning silently when no row matches.
        featureMapLayer = FeatureMapLayer(this)
        featureMapLayer.setVisible(false)
        featureMapLayer.setFollowLifecycle(false)
        featureMapLayer.setColorPrimary("#727272")
        featureMapLayer.setOnFeatureClickListener(object : FeatureMapLayer.OnFeatureClickListener {
            override fun onFeatureClick(id: String, element: VectorElement) {
                val item = adapter.data.find { it.id == id } ?: return
                routeToDetail(item)
            }
        })
    }

    /**
     * Assigned in initView; onLoadDataSuccess adds features to it, so data must not arrive before
     * initView has run.
     */
    private lateinit var featureMapLayer: FeatureMapLayer

    /**
     * Opens a record's detail in view-only mode, but only when its geometry string is non-empty.
     * The project id is the item's projId, or the configured one when projId is null.
     */
    private fun routeToDetail(item: ShenHeTbBean) {
        val bizGeo = item.geometry
        if (!bizGeo.isNullOrEmpty()) {
            val tzzProjectId = CurrencyConfigHelper.getTzzProjectId()!!
            AppRouter.autoRouteToDetail(
                this@XianSuoChaXunActivity,
                item.projId ?: tzzProjectId,
                item.id,
                bundleOf("viewonly" to true)
            )
        } else {
            // The toast names the record by its rwbh.
            UiCompat.showToast("${item.rwbh}的图形为空，无法跳转查看。")
        }
    }

    /**
     * Configures the four filters, then creates the view model and list adapter and starts the
     * first load. The filter lambdas reference viewModel, which is assigned further down; they
     * only run when the user picks an entry.
     */
    override fun initData() {
        super.initData()
        // Picking the first entry stores its value "全部" in pageData.wtlx; a dictionary entry
        // stores its Key. The list is built by getWtlxList and -1 is passed as the initial index.
        contentBinding.lvWtlx.setSingleRow {
            wtlxSelect = it.value
            viewModel.pageData.wtlx = wtlxSelect
            refreshData()
        }.setSingleRowList(getWtlxList(), -1)
            .setButton(contentBinding.btnWtlx)
            .show()
        // Only a right-column choice changes caseType; the left column's callback body is empty.
        // The right list starts at index 0, which after getLcjdList's three insertions at the head
        // is the "未处置" entry.
        contentBinding.lvLcjd.setDoubleRow(object : DropdownI.DoubleRow {
            override fun onDoubleChanged(tem: DropdownItemObject) {
                lcjdSelect = tem.value
                viewModel.pageData.caseType = lcjdSelect
                refreshData()
            }

            override fun onDoubleSingleChanged(_singleSelectObject: DropdownItemObject) {

            }
        })
            .setSingleRowList(
                mutableListOf(
                    DropdownItemObject(0, "全部", "-1"),
                    DropdownItemObject(1, "已处置", "1"),
                    DropdownItemObject(2, "未处置", "0")
                ),
                0)
            .setDoubleRowList(getLcjdList(), 0)
            .setButton(contentBinding.btnLcjd)
            .show()
        // Fixes the left column's height at 40% of the screen: on a 2000 px screen it is 800 px.
        contentBinding.lvLcjd.getLvSingleRow().layoutParams.height = (ScreenUtils.getScreenHeight() * 0.4f).toInt()
        contentBinding.lvLcjd.getLvSingleRow().setBackgroundColor(Color.WHITE)
        // Values "0", "1" and "2" come from getWtlyList; the "0" fallback only applies if the
        // chosen value is null.
        contentBinding.lvWtly.setSingleRow { selectResult ->
            wtlySelect = selectResult.value
            viewModel.pageData.projType = wtlySelect ?: "0"
            refreshData()
        }.setSingleRowList(getWtlyList(), -1)
            .setButton(contentBinding.btnWtly)
            .show()

        // The region column shows the dialog_xscx_xzqh layout; passing this activity as the
        // RandomView makes onRandom the place where that view is filled.
        contentBinding.lvXzqh.setRandom(this).setRandomView(R.layout.dialog_xscx_xzqh).setButton(contentBinding.btnXzqh).show()
        // Set after show(); setLinkageTabText later overwrites btnXzqh's text with the current tab
        // title.
        contentBinding.btnXzqh.text = "行政区划"
        contentBinding.btnLcjd.text = "流程节点"
        contentBinding.btnWtlx.text = "问题类型"
        contentBinding.btnWtly.text = "问题来源"

        // Records xzqdm when the region dropdown opens and reloads on close only if it changed.
        // onItemClick writes xzqdm on every tap, so opening with "A", tapping "B", then its child
        // "C" and closing refreshes once, with "C"; opening and closing without a tap does not
        // refresh.
        contentBinding.btnXzqh.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                preXzqdm = viewModel.pageData.xzqdm
            }
            if (!isChecked && preXzqdm != viewModel.pageData.xzqdm) {
                refreshData()
            }
        }

        viewModel = ViewModelProviders.create(this, XianSuoChaXunViewModel::class.java)
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Load-more asks pageData for the next page. Row clicks go through onItemClickListener.
        // Four child view ids are registered, but only btn_view leads to an action.
        adapter = XscxInnerAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { viewModel.pageData.loadMore() }
            setOnItemClickListener { _, _, position -> onItemClickListener(position, getItem(position)) }
            addChildClickViewIds(R.id.btn_view, R.id.btn_take, R.id.btn_upload, R.id.btn_rollback)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.btn_view -> routeToDetail(item)
                }
            }
        }
        contentBinding.recyclerView.adapter = adapter
        // Success hands over pageData.totalCount with the page data (the !! throws if the data is
        // null); failure hands over the error message.
        viewModel.pageData.observe(this, { data ->
            val pageData = viewModel.pageData
            onLoadDataSuccess(pageData.totalCount, data!!)
        }, { err ->
            onLoadDataError(err)
        })
        refreshData()
    }

    override fun startActivity(intent: Intent?) {
        // Every single-argument startActivity call from this activity is sent through the
        // two-argument overload with a fade-in/fade-out animation bundle.
        super.startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.picture_anim_fade_in, R.anim.picture_anim_fade_out).toBundle())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only adds a log line; calling super keeps the default state saving.
        super.onSaveInstanceState(outState)
        Log.d("rae", "onSaveInstanceState: 保存状态")
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        Log.d("rae", "onSaveInstanceState: 保存状态2")
    }

    fun refreshData() {
        // Shows the loading view first, then asks pageData to reload from the start; results come
        // back through the observer set in initData.
        adapter.showLoading()
        viewModel.pageData.refresh()
    }

    private fun onLoadDataSuccess(total: Int, data: List<ShenHeTbBean>) {
        // The title shows the total count from pageData, not the size of this page.
        titleText = "问题浏览($total)"
        adapter.loadMoreModule.loadMoreComplete()
        // XscxInnerAdapter.setList fills desc, rwly, activityName and lessTimeState on every
        // record before the rows are bound.
        adapter.setList(data as MutableList<ShenHeTbBean>)
        // Records with no geometry, or whose geometry string does not parse, are skipped, so the
        // layer can hold fewer features than the list has rows.
        data.forEach {
            val geoJsonGeometry = it.geometry ?: return@forEach
            val geometry = GeometryTools.jsonToGeometry(geoJsonGeometry) ?: return@forEach
            featureMapLayer.addFeature(it.id, geometry, "${it.rwbh}\n${it.wtlxmc}")
        }

    }

    private fun onLoadDataError(error: String) {
        // When pageData reports the end, the error is treated as the end of paging; otherwise the
        // load-more spinner stops, the empty view shows the message and the count leaves the
        // title.
        if (viewModel.pageData.isEnd) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.showEmpty(error)
            titleText = "问题浏览"
        }
    }

    private fun onItemClickListener(position: Int, item: ShenHeTbBean?) {
        // showToast's result is returned, so a null item stops here without routing.
        if (item == null) return UiCompat.showToast("无法定位到当前任务")
        routeToDetail(item)
    }

    private var preXzqdm: String? = null

    /**
     * Runs when the region column's view is supplied and rebuilds the whole picker each time. With
     * no stored region tree it shows a toast and leaves mBuilder and the pages unbuilt. Otherwise
     * linkageCount is the depth of the tree, so the picker gets one tab and one page per level.
     */
    override fun onRandom(view: View?) {
        tlLinkageTab = view!!.findViewById(R.id.tl_linkage_title)
        vpLinkage = view.findViewById(R.id.vp_linkage)

        val cityList = getCityList()
        if (cityList.size <= 0) {
            ToastUtils.showLong("行政区信息获取失败~")
            return
        }
        mBuilder = Builder(context, maxNd(cityList[0]))
            .setLinkageData(cityList as MutableList<LinkageItem>)
            .setSelectData(selectedAddressList)
            .setOnLinkageSelectListener(object : IOnLinkageSelectListener {
                override fun onLinkageSelect(list: List<BaseLinkageItemAdapter<*>>?) {
                    // The return inside forEach leaves onLinkageSelect itself, so collecting stops
                    // at the first page with no selection and deeper pages are not recorded.
                    // linkageLevel!! throws if a selected item has no level.
                    selectedAddressList.clear()
                    list?.forEach {
                        if (it.selectLinkageItem == null) {
                            return
                        } else {
                            selectedAddressList.add(
                                SelectBean(
                                    it.selectPosition,
                                    it.selectLinkageItem?.linkageName,
                                    it.selectLinkageItem?.linkageId,
                                    it.selectLinkageItem?.linkageCode,
                                    it.selectLinkageItem?.linkageLevel!!
                                )
                            )
                        }
                    }
                }
            })

        // Pages must exist before the tabs. initTabTitleView runs after setupWithViewPager, so the
        // custom title views go on the tabs that TabLayout ends up holding, whose number follows
        // the pager adapter's count.
        initViewPager()
        initTabLayoutConfig()
        //添加tab数量
        for (i in 0 until mBuilder!!.linkageCount) {
            tlLinkageTab.addTab(tlLinkageTab.newTab())
        }
        tlLinkageTab.setupWithViewPager(vpLinkage)
        initTabTitleView()
        // With a saved selection the first page gets the region list together with that selection;
        // without one it gets the plain list, becomes the deepest page, and its tab (and btnXzqh)
        // reads "请选择".
        if (mBuilder!!.bean != null) {
            if (mBuilder != null) {
                val dataList = mBuilder!!.data
                if (dataList != null) {
                    mAdapters!![0].setData(dataList, mBuilder!!.bean!!, 0)
                }
            }
        } else {
            if (mBuilder != null) {
                val dataList = mBuilder!!.data
                if (dataList != null) {
                    mAdapters!![0].setData(dataList)
                }
            }
            mLastShowTabIndex = 0
            setLinkageTabText(0, "请选择")
        }
    }

    private fun maxNd(root: RegionAndChildInfoResult?): Int {
        // Depth by recursion: null gives 0, a node with no children gives 1, otherwise 1 plus the
        // deepest child. A root whose children all have leaf children gives 3.
        if (root == null) return 0
        val childList = root.childList
        if (childList.isNullOrEmpty()) {
            return 1
        }
        val depthList = mutableListOf<Int>()
        childList.forEach { child -> depthList.add(maxNd(child)) }
        return Collections.max<Int>(depthList) + 1
    }

    /**
     * 根据Builder中设置的相应属性，来配置TabLayout属性
     */
    private fun initTabLayoutConfig() {
        // A Builder colour or height of 0 leaves the TabLayout default in place; the chain in
        // onRandom sets neither, so the defaults stay.
        if (mBuilder == null ||
            mBuilder!!.colorTabIndicator != 0
        ) {
            if (mBuilder != null) {
                tlLinkageTab.setSelectedTabIndicatorColor(
                    mBuilder!!.colorTabIndicator
                )
            }
        }
        if (mBuilder == null ||
            mBuilder!!.tabIndicatorHeight != 0
        ) {
            if (mBuilder != null) {
                tlLinkageTab.setSelectedTabIndicatorHeight(
                    mBuilder!!.tabIndicatorHeight
                )
            }
        }
    }

    /**
     * 为每个Tab设置标题视图
     */
    private fun initTabTitleView() {
        // Builds a new list each call, so a repeated onRandom replaces the old title views; each
        // TextView is centred at 16sp and set as the tab's custom view.
        mTabTitles = ArrayList()
        for (i in 0 until tlLinkageTab.tabCount) {
            val tvTabTitle = TextView(mBuilder?.context)
            tvTabTitle.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tvTabTitle.gravity = Gravity.CENTER
            tvTabTitle.textSize = 16f
            tlLinkageTab.getTabAt(i)?.customView = tvTabTitle
            mTabTitles.add(tvTabTitle)
        }
    }

    /**
     * 获取行政区划列表
     */
    private fun getCityList(): MutableList<RegionAndChildInfoResult> {
        // A stored value that is empty or the literal "null" yields an empty list. Otherwise the
        // single parsed root is returned, and the !! throws if parsing yields null.
        val sxzqJson = SPUtils.getInstance().getString("xzq_address")!!
        val tempList = mutableListOf<RegionAndChildInfoResult>()
        if (sxzqJson.isNotEmpty() && !TextUtils.equals(sxzqJson, "null")) {
            val xzqInfo = GsonUtils.jsonToBean<RegionAndChildInfoResult>(
                sxzqJson,
                RegionAndChildInfoResult::class.java
            )
            tempList.add(xzqInfo!!)
        }
        return tempList
    }

    /**
     * 问题类型
     */
    private fun getWtlxList(): List<DropdownItemObject> {
        // An empty or "null" dictionary yields an empty list with no "全部" entry either. Otherwise
        // "全部" comes first with id -1, followed by each dictionary item with its index as id,
        // Value as text and Key as value.
        val wtlx = SPUtils.getInstance().getString("xzq_wtlx")!!
        val dropdownList = mutableListOf<DropdownItemObject>()
        if (wtlx.isNotEmpty() && !TextUtils.equals(wtlx, "null")) {
            val list = GsonUtils.jsonToBean(wtlx, DicResultBean::class.java).Result
            dropdownList.add(DropdownItemObject(-1, "全部", "全部"))
            list.forEachIndexed { index, item ->
                dropdownList.add(DropdownItemObject(index, item.Value, item.Key))
            }
        }
        return dropdownList
    }

    /**
     * 问题来源
     */
    private fun getWtlyList(): List<DropdownItemObject> {
        // Fixed entries; their values "0", "1" and "2" go straight into pageData.projType.
        return mutableListOf(
            DropdownItemObject(0, "全部", "0"),
            DropdownItemObject(1, "日常巡田", "1"),
            DropdownItemObject(2, "专项核查", "2")
        )
    }

    /**
     * 流程节点
     */
    private fun getLcjdList(): MutableList<DropdownItemObject> {
        // Merges the activity lists stored under two keys, skipping a key whose value is empty or
        // the literal "null"; the !! on each getString throws if it returns null.
        val lcjd = SPUtils.getInstance().getString("user_lcjd")
        val lcjdZx = SPUtils.getInstance().getString("user_lcjd_zx")
        val activityList = arrayListOf<LcjdItem>()
        if (lcjd!!.isNotEmpty() && !TextUtils.equals(lcjd, "null")) {
            activityList.addAll(GsonUtils.jsonToBean<LcjdInfoBean>(lcjd, LcjdInfoBean::class.java).activityList)
        }
        if (lcjdZx!!.isNotEmpty() && !TextUtils.equals(lcjdZx, "null")) {
            activityList.addAll(GsonUtils.jsonToBean<LcjdInfoBean>(lcjdZx, LcjdInfoBean::class.java).activityList)
        }
        var index = 0
        // Groups by activityName in order of first appearance, joining each group's activityIds
        // with commas. The group "线索归档" is tagged 1 and every other group 2. index counts groups
        // before filtering, so dropped groups leave gaps in the ids.
        val collect = activityList.groupBy { it.activityName }.mapValues {
            index++
            val value: String = it.value.joinToString(",") { itm -> itm.activityId }
            DropdownItemObject(if (it.key == "线索归档") 1 else 2, index, it.key, value)
        }
        // Drops "完结" and "问题上报". Example: A(a1), A(a2), 线索归档(g1), B(b1) gives A "a1,a2", 线索归档 "g1"
        // and B "b1"; then finished is "g1" and unfinished is "a1,a2,b1".
        val mutableList = collect.filter { itm -> itm.value.text != "完结" && itm.value.text != "问题上报" }.map { it.value }.toMutableList();
        val finished = mutableList.filter { it.parentId == 1 }.joinToString(",") { it.value }
        val unfinished = mutableList.filter { it.parentId == 2 }.joinToString(",") { it.value }
        // Each add at index 0 pushes the earlier ones down, so the final head reads 未处置, 已处置, 全部,
        // followed by the grouped activities.
        mutableList.add(0, DropdownItemObject(0, -1, "全部", ""))
        mutableList.add(0, DropdownItemObject(1, -1, "已处置", finished))
        mutableList.add(0, DropdownItemObject(2, -1, "未处置", unfinished))
        return mutableList
    }

    /**
     * 初始化ViewPager数据(List<RecyclerView> 和List<adapter>)
     */
    private fun initViewPager() {
        // Builds one RecyclerView and adapter per tree level. The adapter comes from
        // adapterListener when one is set, otherwise a LinkageItemAdapter. Each adapter is told
        // its pageIndex and reports taps to onItemClick.
        mRecyclers = ArrayList()
        mAdapters = ArrayList()
        for (i in 0 until mBuilder!!.linkageCount) {
            val recyclerView = RecyclerView(mBuilder!!.context)
            recyclerView.layoutManager =
                LinearLayoutManager(mBuilder!!.context)
            recyclerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            val adapterListener = mBuilder!!.adapterListener
            val adapter =
                adapterListener?.adapter ?: LinkageItemAdapter(
                    mBuilder!!.context
                )
            adapter.pageIndex = i
            adapter.setOnItemClickListener(this as BaseLinkageItemAdapter.IOnItemClickListener?)
            recyclerView.adapter = adapter
            mRecyclers.add(recyclerView)
            mAdapters!!.add(adapter)
        }
        //指定ViewPager高度
        if (mBuilder!!.contentHeight != 0) {
            val layoutParams = vpLinkage!!.layoutParams
            layoutParams.height = mBuilder!!.contentHeight
        }
        //设置Adapter
        vpLinkage!!.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mRecyclers.size
            }

            override fun instantiateItem(
                container: ViewGroup,
                position: Int
            ): Any {
                container.addView(mRecyclers[position])
                return mRecyclers[position]
            }

            override fun destroyItem(
                container: ViewGroup,
                position: Int,
                `object`: Any
            ) {
                container.removeView(mRecyclers[position])
            }

            override fun isViewFromObject(
                view: View,
                `object`: Any
            ): Boolean {
                return view === `object`
            }
        }
    }

    /**
     * 回调接口，获取当前点击的条目以及相应List中的数据
     *
     * @param pageIndex 当前RecyclerView的页面Index
     * @param position  当前的选中的position
     * @param item      当前选中的条目
     */
    override fun onItemClick(pageIndex: Int, position: Int, item: LinkageItem) {

        //滚动recyclerview
        val recyclerView = mRecyclers[pageIndex]
        // Scrolls the tapped page to the item, records its region code, then either stops at a
        // leaf or the last level, or opens the next page with the item's children.
        val layoutManager = recyclerView.layoutManager
        layoutManager!!.scrollToPosition(position)
        //选择历史地址，不为null
        if (mBuilder?.bean != null && mBuilder!!.bean!!.size == pageIndex + 1) {
            //每次使用完后，清空引用
            mBuilder!!.bean = null
            // When the saved selection ends at this page, every deeper page loses its selected
            // item, so later taps are no longer matched against it.
            for (i in pageIndex + 1 until mAdapters!!.size) {
                mAdapters!![i].selectLinkageItem = null
            }
        }
        //记录选中的行政区代码
        xzqhSelect = item!!.linkageCode
        // The list is not reloaded here; the btnXzqh close listener compares this code with
        // preXzqdm and refreshes once.
        viewModel.pageData.xzqdm = xzqhSelect

        val name = item.linkageName
        // Going back up blanks and disables every deeper tab: with page 2 open, a tap on page 0
        // clears tabs 1 and 2.
        if (pageIndex < mLastShowTabIndex) {
            resetLinkageTab(pageIndex + 1)
        }
        //赋值选中的tab title
        setLinkageTabText(pageIndex, name)
        // A leaf clears the selection on every deeper page and does not advance, so the tab strip
        // stops at the tapped level.
        if (item.child == null || item.child.isEmpty()) {
            // 清除存着的旧数据
            if (mAdapters!!.size > pageIndex) {
                val iterator = mAdapters!!.listIterator()
                while (iterator.hasNext()) {
                    val adapter = iterator.next()
                    if (adapter.pageIndex > pageIndex) {
                        if (adapter.selectLinkageItem != null){
                        adapter.selectLinkageItem = null}
                    }
                }
            }
            return
        }
        // The deepest page never advances, even when its item has children.
        if (pageIndex == mBuilder!!.linkageCount - 1) {
            return
        }
        // The next page becomes the deepest one shown: pager and tab move to it, its tab becomes
        // clickable again and takes the tapped item's name until a choice is made there, and its
        // adapter receives the children, with the saved selection while one is still held.
        mLastShowTabIndex = pageIndex + 1
        vpLinkage!!.currentItem = mLastShowTabIndex
        selectLinkageTab(mLastShowTabIndex)
        // Reads the tab strip as the TabLayout's first child, a LinearLayout; the cast throws if
        // that child is anything else.
        val tabLinearLayout = tlLinkageTab.getChildAt(0) as LinearLayout
        val childView = tabLinearLayout.getChildAt(mLastShowTabIndex)
        childView.isClickable = true
        setLinkageTabText(mLastShowTabIndex, item.linkageName)
        if (mBuilder!!.bean != null) {
            mAdapters!![mLastShowTabIndex].setData(
                item.child,
                mBuilder!!.bean!!,
                mLastShowTabIndex
            )
        } else {
            mAdapters!![mLastShowTabIndex].setData(item.child)
        }
    }

    private fun selectLinkageTab(tabIndex: Int) {
        // getTabAt returns null for an index out of range, in which case nothing is selected.
        val tab = tlLinkageTab.getTabAt(tabIndex)
        tab?.select()
    }

    /**
     * 重置Linkage显示
     */
    private fun resetLinkageTab(tabIndex: Int) {
        // From tabIndex to the last tab, each tab view becomes unclickable and its title empty;
        // since setLinkageTabText also writes btnXzqh, the caller's next setLinkageTabText decides
        // the button's final text.
        val tabLinearLayout = tlLinkageTab.getChildAt(0) as LinearLayout
        val tabCount = tabLinearLayout.childCount
        for (i in tabIndex until tabCount) {
            tabLinearLayout.getChildAt(i).isClickable = false
            setLinkageTabText(i, "")
        }
    }

    /**
     * 设置Linkage的标题,默认标题为"请选择"
     */
    private fun setLinkageTabText(position: Int, text: String?) {
        // Indexes past the title list are ignored. The text goes both to the tab and to btnXzqh;
        // "请选择" uses the waiting colour and any other text the selected colour, grey and black by
        // default from setLinkageData.
        if (position < mTabTitles.size) {
            mTabTitles[position].text = text
            contentBinding.btnXzqh.text = text
            if ("请选择" == text) {
                if (mBuilder != null) {
                    mTabTitles[position].setTextColor(
                        mBuilder!!.colorTabWaitSelectTitleColor
                    )
                }
            } else {
                if (mBuilder != null) {
                    mTabTitles[position].setTextColor(
                        mBuilder!!.colorTabSelectTitleColor
                    )
                }
            }
        }
    }

    /**
     * Holds the settings of the region picker. onRandom uses the constructor, setLinkageData,
     * setSelectData and setOnLinkageSelectListener; linkageCount fixes the number of pages and
     * tabs.
     */
    class Builder
    /**
     * 构造方法
     *
     * @param context 上下文
     */(val context: Context, val linkageCount: Int) {
        var data: List<LinkageItem>? = null
        private var title: String? = null


        /**
         * 列表内容区域高度，为0时不指定
         */
        var contentHeight = 0

        /**
         * 初始选中数据,请通过[setSelectData]设置
         */
        var bean: List<SelectBean>? = null

        /**
         * 选中Tab后底部指示器的颜色
         */
        var colorTabIndicator = 0

        /**
         * 选中Tab后底部指示器的高度
         */
        var tabIndicatorHeight = 0

        /**
         * 选中的Tab的字体颜色
         */
        var colorTabSelectTitleColor = 0

        /**
         * 未选中的Tab的字体颜色
         */
        var colorTabWaitSelectTitleColor = 0


        /**
         * adapter的接口
         */
        var adapterListener: IOnLinkageAdapterListener? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContentHeight(contentHeight: Int): Builder {
            this.contentHeight = contentHeight
            return this
        }

        // Also sets both title colours to black and grey if either is still 0, replacing a colour
        // already set, so setTabTitleColor must come after this call to take effect.
        fun setLinkageData(data: List<LinkageItem>?): Builder {
            this.data = data
            if (colorTabSelectTitleColor == 0 || colorTabWaitSelectTitleColor == 0) {
                colorTabSelectTitleColor = Color.BLACK
                colorTabWaitSelectTitleColor = Color.GRAY
            }
            return this
        }

        /**
         * 设置初始选中的地址
         */
        fun setSelectData(bean: List<SelectBean>?): Builder {
            // A null or empty list leaves bean as it was, which on a fresh Builder is null.
            if (bean != null && bean!!.isNotEmpty()) {
                this.bean = bean
            }
            return this
        }

        /**
         * 设置Tab下滑块(指示器)的颜色
         */
        fun setTabIndicatorColor(colorTabIndicator: Int): Builder {
            this.colorTabIndicator = colorTabIndicator
            return this
        }

        /**
         * 设置Tab下滑块(指示器)的高度
         */
        fun setTabIndicatorHeight(tabIndicatorHeight: Int): Builder {
            this.tabIndicatorHeight = tabIndicatorHeight
            return this
        }

        /**
         * 设置Tab的字体选中颜色与未选中颜色
         *
         * @param colorTabSelect    选中后的Tab的字体颜色
         * @param colorTabUnSelect  未选中的Tab的字体颜色
         */
        fun setTabTitleColor(
           colorTabSelect: Int,
            colorTabUnSelect: Int
        ): Builder {
            colorTabSelectTitleColor = colorTabSelect
            colorTabWaitSelectTitleColor = colorTabUnSelect
            return this
        }

        /**
         * 最后的结束监听
         * @param listener OnLinkageSelectListener
         * @return Builder
         */
        fun setOnLinkageSelectListener(listener: IOnLinkageSelectListener?): Builder? {
            // Declared to return Builder?, so it has to end a chain, as it does in onRandom.
            clickListener = listener
            return this
        }

        /**
         * 自定义adapter以及其他
         *
         * @param listener
         * @return Builder
         */
        fun setOnLinkageAdapterListener(listener: IOnLinkageAdapterListener?): Builder? {
            // Same nullable return as setOnLinkageSelectListener; when set, initViewPager takes
            // its adapter instead of creating a LinkageItemAdapter.
            adapterListener = listener
            return this
        }

        private var clickListener: IOnLinkageSelectListener? = null

    }

    /**
     * Receives the page adapters; the implementation in onRandom rebuilds selectedAddressList from
     * their selected items.
     */
    interface IOnLinkageSelectListener {
        fun onLinkageSelect(list: List<BaseLinkageItemAdapter<*>>?)
    }

    interface IOnLinkageAdapterListener {
        val adapter: BaseLinkageItemAdapter<*>
    }

    override fun finish() {
        // super.finish runs first, then the closing transition fades in the next screen and slides
        // this one out to the bottom.
        super.finish()
        overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.slide_out_to_bottom)
    }

    /**
     * Precomputes every display string in setList, so convert only copies fields into the row
     * binding.
     */
    private inner class XscxInnerAdapter : GeoItemAdapter<ShenHeTbBean>() {
        override val layoutId: Int = R.layout.tzz_item_daiban_undo

        override fun setList(list: Collection<ShenHeTbBean>?) {
            // One StringBuilder is cleared and reused per record; desc becomes three lines:
            // location, issue, and creator name plus the creation date as yyyy-MM-dd, the name
            // followed by "|" only when non-empty.
            val sb = StringBuilder()
            list?.forEach {
                sb.clear()
                sb.append("所在地：").append(it.xzqmc).append('\n')
                // Falls back to wtlxmc when alarmtypename is null or empty.
                val wtlx = it.alarmtypename.let { n -> if (!n.isNullOrEmpty()) n else it.wtlxmc }
                sb.append("问题：").append(wtlx).append('\n')
                sb.append("上报：")
                it.creatorname.let { n ->
                    if (!n.isNullOrEmpty()) sb.append(n).append("|")
                }
                sb.append(TimeUtils.date2String(TimeUtils.string2Date(it.createtime), "yyyy-MM-dd"))
                it.desc = sb.toString()
                // Records are changed in place: empty rwly and activityName get placeholder texts,
                // and lessTimeState is computed only when hjkssj is set.
                it.rwly = it.rwly.let { n -> if (!n.isNullOrEmpty()) n else "未知类型" }
                it.activityName = it.activityName.let { n -> if (!n.isNullOrEmpty()) n else "未知流程" }
                it.hjkssj?.let { hjkssj -> it.lessTimeState = AppUtils.calcLessTime(hjkssj) }
            }
            super.setList(list)
        }

        override fun convert(holder: BaseViewHolder, item: ShenHeTbBean) {
            // The row number is layoutPosition + 1. The time badge is shown only when
            // lessTimeState is set and activityName does not contain "归档"; a null activityName
            // would also hide it, but setList has already replaced null with a placeholder.
            TzzItemDaibanUndoBinding.bind(holder.itemView).let { b ->
                b.tvTitle.text = item.rwly
                b.tvDesc.text = item.desc
                b.tvActivity.text = item.activityName
                b.imgHealthCode.healthCode = HealthCode.from(item.jkmzt)
                AppUtils.display(b.imgPhoto, item.photoUrl)
                b.tvNumber.text = "${holder.layoutPosition + 1}"
                b.tvTime.visibility =
                    if (item.lessTimeState != null && item.activityName?.contains("归档") == false) View.VISIBLE else View.GONE
                item.lessTimeState?.let { s ->
                    b.tvTime.text = s.text
                    b.tvTime.backgroundTintList = s.color()
                }
            }
        }
    }
}
