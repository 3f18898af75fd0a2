/*
 * Callback pair for geometry editing: first a suspendable check that can veto the edited element,
 * then a confirmation that receives the element and its previous geometry.
 */
package com.zalnero.map.listener

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.vectorelements.VectorElement

interface OnGeometryEditConfirmListener {
    /**
     * 用于提交前校验
     */
    suspend fun checkGeometryBeforeEditConfirmation(
        newVectorElement: VectorElement,
        oldGeometry: Geometry?,
        isEdit: Boolean
    ): Boolean {
        // Accepts every edit by default.
        return true
    }

    /**
     * 编辑完成后提交
     */
    fun onGeometryEditConfirm(
        vectorElement: VectorElement,
        oldGeometry: Geometry?,
        isEdit: Boolean
    )
}
