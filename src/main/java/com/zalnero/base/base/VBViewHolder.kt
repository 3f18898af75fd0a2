/*
 * View holder that keeps the item's ViewBinding next to the adapter library's BaseViewHolder.
 */
package com.zalnero.base.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
