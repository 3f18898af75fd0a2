/*
 * Builds a dialog for picking one node of a dictionary tree, either by tapping it in the
 * expandable tree list or by tapping a match in a flat search list, and reports the pick through
 * OnItemClickListener. Both lists call the same select function, which stores the pick in selected
 * and shows its alias. The submit button reads selected, and the empty button reports two empty
 * strings. Every button closes the dialog, except submit when nothing is picked. The tree list and
 * the search list take turns being visible as the query changes. Two preference flags, read at
 * construction, decide the initial expansion and whether nodes with children can be picked.
 */
package com.zalnero.geoartery.dictionaries.treedictionaries

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baozi.treerecyclerview.adapter.TreeRecyclerAdapter
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.bean.TreeData
import com.zalnero.geoartery.constants.SPConstants
import com.zalnero.geoartery.databinding.DialogDictionariesTreeBinding
import com.zalnero.geoartery.databinding.DialogDictionariesTreeSearchBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX

/**
 * 树形字典选择弹窗：在树中点选或按名称搜索选中一项，确定后回调其 id 和名称；清空回调空值。
 * 未给出列表时显示字典库中以 title 为字典编码的树，按设置展开所有节点、只能选最后一级
 */
class DictionariesTreeDialog(
    context: Context,
    themeResId: Int,
    private val title: String,
    list: List<TreeData>?,
    private val listener: OnItemClickListener
) : Dialog(context, themeResId) {

    private val binding = DialogDictionariesTreeBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last node accepted by select and stays null until one is accepted; submit refuses
     * to report anything while it is null.
     */
    private var selected: TreeData? = null
    /**
     * Read once when the dialog is built, so a changed preference only affects dialogs created
     * later.
     */
    private val onlySelectLast = SPUtils.getInstance().getBoolean(SPConstants.IS_TREE_DICTIONARIES_ONLY_SELECT_LAST)

    init {
        // A list passed in wins; only when it is null is the tree looked up, using title as the
        // dictionary code.
        val tree = list ?: CurrencyConfigHelper.getDictionariesTreeList(title)
        val items = ItemHelperFactory.createItems(tree, null)
        if (SPUtils.getInstance().getBoolean(SPConstants.IS_TREE_DICTIONARIES_SHOW_ALL)) expandAll(items)
        val treeAdapter = TreeRecyclerAdapter()
        treeAdapter.setDatas(items)
        // position indexes the adapter's current rows, and the cast relies on every item having
        // been built from TreeData lists.
        treeAdapter.setOnItemClickListener { _, position ->
            select(treeAdapter.getData(position).data as TreeData)
        }
        //搜索范围为树中所有节点
        val allNodes = mutableListOf<TreeData>()
        // Pre-order walk, so the search list puts each parent before its descendants: for A with
        // children B and C, followed by D, the order is A, B, C, D.
        flatten(tree, allNodes)
        val searchAdapter = SearchAdapter { select(it) }
        with(binding) {
            recyclerDic.layoutManager = LinearLayoutManager(context)
            recyclerDic.adapter = treeAdapter
            recyclerSearch.layoutManager = LinearLayoutManager(context)
            recyclerSearch.adapter = searchAdapter
            recyclerSearch.gone()
            searchView.setHint("搜索$title")
            searchView.setSearchViewListener(object : SearchViewX.OnSearchViewListener {
                override fun onCloseSearchContent() {
                    recyclerSearch.gone()
                    recyclerDic.visible()
                }

                override fun onQueryTextChange(text: String?) {
                    // A null or blank query returns to the tree view instead of listing every
                    // node.
                    if (text.isNullOrBlank()) {
                        onCloseSearchContent()
                        return
                    }
                    // Matching is a case-sensitive substring test of alias against the trimmed
                    // query: typing " ab " keeps a node named "xaby" but not one named "XAB".
                    searchAdapter.setData(allNodes.filter { it.alias.contains(text.trim()) })
                    recyclerDic.gone()
                    recyclerSearch.visible()
                }

                override fun onClickAddress(addressName: String) {
                }
            })
            tvSelect.text = "请选择$title"
            tvEmpty.setOnClickListener {
                listener.onCallBack("", "")
                dismiss()
            }
            tvCancel.setOnClickListener { dismiss() }
            tvSubmit.setOnClickListener {
                val data = selected
                if (data == null) {
                    ToastUtils.showShort("请选择$title")
                    return@setOnClickListener
                }
                listener.onCallBack(data.id, data.alias)
                dismiss()
            }
        }
        setContentView(binding.root)
    }

    private fun select(data: TreeData) {
        // With the only-last-level preference on, tapping a node whose childData is non-empty does
        // nothing, so selected and the label keep the previous pick; a null or empty childData
        // counts as last level.
        if (onlySelectLast && !data.childData.isNullOrEmpty()) return
        selected = data
        binding.tvSelect.text = "已选择：${data.alias}"
    }

    private fun expandAll(items: List<TreeItem<Any>>) {
        items.filterIsInstance<TreeItemGroup<*>>().forEach {
            it.isExpand = true
            expandAll(it.child)
        }
    }

    private fun flatten(list: List<TreeData>?, out: MutableList<TreeData>) {
        list?.forEach {
            out.add(it)
            flatten(it.childData, out)
        }
    }

    interface OnItemClickListener {
        fun onCallBack(id: String, alias: String)
    }

    private class SearchAdapter(private val onClick: (TreeData) -> Unit) :
        RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
        private var data: List<TreeData> = emptyList()

        fun setData(data: List<TreeData>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
            return SearchViewHolder(
                DialogDictionariesTreeSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
            val item = data[position]
            holder.binding.tvDicContent.text = item.alias
            holder.binding.root.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = data.size

        class SearchViewHolder(val binding: DialogDictionariesTreeSearchBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
