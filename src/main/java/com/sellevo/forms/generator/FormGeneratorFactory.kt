/*
 * Renders a FormJson through a supplied renderer, giving it a dictionary provider built from the
 * entity's dict map, empty when absent, and logging the render time.
 */
package com.sellevo.forms.generator

import android.util.Log
import com.sellevo.forms.generator.entity.FormJson
import kotlinx.coroutines.coroutineScope

/**
 * 表单生成工厂，根据 FormJson 实体生成表单界面，FormJson 实体可通过不同的方式获取，
 * 此工厂会把 json 化实体进行渲染，即变成用户可见的表单界面
 *
 */
class FormGeneratorFactory(private val entity: FormJson) {

    /** 字典提供，用于填充选项值，渲染期间给字典方法使用 */
    var dictProvider: FormDictProvider = GeneratorFormDictProvider(if (entity.dict == null) emptyMap() else entity.dict!!)

    /**
     * 生成
     * @param render 渲染器
     */
    suspend fun generate(render: FormGeneratorRender) {
        coroutineScope {
            // Assigned before rendering so dictionary lookups use the current dictProvider.
            render.dictProvider = dictProvider
            val time = System.currentTimeMillis()
            render.generate(entity)
            Log.d("rae", "表单渲染耗时：${System.currentTimeMillis() - time}ms")
        }
    }

}
