/*
 * Presents a grid of photos backed by a FormPhotoAdapter, which holds the item list and also
 * serves as the source for viewonly and the JSON value. The adapter is only plugged into the
 * holder's RecyclerView while the row is attached: attaching pushes options and a back-reference
 * into it and sizes cells, detaching clears both links. Binding redraws the count hint and the
 * minimum-count marker, and item changes call selfRefresh so those are redrawn.
 */
package com.sellevo.forms.items

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.internal.toJson
import com.sellevo.forms.photo.FormPhotoAdapter
import com.sellevo.forms.photo.PhotoFormOption
import com.sellevo.forms.validator.FormValidator
import com.sellevo.forms.validator.PhotoItemValidator
import com.sellevo.forms.view.FormGridDecoration
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 图片表单
 */
open class PhotoFormItem<T>(
    label: String,
    name: String,
    val options: PhotoFormOption,
    val adapter: FormPhotoAdapter<T>
) : FormItem(label, name) {


    override var layoutId: Int = R.layout.form_item_photo

    /**
     * Adding the photo type's integer gives each photo type its own form type value.
     */
    override val formType: Int = FormType.Photo.type + options.getIntPhotoType()

    override var validator: FormValidator? = PhotoItemValidator()

    val itemCount: Int get() = adapter.dataSize

    var items: List<T> get() = adapter.items; set(value) {
        // Copying into a mutable list lets addItem cast items to MutableList and onFormItemRemoved
        // clear it in place.
        adapter.setItems(value.toMutableList())
        selfRefresh()
    }

    override var viewonly: Boolean
        get() = adapter.readOnly
        set(value) {
            adapter.readOnly = value
        }

    /**
     * Reads serialize the current items; writes are only logged and leave the photos unchanged.
     */
    override var value: String?
        get() = toJson(items)
        set(value) {
            Log.w("PhotoFormItem", "不支持通过value来设置照片列表，value=$value")
        }

    // 图片表单项，属性改动了，刷新适配器
    private fun updateOptions() {
        adapter.maxSize = options.maxSize
        adapter.deletable = options.deletable
        adapter.formItem = this
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FormViewHolder {
        return PhotoFormViewHolder(inflater, parent, layoutId).also {
            it.recyclerView.addItemDecoration(FormGridDecoration(options.spanCount, 6))
            it.recyclerView.layoutManager = GridLayoutManager(context, options.spanCount)
        }
    }

    override fun onBindViewHolder(holder: FormViewHolder) {
        holder as PhotoFormViewHolder
        val maxSize = options.maxSize
        val minSize = options.minSize
        // With maxSize 9 and 3 photos the hint reads "3/9"; with no maximum it shows the total as
        // "共3张".
        holder.hintView.text = if (maxSize > 0) "${itemCount}/${maxSize}" else "共${itemCount}张"
        // For minSize 2 and one photo, the title becomes the label plus "(至少2张)" and the required
        // marker is shown.
        if (minSize > 0 && itemCount < minSize) {
            holder.titleView?.text = "${label}(至少${minSize}张)"
            holder.requiredView?.visibility = View.VISIBLE
        } else {
            holder.requiredView?.visibility = View.GONE
        }
    }

    override fun onViewAttachedToWindow(holder: FormViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder as PhotoFormViewHolder
        Log.d("rae", "onViewAttachedToWindow =${adapter.itemCount}")
        updateOptions()
        if (options.photoRatio > 0) {
            val measuredWidth = (holder.itemView.parent as View).measuredWidth
            // For a parent width of 1080, spanCount 3 and photoRatio 2, the integer division gives
            // 360 and the cell height is 180.
            val itemHeight = (measuredWidth / options.spanCount / options.photoRatio).toInt()
            adapter.itemHeight = itemHeight
        }
        // The adapter is set after itemHeight and options are applied so the first layout uses
        // them.
        holder.recyclerView.adapter = adapter
    }

    override fun onFormItemRemoved() {
        super.onFormItemRemoved()
        adapter.fragmentManger = null
        adapter.items.clear()
    }

    override fun onViewDetachedFromWindow(holder: FormViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder as PhotoFormViewHolder
        adapter.formItem = null
        holder.recyclerView.adapter = null
    }

    /**
     * 添加一张图片
     */
    fun addItem(item: T) = (items as MutableList<T>).add(item).also {
        // The take-photo head item may shift or disappear, so the whole list and the hint are refreshed.
        adapter.notifyDataSetChanged()
        selfRefresh()
    }

    open class PhotoFormViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int) :
        FormViewHolder(inflater,parent,layoutId) {
        val hintView: TextView get() = getView(R.id.tv_tint) as TextView
        val recyclerView: RecyclerView get() = getView(R.id.recyclerView) as RecyclerView
    }
}
