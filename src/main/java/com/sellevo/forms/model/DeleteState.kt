/*
 * Delete lifecycle: Idle, Deleting, Error with an optional message, or Success.
 */
package com.sellevo.forms.model

import androidx.recyclerview.widget.RecyclerView

sealed class DeleteState {
    data object Idle : DeleteState()

    data object Deleting : DeleteState() {
        /**
         * Deleting is a singleton, so every use shares this one position.
         */
        internal var position: Int = RecyclerView.NO_POSITION
    }

    data class Error(val message: String? = null) : DeleteState()
    data object Success : DeleteState()
}
