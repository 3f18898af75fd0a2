/*
 * Open view model extending BaseViewModel with no members of its own.
 */
package com.zalnero.business.page.setting.documentation

import com.zalnero.base.base.BaseViewModel

open class BaseDocumentationModel : BaseViewModel()
