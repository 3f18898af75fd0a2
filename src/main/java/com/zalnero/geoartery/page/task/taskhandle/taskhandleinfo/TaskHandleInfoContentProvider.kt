/*
 * Binds each Field node of a task-handling form to one row and writes every edit or pick back into
 * a shared attribute map keyed by field name. convert chooses the row's shape from the field's
 * dictionary name and check type: a free-text EditText, or a tap-to-pick text view. getAttContent
 * turns stored raw values into display text, and inputType sets the keyboard and length limit.
 * itemClick sends taps to date, region, dictionary, tree or multi-select dialogs, and dictionary
 * picks flow through handleDictionariesResult. Callers supply the map through restAttribute and
 * error text through restErrMessageDescription; region and dictionary picks post
 * RefreshTaskHandleEvent carrying that same map.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.dialog.citydialog.adapter.BaseLinkageItemAdapter
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.TreeData
import com.zalnero.geoartery.dialog.TimeAndDateDialog
import com.zalnero.geoartery.dictionaries.DictionariesDialog
import com.zalnero.geoartery.dictionaries.TzzTbDictionariesDialog
import com.zalnero.geoartery.dictionaries.treedictionaries.DictionariesTreeDialog
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.RefreshTaskHandleEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CityAddressManager
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper
import com.zalnero.geoartery.page.task.taskdialog.taskmoreselect.TaskMoreSelectDialog
import org.greenrobot.eventbus.EventBus

/**
 * @description 任务处理明细内容 provider
 */
class TaskHandleInfoContentProvider(override val itemViewType: Int, override val layoutId: Int, val layerName: String) : BaseNodeProvider() {

    /**
     * Kept as a field so the selection listener, built inside the builder chain that creates the
     * dialog, can dismiss it.
     */
    private var cityDialog: LinkageDialog? = null

    /**
     * The last confirmed region path, one entry per level. It is passed back as preselected data
     * each time the region dialog opens, and it is rebuilt on every confirm.
     */
    private var filterAddressSelectList: MutableList<SelectBean> = mutableListOf<SelectBean>()

    /**
     * Raw values keyed by field name. restAttribute replaces it wholesale, while watchers and
     * dialog callbacks write into it in place, so the caller's map object sees every edit.
     */
    var attribute: HashMap<String, Any?> = HashMap<String, Any?> ()
    /**
     * Renames the generated Java setter so it does not clash with the JVM signature of
     * setEditable(Boolean) declared below.
     */
    @set:JvmName("editable")
    var isEditable = true //是否可编辑
    fun setEditable(editable: Boolean) { isEditable = editable }

    /**
     * 错误提示
     */
    private var errMap = HashMap<String, String> ()


    /**
     * Rows are recycled, so each branch resets the visibility, colour, text and listeners it uses;
     * anything left unset would show the previous field's state. A node that is not a Field makes
     * the cast throw.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as Field
        val name = helper.getView<TextView>(R.id.tvName)
        val mustFill = helper.getView<ImageView>(R.id.mustFill)
        val editText = helper.getView<EditText>(R.id.editContent)
        val llContent = helper.getView<LinearLayout>(R.id.llContent)
        val textContent = helper.getView<TextView>(R.id.tvContent)
        val tvGetAddress = helper.getView<TextView>(R.id.tvGetAddress)

        /*** 错误提示 ***/
        val tvErrorMsg = helper.getView<TextView>(R.id.errorMessageDescription)
        // Hidden first so a recycled row does not keep the message of the field it showed before.
        tvErrorMsg.visibility = View.GONE

        name.text = data.aliasName
        mustFill.visibility = if (data.isMustFill) View.VISIBLE else View.GONE

        // Reset to black because the empty-value branch below greys textContent.
        name.setTextColor(context.resources.getColor(R.color.black))
        textContent.setTextColor(context.resources.getColor(R.color.black))

        //获取该字段的属性值
        var attContent = getAttContent(data)

        /*** 显示错误提示 ***/
        if (errMap.size > 0 && errMap[data.fieldName].toString() != "null") {
            // Reached only when errMap has an entry for this field: a missing key gives null,
            // whose toString() is "null".
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.text = errMap[data.fieldName].toString()
        }
        // This flag is shared by the whole provider and convert never sets it back to true. After
        // one bind with this TAG value, every later row stays read-only until setEditable is
        // called.
        if (attribute["TAG"] == TaskTag.TAG_YSB.value) {
            isEditable = false
        }
        // A field accepts input only when both its own isEditable and the provider's isEditable
        // are true. If only the field's flag is set, the widgets show but input is disabled and
        // click listeners are cleared.
        if (data.isEditable) { //说明可编辑
            editText.isEnabled = isEditable //显示禁用滤镜
            if (!data.dicName.isNullOrEmpty() || data.fieldCheck == "位置"
                    || data.fieldCheck == "日期"
                    || data.fieldCheck == "时间"
                    || data.fieldCheck == "日期时间"
                    || data.fieldCheck == "年月"
                    || data.fieldCheck == "行政区地址"
            ) { //字典、位置、日期等类型，显示选择内容
                // Any field with a dictionary name comes here, whatever its check type. For
                // example, dicName set with fieldCheck "整数" gives a picker, not a number box.
                editText.visibility = View.GONE
                llContent.visibility = View.VISIBLE
                // An empty value shows the field's hint in gray99 instead.
                val content = if (attContent.isEmpty() ) {
                    textContent.setTextColor(context.resources.getColor(R.color.gray99))
                    data.hintText
                } else {
                    textContent.setTextColor(context.resources.getColor(R.color.black))
                    attContent
                }
                textContent.text = content
                

                // The location button reads the current address from GLocationManager and stores
                // it directly in attribute and on screen, without posting an event.
                if (data.fieldCheck == "位置") { //位置类型，点击获取当前定位地址
                    tvGetAddress.visibility = View.VISIBLE
                    if (isEditable) {
                        tvGetAddress.setOnClickListener {
                            val currentLocationAddress = GLocationManager.getInstance().getLocationAddress(Utils.getApp())
                            attribute[data.fieldName] = currentLocationAddress
                            textContent.text = currentLocationAddress
                        }
                    } else {
                        // Cleared so a recycled row that was bound while editable does not keep a
                        // live handler.
                        tvGetAddress.setOnClickListener(null)
                    }
                } else {//字典、日期、行政区地址等需点击选择
                    //非位置类型隐藏定位按钮
                    tvGetAddress.visibility = View.GONE
                    if (isEditable) {
                        // The current value is passed as attribute[...].toString(), so a field
                        // with no value passes the string "null".
                        RxUtils.clicks({
                            when (it) {
                                textContent -> {
                                    itemClick(item, textContent, attribute[data.fieldName].toString())
                                }
                            }
                        }, textContent)
                    } else {
                        textContent.setOnClickListener(null)
                    }
                }
            } else { //字段类型为输入框
                llContent.visibility = View.GONE
                editText.visibility = View.VISIBLE
                editText.hint = if (isEditable) data.hintText else "当前状态不可编辑"
                // 检查输入框是否已经有监听器，如果有，移除它
                if(editText.tag is TextWatcher){
                    // The tag holds the watcher added on the previous bind of this recycled view.
                    // It must be removed before setText below, or the old watcher would write this
                    // field's text under the previous field's name.
                    val existingWatcher = editText.tag as TextWatcher
                    editText.removeTextChangedListener(existingWatcher)
                }
                // Sets the filters and input type before the text is written, so the stored value
                // is shown under the current length limit.
                inputType(data, editText)
                // Written before the new watcher is attached, so filling the box does not echo
                // back into attribute.
                editText.setText(attContent)
                val textWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val value = s.toString().trim()
                        if (value.isNotEmpty()) {
                            // 检查数据是否超出精度
                            if(data.fieldCheck == "双精度浮点"){
                                // 设置默认精度
                                var decimalPlaces = if (data.scale.isNullOrEmpty()) 2 else data.scale!!.toInt()
                                // Decimal places default to 2 when scale is empty; a non-numeric
                                // scale makes toInt throw.
                                val index = value.indexOf(".")
                                if (index >= 0) {
                                    // Counts the digits after the point. For example, "3.145" has
                                    // index 1 and length 5, giving 5 - 1 - 1 = 3.
                                    val realDecimalPlaces = value.length - index - 1
                                    if (realDecimalPlaces > decimalPlaces) {
                                        // Removes only the first excess digit: with scale 2,
                                        // "3.145" loses the character at 4 and becomes "3.14".
                                        // Changing the Editable fires afterTextChanged again, so
                                        // the re-entry stores the trimmed string, and longer
                                        // pasted tails are cut one digit per pass.
                                        s!!.delete(index + decimalPlaces + 1, index + decimalPlaces + 2)
                                        attribute[data.fieldName] = s
                                        return
                                    }
                                } else {
                                    // No decimal point, so the value is stored as typed, the same
                                    // as the general case below.
                                    attribute[data.fieldName] = value
                                    return
                                }
                            }
                            attribute[data.fieldName] = value
                        }else{
                            // Cleared or whitespace-only input keeps the key with an empty string
                            // rather than removing it.
                            attribute[data.fieldName] = ""
                        }
                    }

                    override fun beforeTextChanged(p0: CharSequence?,p1: Int,p2: Int,p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                    }

                }

                // Stored in the tag on the next line so the next bind of this view can find and
                // remove it.
                editText.addTextChangedListener(textWatcher)

                // 将监听器存储为标签
                editText.tag = textWatcher
            }
        } else {
            //说明是不可编辑字段
            editText.visibility = View.GONE
            // Read-only fields always show plain text with no click or location action.
            llContent.visibility = View.VISIBLE
            tvGetAddress.visibility = View.GONE
            // TAG values are shown through ProjectConfigManager.getShowTagValue rather than raw.
            textContent.text = if(data.fieldName=="TAG") ProjectConfigManager.getShowTagValue(attContent) else attContent
            textContent.setOnClickListener(null)
        }
    }

    /**
     * 获取显示用的属性值，先进行数据转换
     * @param itemResult 字段信息
     */
    private fun getAttContent(itemResult: Field): String {
        // A null or missing value becomes an empty string. isAppCreate shows "是" only when its
        // text parses as true, ignoring case, and "否" for anything else; geoTaskXzqdm is turned
        // from a code into a region name.
        var attData =if(attribute[itemResult.fieldName] != null){
            if(itemResult.fieldName=="isAppCreate"){
                if(attribute["isAppCreate"].toString().toBoolean()){
                    "是"
                }else{
                    "否"
                }
            }else if(itemResult.fieldName=="geoTaskXzqdm"){
                CityAddressManager.getCityAddressDataName(attribute["geoTaskXzqdm"].toString())
            }else{
                attribute[itemResult.fieldName].toString()
            }
        } else {
            ""
        }
        // Stored dictionary values are converted for display through TaskCheckHelper. Empty values
        // skip the lookup so the hint can show instead.
        if (!itemResult.dicName.isNullOrEmpty() && attData.isNotEmpty()) { //如果是字典表需要进行转换
            //拿到选中的ID --> 去找aliase
            attData = TaskCheckHelper.getDictionaries(itemResult.dictionariesType, itemResult.dicNameShowType
                ,itemResult.dicName,attData)
        }
        return attData
    }
    private fun inputType(data: Field, editText: EditText) {
        // The length limit comes from data.length and defaults to 150 characters; a non-numeric
        // length makes toInt throw.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if(data.length.isNullOrEmpty())150 else data.length!!.toInt()))
        editText.imeOptions = EditorInfo.IME_ACTION_NEXT //设置软键盘显示的内容为下一步
        when (data.fieldCheck) {
            "手机号" -> { editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL; return } //只允许输入数字
            "整数" -> { editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL; return } //只允许输入数字
            "正整数" -> { editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL; return } //只允许输入数字
            "双精度浮点" -> { editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL; return }
        }
        // The numeric types above return early, so only other field types get the multi-line,
        // right-aligned text setup. The three integer-like types get no decimal key; the floating
        // type gets one.
        editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        //文本类型：靠右对齐、自动换行、多行输入
        editText.gravity = Gravity.END
        editText.setHorizontallyScrolling(false)
        // Resets only the content type the keyboard sees, dropping the multi-line flag so the Next
        // action can show. The view keeps the wrapping set by the calls around it.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.maxLines = Int.MAX_VALUE
    }

    /**
     * 显示自定义树形字典表弹窗
     */
    fun showCustomTreeDialog(data: Field,dicDatas: List<TreeData>?, textContent: TextView) {
        // A null dicName becomes an empty title. dicDatas is null on the tree-dictionary path
        // below; the custom handler in itemClick may pass its own list.
        val dicName = "${if (data.dicName.isNullOrEmpty()) "" else data.dicName}"
        val dictionariesTreeDialog = DictionariesTreeDialog(context, R.style.CustomDialog, dicName, dicDatas?.toMutableList(), object : DictionariesTreeDialog.OnItemClickListener {



            // Tree picks go through the same result handling as the flat dictionaries.
            override fun onCallBack(id: String, alias: String) {
                handleDictionariesResult(data, id, alias, textContent)
            }
        })
        dictionariesTreeDialog.show()
    }


    /**
     * 类型选择点击事件
     */
    private fun itemClick(data: Field, textContent: TextView, content: String){
        // CustomDevelopManager gets the first chance at every tap; a true result means it has
        // handled the tap and nothing else runs.
        if(CustomDevelopManager.customItemClick(layerName, attribute, data, textContent, content, this@TaskHandleInfoContentProvider::showCustomTreeDialog)){
            return
        }
        val time = "日期"
        if(data.fieldCheck == "日期"
                || data.fieldCheck == "时间"
                || data.fieldCheck == "日期时间"
                || data.fieldCheck == "年月"){
            val timeDialog = TimeAndDateDialog(data.fieldCheck ?: time, data.compareCurrentDate, data.section)
            timeDialog.show((context as FragmentActivity).supportFragmentManager, "selectTime")
            // Date picks set the text, colour and attribute directly and post no refresh event.
            timeDialog.setTimeAndDateListener { date ->
                textContent.text = date
                textContent.setTextColor(context.resources.getColor(R.color.black))
                attribute[data.fieldName] = date
            }
        } else if (data.fieldCheck == "行政区地址") { //如果是行政区地址，需要特殊处理一下，多级联动
            val cityList = CityAddressManager.cityList
            // No region data has been loaded, so only a toast is shown and no dialog opens.
            if (cityList.size == 0)  {
                ToastUtils.showLong("行政区信息获取失败~")
            } else {
                //最高层级
                val maxLevel = CityAddressManager.maxNd(cityList[0])
                cityDialog = LinkageDialog.Builder(context,maxLevel)
                        .setLinkageData(cityList as MutableList<LinkageItem>)
                        .setSelectData(filterAddressSelectList) //设置已选择好的数据
                        .setOnLinkageSelectListener { cityList ->
                            filterAddressSelectList.clear()
                            // Gathers one SelectBean per level and stops at the first level with
                            // no selection, so the list is always a contiguous path from the top.
                            for (linkageAdapter in cityList) {
                                val cityAdapter= linkageAdapter as BaseLinkageItemAdapter<*>
                                if (cityAdapter.selectLinkageItem == null) break
                                filterAddressSelectList.add(SelectBean(cityAdapter.selectPosition,
                                        cityAdapter.selectLinkageItem?.linkageName,
                                        cityAdapter.selectLinkageItem?.linkageId,
                                        cityAdapter.selectLinkageItem?.linkageCode,
                                        cityAdapter.selectLinkageItem?.linkageLevel!!
                                ))
                            }
                            // Nothing selected: the dialog closes and the stored value is left
                            // unchanged.
                            if (filterAddressSelectList.size == 0) {
                                cityDialog?.dismiss()
                                return@setOnLinkageSelectListener
                            }
                            // A path whose deepest selected level is below 3 is rejected with a
                            // toast, and the dialog stays open.
                            if (filterAddressSelectList[filterAddressSelectList.size - 1].selectLevel < 3) {
                                ToastUtils.showShort("请选择至区县及以下地区")
                                return@setOnLinkageSelectListener
                            }
                            // Only the deepest code is stored, always under the fixed key
                            // geoTaskXzqdm; getAttContent turns it back into a name.
                            attribute["geoTaskXzqdm"] = filterAddressSelectList[filterAddressSelectList.size-1].selectCode
                            EventBus.getDefault().post(RefreshTaskHandleEvent(attribute,null))
                            cityDialog?.dismiss()
                        }.build()

                cityDialog?.show()
            }
        } else if (data.fieldName == "wtlx") {
            // Fields named wtlx always use the WTLX dictionary, with the currently shown text
            // passed to the dialog.
            TzzTbDictionariesDialog(context, R.style.CustomDialog, textContent.text.toString(), CurrencyConfigHelper.getDictionariesList("WTLX"), object : TzzTbDictionariesDialog.OnSelectItemListener {
                override fun callBack(id: String, alias: String) {
                    handleDictionariesResult(data, id, alias, textContent)
                }
            }).show()
        } else if(data.dictionariesType == "树形字典"){
            //单独处理"树形字典"
            SPUtils.getInstance().putBoolean("IS_TREE_DICTIONARIES_SHOW_ALL", data.isTreeDictionariesShowAll)
            // Both tree options are written to preferences before the tree dialog is created.
            SPUtils.getInstance().putBoolean("IS_TREE_DICTIONARIES_ONLY_SELECT_LAST", data.isTreeDictionariesOnlySelectLast)
            showCustomTreeDialog(data,null, textContent)
        } else {
            if (data.fieldCheck == "多选框") { //多选框
                // dicName is non-empty here: every picker type without a dictionary was handled
                // above, and location fields never call itemClick.
                TaskMoreSelectDialog(context, R.style.CustomDialog, content, CurrencyConfigHelper.getDictionariesList(data.dicName!!), object : TaskMoreSelectDialog.OnSelectItemListener {
                    override fun callBack(id: String, alias: String) {
                        handleDictionariesResult(data, id, alias, textContent)
                    }
                }).show()
            } else {
                //自定义开发，自定义字典表进行选择
                val dialog = DictionariesDialog(context, R.style.CustomDialog, content
                        , CustomDevelopManager.customGetSpecifyDic(layerName,attribute,data,
                        CurrencyConfigHelper.getDictionariesList(data.dicName!!)).toMutableList() , object : DictionariesDialog.OnSelectItemListener {
                    override fun callBack(id: String, alias: String) {
                        handleDictionariesResult(data, id, alias, textContent)
                    }
                } )
                dialog.show()
            }
        }
    }

    /**
     * 处理字典表选择结果
     * @param data 字段信息
     * @param id 字典表ID
     * @param alias 字典表名称
     */
    private fun handleDictionariesResult(data: Field, id: String, alias: String, textContent: TextView) {
        // The custom hook runs before the stored value changes, so it sees the previous attribute
        // contents.
        CustomDevelopManager.onHandleDictionariesResult(layerName, attribute, data, id, alias, textContent)
        // An empty id and alias clear the field on screen and in the map.
        if(id.isEmpty() && alias.isEmpty()){
            textContent.text = ""
            attribute[data.fieldName] = ""
            EventBus.getDefault().post(RefreshTaskHandleEvent(attribute,null))
        }else{
            //判断是不是要显示alias
            attribute[data.fieldName] = if (data.dicNameReportType == "值") {
                alias
            } else {
                id
            }
            EventBus.getDefault().post(RefreshTaskHandleEvent(attribute,null))
        }
    }

    /**
     * 设置错误提示并刷新
     */
    fun restErrMessageDescription(mErrMessageDescription: HashMap<String, String>) {
        // Replaces the whole map; fields without an entry lose any message they showed on the next
        // bind.
        errMap = mErrMessageDescription
        // Rebinds every row so the new messages appear.
        getAdapter()?.notifyDataSetChanged()
    }

    /**
     * 赋值属性
     * @param mAttribute HashMap<String,Any>
     */
    fun restAttribute(mAttribute: HashMap<String, Any?>) {
        // An empty map only raises a toast; it is still assigned below.
        if (mAttribute.size == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请配置该任务属性表单！")
        }
        // Kept by reference, so later edits land in the caller's map.
        attribute = mAttribute
    }


}
