/*
 * Message screen view model that adds nothing to BaseMessageModel.
 */
package com.zalnero.geoartery.page.message

import com.zalnero.business.page.message.BaseMessageModel

class MessageModel : BaseMessageModel()
