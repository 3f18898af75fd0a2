/*
 * Adds nothing to the base about-page view model and only supplies the type.
 */
package com.zalnero.geoartery.page.setting

import com.zalnero.business.page.setting.aboutme.BaseAboutMeViewModel

class AboutMeModel : BaseAboutMeViewModel() {


}
