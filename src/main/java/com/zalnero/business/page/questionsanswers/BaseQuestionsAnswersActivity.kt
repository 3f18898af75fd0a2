/*
 * An Android chat screen where a user asks questions and gets stored answers. Each sent message is
 * saved as a user row, and the text is then looked up; each match, or a fixed fallback reply, is
 * saved as a robot row. Every insert result comes back through an observer to
 * loadQuestionHistoryData. That method appends the rows to the shared
 * BusinessManager.listQuestionsAnswersData and hands the whole list to the adapter.
 * BusinessManager.isFirstLoadQuestionsPage decides whether stored history is read from the
 * database and whether a greeting row is added.
 */
package com.zalnero.business.page.questionsanswers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.helper.userAvatar
import com.zalnero.base.helper.userName
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ToolbarMenuCallBackInterface
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.db.QuestionAnswersHistoryTableBean
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.business.BusinessManager
import com.zalnero.business.R
import com.zalnero.business.bean.BaseQuestionsAnswersBean
import com.zalnero.business.databinding.ActivityBaseQuestionAnswersBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseQuestionsAnswersActivity :
    BaseActivity<ActivityBaseQuestionAnswersBinding, BaseQuestionsAnswersModel>() {

    /**
     * Created in initView; the keyboard listener and setQuestionData both read it, so initView
     * must run before they fire.
     */
    lateinit var questionsAnswersAdapter: BaseQuestionsAnswersAdapter
    /**
     * Loaded in initData and recoloured by the text watcher as the input changes.
     */
    private var normalGroup: GradientDrawable? = null

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen always opens on whatever
         * conversation state BusinessManager holds.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, BaseQuestionsAnswersActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseQuestionsAnswersModel()

    }

    override fun injectViewBinding(): ActivityBaseQuestionAnswersBinding {
        return ActivityBaseQuestionAnswersBinding.inflate(layoutInflater)
    }

    override fun initView() {
        updateTitleBar(
            "智能问答",
            "清除记录",
            "",
            object : ToolbarMenuCallBackInterface {
                override fun rightMenu1ClickCallBack(v: View?) {
                    // Clearing sets the first-load flag back to true before reloading. With the
                    // flag true, the reload reads the now-empty table and appends only the
                    // greeting. With it false, the reload would leave the list empty.
                    DialogUtil.showPositiveDialog(
                        context,
                        "提示",
                        "是否清除聊天记录？"
                    ) { _, _ ->
                        GeoDaoManager.daoSession.questionAnswersHistoryTableBeanDao.deleteAll()
                        BusinessManager.listQuestionsAnswersData.clear()
                        BusinessManager.isFirstLoadQuestionsPage = true
                        loadQuestionHistoryData(null)
                    }
                }

                // The second menu slot has no action.
                override fun rightMenu2ClickCallBack(v: View?) {
                }
            }
        )

        //设置弹出软键盘为adjustPan,(设置该模式会自动把底部视图顶上去)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        questionsAnswersAdapter = BaseQuestionsAnswersAdapter()
        binding?.rvQuestion?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                // stackFromEnd keeps a short conversation anchored to the bottom, next to the
                // input field.
                stackFromEnd = true
            }
            it.adapter = questionsAnswersAdapter
        }

        // A non-empty result stores one robot row per matched bean, for example two matches give
        // two reply rows. An empty result stores a single fallback reply.
        mViewModel!!.queryQuestionBankModel.observe(this) {
            if (it.isNotEmpty()) {
                it.forEach { bean ->
                    mViewModel!!.insertHistoryQuestion(
                        QuestionAnswersHistoryTableBean(
                            null,
                            GeoArteryConfig.projectConfigInterface.uniqueUserId,
                            "吉小奥",
                            true,
                            bean.questionMsg,
                            TimeUtils.getNowString()
                        )
                    )
                }
            } else {
                mViewModel!!.insertHistoryQuestion(
                    QuestionAnswersHistoryTableBean(
                        null,
                        GeoArteryConfig.projectConfigInterface.uniqueUserId,
                        "吉小奥",
                        true,
                        "不好意思，我还不会这个呢~",
                        TimeUtils.getNowString()
                    )
                )
            }
        }

        // Each insert result is passed on as the rows to append; a null or empty result falls back
        // to the first-load check.
        mViewModel!!.insertQuestionHistoryModel.observe(this) {
            loadQuestionHistoryData(it)
        }

        // If the flag is true, this loads stored history and then adds the greeting. If not, it
        // redraws the list kept in BusinessManager from an earlier visit.
        loadQuestionHistoryData(null)
    }

    override fun initData() {
        // The cast throws if the resource is not inflated as a GradientDrawable.
        normalGroup = ContextCompat.getDrawable(
            this,
            R.drawable.bg_round_question_send_btn
        ) as GradientDrawable
    }

    override fun initListener() {
        //点击发送按钮
        binding?.btQuestionSendMessage?.setOnClickListener {
            // The text is trimmed, so whitespace-only input sends nothing even though the
            // untrimmed watcher below enables the button.
            val msg = binding?.etQuestionSendMessage?.text?.toString()?.trim()
            if (!msg.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(this)
                binding?.etQuestionSendMessage?.setText("")
                sendMsg(msg)
            }
        }

        binding?.etQuestionSendMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Any text gives the stronger colour and enables the button; empty text gives the
                // pale colour and disables it.
                if (s.isNotEmpty()) {
                    normalGroup?.setColor(Color.parseColor("#12B7FF"))
                } else {
                    normalGroup?.setColor(Color.parseColor("#94e6f9"))
                }
                binding?.btQuestionSendMessage?.background = normalGroup
                binding?.btQuestionSendMessage?.isEnabled = s.isNotEmpty()
            }
        })

        //监听键盘状态
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // This runs on every keyboard show or hide and keeps the last message visible. The
            // empty check avoids scrolling to index -1.
            if (questionsAnswersAdapter.data.isNotEmpty()) {
                binding?.rvQuestion?.scrollToPosition(questionsAnswersAdapter.itemCount - 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun sendMsg(msg: String) {
        // The user's row is stored with isRobot false and the user's name, before the lookup. This
        // puts the question ahead of its answers.
        mViewModel!!.insertHistoryQuestion(
            QuestionAnswersHistoryTableBean(
                null,
                GeoArteryConfig.projectConfigInterface.uniqueUserId,
                GeoArteryConfig.projectConfigInterface.userName,
                false,
                msg,
                TimeUtils.getNowString()
            )
        )
        mViewModel!!.selectQuestionAnswersData(this, msg)
    }

    private fun loadQuestionHistoryData(list: List<QuestionAnswersHistoryTableBean>?) {
        val listHistoryQuestion = mutableListOf<QuestionAnswersHistoryTableBean>()
        // A null or empty list reads the database only on first load. Otherwise nothing new is
        // added and the shared list is simply redrawn.
        if (list.isNullOrEmpty()) {
            if (BusinessManager.isFirstLoadQuestionsPage) {
                listHistoryQuestion.addAll(mViewModel!!.selectHistoryQuestion())
            }
        } else {
            listHistoryQuestion.addAll(list)
        }

        // Robot rows get an empty avatar. User rows get the configured avatar, with null mapped to
        // an empty string.
        listHistoryQuestion.forEach {
            BusinessManager.listQuestionsAnswersData.add(
                BaseQuestionsAnswersBean(
                    it.questionUserName,
                    if (it.questionIsRobot) "" else (GeoArteryConfig.projectConfigInterface.userAvatar.let { url ->
                        if (url.isNullOrEmpty()) {
                            ""
                        } else {
                            url
                        }
                    }),
                    it.questionIsRobot,
                    it.questionMessage,
                    it.questionTime,
                )
            )
        }

        // The greeting is appended after history so it appears last. The flag is cleared first, so
        // later loads in this process don't repeat it.
        if (BusinessManager.isFirstLoadQuestionsPage) {
            BusinessManager.isFirstLoadQuestionsPage = false
            BusinessManager.listQuestionsAnswersData.add(
                BaseQuestionsAnswersBean(
                    "吉小奥",
                    "",
                    true,
                    "你好，有什么我可以帮忙的吗？",
                    TimeUtils.getNowString()
                )
            )
        }

        setQuestionData(BusinessManager.listQuestionsAnswersData)
    }

    private fun setQuestionData(list: List<BaseQuestionsAnswersBean>) {
        // The adapter receives the shared BusinessManager list itself.
        questionsAnswersAdapter.setList(list)
        lifecycleScope.launch(IO_ExcHandler) {
            // A 100 ms pause gives the adapter time to lay out the new items. The scroll then runs
            // on the main thread, since views may only be touched there.
            delay(100)
            launch(Dispatchers.Main) {
                binding?.rvQuestion?.scrollToPosition(questionsAnswersAdapter.itemCount - 1)
            }
        }
    }
}
