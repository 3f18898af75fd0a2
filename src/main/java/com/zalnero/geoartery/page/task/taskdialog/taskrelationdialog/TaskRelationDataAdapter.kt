/*
 * Builds and draws a two-level list. getRelationData turns each TaskRelationResultItem into a
 * parent node that holds its relations as Relation child nodes. The two providers registered in
 * init draw the parents and the children.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskrelationdialog

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.Relation
import com.zalnero.geoartery.bean.task.TaskRelationResultItem

class TaskRelationDataAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(TaskRelationOneProvider(0, R.layout.item_dialog_task_relation_one))
        addNodeProvider(TaskRelationTwoProvider(1, R.layout.item_dialog_task_relation_two))
    }

    /**
     * Returns 0 or 1 to match the view types passed to the providers in init, so each node reaches
     * the provider that casts it to its class.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) = when (data[position]) {
        is TaskRelationResultItem -> 0
        is Relation -> 1
        else -> -1
    }

    fun getRelationData(bean: List<TaskRelationResultItem>): List<BaseNode> {
        val fullNode = ArrayList<BaseNode>()
        bean.forEach { job ->
            val relationNode = ArrayList<BaseNode>()
            // Relations whose id equals the parent's own id are dropped, so a task is not listed
            // under itself; e.g. parent id 5 with relations 5, 7 and 9 gives children 7 and 9.
            job.relationList.asSequence().filter { relation -> relation.id != job.id }.toList().forEach { relation ->
                relationNode.add(Relation(relation.clueid, relation.id, relation.projId, relation.projName, relation.relationNo, relation.rwbh, null))
            }
            fullNode.add(TaskRelationResultItem(job.id, job.rwbh, job.relationList, relationNode))
        }
        return fullNode
    }
}
