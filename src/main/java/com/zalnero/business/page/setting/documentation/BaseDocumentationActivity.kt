/*
 * Shows two bundled documents, a user guide and a common-questions file, inside an embedded
 * TbsReaderView, with one tab for each. initView stores both paths and each tab's visibility from
 * pageConfig. initData uses those stored paths, so it must run after initView; it copies any
 * missing file out of the assets and opens the user guide tab. Each tab click calls selectTab,
 * which records the chosen path and name in fields and rebuilds the reader through initTbs and
 * displayFile. When the reader cannot preview a file's extension, the file goes to QbSdk's
 * external file reader instead.
 */
package com.zalnero.business.page.setting.documentation

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.AssetUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityBaseDocumentationBinding
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

abstract class BaseDocumentationActivity<VM : BaseDocumentationModel> :
    BaseBusinessActivity<ActivityBaseDocumentationBinding, VM, BaseDocumentationConfig>() {

    companion object {
        /**
         * Tab ids passed to selectTab; any other value leaves fileName and filePath as they were.
         */
        private const val USER_GUIDE = 101
        private const val QUESTION = 102
    }

    private var tbsReaderView: TbsReaderView? = null
    /**
     * fileName and filePath hold the current tab's document; selectTab writes them, and initTbs
     * and loadWord read them.
     */
    private var fileName = ""
    private var filePath = ""
    private var commonQuestionPath = ""
    private var userGuidePath = ""


    /**
     * Returns the base model whatever type VM is.
     */
    override fun injectViewModel(): BaseViewModel {
        return BaseDocumentationModel()
    }

    override fun injectViewBinding(): ActivityBaseDocumentationBinding {
        return ActivityBaseDocumentationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        title = "文档手册"
        dataLoad()
        commonQuestionPath =
            pageConfig.setCommonQuestionPath()
        userGuidePath = pageConfig.setUserGuidePath()
        binding?.tvDocumentationUserGuide?.visibility =
            if (pageConfig.isUserGuideShow()) View.VISIBLE else View.GONE
        binding?.tvDocumentationQuestion?.visibility =
            if (pageConfig.isCommonQuestionShow()) View.VISIBLE else View.GONE
    }


    override fun initData() {
        val userGuideFile = File(userGuidePath)
        val question = File(commonQuestionPath)
        // Copy the bundled documents out of the assets when they are not on disk yet
        if (!userGuideFile.exists()) {
            AssetUtils.copyAssetsFile(userGuideFile.name, userGuideFile.parent, this)
        }
        if (!question.exists()) {
            AssetUtils.copyAssetsFile(question.name, question.parent, this)
        }
        // Opens the user guide first, even when isUserGuideShow has hidden its tab.
        selectTab(USER_GUIDE)
    }

    override fun initListener() {
        RxUtils.clicks(
            RxUtils.OnRxViewClickListener {
                if (it == binding?.tvDocumentationUserGuide) {
                    selectTab(USER_GUIDE)
                } else if (it == binding?.tvDocumentationQuestion) {
                    selectTab(QUESTION)
                }
            },
          binding?.tvDocumentationUserGuide,
          binding?.tvDocumentationQuestion)
    }

    private fun selectTab(type: Int) {
        // The underline becomes the selected tab's bottom compound drawable; setBounds is required
        // because setCompoundDrawables draws with the bounds as given.
        val drawable = resources.getDrawable(R.drawable.setting_tab_bottom_line)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        when (type) {
            QUESTION -> {
                fileName = File(commonQuestionPath).name
                binding?.tvDocumentationUserGuide?.isSelected = false
                binding?.tvDocumentationQuestion?.isSelected = true
                binding?.tvDocumentationQuestion?.setCompoundDrawables(null, null, null, drawable)
                binding?.tvDocumentationUserGuide?.setCompoundDrawables(null, null, null, null)
                filePath = commonQuestionPath
            }
            USER_GUIDE -> {
                fileName = File(userGuidePath).name
                binding?.tvDocumentationUserGuide?.isSelected = true
                binding?.tvDocumentationQuestion?.isSelected = false
                binding?.tvDocumentationUserGuide?.setCompoundDrawables(null, null, null, drawable)
                binding?.tvDocumentationQuestion?.setCompoundDrawables(null, null, null, null)
                filePath = userGuidePath
            }
        }
        // The reader is rebuilt only when the file exists; otherwise the old view stays, so the
        // highlighted tab can differ from the document shown.
        if (File(filePath).exists()) {
            initTbs()
        }
    }

    private fun initTbs() {
        // Stops the previous reader before its view is removed, so one tab switch leaves one live
        // reader.
        onStopReaderView()
        binding?.llDocumentationRoot?.removeAllViews()
        tbsReaderView = TbsReaderView(
            this
        ) { integer, _, _ -> GLogUtils.e("ZALNERO", "integer===$integer") }
        // The container's own params object is set to MATCH_PARENT both ways and then passed for
        // the reader child.
        var layoutParams = binding?.llDocumentationRoot?.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.llDocumentationRoot?.addView(tbsReaderView, 0, layoutParams)
        displayFile(filePath, fileName)
    }

    private fun displayFile(filePath: String, fileName: String) {
        val localBundle = Bundle()
        localBundle.putString("filePath", filePath)
        // tempPath points the reader at a folder under the external storage root for its working
        // files.
        localBundle.putString(
            "tempPath", Environment.getExternalStorageDirectory()
                .toString() + "/TbsReaderTemp"
        )
        // The extension is the text after the last dot, e.g. guide.docx gives docx; with no dot,
        // lastIndexOf gives -1 and the whole name is used.
        val s = fileName.substring(fileName.lastIndexOf(".") + 1)
        // Fall back to the external file reader when the embedded view cannot open this type
        if (tbsReaderView!!.preOpen(s, false)) {
            tbsReaderView!!.openFile(localBundle)
        } else {
            QbSdk.clearAllWebViewCache(this, true)
            loadWord()
        }

    }

    private fun loadWord() {
        // Opens the filePath field rather than a parameter, with no extra settings and an empty
        // callback.
        QbSdk.openFileReader(this, filePath, null) {  }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader after the base teardown; the view is not removed here.
        onStopReaderView()
    }

    private fun onStopReaderView() {
        tbsReaderView?.onStop()
    }
}
