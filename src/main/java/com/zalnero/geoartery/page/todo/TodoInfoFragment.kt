package com.zalnero.geoartery.page.todo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.bean.tzz.ActivityTaskList
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.bean.tzz.WebMediaBean
import com.zalnero.geoartery.databinding.FmTzzTodoInfoBinding
import com.zalnero.geoartery.page.todo.form.TaskInfoFormRender
import com.zalnero.geoartery.page.todo.form.TodoFormConfig
import com.zalnero.geoartery.page.todo.form.TodoFormPhotoAdapter
import com.zalnero.geoartery.util.BeanMapUtils
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormRelation
import com.sellevo.forms.model.FormFiled
import com.sellevo.forms.view.FormItemDecoration
import com.sellevo.forms.view.FormLayoutManager
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlinx.coroutines.launch

/**
 * 任务信息页面
 */
class TodoInfoFragment : GeoBaseFragment<FmTzzTodoInfoBinding>() {

    private val taskInfo: UndoTaskBean
        get() = (parentFragment as TodoDetailFragment).taskInfo!!

    private val taskMap: Map<String, Any?>
        get() = (parentFragment as TodoDetailFragment).taskMap

    private val todoConfig: TodoFormConfig
        get() = (parentFragment as TodoDetailFragment).config!!

    /**
     * Assigned only inside the recyclerView block of onViewCreated; every later call relies on
     * that.
     */
    private lateinit var render: TaskInfoFormRender

    override fun injectViewBinding(): FmTzzTodoInfoBinding =
        FmTzzTodoInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.run {
            layoutManager = FormLayoutManager(requireContext())
            addItemDecoration(FormItemDecoration(requireContext(), 0, 0.4f, 0).apply {
                // Items of view type 100 get no divider.
                excludeItemTypes = intArrayOf(100)
            })

            val formAdapter = FormGroupAdapter()
            render = TaskInfoFormRender(
                requireActivity(),
                formAdapter,
                childFragmentManager
            )
            adapter = formAdapter
        }

        val taskList = taskInfo.activityTaskList
        // A null or empty activity list shows a message and skips rendering the form.
        if (taskList.isNullOrEmpty()) {
            render.showEmpty("没有任何信息")
            return
        }

        // A synthetic first card with no task info or photos, so base fields render first when the
        // config has a "基本信息" key.
        val cardList = listOf(ActivityTaskList("基本信息", null, null)) + taskList
        lifecycleScope.launch {
            try {
                render.showLoading("正在加载配置..")
                // 获取任务配置信息
                val taskConfig = todoConfig.taskConfig
                val taskMapData = taskMap


                // 渲染表单数据
                render.binder.putAll(taskMapData)
                render.dismissHolder()
                render.begin(true)
                cardList.forEach { item ->
                    val activeName = item.activityName ?: "未知环节"
                    // Activities whose name, or "未知环节" when the name is null, has no config entry
                    // are skipped.
                    if (taskConfig.containsKey(activeName)) {
                        // 环节信息
                        val info = item.taskInfo
                        val photoList = item.photoList
                        // The config value is turned back into JSON and parsed as a list of
                        // FormFiled.
                        val activityMapConfig = toFromConfig(GsonUtils.toJson(taskConfig[activeName]))

                        render.binder.putAll(info ?: emptyMap())

                        render.beginCard(activeName)
                        renderFormData(activityMapConfig, render.binder.map, photoList ?: emptyList())
                        render.endCard(activeName)
                    }
                }

                render.commit()
            } catch (e: Throwable) {
                render.showEmpty(e.message)
                render.commit()
            }
        }

    }

    /**
     * associateBy keeps the last field for a repeated name, placed where that name first appeared.
     */
    private fun toFromConfig(configText: String): Map<String, FormFiled> {
        return GsonUtils.fromJson<List<FormFiled>>(
            configText, GsonUtils.getListType(FormFiled::class.java)
        ).associateBy { it.name }
    }

    private fun renderFormData(
        formConfig: Map<String, FormFiled>,
        model: Map<String, Any?>,
        photos: List<WebMediaBean>
    ) {
        formConfig.entries.forEach { (name, field) ->
            var shouldRender = true
            val value = model[name]

            val relation: FormRelation? = field.relation
            if (relation != null) {
                val parentValue = model[relation.name]
                // A missing parent value hides the field; otherwise the parent value's string is
                // checked.
                shouldRender = parentValue?.let { relation.checkValue(it.toString()) } ?: false
            }

            if (shouldRender) {
                // 格式化显示值
                val valueText = render.formatValue(field, model, value, true)
                if (field.type == "photo") {
                    val adapter = TodoFormPhotoAdapter(this@TodoInfoFragment)
                    // The card's whole photo list and the field label are passed to the converter.
                    adapter.items.addAll(BeanMapUtils.webMediaToMediaBean(photos, field.label))
                    render.addPhoto(field.label, field.name, adapter).viewonly = true
                } else {
                    render.addText(field.label, name, valueText)
                }
            }
        }
    }

}
