/*
 * Abstract screen that lists feedback entries in a RecyclerView and reacts to taps on each card.
 * initData triggers dataLoad, and the loaded list reaches the screen through setDataDetails, which
 * updates both the title count and the adapter. The adapter is created in initView, so initView
 * has to run before initListener or setDataDetails use it.
 */
package com.zalnero.business.page.setting.userfeedback

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.bean.BaseFeedbackDetailsBean
import com.zalnero.business.databinding.ActivityBaseUserFeedBackDetailsBinding
import com.zalnero.business.page.setting.userfeedback.adapter.BaseFeedbackDetailsAdapter

abstract class BaseFeedbackDetailsActivity<VM : BaseFeedbackDetailsModel> :
    BaseBusinessActivity<ActivityBaseUserFeedBackDetailsBinding, VM, BaseFeedbackDetailsConfig>() {
    private lateinit var mBaseFeedbackDetailsAdapter: BaseFeedbackDetailsAdapter

    override fun injectViewModel(): BaseViewModel {
        return BaseFeedbackDetailsModel()
    }

    override fun injectViewBinding(): ActivityBaseUserFeedBackDetailsBinding {
        return ActivityBaseUserFeedBackDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("反馈建议详情")
        mBaseFeedbackDetailsAdapter = BaseFeedbackDetailsAdapter()
        binding?.rvFeedbackDetails?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mBaseFeedbackDetailsAdapter
        }
        // The adapter shows this layout when its list is empty, for example after
        // setDataDetails(emptyList()).
        mBaseFeedbackDetailsAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun initData() {
        dataLoad()
    }

    override fun initListener() {
        // Child clicks only reach the listener below for view ids registered here.
        mBaseFeedbackDetailsAdapter.addChildClickViewIds(R.id.cvItemFeedbackDetails)
        mBaseFeedbackDetailsAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.cvItemFeedbackDetails -> {
                    val bean = (adapter as BaseFeedbackDetailsAdapter).data[i]
                    // Reported with a reply shows the reply text, reported without a reply asks
                    // the user to wait, and unreported asks whether to report.
                    if (bean.report) {
                        //已上报
                        if (bean.reply) {
                            ToastUtils.showShort("开始查看回复内容：${bean.replyContent}")
                        } else {
                            ToastUtils.showShort("还未给回复呢，请再耐心等等~")
                        }
                    } else {
                        //未上报
                        ToastUtils.showShort("是否进行上报？")
                    }

                }
            }
        }
    }

    /**
     * 设置标题和列表数据
     */
    fun setDataDetails(list: List<BaseFeedbackDetailsBean>) {
        // The count goes into the title; for example, three items give 反馈建议详情(3).
        setTitle("反馈建议详情(${list.size})")
        mBaseFeedbackDetailsAdapter.setList(list)
    }
}
