/*
 * Shows either a loading panel or an empty-data panel, both inflated from one layout, and switches
 * between them by visibility so that after any show call exactly one of the two is visible. Each
 * constructor inflates and binds the child views, so the show methods can be called right after
 * construction. The empty message comes from the caller, else from emptyText, else from a string
 * resource.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnero.geoartery.R

/**
 * 占位布局
 *
 */
class PlaceholderView : LinearLayout {
    private lateinit var mEmptyLayout: View
    private lateinit var mLoadingLayout: View
    private lateinit var mLoadingTextView: TextView
    private lateinit var mMessageView: TextView

    /**
     * Set this before calling showEmpty(null) to replace the resource text; the value is read at
     * each call, not cached.
     */
    var emptyText: String? = null

    private val defaultEmptyText: String
        get() = emptyText ?: context.getString(R.string.no_data)

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true)
        mEmptyLayout = findViewById(R.id.ll_empty)
        mLoadingLayout = findViewById(R.id.ll_loading)
        mLoadingTextView = findViewById(R.id.tv_loading)
        mMessageView = findViewById(R.id.tv_title)
    }

    fun showLoading() {
        showLoading("数据加载中，请稍后..")
    }

    fun showEmpty(message: String?) {
        if (message != null) {
            mMessageView.text = message
        } else {
            mMessageView.text = defaultEmptyText
        }
        mLoadingLayout.visibility = GONE
        mEmptyLayout.visibility = VISIBLE
    }

    fun showLoading(message: String) {
        mLoadingLayout.visibility = VISIBLE
        mEmptyLayout.visibility = GONE
        mLoadingTextView.text = message
    }
}
