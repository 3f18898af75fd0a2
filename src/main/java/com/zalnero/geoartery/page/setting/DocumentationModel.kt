/*
 * Empty subclass of BaseDocumentationModel; DocumentationActivity creates it as its view model.
 */
package com.zalnero.geoartery.page.setting

import com.zalnero.business.page.setting.documentation.BaseDocumentationModel

class DocumentationModel: BaseDocumentationModel() {
}
