/*
 * Task detail sheet as shown on the home map. It opens collapsed, keeps the back button hidden and
 * adds a pause button. Pausing and finishing a task call the parent MainMapFragment's pauseXunTian
 * with true and false. Dismissal only hides the sheet while isCreateTb() is true.
 */
package com.zalnero.geoartery.page.task.tzz

import android.os.Bundle
import android.view.View
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.page.map.MainMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 首页任务详情界面
 */
class TzzTaskDetailHomeFragment : TzzTaskDetailFragment() {
    override fun notifySheetStateChanged(sheet: View, newState: Int) {
        super.notifySheetStateChanged(sheet, newState)
        // This runs after the base handling, so the back button stays hidden in every sheet state.
        showBackButton(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        view.findViewById<View>(R.id.btn_pause)!!.apply {
            visible()
            setOnClickListener { onPauseClick() }
        }
    }

    override fun dismiss(backToHistory: Boolean) {
        // Hiding instead of removing keeps this fragment and its state in the manager; otherwise
        // the base dismissal runs.
        if (isCreateTb()) {
            parentFragmentManager.beginTransaction().hide(this).commit()
        } else super.dismiss(backToHistory)
    }

    /**
     * The cast throws unless this fragment is hosted by a MainMapFragment.
     */
    private fun onPauseClick() {
        (parentFragment as MainMapFragment).pauseXunTian(true)
    }

    override fun onTaskFinished(t: TzzTaskTable) {
        super.onTaskFinished(t)
        (parentFragment as MainMapFragment).pauseXunTian(false)
    }
}
