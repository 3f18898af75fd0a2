/*
 * Runs the work-order message page by plugging a MessageWorkModel and this fragment, as its own
 * config, into the shared base fragment. dataLoad adds no loading of its own here.
 */
package com.zalnero.geoartery.page.message

import android.os.Bundle

import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.page.message.BaseMessageWorkConfig
import com.zalnero.business.page.message.BaseMessageWorkFragment

//消息之工单消息
class MessageWorkFragment: BaseMessageWorkFragment<MessageWorkModel>(), BaseMessageWorkConfig {
    override fun injectViewModel(): BaseViewModel = MessageWorkModel()

    override fun rejectBusinessConfig(): BaseMessageWorkConfig = this

    override fun dataLoad() {
    }

    companion object{
        /**
         * The arguments bundle is empty but still set, so the fragment always has a non-null
         * arguments object.
         */
        fun newInstance(): MessageWorkFragment {
            val args = Bundle()
            val fragment = MessageWorkFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
