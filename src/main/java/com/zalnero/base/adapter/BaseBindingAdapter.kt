/*
 * Creates view holders from the ViewBinding type argument through reflection, so subclasses need
 * no layout id, which is why 0 is passed.
 */
package com.zalnero.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.base.base.VBViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>?=null) : BaseQuickAdapter<T, VBViewHolder<VB>>(0,data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Reads the direct superclass's first type argument, so a subclass must extend this class
        // directly with a concrete binding class.
        val classObject: Class<*> = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<*>
        val method = classObject.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        @Suppress("UNCHECKED_CAST")
        val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBViewHolder(binding, binding.root)
    }
}
