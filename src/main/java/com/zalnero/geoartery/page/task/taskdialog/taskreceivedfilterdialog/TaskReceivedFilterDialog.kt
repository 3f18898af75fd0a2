/*
 * Shows a filter dialog for received tasks on one layer, covering a return state, an
 * administrative-region path and the layer's configured search fields. newInstance packs the
 * starting choices into arguments, and onViewCreated reads them back. Each change is pushed to
 * SubmitFilterListener at once, and submitFilter tells it to apply the accumulated state. The
 * region picker is built from region JSON kept in SPUtils. The field list comes from the entry in
 * CurrencyConfigHelper's layer config whose layerName matches.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TaskSearchBean
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.databinding.DialogTaskReceivedBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.OnTaskOperateDialogListener
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialog
import java.util.Collections

class TaskReceivedFilterDialog(var layerName: String = ""): DialogFragment() {
    lateinit var binding: DialogTaskReceivedBinding
    /**
     * Search items shown by the adapter; both initData and clearEditContent write to it.
     */
    private  val filterList = mutableListOf<TaskSearchBean>()
    lateinit var taskReceivedFilterAdapter: TaskReceivedFilterAdapter
    /**
     * Choices offered for the return state; each operateResult is the integer matched against
     * EXTRA_RETURN_STATE in initSelectedData.
     */
    private val returnStatusOperateList = arrayListOf(
        TaskOperateBean<Int>("正常任务",  1),
        TaskOperateBean<Int>("退回任务",  2),
    )

    private var selectedReturnState: TaskOperateBean<Int>? = null //当前选择的退回状态
    private var selectedAddressList: MutableList<SelectBean> = mutableListOf()//当前选择的行政区

    private var mListener: SubmitFilterListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTaskReceivedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData, because initData fills the adapter created there and
        // filters on the layerName it restores from arguments.
        initWindow()
        initView()
        initData()
        initListener()
    }

    private fun initWindow() {
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val win = dialog?.window
        val params = if (dialog == null || win == null) null else win.attributes
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes?.width = ScreenUtils.getAppScreenWidth()
    }

    private fun initView() {
        // A missing argument becomes -1, which initSelectedData treats as no return state
        // selected.
        val returnState = arguments?.getInt(EXTRA_RETURN_STATE, -1)?:-1
        layerName = arguments?.getString(EXTRA_LAYER_NAME) ?: layerName
        val addressSelectList = arguments?.getParcelableArray(EXTRA_XZQ)?.toMutableList()?: mutableListOf<SelectBean>()
        // The cast requires the dialog to be hosted by an AppCompatActivity.
        taskReceivedFilterAdapter = TaskReceivedFilterAdapter(requireContext() as AppCompatActivity)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.searchRecycler.layoutManager = linearLayoutManager
        binding.searchRecycler.adapter = taskReceivedFilterAdapter
        // newInstance stores a SelectBean array under EXTRA_XZQ, so the list built from it holds
        // SelectBean elements.
        initSelectedData(returnState, addressSelectList as MutableList<SelectBean>)
    }

    private fun initListener() {
        //条件重置
        binding.tvReset.setOnClickListener {
            // Reset pushes the cleared return state and region to the listener before
            // submitFilter, so the listener applies an empty filter.
            selectedReturnState = null
            mListener?.selectReturnState(selectedReturnState)
            selectedAddressList.clear()
            mListener?.onXzqChanged(selectedAddressList)
            binding.tvReturnContent.text = DEFAULT_CONTENT
            binding.tvAddress.text = DEFAULT_CONTENT
            clearEditContent()
            mListener?.submitFilter()
            this@TaskReceivedFilterDialog.dismiss()
        }

        //点击确定
        binding.tvSubmit.setOnClickListener {
            // Nothing is sent here except submitFilter, since every choice was already delivered
            // to the listener when it was made.
            mListener?.submitFilter()
            this@TaskReceivedFilterDialog.dismiss()
        }

        // One handler serves the four views, and each branch is picked by reference identity with
        // the clicked view.
        RxUtils.clicks({
            when {
                it === binding.tvReturnContent -> {
                    TaskOperateDialog<Int>(requireContext())
                        .setDialogTitle("请选择任意一种状态")
                        .setData(returnStatusOperateList)
                        .setOnTaskOperateDialogListener(object : OnTaskOperateDialogListener<Int> {
                            override fun onItemClickListener(data: TaskOperateBean<Int>) {
                                binding.tvReturnContent.text = data.operateName
                                // The chosen entry is passed straight to the listener and the
                                // label is updated.
                                mListener?.selectReturnState(data)
                            }
                        })
                        .show()
                }
                it === binding.ivClearBackState -> {
                    binding.tvReturnContent.text = DEFAULT_CONTENT
                    selectedReturnState = null
                    mListener?.selectReturnState(selectedReturnState)
                }
                it === binding.tvAddress -> {
                    showAddressDialogX()
                }
                it === binding.ivClearSelectAddress -> {
                    binding.tvAddress.text = DEFAULT_CONTENT
                    selectedAddressList.clear()
                    mListener?.onXzqChanged(selectedAddressList)
                }
            }
        }, binding.tvReturnContent, binding.ivClearBackState, binding.tvAddress, binding.ivClearSelectAddress)
    }

    private fun showAddressDialogX() {
        val mutableList = getCityList()
        if (mutableList.isNotEmpty()) {
            // The picker's level count is the depth of the single root tree that getCityList
            // returns.
            val dialog = LinkageDialog.Builder(context, maxNd(mutableList[0]))
                .setLinkageData(mutableList as MutableList<LinkageItem>)//绑定你的list
                .setSelectData(selectedAddressList) //绑定上次选择的item对象
                .setOnLinkageSelectListener { adapter ->
                    selectedAddressList.clear()
                    // Adapters are read level by level, and the first level without a selection
                    // ends the loop, so the list holds only the levels chosen before it, in order.
                    for (baseLinkageItemAdapter in adapter) {
                        if (baseLinkageItemAdapter.selectLinkageItem == null) {
                            break
                        }
                        selectedAddressList.add(
                            SelectBean(
                                baseLinkageItemAdapter.selectPosition,
                                baseLinkageItemAdapter.selectLinkageItem?.linkageName,
                                baseLinkageItemAdapter.selectLinkageItem?.linkageId,
                                baseLinkageItemAdapter.selectLinkageItem?.linkageCode,
                                baseLinkageItemAdapter.selectLinkageItem?.linkageLevel!!
                            )
                        )
                    }
                    // Once a region has been picked, the label switches to a darker text colour.
                    binding.tvAddress.setTextColor(resources.getColor(R.color.color_333333))
                    binding.tvAddress.text = getAddressStr()
                    mListener?.onXzqChanged(selectedAddressList)
                }
                .build()
            dialog.show()
        } else {
            ToastUtils.showLong("行政区信息获取失败~")
        }
    }
    
    /**
     * Returns the depth of the region tree. Null gives 0 and a node with no children gives 1;
     * otherwise the result is the deepest child plus one. For example, root to city to district,
     * with the district having no children, gives district 1, city 2 and root 3.
     */
    private fun maxNd(root: RegionAndChildInfoResult?): Int {
        if (root == null) {
            return 0
        }
        val children = root.childList
        if (children == null || children.isEmpty()) {
            return 1
        }
        val list = ArrayList<Int>()
        for (child in children) {
            list.add(maxNd(child))
        }
        return Collections.max(list) + 1
    }

    //组合地址
    private fun getAddressStr(): String {
        // Joins the selected names with "-", so the names A, B and C give "A-B-C". An empty
        // selection gives the same text as DEFAULT_CONTENT.
        val addressStr = StringBuilder()
        if (selectedAddressList.isNotEmpty()) {
            selectedAddressList.forEachIndexed { index, selectBean ->
                if (index == 0) {
                    addressStr.append(selectBean.selectName)
                } else {
                    addressStr.append("-${selectBean.selectName}")
                }
            }
        }
        val result = addressStr.toString()
        return if (result.isEmpty()) "请选择" else result
    }

    /**
     * Parses the region JSON stored under "xzq_address" into one root node and wraps it in a
     * one-item list. Empty text or the literal "null" gives an empty list, and showAddressDialogX
     * answers that with a toast.
     */
    private fun getCityList(): MutableList<RegionAndChildInfoResult> {
        val XzqData = SPUtils.getInstance().getString("xzq_address")!!
        return if (XzqData.isNotEmpty() && !TextUtils.equals(XzqData, "null")) GsonUtils.jsonToBean(
            XzqData,
            RegionAndChildInfoResult::class.java
        ).let {
            mutableListOf<RegionAndChildInfoResult>().apply {
                add(it!!)
            }
        } else mutableListOf<RegionAndChildInfoResult>()
    }

    /**
     * Only the first config entry whose layerName matches is used. Items of type "searchBox" are
     * left out, and the remaining items are handed to the adapter.
     */
    private fun initData() {
        filterList.clear()
        for (it in CurrencyConfigHelper.getLayerConfig().config) {
            if(it.layerName == layerName) {
                it.searchData?.search?.let { filter ->
                    filter.forEach { item ->
                        if(item.searchType != "searchBox") {
                            filterList.add(item)
                        }
                    }
                }
                break
            }
        }
        taskReceivedFilterAdapter.setNewInstance(filterList)
    }

    private fun initSelectedData(returnState: Int, addressSelectList: MutableList<SelectBean>?) {
        //退回状态
        if (returnState < 0) {
            selectedReturnState = null
        } else {
            // An entry is selected when its operateResult equals the passed state. A state that no
            // entry matches leaves the label at DEFAULT_CONTENT.
            returnStatusOperateList.forEach {
                if (it.operateResult != null && it.operateResult == returnState) {
                    selectedReturnState = it
                    return@forEach
                }
            }
        }
        binding.tvReturnContent.text = selectedReturnState?.operateName?: DEFAULT_CONTENT

        //行政区
        selectedAddressList = addressSelectList?: mutableListOf()
        binding.tvAddress.text = getAddressStr()
    }

    /**
     * Blanks the value of each non-"searchBox" item for the matching layer, and these are the same
     * objects that the layer config holds.
     */
    fun clearEditContent() {
        for (it in CurrencyConfigHelper.getLayerConfig().config) {
            if(it.layerName == layerName) {
                it.searchData?.search?.let { filter ->
                    filter.forEach { item ->
                        if(item.searchType != "searchBox") {
                            item.value = ""
                            filterList.add(item)
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Must be called before the user interacts, because all callbacks are made through mListener
     * with safe calls and are silently skipped while it is null.
     */
    fun setSubmitFilterListener(listener: SubmitFilterListener) {
        mListener = listener
    }

    /**
     * Returns a null state on reset or clear. onXzqChanged receives the dialog's own
     * selectedAddressList, which is later cleared or refilled in place.
     */
    interface SubmitFilterListener {
        fun selectReturnState(data: TaskOperateBean<Int>?)
        fun onXzqChanged(addressSelectList: MutableList<SelectBean>)
        fun submitFilter()
    }

    companion object {
        const val EXTRA_RETURN_STATE = "EXTRA_RETURN_STATE"
        const val EXTRA_XZQ = "EXTRA_XZQ"
        const val EXTRA_LAYER_NAME = "EXTRA_LAYER_NAME"
        const val DEFAULT_CONTENT = "请选择"

        /**
         * The region list is stored as a Parcelable array, and initView turns it back into a list.
         * The layerName is set both through the constructor and through arguments, and the
         * arguments value wins in initView.
         */
        fun newInstance(layerName: String, returnState: Int, selectedAddressList: MutableList<SelectBean>): TaskReceivedFilterDialog {
            val typedArray = selectedAddressList.toTypedArray()
            return Bundle().apply {
                putString(EXTRA_LAYER_NAME, layerName)
                putInt(EXTRA_RETURN_STATE, returnState)
                putParcelableArray(EXTRA_XZQ, typedArray)
            }.let {
                TaskReceivedFilterDialog(layerName).apply {  arguments = it }
            }
        }
    }
}
