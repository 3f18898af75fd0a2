/*
 * Sets up the documentation screen, with the activity serving as its own documentation config. It
 * creates a DocumentationModel as its view model, logs a page visit when data loads, and points
 * the user-guide and common-questions entries at two PDFs in the app's file directory. Both
 * entries are switched on.
 */
package com.zalnero.geoartery.page.setting

import android.content.Context
import android.content.Intent
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.page.setting.documentation.BaseDocumentationActivity
import com.zalnero.business.page.setting.documentation.BaseDocumentationConfig
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import java.io.File

class DocumentationActivity : BaseDocumentationActivity<DocumentationModel>(), BaseDocumentationConfig {

    override fun injectViewModel(): BaseViewModel {
        return DocumentationModel()
    }

    override fun dataLoad() {
        // Records a visit to this page under the page_documentation buried point.
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_documentation)
    }

    override fun rejectBusinessConfig(): BaseDocumentationConfig {
        // Returns itself because this class implements BaseDocumentationConfig, so the path and
        // visibility overrides below supply the config.
        return this
    }

    override fun setUserGuidePath(): String {
        // The path is the configured file directory, then the platform separator, then the file
        // name. Nothing here checks that the file exists.
        return DirectoryConfig.instance.fileFilePath + File.separator + "移动巡查用户操作手册.pdf"
    }

    override fun setCommonQuestionPath(): String {
        return DirectoryConfig.instance.fileFilePath + File.separator + "规划土地监察平台常见问题.pdf"
    }


    override fun isCommonQuestionShow(): Boolean {
        return true
    }

    override fun isUserGuideShow(): Boolean {
        return true
    }


    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, DocumentationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
