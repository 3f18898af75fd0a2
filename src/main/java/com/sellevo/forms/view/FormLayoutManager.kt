package com.sellevo.forms.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 表单列表布局，纵向排列表单项
 */
open class FormLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)
