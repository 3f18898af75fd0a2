/*
 * Empty subclass of the base guide model, created by the guide screen.
 */
package com.zalnero.geoartery.page.guide

import com.zalnero.business.page.beginpage.guide.BaseGuideModel

class GuideModel : BaseGuideModel() {
}
