/*
 * A tree node for dictionary options: addChild links a child and keeps items with children ahead
 * of leaves, eachChildren visits every descendant depth-first, and refreshChildParent rebuilds
 * parent links below a node.
 */
package com.sellevo.forms.dict

/**
 * 表单字典数据项
 */
class FormSelectItem(var label: String, var value: String, var name: String? = null, var order: Int = -1) {

    /** 子项 */
    var children: MutableList<FormSelectItem>? = null

    /** 父级 */
    var parent: FormSelectItem? = null

    val hasChildren: Boolean get() = !children.isNullOrEmpty()

    fun addChild(child: FormSelectItem) {
        // Creates the list on first use and stores it in the field.
        val children = children ?: ArrayList<FormSelectItem>().also { children = it }
        children.add(child)
        child.parent = this
        // 有子项的排在前面
        children.sortWith { o1, o2 ->
            return@sortWith if (o1.hasChildren == o2.hasChildren) {
                // Equal groups compare as 0, so the stable sort keeps insertion order: adding leaf
                // A then branch B gives [B, A].
                0
            } else if (o1.hasChildren) {
                -1
            } else {
                1
            }
        }
    }

    fun eachChildren(block: (FormSelectItem) -> Unit) {
        forEachChildren(this, block)
    }

    private fun forEachChildren(parent: FormSelectItem?, block: (FormSelectItem) -> Unit) {
        if (parent == null) return
        parent.children?.forEach {
            // Visits a child before its descendants.
            block.invoke(it)
            forEachChildren(it, block)
        }
    }

    fun refreshChildParent(parent: FormSelectItem?) {
        if (parent == null) return
        parent.children?.forEach {
            it.parent = parent
            refreshChildParent(it)
        }
    }


    override fun toString(): String {
        return "FormDictItem: $label=$value, name=$name, order=$order"
    }

}
