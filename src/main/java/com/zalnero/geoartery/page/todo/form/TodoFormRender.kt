/*
 * Builds the to-do task form on top of FormGeneratorRender, swapping in to-do versions of the
 * text, photo, spacer, button and card items. generate appends a spacer and one action entry per
 * TaskActionConfig to the form config, then hands the config to the base generator. render turns
 * those added entries into a spacer and buttons and leaves all other entries to the base.
 * onValueChanged shows or hides buttons tied to the changed field. performAction runs a button's
 * action through FormActionFactory off the main thread and reports the result with dialogs and a
 * TaskChangedEvent.
 */
package com.zalnero.geoartery.page.todo.form

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.page.todo.model.TaskActionConfig
import com.zalnero.geoartery.page.todo.task.FormActionFactory
import com.zalnero.geoartery.util.UiCompat
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormValueBinder
import com.sellevo.forms.generator.FormDictProvider
import com.sellevo.forms.generator.FormGeneratorRender
import com.sellevo.forms.generator.HookFormValueBinder
import com.sellevo.forms.generator.entity.FormItemInfo
import com.sellevo.forms.generator.entity.FormJson
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.items.TextFormItem
import com.sellevo.forms.model.PerformState
import com.sellevo.forms.photo.FormPhotoAdapter
import com.sellevo.forms.photo.PhotoFormOption
import com.sellevo.forms.validator.FormJsValidator
import com.sellevo.forms.validator.FormRelationValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TodoFormRender(
    context: Context,
    adapter: FormGroupAdapter,
    binder: FormValueBinder,
    private val fragment: Fragment,
    private val formJsonConfig: FormJson
) : FormGeneratorRender(context, adapter, binder, fragment.childFragmentManager) {

    override var dictProvider: FormDictProvider = TodoDictProvider(formJsonConfig)

    /**
     * Built lazily, so formGroup and formJsEngine are read only when the first action is
     * performed.
     */
    private val actionFactory: FormActionFactory by lazy {
        FormActionFactory(this.formGroup, this.formJsEngine)
    }

    init {
        adapter.formGroup.formValueBinder = binder
    }

    override fun createFormPhotoAdapter(item: FormItemInfo, value: String?): FormPhotoAdapter<*> {
        return TodoFormPhotoAdapter(fragment)
    }

    override fun addText(
        label: String,
        name: String,
        value: String?,
        unit: String?,
        parent: FormItem?
    ): TextFormItem {
        return addToFormGroup(TodoTextFormItem(label, name, value, unit), parent) as TextFormItem
    }

    override fun <T> addPhoto(
        label: String,
        name: String,
        adapter: FormPhotoAdapter<T>,
        options: PhotoFormOption,
        parent: FormItem?
    ): PhotoFormItem<T> {
        // Photos in to-do forms can always be removed, whatever the incoming options say.
        options.deletable = true // 可以删除照片
        adapter.fragmentManger = fragmentManager
        return addToFormGroup(
            TodoPhotoFormItem(label, name, options, adapter),
            parent
        ) as PhotoFormItem<T>
    }

    // 是否清空表单值
    private var clearFormValue: Boolean = false

    // 生成表单样式
    fun generate(actions: List<TaskActionConfig>?, clearFormValue: Boolean) {
        // 是否清空表单值
        this.clearFormValue = clearFormValue
        // 在 FormJson 配置尾部增加一个空白行、表单操作
        val forms = formJsonConfig.forms as MutableList<FormItemInfo>
        // The added entries go into the config's own forms list. That is how render later meets
        // the "space" and "action" types. clearFormValue is stored before super.generate because
        // render reads it.
        forms.add(FormItemInfo("space", type = "space"))
        // 组装一个 action 按钮
        actions?.forEach {
            // ext carries the whole TaskActionConfig so that render can cast it back and build the
            // button from it.
            val item = FormItemInfo(name = it.name, title = it.label, type = "action")
            item.ext = it
            forms.add(item)
        }
        super.generate(formJsonConfig)
    }

    override fun render(item: FormItemInfo, parent: FormItem?): FormItem {

        if (item.type == "space") {
            // The height is in dp. For example, 14 dp on a screen with density 3.0 becomes 42 px
            // in addSpace.
            return addSpace(14)
        }
        if (item.type == "action") {
            // 按钮
            val taskActionConfig = item.ext as TaskActionConfig
            return addButton(taskActionConfig)
        }
        // When clearing is on, each ordinary item's value is replaced by its configured default,
        // which throws away any value it was rendered with.
        return super.render(item, parent).also {
            if (clearFormValue) {
                it.value = item.default
            }
        }
    }

    override fun onValueChanged(item: FormItem, value: String?, old: String?) {
        super.onValueChanged(item, value, old)
        // Every change scans the whole form group, collecting the buttons whose relation names the
        // field that just changed.
        val relationButtons = ArrayList<TodoButtonFormItem>()
        // 循环所有示例
        for (it in formGroup) {
            // 是按钮
            if (it is TodoButtonFormItem) {
                val relation = it.config.relation
                // 判断按钮field与当前item是同一项
                if (relation?.name == item.name) {
                    relationButtons.add(it)
                }
            }
        }
        // 按钮隐藏/显示处理
        relationButtons.forEach {
            // Each matched button is checked against the new value. Its visibility becomes the
            // result of that check, and only its own row (position to position + 1) is refreshed.
            val relation = it.config.relation!!
            // 检测条件是否成立
            val result = relation.checkValue(value, executor as FormRelationValidator)
            // 设置按钮可见
            it.visible = result
            // 刷新
            notifyChanged(it.position, it.position + 1)
        }
    }


    /** 新增一个空白行 */
    private fun addSpace(height: Int): FormItem {
        val dp2px = ConvertUtils.dp2px(height.toFloat())
        return addToFormGroup(TodoSpaceFormItem(dp2px), null)
    }

    /** 处理按钮 action */
    private fun addButton(config: TaskActionConfig): FormItem {
        // 新增一个按钮
        val button = addToFormGroup(
            TodoButtonFormItem(config.label, config.type, config.actionName, config),
            null
        ) as TodoButtonFormItem
        // 判断是否有 validator 校验器
        if (!config.validator.isNullOrEmpty()) {
            // 添加校验器
            button.validator = FormJsValidator(formJsEngine, config.validator)
        }
        // With a non-empty validator, the button gets a script validator run by the shared
        // formJsEngine. An empty or null validator leaves the button without one.
        return button
    }

    /**
     * 执行表单操作
     * @param formItem FormItem 操作所在表单项
     * @param actionName String 操作名字
     */
    override fun performAction(formItem: FormItem, actionName: String) {
        // The loading dialog opens here and closes only inside showResult, so every path must end
        // by calling it.
        UiCompat.showLoading(fragment.requireContext(), "正在处理，请稍后..")
        // 使用IO模型处理Action
        fragment.lifecycleScope.launch {
            // 定义一个显示结果的函数，参数为处理事件
            val showResult = fun(event: PerformState) {
                // showResult may be called from the IO context by the action factory. It therefore
                // posts back to the main dispatcher before touching any dialog. A state that is
                // neither Error nor Success only closes the loading dialog.
                MainScope().launch {
                    UiCompat.dismiss()
                    if (event is PerformState.Error) {
                        ThreadUtils.runOnUiThread {
                            fragment.activity?.let { UiCompat.showAlert(it, event.message) }
                        }
                    } else if (event is PerformState.Success) {
                        // 成功了，弹一个Dialog，然后刷新待办列表
                        fragment.activity?.let { UiCompat.showAlert(it, "处理成功") }
                        // Success notifies any subscribers that the task changed, such as the
                        // to-do list that needs refreshing.
                        EventBus.getDefault().post(TaskEvent.TaskChangedEvent)
                    }
                }
            }
            // 开始处理Action
            try {
                // The binder must be a HookFormValueBinder whose model is an UndoTaskBean. If not,
                // the cast throws and is reported as an error below.
                val undoBean = (binder as HookFormValueBinder).model as UndoTaskBean
                withContext(Dispatchers.IO) {
                    actionFactory.perform(formItem, actionName, undoBean, showResult)
                }
            } catch (e: Throwable) {
                // Any Throwable, including that cast failure, becomes an Error state. It shows the
                // exception message, or a fixed fallback text when the message is null.
                Log.e("rae", "performAction: ${e.message}", e)
                showResult.invoke(PerformState.Error(e.message ?: "处理失败"))
            }
        }
    }

    /** 开始一个Card */
    fun beginCard(label: String, emptyTitle: Boolean): FormItem {
        // beginCard and endCard add top-level items (parent null) that mark the start and end of a
        // card section.
        val groupTitle = TodoGroupTitleFormItem(label, emptyTitle)
        return addToFormGroup(groupTitle, null)
    }

    fun endCard(label: String): FormItem {
        val item = TodoCardEndFormItem(label)
        return addToFormGroup(item, null)
    }

}
