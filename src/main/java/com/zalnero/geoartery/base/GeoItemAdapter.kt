/*
 * List adapter on BaseQuickAdapter that adds paged loading with a placeholder view and
 * multi-selection. setPageList accumulates pages into pageList and pushes the whole accumulated
 * list through setList, which first clears the selection. An empty first page shows the empty
 * state, while an empty later page ends load-more. The placeholder exists only after
 * onAttachedToRecyclerView, so showEmpty and showLoading change no placeholder before that.
 * Selection changes go to onItemCheckedChangedListener.
 */
package com.zalnero.geoartery.base

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.view.PlaceholderView

/**
 * 列表Adapter
 */
abstract class GeoItemAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(-1), LoadMoreModule {

    /**
     * 空的说明文字
     */
    var emptyText: String? = null

    /**
     * 占位布局
     */
    private var holderView: PlaceholderView? = null

    /**
     * 数量
     */
    @get:JvmName("dataCount")
    val dataCount: Int get() = data.size
    /**
     * The dataCount getter is renamed for JVM callers, which leaves the getDataCount name free for
     * this method.
     */
    fun getDataCount() = dataCount
    /**
     * The JVM name differs from the setUseEmpty setter that the isUseEmpty property already has.
     */
    @JvmName("useEmpty")
    fun setUseEmpty(useEmpty: Boolean) { isUseEmpty = useEmpty }

    /**
     * 选择发生变化
     */
    var onItemCheckedChangedListener: ((item: T?, isSelected: Boolean, isSelectAll: Boolean) -> Unit)? =
        null

    /**
     * 分页的缓存数据
     */
    protected val pageList = mutableListOf<T>()

    /**
     * 当前分页
     */
    var pageIndex = 1

    protected abstract val layoutId: Int


    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        // Ignores layoutResId (the constructor passes -1) and inflates layoutId for every row.
        return super.createBaseViewHolder(parent, layoutId)
    }

    open override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new placeholder is built on each attach. emptyText is copied at this moment, so later
        // changes to emptyText do not reach it.
        holderView = PlaceholderView(recyclerView.context).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -1)
            emptyText = this@GeoItemAdapter.emptyText
            showLoading()
        }
        setEmptyView(holderView!!)
        // Keeps load-more from firing when the first page does not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * 分页数据
     *
     * @param page 当前分页
     * @param list 分页数据
     */
    fun setPageList(page: Int = 1, list: Collection<T>?) {
        // Example: page 1 with 10 items shows 10. Page 2 with 5 shows 15. Page 3 empty keeps the
        // 15 and ends load-more. Page 1 empty clears everything and shows the empty state.
        pageIndex = page
        if (page <= 1) {
            pageList.clear()
        }
        if (!list.isNullOrEmpty()) {
            pageList.addAll(list)
            setList(pageList)
        } else {
            if (pageList.isEmpty()) {
                showEmpty()
            } else {
                loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    /**
     * 改写设置列表为清空所有的选择
     */
    override fun setList(list: Collection<T>?) {
        clearAllSelect()
        super.setList(list)
        // An empty or null list switches the placeholder to its empty state.
        if (list.isNullOrEmpty()) showEmpty()
    }

    /**
     * 显示空
     */
    fun showEmpty(message: String? = null) {
        // Also drops the selection, because clear() calls clearAllSelect.
        clear()
        holderView?.showEmpty(message)
    }

    /**
     * 显示加载
     */
    fun showLoading() {
        clear()
        holderView?.showLoading()
    }

    /**
     * 清除数据
     */
    open fun clear() {
        data.clear()
        clearAllSelect()
        notifyDataSetChanged()
    }


    // region 选择功能

    /**
     * 选择的条目
     */
    private val _selectedList: MutableList<T> = mutableListOf()

    val selectedList: List<T>
        get() {
            return _selectedList
        }

    val selectedSize: Int
        get() {
            return _selectedList.size
        }

    /**
     * False for an empty list, even with nothing selected.
     */
    fun isSelectAll() = data.size > 0 && _selectedList.size == data.size

    /**
     * 添加选择的条目
     */
    fun addSelectedItem(item: T) {
        // Already-selected items are ignored, so the listener is not called for duplicates.
        if (_selectedList.contains(item)) return
        _selectedList.add(item)
        notifyItemChanged(getItemPosition(item))
        notifyItemCheckedChanged(item)
    }

    /**
     * 删除选择的条目
     */
    fun removeSelectedItem(item: T) {
        // The guard checks membership in data, not in the selection. An unselected row still gets
        // a refresh and a listener call.
        val index = getItemPosition(item)
        if (index == -1) return
        _selectedList.remove(item)
        notifyItemChanged(index)
        notifyItemCheckedChanged(item)
    }

    /***
     * 全选
     */
    fun selectAll(checked: Boolean) {
        // On an empty list the listener is not notified.
        if (data.isEmpty()) return
        _selectedList.clear()
        if (checked) _selectedList.addAll(data)
        notifyDataSetChanged()
        notifyItemCheckedChanged(null)
    }

    /**
     *  取消所有选择
     */
    private fun clearAllSelect() {
        _selectedList.clear()
        // Reports item null, so the listener receives isSelected false.
        notifyItemCheckedChanged(null)
    }

    /**
     * 是否选中的条目
     */
    fun isSelectedItem(item: T?): Boolean {
        return item != null && _selectedList.contains(item)
    }

    /**
     * 通知选择发生变化
     */
    private fun notifyItemCheckedChanged(item: T?) {
        onItemCheckedChangedListener?.invoke(item, isSelectedItem(item), isSelectAll())
    }

    /**
     * 绑全选按钮
     */
    fun withCheckAllButton(checkbox: CheckBox) {
        checkbox.setOnClickListener {
            // The box's state after the click decides whether to select or clear all rows.
            selectAll((it as CheckBox).isChecked)
        }
    }

    // endregion 选择功能
}
