/*
 * Shows task information as a two-level expandable list: group nodes of type TaskHandleDataBean
 * are drawn by the title provider as full-width rows, and Field nodes by the content provider. The
 * single-group switch and the error descriptions are passed on to those providers. setList records
 * how many top-level nodes it was given, so the title provider can hide the header of a lone
 * group.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.task.TaskHandleDataBean

/**
 * description: 任务信息适配器
 */
class TaskHandleInfoAdapter(layerName: String, val taskInfoType: String) : BaseNodeAdapter() {
    /**
     * Size of the collection last given to setList, counted before any child rows are expanded;
     * for example, a list holding one group gives 1.
     */
    var nodeCount = 0

    var titleNodeProvider: TaskHandleInfoTitleProvider
    var secondNodeProvider: TaskHandleInfoContentProvider

    init {
        titleNodeProvider = TaskHandleInfoTitleProvider(0, R.layout.item_base_task_handle_info_title)
        secondNodeProvider =
            TaskHandleInfoContentProvider(1, R.layout.item_base_task_handle_info, layerName)
        // The title provider is added as full-span, so group headers take the whole row width.
        addFullSpanNodeProvider(titleNodeProvider)
        addNodeProvider(secondNodeProvider)
    }
    var enableShowSingleGroup :Boolean
    get() = titleNodeProvider.enableShowSingleGroup
    set(value){
        titleNodeProvider.enableShowSingleGroup = value
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Types 0 and 1 match the itemViewType given to the two providers in init; any other node
        // yields -1, for which no provider is registered.
        return when (data[position]) {
            is TaskHandleDataBean -> {
                0
            }
            is Field -> {
                1
            }
            else -> -1
        }
    }
    var errMessageDescription: HashMap<String, String> = hashMapOf()
        set(value) {
            // Only assigning a new map runs this setter and reaches the content provider; changing
            // the current map in place does not.
            field = value
            secondNodeProvider.restErrMessageDescription(value)
        }

    override fun setList(list: Collection<BaseNode>?) {
        // A null list counts as 0.
        nodeCount = list?.size?:0
        super.setList(list)
    }
}
