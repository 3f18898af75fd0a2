package com.zalnero.geoartery.page.todo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.databinding.FmTzzTodoFormBinding
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.page.todo.form.FormPhotoResult
import com.zalnero.geoartery.page.todo.form.TodoFormConfig
import com.zalnero.geoartery.page.todo.form.TodoFormPhotoAdapter
import com.zalnero.geoartery.page.todo.form.TodoFormRender
import com.zalnero.geoartery.page.todo.model.TaskActivityConfig
import com.zalnero.geoartery.page.todo.vm.MediaViewModel
import com.zalnero.geoartery.util.UiCompat
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormType
import com.sellevo.forms.generator.HookFormValueBinder
import com.sellevo.forms.generator.entity.FormJson
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.view.FormItemDecoration
import com.sellevo.forms.view.FormLayoutManager
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 待办表单
 */
class TodoFormFragment : GeoBaseFragment<FmTzzTodoFormBinding>() {

    companion object {
        /**
         * The activityId stored here is later looked up in activityConfig, which throws if the id
         * is missing or is not a key of that map.
         */
        fun newInstance(activityId: String): TodoFormFragment {
            return TodoFormFragment().apply {
                arguments = Bundle().apply {
                    putString("activityId", activityId)
                }
            }
        }
    }

    private val activityConfig: TaskActivityConfig by lazy {
        todoConfig.activityConfig[requireArguments().getString("activityId")!!]!!
    }

    private val formJson by lazy {
        // Serializes a map of forms (an empty list when null) and dict, then parses it back as
        // FormJson, converting the config objects into the form library's type.
        GsonUtils.fromJson(GsonUtils.toJson(mapOf("forms" to (activityConfig.forms ?: emptyList()), "dict" to todoConfig.dict)), FormJson::class.java)
    }

    /**
     * Throws ClassCastException if the hosting fragment is of any other type.
     */
    private val parent: TodoDetailFragment get() = requireParentFragment() as TodoDetailFragment

    private val todoConfig: TodoFormConfig get() = parent.config!!

    internal val taskInfo: UndoTaskBean get() = parent.taskInfo!!

    private val taskMap: Map<String, Any?> get() = (parentFragment as TodoDetailFragment).taskMap

    internal val mediaViewModel by viewModels<MediaViewModel>()

    private lateinit var render: TodoFormRender

    override fun injectViewBinding(): FmTzzTodoFormBinding {
        return FmTzzTodoFormBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {
            addItemDecoration(FormItemDecoration(requireContext(), 0, 0.5f, 40))
            layoutManager = FormLayoutManager(requireContext())
            // 创建adapter
            adapter = FormGroupAdapter()
            // 创建表单渲染工具
            render = TodoFormRender(requireContext(), adapter as FormGroupAdapter, HookFormValueBinder(taskInfo), this@TodoFormFragment, formJson)
            // render has to be assigned before loadMedia runs, because loadMedia and
            // onActivityResult both read render.formGroup.
            render.generate(activityConfig.actions, taskInfo.isSecondaryActivity())

            // 加载媒体文件
            loadMedia()
        }
    }

    /**
     * 加载并绑定保存的媒体文件
     */
    @Suppress("UNCHECKED_CAST")
    internal fun loadMedia() {
        lifecycleScope.launch {
            val medias = withContext(Dispatchers.IO) {
                // The query runs on the IO dispatcher and its results are grouped by mediaTypeId,
                // so each photo type maps to a list of MediaBean.
                mediaViewModel.queryTaskPhotos(taskInfo.id).groupBy { it.mediaTypeId }
            }
            // 获取所有的图片控件，按照片类型分组
            val photoItems = render.formGroup.items.filter { it is PhotoFormItem<*> }
                .groupBy { BigDecimal((it as PhotoFormItem<*>).options.photoType ?: "0").toInt() }
            // Media whose type has no matching photo field are ignored, and every field of a type
            // receives that type's whole list in place of its earlier items.
            medias.forEach {
                photoItems[it.key]?.forEach { item ->
                    (item as PhotoFormItem<MediaBean>).items = it.value
                }
            }
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "com.zalnero.geoartery.base.GeoBaseFragment")
    )
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when no data comes back, for example when the picker is cancelled.
        if (data == null) return

        if (requestCode == 236) {
            // 识别表单组中是否有支持拍照的表单
            render.formGroup.items.filter { it is PhotoFormItem<*> }.forEach {
                val photoItem = it as PhotoFormItem<*>
                // This cast throws if a photo field uses any other adapter.
                val adapter = photoItem.adapter as TodoFormPhotoAdapter

                // 保存图片返回结果
                val photoResult = adapter.handleResult(data) ?: return@forEach
                handleSaveTaskPhotos(photoResult)
            }

        }
    }

    /**
     * 保存任务照片
     */
    private fun handleSaveTaskPhotos(result: FormPhotoResult) {
        // These values are read before the coroutine starts, so they are taken from the parent at
        // call time.
        val taskId = taskInfo.id
        val projectId = taskInfo.requiredProjectId()
        val projName = taskInfo.requiredProjectName()
        lifecycleScope.launch {
            // flowOn moves the upstream save onto IO. The loading dialog is shown at start and
            // dismissed on both success and failure, and catch reports the error message. Each
            // emitted value reloads the media.
            mediaViewModel.saveTaskPhoto(
                projectId,
                projName,
                taskId,
                result.photoType,
                result.formItem.label,
                result.data
            )
                .flowOn(Dispatchers.IO)
                .onStart {
                    UiCompat.showLoading(requireContext(), "正在保存,请稍后..")
                }
                .onCompletion {
                    UiCompat.dismiss()
                }.catch {
                    UiCompat.showAlert(requireContext(), "保存失败：${it.message}")
                }
                .collect {
                    loadMedia() // 重新加载照片
                }
        }

    }
}
