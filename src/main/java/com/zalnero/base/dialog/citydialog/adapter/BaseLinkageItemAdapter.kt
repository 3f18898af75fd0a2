/*
 * RecyclerView adapter base for one page of linked choices, keeping a single selected row. A tap
 * or a restored selection records the position and item, reports pageIndex, position and item to
 * the listener, and redraws all rows so only the selected one shows as selected. Subclasses supply
 * the row views and bindView.
 */
package com.zalnero.base.dialog.citydialog.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean

/**
 * @description 联动项适配器
 */

abstract class BaseLinkageItemAdapter<T : RecyclerView.ViewHolder>(onContext: Context) :
    RecyclerView.Adapter<T>() {
    private var mItems: List<LinkageItem> = ArrayList()

    protected var mContext: Context = onContext

    private var mListener: IOnItemClickListener? = null

    var selectPosition = 0//选择项的索引
        private set

    /**
     * Not used for binding. It is only passed back to the listener, so one listener can tell which
     * page a selection came from.
     */
    var pageIndex:Int = 0//当前的页数
    get() {
        return field
    }
    set(value) {
        field = value
    }

    var selectLinkageItem: LinkageItem? = null

    protected abstract fun bindView(holder: T, item: LinkageItem?, isSelect: Boolean)

    override fun onBindViewHolder(holder: T, position: Int) {
        val item = mItems[position]
        bindView(holder, item, position == selectPosition)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reads the position at click time rather than using the bound position, which may
                // be stale. NO_POSITION means the row is being removed.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                selectPosition = position
                selectLinkageItem = mItems[selectPosition]
                mListener?.onItemClick(pageIndex, selectPosition, mItems[selectPosition])
                // Redraws every row so the previously selected row also loses its selected state.
                notifyDataSetChanged();
            }
        })
    }

    override fun getItemCount(): Int {
        return mItems.size
    }


    fun setData(items: List<LinkageItem>) {
        mItems = items
        // A position of -1 matches no row, so no row shows as selected.
        selectPosition = -1
        selectLinkageItem = null
        notifyDataSetChanged()
    }

    fun setData(items: List<LinkageItem>,selectList:List<SelectBean>,pageIndex:Int) {
        mItems = items
        selectPosition = -1
        selectLinkageItem = null
        notifyDataSetChanged()
        // Precondition: selectList must have an entry at pageIndex, and its selectIndex must lie
        // within items. Otherwise the lookups throw. The listener fires as if the row had been
        // tapped.
        selectPosition = selectList.get(pageIndex).selectIndex
        selectLinkageItem = mItems[selectPosition]
        mListener?.onItemClick(pageIndex, selectPosition, mItems[selectPosition])
        notifyDataSetChanged()
    }

    interface IOnItemClickListener {
        fun onItemClick(pageIndex: Int,position: Int, item: LinkageItem)
    }

    fun setOnItemClickListener(listener: IOnItemClickListener?) {
        mListener = listener
    }



}
