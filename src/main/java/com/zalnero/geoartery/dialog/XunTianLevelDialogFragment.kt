/*
 * Shows a dialog for choosing a XunTianLevel and hands the choice to a callback registered through
 * whenSelectChanged. Every button goes through onLevelClick, except btnCurrent when
 * PermissionManager.isCunJiTianZhang() is true. CURRENT is delivered at once. CUN and WG first
 * open a RegionSelectionFragment, and the picked region code and name are stored on the level
 * before delivery. After each delivery the dialog dismisses and clears the callback.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.zalnero.base.util.gone
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.databinding.FmDialogXuntianLevelBinding
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.region.RegionSelectionFragment

class XunTianLevelDialogFragment : AppCompatDialogFragment() {

    lateinit var binding: FmDialogXuntianLevelBinding
    /**
     * Cleared right after it fires, so the registered block runs no more than once.
     */
    private var onSelectChanged: ((XunTianLevel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FmDialogXuntianLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.CustomDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For the isCunJiTianZhang role this button returns CUN at once, with no region picker;
        // for everyone else it returns CURRENT.
        binding.btnCurrent.setOnClickListener {
            if (PermissionManager.isCunJiTianZhang()) {
                onSelectChanged?.invoke(XunTianLevel.CUN)
                dismiss()
                onSelectChanged = null
            } else {
                onLevelClick(XunTianLevel.CURRENT)
            }
        }
        binding.btnCj.setOnClickListener { onLevelClick(XunTianLevel.CUN) }
        binding.btnWg.setOnClickListener { onLevelClick(XunTianLevel.WG) }


        // btnCj is hidden because for this role btnCurrent already yields CUN.
        if (PermissionManager.isCunJiTianZhang()) {
            binding.btnCj.gone()
        }
    }

    /**
     * Returns this so it can be chained, e.g. XunTianLevelDialogFragment().whenSelectChanged { ...
     * }.
     */
    fun whenSelectChanged(block: (XunTianLevel) -> Unit): XunTianLevelDialogFragment {
        this.onSelectChanged = block
        return this
    }

    private fun onLevelClick(level: XunTianLevel) {
        // CURRENT needs no region, so it skips the picker.
        if (level == XunTianLevel.CURRENT) {
            onSelectChanged?.invoke(level)
            dismiss()
            onSelectChanged = null
            return
        }
        val fragment = RegionSelectionFragment()
        // Region level passed to the selection page
        val levelInt = when (level) {
            XunTianLevel.CUN -> 3
            XunTianLevel.WG -> 4
            else -> -1
        }

        // The buttons only pass CUN or WG past the early return, so levelInt is 3 or 4 here and
        // never -1.
        fragment.arguments = bundleOf("level" to levelInt, "mode" to "select")
        // The third argument is ignored; only the code and name are copied onto the level before
        // the callback.
        fragment.onSelected { xzqdm, xzqmc, _ ->
            level.xzqdm = xzqdm
            level.xzqmc = xzqmc

            onSelectChanged?.invoke(level)
            dismiss()
            onSelectChanged = null
        }
        // Using childFragmentManager makes this dialog the owner of the picker.
        fragment.show(childFragmentManager, "RegionSelectionFragment")
    }
}
