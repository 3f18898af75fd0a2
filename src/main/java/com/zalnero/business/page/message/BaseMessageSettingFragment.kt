/*
 * Shows messages in a list and keeps it in step with bus events. initView registers the fragment
 * with EventBus, and onDestroyView unregisters it, so the subscriber methods run only while the
 * view exists. Filter events are stored in messageList and new-code events in newCode, and each
 * then asks pageConfig to reload. Every reload passes both values, so one change keeps the other.
 * Subclasses feed results back through loadMessageData.
 */
package com.zalnero.business.page.message

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.BaseMessageBean
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.business.R
import com.zalnero.business.bean.BaseMessageFilterBean
import com.zalnero.business.databinding.FragmentMessageSettingBinding
import com.zalnero.business.event.MessageEvent
import com.zalnero.business.event.MessageFilterEvent
import com.zalnero.business.event.MessageNewFilterEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMessageSettingFragment<VM : BaseMessageSettingModel> :
    BaseBusinessFragment<FragmentMessageSettingBinding, VM, BaseMessageSettingConfig>() {
    private lateinit var mBaseMessageAdapter: BaseMessageAdapter
    /**
     * Stays null until the first MessageFilterEvent; until then null is passed to pageConfig as
     * is.
     */
    private var messageList: List<BaseMessageFilterBean>? = null
    /**
     * Starts empty until a MessageNewFilterEvent arrives; it is passed to every pageConfig call as
     * the message type.
     */
    private var newCode: String = ""

    override fun injectViewBinding(): FragmentMessageSettingBinding {
        return FragmentMessageSettingBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseMessageSettingModel()
    }

    override fun initView() {
        EventBus.getDefault().register(this);
        mBaseMessageAdapter = BaseMessageAdapter()
        binding?.rvMessageSetting?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBaseMessageAdapter
        }
        mBaseMessageAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun initData() {
        dataLoad()
    }

    override fun initListener() {
        mBaseMessageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as BaseMessageBean
            // The item is marked read locally before pageConfig sees it; Update and then JumpTask
            // events are posted in that order.
            item.type = "HaveRead"
            pageConfig.onMessageAdapterItemClickListener(item, messageList, newCode);
            EventBus.getDefault().post(MessageEvent.Update())
            EventBus.getDefault().post(MessageEvent.JumpTask(item))
        }
    }

    /**
     * Replaces the whole list; when isUpdate is true it also posts Update so listeners refresh, as
     * the click handler does.
     */
    fun loadMessageData(list: List<BaseMessageBean>, isUpdate: Boolean) {
        mBaseMessageAdapter.setList(list)
        if (isUpdate)
            EventBus.getDefault().post(MessageEvent.Update())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(event: MessageFilterEvent) {
        messageList = event.messageFilterBeanList;
        pageConfig.updateMessageData(messageList, newCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageNewEventBus(event: MessageNewFilterEvent) {
        newCode = event.newCode;
        pageConfig.updateMessageData(messageList, newCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cleanAllNewMessageEventBus(event: MessageEvent.CleanAllNewMessage) {
        // Asks for confirmation first; only the positive button clears unread messages through
        // pageConfig.
        DialogUtil.showPositiveDialog(requireContext(),"提示","是否将未读消息设为已读？"){_,_->
            pageConfig.cleanAllNewMessageData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageUpdateEventBus(event: MessageEvent.UpdateMessageData) {
        pageConfig.updateMessageData(messageList, newCode);
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView()
    }
}
