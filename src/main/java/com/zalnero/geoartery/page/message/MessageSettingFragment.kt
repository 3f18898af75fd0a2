/*
 * Shows the stored message list and forwards the base fragment's callbacks to MessageSettingModel.
 * On dataLoad it reads the current user's messages straight from the database and shows them. It
 * then observes messageSettingModel, so each later query result replaces the list. Filter changes,
 * item clicks and clear-all requests go to the model, and item clicks also re-run the query so the
 * observer redraws. Records move between the database MessageBean and the display BaseMessageBean
 * by copying the same thirteen fields in the same order.
 */
package com.zalnero.geoartery.page.message

import android.os.Bundle
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.BaseMessageBean
import com.zalnero.business.bean.BaseMessageFilterBean
import com.zalnero.business.page.message.BaseMessageSettingConfig
import com.zalnero.business.page.message.BaseMessageSettingFragment
import com.zalnero.geoartery.greendao.db.MessageBean

class MessageSettingFragment :
    BaseMessageSettingFragment<MessageSettingModel>(), BaseMessageSettingConfig {

    companion object {
        fun newInstance(): MessageSettingFragment {
            val bundle = Bundle()
            return MessageSettingFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun injectViewModel(): BaseViewModel = MessageSettingModel()

    override fun rejectBusinessConfig(): BaseMessageSettingConfig = this


    override fun dataLoad() {
        // A null condition list and an empty type give every message of the current user, newest
        // push time first, and this query runs on the calling thread.
        val localDb: MutableList<MessageBean> = mViewModel!!.queryMessageDB(null, "")

        val list = mutableListOf<BaseMessageBean>()

        localDb.forEach {
            // Arguments are positional, so they must follow the constructor's parameter order;
            // swapping two fields of the same type would still compile but mislabel data.
            list.add(
                BaseMessageBean(
                    it.id,
                    it.userId,
                    it.type,
                    it.taskBusinessClassification,
                    it.taskDataSource,
                    it.taskDataType,
                    it.taskNumber,
                    it.taskName,
                    it.taskAssignedTime,
                    it.taskRemark,
                    it.cameraId,
                    it.cameraName,
                    it.pushTime
                )
            )
        }

        loadMessageData(list, false)

        mViewModel!!.apply {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; a null list
            // posted here would throw at the forced unwrap.
            messageSettingModel.observe(viewLifecycleOwner) {

                val listNew = mutableListOf<BaseMessageBean>()

                it!!.forEach { bean ->
                    listNew.add(
                        BaseMessageBean(
                            bean.id,
                            bean.userId,
                            bean.type,
                            bean.taskBusinessClassification,
                            bean.taskDataSource,
                            bean.taskDataType,
                            bean.taskNumber,
                            bean.taskName,
                            bean.taskAssignedTime,
                            bean.taskRemark,
                            bean.cameraId,
                            bean.cameraName,
                            bean.pushTime
                        )
                    )
                }

                loadMessageData(listNew, false)

            }
        }

    }

    override fun updateMessageData(list: List<BaseMessageFilterBean>?, messageType: String) {
        // A null filter list stays null, which makes the model skip the source conditions.
        mViewModel!!.getMessageListData(requireActivity(), list?.toMutableList(), messageType)
    }


    override fun cleanAllNewMessageData() {
        mViewModel!!.updateAllNewMessage()
    }

    override fun onMessageAdapterItemClickListener(
        bean: BaseMessageBean,
        list: List<BaseMessageFilterBean>?,
        messageType: String
    ): Boolean {

        // The copy keeps the same id, so the update writes over the existing row.
        val messageBean = MessageBean(
            bean.id,
            bean.userId,
            bean.type,
            bean.taskBusinessClassification,
            bean.taskDataSource,
            bean.taskDataType,
            bean.taskNumber,
            bean.taskName,
            bean.taskAssignedTime,
            bean.taskRemark,
            bean.cameraId,
            bean.cameraName,
            bean.pushTime
        )

        mViewModel!!.updateMessageList(messageBean)
        // Re-querying with the current filters refreshes the list through the observer set up in
        // dataLoad.
        mViewModel!!.getMessageListData(requireContext(), list?.toMutableList(), messageType)
        return true
    }

}
