/*
 * Drives an ExpandableListView with one group per AttributesIndicateBean, showing its layerName,
 * and one child per entry in its attributes list, each row a name plus a checkbox. updateData
 * keeps the caller's list by reference, so checkbox toggles edit those beans in place, and getData
 * returns that same list. Ids are plain positions, and every row is inflated anew.
 */
package com.zalnero.business.page.setting.attributelabel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.zalnero.base.bean.AttributesIndicateBean
import com.zalnero.business.R
import com.zalnero.business.databinding.SettingChildrenItemBinding
import com.zalnero.business.databinding.SettingGroupItemBinding

class AttributeLabelAdapter(val context: Context) : BaseExpandableListAdapter() {
    /**
     * Starts empty, so the list reports zero groups until updateData is called.
     */
    private var mList: List<AttributesIndicateBean> = arrayListOf()

    override fun getGroupCount(): Int {
        return mList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return mList[groupPosition].attributes.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return mList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return mList[groupPosition].attributes[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val bind = SettingGroupItemBinding.inflate(LayoutInflater.from(context))
        bind.tvLayerName.text = mList[groupPosition].layerName
        // The arrow follows expansion state: up while the group is open, right while it is closed.
        if (isExpanded) {
            bind.ivIndicator.setImageDrawable(context.resources.getDrawable(R.drawable.icon_up_arrow))
        } else {
            bind.ivIndicator.setImageDrawable(context.resources.getDrawable(R.drawable.icon_right_arrow))
        }
        return bind.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val attributes = mList[groupPosition].attributes[childPosition]
        val bind = SettingChildrenItemBinding.inflate(LayoutInflater.from(context))
        bind.tvAttributes.text = attributes.attributesName
        // Set before the listener is attached, so filling in the initial state does not fire the
        // toggle below.
        bind.cbIsSelect.isChecked = attributes.isSelected
        // Flips the bean's flag rather than reading the new checked value, then redraws so the
        // checkbox is rebuilt from that flag.
        bind.cbIsSelect.setOnCheckedChangeListener { _, _ ->
            attributes.isSelected = !attributes.isSelected
            notifyDataSetChanged()
        }
        return bind.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun updateData(datas: List<AttributesIndicateBean>) {
        // Keeps the reference, not a copy, so checkbox edits land in the caller's list.
        mList = datas
        notifyDataSetChanged()
    }

    fun getData(): List<AttributesIndicateBean> {
        return mList
    }
}
