/*
 * A full-screen dialog lets the user drill down through five lists of administrative regions, next
 * to recent picks and the region at the device's location. Tapping an item marks it, empties every
 * deeper list and asks the view model for the next level. Each list observes its own LiveData;
 * when data arrives, empty lists are hidden and the rest are resized. When a remembered region
 * exists, each loaded list is searched for its match, which is clicked in code, so the chain walks
 * down by itself. A final pick is saved to history, passed to the onSelected callback and closes
 * the dialog.
 */
package com.zalnero.geoartery.page.region

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.RegionCode
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.FmRegionSelectionBinding
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.UiCompat

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegionSelectionFragment : AppCompatDialogFragment() {
    /**
     * Read once from the arguments; "select" mode hides history and location and stops history
     * from seeding automatic selection.
     */
    private val isSelectionMode: Boolean by lazy { arguments?.getString("mode") == "select" }

    private lateinit var binding: FmRegionSelectionBinding
    private lateinit var viewModel: RegionSelectionViewModel

    /**
     * Filled in onViewCreated in level order 0–4, so an index equals its level; filterRegionData
     * relies on index 3 being the village list.
     */
    private val regionList = mutableListOf<RegionViewData>()

    /**
     * Ties one level's RecyclerView to its LiveData and to an adapter built for that level.
     */
    class RegionViewData(
        val level: Int,
        val view: RecyclerView,
        val data: LiveData<List<RegionAndChildInfoResult>>,
        val adapter: RegionSelectionAdapter = RegionSelectionAdapter(level),
    )

    /**
     * Set through onSelected; while null, a pick only saves history and dismisses.
     */
    private var onSelectedListener: ((code: String, name: String, orgId: String?) -> Unit)? = null
    /**
     * Target of the automatic drill-down; reset to null once a level has no match or the grid
     * level is reached.
     */
    var lastSelectedRegion: RegionCode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FmRegionSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.create(this, RegionSelectionViewModel::class.java)

        binding.ivTaskBack.setOnClickListener {
            dismiss()
        }
        binding.tvLocation.setOnClickListener {
            refresh()
        }
        binding.tvClear.setOnClickListener {
            viewModel.clearHistory()
        }
        binding.tvAddress.setOnClickListener {
            val bean = viewModel.locationRegion.value
            // The located region can only be picked once it has a non-empty code; otherwise the
            // tap does nothing.
            if (bean != null && bean.regionCode.isNotEmpty()) {
                doSelect(bean.regionCode, bean.regionName, bean.orgId)
            }
        }

        regionList.add(RegionViewData(0, binding.rvShi, viewModel.shiData))
        regionList.add(RegionViewData(1, binding.rvXian, viewModel.xianData))
        regionList.add(RegionViewData(2, binding.rvZhen, viewModel.zhenData))
        regionList.add(RegionViewData(3, binding.rvCun, viewModel.cunData))
        //网格
        regionList.add(RegionViewData(4, binding.rvWg, viewModel.wgData))

        bindRegionListToView(regionList)

        viewModel.regionError.observe(this) {
            UiCompat.dismiss()
            UiCompat.showToast(it)
        }

        viewModel.historyData.observe(this) {
            if (isSelectionMode) {
                binding.llHistory.gone()
            } else {
                binding.llHistory.visible(it.isNotEmpty())
            }
            // One or two history entries use two columns; three or more use three.
            val spanCount = if (it.size > 2) 3 else 2
            // The newest history entry becomes the auto-selection target, unless its code is the
            // literal text "null" in any case.
            if (it.isNotEmpty() && !isSelectionMode && !it.first().code.equals("null", true)) {
                lastSelectedRegion = RegionCode(it.first().code)
            }
            binding.rvHistory.layoutManager = GridLayoutManager(requireContext(), spanCount)
            binding.rvHistory.adapter = RegionSelectionAdapter().run {
                setItemBackground(Color.parseColor("#F7F7F7"))
                setFromHistory(true)
                // The observed list is cast to MutableList and handed to the adapter.
                setNewInstance(it as MutableList<RegionAndChildInfoResult>)
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    doSelect(item.code, item.name, item.orgId)
                }
                this
            }
        }
        viewModel.locationRegion.observe(this) { bean ->
            if (bean?.regionCode.isNullOrEmpty()) {
                binding.tvAddress.text = "当前位置数据暂未上线"
            } else {
                binding.tvAddress.text = bean!!.regionName
            }
        }

        // Runs after the observers are registered and hides both rows whatever the history
        // observer later decides.
        if (isSelectionMode) {
            binding.llHistory.gone()
            binding.llLocation.gone()
        }
    }


    private fun bindRegionListToView(regionList: List<RegionViewData>) {
        regionList.forEachIndexed { index, vd ->
            vd.view.layoutManager = LinearLayoutManager(vd.view.context)
            vd.view.adapter = vd.adapter
            // Only the first list starts visible; INVISIBLE keeps the others' space until
            // updateRegionLayout sizes them.
            vd.view.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
            // 关闭条目变更动画
            (vd.view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // view 点击事件
            vd.adapter.setOnItemClickListener { _, _, position ->
                onItemClick(vd, vd.adapter.getItem(position))
            }
            // 数据更新显示
            vd.data.observe(this) {
                // Each arrival ends the loading indicator shown by onItemClick.
                UiCompat.dismiss()
                // Order matters: filter before display, lay out once the item count is known, and
                // auto-select last because it searches the new items.
                val data = filterRegionData(vd, it as MutableList<RegionAndChildInfoResult>)
                vd.adapter.setNewInstance(data)
                updateRegionLayout()
                autoSelectRegionInList(vd, data)
            }
        }
    }


    private fun filterRegionData(
        vd: RegionViewData,
        data: MutableList<RegionAndChildInfoResult>,
    ): MutableList<RegionAndChildInfoResult> {
        // 网格上级显示村级
        if (vd.level == 4 && !isSelectionMode && PermissionManager.isCunjiUpLevel()) {
            // Outside select mode, for users passing isCunjiUpLevel, the grid list gets a clone of
            // the selected village in first place with level -1, so tapping it picks the village
            // itself; the clone leaves the village list's item unchanged.
            regionList[3].adapter.getSelectItem()?.let {
                val result = AppUtils.cloneBean(it)
                result.level = -1
                data.add(0, result)
            }
        }

        return data
    }


    internal fun onItemClick(
        current: RegionViewData,
        item: RegionAndChildInfoResult,
        performClick: Boolean = true,
    ) {
        // Level -1 marks that inserted entry; when performClick is false (auto-selection) it
        // drills down instead of closing.
        if (item.level == -1 && performClick) {
            //选中全部
            doSelect(item.code, item.name, item.orgId)
            return
        }
        //加载
        UiCompat.showLoading(requireContext())
        //更新当前数据
        val level = current.level
        current.adapter.setSelectItem(item)
        //清理后续选中状态和数据
        val nextLevel = level + 1
        // Empties every deeper level so no children of an earlier parent remain; e.g. picking a
        // county (level 1) clears town, village and grid before level 2 is requested.
        regionList.forEach {
            if (it.level > level) {
                it.adapter.clear()
            }
        }
        // The result returns through the matching level's LiveData observer in
        // bindRegionListToView.
        viewModel.queryRegionData(nextLevel, item.code)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so history, location and the first list reload each time.
        viewModel.queryHistory()
        refresh()

        // 按用户级别显示对应的区域列表
        val level = UserManager.getUser().level - 1
        // The user's level minus one is the first list shown; e.g. level 2 hides the city list and
        // shows from index 1.
        regionList.forEachIndexed { index, vd -> vd.view.visible(index >= level) }

        // 查询级别
        val limitLevel = arguments?.getInt("level", -1) ?: -1
        // -1 when the argument is absent.
        viewModel.setLimitLevel(limitLevel)
        //加载区域信息
        viewModel.queryRegionData(level, UserManager.getUserXZQDM())
    }


    private fun updateRegionLayout() {
        // The first shown list gets 100dp and weight 0; later shown lists get width 0 and weight 1
        // and share the rest. E.g. city empty, county and town shown: county 100dp, town fills the
        // remainder.
        var showIndex = 0
        for (vd in regionList) {
            val show = vd.adapter.getDataCount() > 0
            vd.view.visible(show)
            val layoutParams = vd.view.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = when {
                !show -> 0
                // Post-increment: only the first shown list sees 0 here, leaving showIndex at 1
                // for the weight check below.
                showIndex++ == 0 -> ConvertUtils.dp2px(100f)
                else -> 0
            }
            layoutParams.weight = when {
                !show -> 1f
                showIndex == 1 -> 0f
                else -> 1f
            }
            vd.view.layoutParams = layoutParams
        }
    }


    /**
     * 自动滚动并且选中定位的区域
     */
    private fun autoSelectRegionInList(current: RegionViewData, items: List<RegionAndChildInfoResult>) {
        // Stops at the grid level (4) and clears the target so the walk ends there.
        if (lastSelectedRegion == null || current.level > 3) {
            lastSelectedRegion = null
            return
        }

        lifecycleScope.launch {
            delay(120)
            val req = lastSelectedRegion!!
            // The list's level plus two goes to fromLevel; e.g. the city list (0) asks for level
            // 2, and the first item whose code starts with the result is chosen.
            val nextLevel = current.level + 2
            val code = req.fromLevel(nextLevel)
            val data = code?.let { counterpart -> items.find { it.code.startsWith(counterpart) } }
            if (data == null) {
                Log.w("region", "自动定位完成：${nextLevel}")
                lastSelectedRegion = null
                return@launch
            }
            Log.d("region", "自动定位： $lastSelectedRegion, 定位级别=$nextLevel")
            val index = items.indexOf(data)
            current.view.scrollToPosition(index)
            // Passing false makes a -1 entry drill down too; the query it starts lands in the next
            // list's observer, which calls this method again, chaining the walk.
            onItemClick(current, data, false)
        }
    }


    /**
     * Returns the fragment so the call can be chained before showing the dialog.
     */
    fun onSelected(block: (code: String, name: String, orgId: String?) -> Unit): RegionSelectionFragment {
        onSelectedListener = block
        return this
    }

    private fun doSelect(code: String, name: String, orgId: String?) {
        // History is saved before the callback runs and the dialog closes.
        viewModel.saveToHistory(code, name, orgId)
        onSelectedListener?.invoke(code, name, orgId)
        dismiss()
    }

    private fun refresh() {
        // With no stored location a message is shown and no lookup is made; otherwise the text
        // stays until locationRegion updates it.
        val location = GLocationManager.getInstance().location
        if (location == null) {
            binding.tvAddress.text = "当前无位置信息"
        } else {
            binding.tvAddress.text = "正在查询当前位置信息.."
            viewModel.queryLocation(location)
        }
    }


    // 全屏对话框主题
    override fun getTheme(): Int = R.style.FullScreenDialog

}
