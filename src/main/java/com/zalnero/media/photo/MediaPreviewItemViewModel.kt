/*
 * An empty view model that fills the view model slot of MediaPreviewItemFragment.
 */
package com.zalnero.media.photo

import com.zalnero.base.base.BaseViewModel

class MediaPreviewItemViewModel : BaseViewModel() {
}
