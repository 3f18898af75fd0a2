/*
 * Groups layer entries under one named, expandable group. Each LayerModel holds its own groupName,
 * and nothing here checks it against the outer group's name.
 */
package com.zalnero.base.bean

class LayerManagerModel(
    var groupName: String,
    var isExpanded: Boolean,
    var layerModels: List<LayerModel>
) {
    class LayerModel {
        var id: String = ""
        var name: String = ""
        var groupName: String = ""
        var visible: Boolean = false
        var canUpdateStyle = false // 是否能修改仓储样式
        var canUpdateVisible = false // 是否能控制显隐

        /**
         * Short form: visible, canUpdateStyle and canUpdateVisible keep their false defaults.
         */
        constructor(id: String, name: String, groupName: String) {
            this.id = id
            this.name = name
            this.groupName = groupName
        }

        /**
         * Full form: visible comes before groupName here, unlike in the short constructor, so
         * positional calls must keep this order.
         */
        constructor(
            id: String,
            name: String,
            visible: Boolean,
            groupName: String,
            canUpdateStyle: Boolean,
            canUpdateVisible: Boolean
        ) {
            this.id = id
            this.name = name
            this.visible = visible
            this.groupName = groupName
            this.canUpdateStyle = canUpdateStyle
            this.canUpdateVisible = canUpdateVisible
        }
    }
}
