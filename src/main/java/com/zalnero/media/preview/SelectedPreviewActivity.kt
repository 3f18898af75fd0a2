/*
 * Previews the current selection. It finishes with RESULT_CANCELED when GlobalSpec has not been
 * initialised, and otherwise loads the selection from "extra_default_bundle" into the base
 * adapter, starting at page 0.
 */
package com.zalnero.media.preview

import android.app.Activity
import android.os.Bundle
import com.zalnero.media.entity.MultiMedia
import com.zalnero.media.settings.GlobalSpec

class SelectedPreviewActivity : BasePreviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!GlobalSpec.getInstance().hasInited) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val bundle = intent.getBundleExtra("extra_default_bundle")
        if (bundle != null) {
            val selected = bundle.getParcelableArrayList<MultiMedia>("state_selection")
            // The base class must have created mAdapter before this point, or the !! throws.
            mAdapter!!.addAll(selected)
            mAdapter!!.notifyDataSetChanged()
            mPreviousPos = 0
        }
    }
}
