/*
 * Shows a centred dialog that lists attributes of one plot, identified by a ywid. It first fills
 * the list from a feature found locally through FcsHandleHelper.getFeature. It then queries
 * TzzViewModel.queryGdTb and merges the returned GdTbBean's fields over those local attributes
 * before rebuilding the list. setData turns an attribute map into label/value rows and shows "-"
 * for null, empty or "0" values. JkmDetailAdapter draws the rows with alternating background
 * colours.
 */
package com.zalnero.geoartery.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.GdTbBean
import com.zalnero.geoartery.databinding.FmJkmDetailDialogBinding
import com.zalnero.geoartery.databinding.ItemViewJkmDetailBinding
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.view.PlaceholderView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class JkmDetailFragment : DialogFragment() {
    private val viewModel: TzzViewModel by viewModels()

    private lateinit var mAdapter: JkmDetailAdapter


    companion object {
        /**
         * The ywid is kept in the fragment arguments so it survives recreation; onViewCreated
         * reads it back under the same "ywid" key.
         */
        fun newInstance(ywid: String): JkmDetailFragment {
            val args = Bundle()
            args.putString("ywid", ywid)
            val popupFragment = JkmDetailFragment()
            popupFragment.arguments = args
            return popupFragment
        }

        fun showInstance(
            manager: FragmentManager,
            ywid: String
        ) {
            // A dialog already shown under this tag is dismissed before the new one is shown, so
            // repeated calls here leave one dialog visible; the cast assumes the tag is only used
            // by this class.
            val previous = manager.findFragmentByTag("JkmDetailFragment")
            previous?.let { (it as JkmDetailFragment).dismissAllowingStateLoss() }
            newInstance(ywid).show(manager, "JkmDetailFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fm_jkm_detail_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is sized before the list is filled; dialog is only non-null when the fragment
        // is shown as a dialog, otherwise the !! throws.
        initDialog(dialog!!)
        val binding = FmJkmDetailDialogBinding.bind(view)
        val rvJkmDetail = binding.recyclerJkmDetail

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        //设置数据
        mAdapter = JkmDetailAdapter()
        rvJkmDetail.layoutManager = LinearLayoutManager(rvJkmDetail.context, LinearLayoutManager.VERTICAL, false)
        rvJkmDetail.adapter = mAdapter
        val emptyView = PlaceholderView(requireContext())
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The placeholder is shown while the list is empty, for example when no local feature
        // exists and the query has not yet returned.
        mAdapter.setEmptyView(emptyView)
        if (arguments != null) {
            // A missing ywid becomes an empty string and is still used for both the local lookup
            // and the query.
            val ywid = requireArguments().getString("ywid")?:""
            val feature = FcsHandleHelper.getFeature("ywid", ywid, "耕地地块")
            feature?.let {
                // Local attributes are shown at once, so the user sees data before the network
                // result arrives.
                setData(it.attributes as HashMap<String, Any?>)
            }
            // The collection is tied to the fragment's lifecycle and is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                viewModel.queryGdTb(ywid)
                    .onStart {
                        binding.pbLoading.visibility= View.VISIBLE
                    }
                    .onCompletion {
                        binding.pbLoading.visibility= View.GONE
                    }
                    .catch {
                    UiCompat.showToast("查询接口地块信息失败：" + it.message)
                }.collect { gdTbBean ->
                    val map: HashMap<String, Any?> = (feature?.attributes as HashMap<String, Any?>?) ?: hashMapOf()
                    updateData(gdTbBean, map);
                }
            }
        }
    }

    private fun updateData(gdTbBean: GdTbBean, map: HashMap<String, Any?>) {
        // Bean values replace local attributes that have the same keys, so server data wins on
        // conflicts.
        val beanMap = AppUtils.beanToMap(gdTbBean)
        //直接把GdTbBean的data部分数据装在map内
        map.putAll(beanMap)
        //网格田长 此处将集合属性，自定义设置好
        val wgtz = gdTbBean.wgtzList?.joinToString(",") { it.tzxm ?: "" }
        map["wgtz"] = wgtz
        setData(map)
    }

    /**
     * Seven rows are always produced, followed by up to four optional ones. For example, if tbmj
     * is null and tbdlmj is 120.5, the area row shows "120.5".
     */
    fun setData(map:HashMap<String, Any?>) {
        val resultList = ArrayList<JkmDetailListBean>()
        resultList.add(JkmDetailListBean("标识码", map["bsm"].getValue()))
        resultList.add(JkmDetailListBean("地类名称", map["dlmc"].getValue()))
        resultList.add(JkmDetailListBean("耕地面积(㎡)", (map["tbmj"] ?: map["tbdlmj"]).getValue()))
        resultList.add(JkmDetailListBean("涉及永久基本农田面积(㎡)", map["yjjbntmj"].getValue()))
        resultList.add(JkmDetailListBean("涉及垦造水田面积(㎡)", map["kzstmj"].getValue()))
        resultList.add(JkmDetailListBean("涉及补充耕地面积(㎡)", map["bcgdmj"].getValue()))
        resultList.add(JkmDetailListBean("耕地健康状态", (map["jkmztname"] ?: map["jkmzt"]).getValue()))
        addIfNotEmpty(resultList, map,"xjtz","县级田长")
        addIfNotEmpty(resultList, map,"zjtz","镇级田长")
        addIfNotEmpty(resultList, map,"cjtz","村级田长")
        addIfNotEmpty(resultList, map,"wgtz","网格田长")
        mAdapter.setNewInstance(resultList)
    }

    /**
     * A row is added only when the key exists with a non-null value; an empty string is still
     * added and displays as "-".
     */
    private fun addIfNotEmpty(
        dataList: MutableList<JkmDetailListBean>,
        attr: HashMap<String, Any?>,
        fieldName: String,
        displayName: String
    ) {
        if (attr.containsKey(fieldName)) {
            attr[fieldName]?.let {
                dataList.add(
                    JkmDetailListBean(
                        displayName,
                        it.getValue()
                    )
                )
            }
        }
    }
    //判断空值的显示规则
    private fun Any?.getValue(): String {
        return if (this == null) {
            "-"
        } else {
            val value = this.toStringOrEmpty()
            // Only the exact strings "0" and "" map to "-", so 0 becomes "-" while other values
            // are shown as their text.
            if (value == "0" || value == "") "-" else value
        }
    }

    private fun initDialog(dialog: Dialog) {
        val window: Window? = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The window takes 85% of the screen width and 45% of the height, e.g. a 1080x2340
            // screen gives 918x1053 pixels.
            window.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.85).toInt(),
                (ScreenUtils.getAppScreenHeight() * 0.45).toInt()
            )
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        }
    }

    //展示属性列表
    data class JkmDetailListBean(val name: String, val value: String)

    class JkmDetailAdapter :
        BaseBindingAdapter<ItemViewJkmDetailBinding, JkmDetailListBean>() {
        override fun convert(
            holder: VBViewHolder<ItemViewJkmDetailBinding>,
            item: JkmDetailListBean
        ) {
            // An empty name shows the value alone; otherwise the text reads "name: value".
            holder.setText(
                R.id.tv_jkm_name,
                if (item.name.isEmpty()) item.value else item.name + ": " + item.value
            )
            // Rows at even positions are tinted and rows at odd positions are white, so the first
            // row at position 0 is tinted.
            if (getItemPosition(item) % 2 == 0) {
                holder.vb.llRoot.setBackgroundColor(Color.parseColor("#F5FAF6"))
            } else {
                holder.vb.llRoot.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
