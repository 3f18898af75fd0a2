/*
 * Binds each question-and-answer chat row, choosing layout by whether the robot or the user sent
 * it. Every view property is set in both branches, so recycled rows keep no state from earlier
 * items.
 */
package com.zalnero.business.page.questionsanswers

import android.util.Base64
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.BaseQuestionsAnswersBean
import com.zalnero.business.databinding.ItemBaseQuestionAnswersViewBinding

class BaseQuestionsAnswersAdapter : BaseBindingAdapter<ItemBaseQuestionAnswersViewBinding, BaseQuestionsAnswersBean>() {

    override fun convert(holder: VBViewHolder<ItemBaseQuestionAnswersViewBinding>, item: BaseQuestionsAnswersBean) {
        with(holder.vb) {
            // Robot rows sit on the left with 300px of right padding; the left avatar is shown but
            // no image is loaded into it here.
            if (item.questionIsRobot) {
                tvItemQuestionName.gravity = Gravity.START
                tvItemQuestionMsg.gravity = Gravity.START
                tvItemQuestionMsg.setPadding(0, 0, 300, 0)
                civItemQuestionHeadLeft.visibility = View.VISIBLE
                civItemQuestionHeadRight.visibility = View.GONE
            } else {
                tvItemQuestionName.gravity = Gravity.END
                tvItemQuestionMsg.gravity = Gravity.END
                tvItemQuestionMsg.setPadding(300, 0, 0, 0)
                civItemQuestionHeadRight.visibility = View.VISIBLE
                civItemQuestionHeadLeft.visibility = View.GONE
                // The avatar is stored as a Base64 string, and its decoded bytes go to Glide; if
                // the load fails, the default head icon is shown.
                Glide.with(context)
                    .load(Base64.decode(item.questionUserAvatar, Base64.DEFAULT))
                    .error(R.drawable.icon_default_head)
                    .into(civItemQuestionHeadRight)
            }
            // Shows the time only when the question is more than five minutes old; TimeUtils
            // parses questionTime with its default pattern. For example, 10 minutes ago gives 10
            // and is shown, while exactly 5 or a future time is hidden.
            if (TimeUtils.getTimeSpan(TimeUtils.getNowString(), item.questionTime, TimeConstants.MIN) > 5) {
                tvItemQuestionTime.visibility = View.VISIBLE
            } else {
                tvItemQuestionTime.visibility = View.GONE
            }
            tvItemQuestionName.text = item.questionUserName
            tvItemQuestionMsg.text = item.questionMessage
            tvItemQuestionTime.text = item.questionTime
        }
    }


}
