/*
 * Dialog that lists a feature's attributes as rows whose order and labels come from a JSON form
 * config. newInstance packs the title, the raw config JSON and every attribute, converted to a
 * string, into the fragment arguments. onCreateView parses the config into a map from attribute
 * key to display label, looks each key up in the attribute bundle and passes the rows to the
 * adapter. Only config keys become rows, so attributes missing from the config are dropped and
 * config keys missing from the attributes show "-". onViewCreated then sizes the window to 85% of
 * the screen width.
 */
package com.zalnero.map.layermanager.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.map.R
import com.zalnero.map.databinding.FmWfsAttrDialogBinding
import com.zalnero.map.databinding.ItemViewWfsAttrBinding

/**
 * wfs图层属性弹框展示属性值
 */
class WfsAttrFragment : DialogFragment() {

    companion object {
        fun newInstance(
            title: String, forms: String, attrs: Map<String, Any?>
        ): WfsAttrFragment {
            return WfsAttrFragment().apply {
                arguments = bundleOf("title" to title, "forms" to forms)
                // Attributes go into their own nested bundle, so an attribute key named title or
                // forms cannot overwrite those arguments.
                Bundle().also { bundle ->
                    for ((key, value) in attrs.entries) {
                        bundle.putString(key, value.toStringOrEmpty())
                    }
                    // requireArguments cannot throw here because arguments was assigned a few
                    // lines above in the same apply block.
                    requireArguments().putBundle("attrs", bundle)
                }
            }
        }
    }

    private lateinit var binding: FmWfsAttrDialogBinding
    private val adapter = InnerAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FmWfsAttrDialogBinding.inflate(inflater, container, false)
        adapter.setEmptyView(R.layout.empty_data)
        val title = requireArguments().getString("title", "")
        binding.tvTitle.text = title
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.recyclerJkmDetail.layoutManager = LinearLayoutManager(context)
        binding.recyclerJkmDetail.adapter = adapter
        //按表单配置显示属性
        val config: Map<String, String> =
            GsonUtils.jsonToMap(requireArguments().getString("forms"), String::class.java)
        // The !! assumes the fragment was built by newInstance; creating it any other way throws
        // here.
        val bundle = requireArguments().getBundle("attrs")!!
        val list = toItemBean(bundle, config)
        adapter.setNewInstance(list)
        return binding.root
    }

    private data class ItemBean(val name: String, val value: String)

    private fun toItemBean(bundle: Bundle, config: Map<String, String>): MutableList<ItemBean> {
        val list = mutableListOf<ItemBean>()
        /**
         * Rows follow the config map's iteration order; the config value becomes the label and the
         * config key is the lookup key into the bundle.
         */
        for ((key, value) in config.entries) {
            list.add(ItemBean(value, getValue(bundle.getString(key))))
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no dialog window, the size and position setup is skipped.
        val window = dialog?.window ?: return
        window.apply {
            //设置弹窗位置
            window.setGravity(Gravity.CENTER)
            //设置弹窗大小
            window.setLayout((ScreenUtils.getAppScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            //设置弹窗背景为透明
            window.setBackgroundDrawableResource(R.color.transparent)
            //设置弹窗动画
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        }
    }

    private fun getValue(elementValue: Any?): String {
        if (elementValue == null) {
            return "-"
        }
        // Null, empty and "0" all render as "-", so a real value of 0 looks the same as a missing
        // one.
        if (elementValue.toStringOrEmpty() == "0" || elementValue.toStringOrEmpty() == "") {
            return "-"
        }
        return elementValue.toStringOrEmpty()
    }

    private class InnerAdapter : BaseBindingAdapter<ItemViewWfsAttrBinding, ItemBean>() {
        override fun convert(holder: VBViewHolder<ItemViewWfsAttrBinding>, item: ItemBean) {
            holder.setText(
                R.id.tv_jkm_name,
                if (item.name.isEmpty()) item.value else (item.name + ": " + item.value)
            )
            // Rows alternate by position, with even rows tinted and odd rows white.
            if (getItemPosition(item) % 2 == 0) {
                holder.vb.llRoot.setBackgroundColor(Color.parseColor("#F5FAF6"))
            } else {
                holder.vb.llRoot.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
