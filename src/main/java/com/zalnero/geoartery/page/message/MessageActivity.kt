/*
 * Hosts the message screen on top of BaseMessageActivity and acts as its own BaseMessageConfig,
 * supplying the two child fragments and the source and read-state filter lists. It registers with
 * EventBus in dataLoad and unregisters in onDestroy. While registered, it turns a JumpTask event
 * into a TaskActivity launch and relays every WebSocket message as a
 * MessageEvent.UpdateMessageData post.
 */
package com.zalnero.geoartery.page.message

import androidx.fragment.app.Fragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.bean.BaseMessageFilterBean
import com.zalnero.business.event.MessageEvent
import com.zalnero.business.page.message.BaseMessageActivity
import com.zalnero.business.page.message.BaseMessageConfig
import com.zalnero.business.page.message.BaseMessageNewFilterBean
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.event.WebSocketEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.TaskActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageActivity : BaseMessageActivity<MessageModel>(), BaseMessageConfig {

    override fun dataLoad() {

        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_message)

        // Registration here must stay paired with the unregister in onDestroy, otherwise EventBus
        // keeps a reference to the finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this)
    }

    override fun injectViewModel(): BaseViewModel = MessageModel()

    override fun rejectBusinessConfig(): BaseMessageConfig = this


    override fun setLoadFragment(): MutableList<Fragment> {
        return mutableListOf(
            MessageSettingFragment.newInstance(),
            MessageWorkFragment.newInstance()
        )
    }

    override fun setFilterData(): MutableList<BaseMessageFilterBean> {
        return mutableListOf(
            BaseMessageFilterBean("AI预警", "AI", false),
            BaseMessageFilterBean("巡查发现", "PatrolFind", false),
            BaseMessageFilterBean("上级退回", "UpReturn", false),
        )
    }

    /**
     * HaveRead and NewTask are the same Type values that MessageSettingModel reads and writes.
     */
    override fun setNewFilterData(): MutableList<BaseMessageNewFilterBean> {
        return mutableListOf(
            BaseMessageNewFilterBean("已读", "HaveRead", false),
            BaseMessageNewFilterBean("未读", "NewTask", false),
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent.JumpTask) {
        val bean = event.bean
        val taskBusinessClassification = bean.taskBusinessClassification
        val taskNumber = bean.taskNumber

        // Picks the layer whose tableName equals the message's classification; with several
        // matches only the first layerName is used, and with none a toast is shown instead of
        // navigating.
        val configList = CurrencyConfigHelper.layerConfig.config
            .filter {
                it.tableName == taskBusinessClassification
            }

        if(configList.isNotEmpty()){
            // taskNumber is forced non-null, so a matching config with a null task number throws
            // here.
            TaskActivity.startActivity(context,configList[0].layerName,taskNumber!!)
        }else{
            ToastUtils.showLong("读取配置错误~")
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webSocketEventBus(event: WebSocketEvent.Message) {
        EventBus.getDefault().post(MessageEvent.UpdateMessageData())
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
