/*
 * Hosts a bottom sheet whose content is a ViewPager of tab pages, linked to a TabLayout.
 * Subclasses add pages through `adapter`. `onCreateContentView` creates `binding` and `adapter`,
 * which `onViewCreated` and later calls then depend on. The sheet's state callback dismisses the
 * fragment once the sheet is hidden. `fitToGeometry` forwards a geometry to the map screen, and
 * destruction clears it with null. Loading and error display make the sheet's parent view
 * invisible, and `dismissLoading` makes it visible again.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.util.gone
import com.zalnero.base.util.invisible
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.FmTzzTabBottomSheetContentBinding
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.geoartery.util.UiCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class TabBottomSheetFragment : MagicalBottomSheetFragment() {

	override val layoutId: Int = R.layout.fm_tzz_tab_bottom_sheet

	/**
	 * Assigned only in onCreateContentView, so any access before that throws
	 * UninitializedPropertyAccessException.
	 */
	protected lateinit var binding: FmTzzTabBottomSheetContentBinding

	/**
	 * Each button or layout is looked up on first access and then cached; requireView throws if
	 * that first access happens before the view exists.
	 */
	protected val primaryButton: Button by lazy {
		requireView().findViewById<Button>(R.id.btn_primary)
	}

	protected val secondButton: Button by lazy {
		requireView().findViewById<Button>(R.id.btn_second)
	}

	protected val bottomLayout: ViewGroup by lazy {
		requireView().findViewById<ViewGroup>(R.id.ll_bottom)
	}

	protected lateinit var adapter: InnerAdapter

	/**
	 * 为 true 时在 onResume 中重置 viewPager 高度
	 */
	protected var fixViewPagerHeight = false

	override fun onCreateContentView(
		inflater: LayoutInflater,
		container: ViewGroup?
	): View {
		this.binding = FmTzzTabBottomSheetContentBinding.inflate(inflater, container, false)
		// The adapter gets childFragmentManager, so the tab pages live as children of this sheet
		// rather than of the activity.
		this.adapter = InnerAdapter(childFragmentManager)
		binding.viewPager.adapter = adapter
		// The tabs take their labels from the adapter's getPageTitle, which reads InnerAdapter's
		// titles list.
		binding.tabLayout.setupWithViewPager(binding.viewPager)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewPager.asPeekView()
		behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				// Swiping the sheet fully down reaches STATE_HIDDEN, and this turns that gesture
				// into closing the whole fragment.
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					dismiss()
				}
				if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_COLLAPSED) {
					resetViewPagerHeight()
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
			}
		})

	}

	override fun onResume() {
		super.onResume()
		if (fixViewPagerHeight) {
			// Posting defers the call until the ViewPager has been attached and laid out again
			// after resume.
			binding.viewPager.post {
				resetViewPagerHeight()
			}
		}
	}

	private fun resetViewPagerHeight() {
	}

	protected fun fitToGeometry(geometry: Geometry?) {
		// Only the activity's top-level fragments are searched; if no MainMapFragment is among
		// them, the call does nothing.
		val mainFragment = requireActivity().supportFragmentManager.fragments.firstOrNull { it is MainMapFragment } as MainMapFragment?
		mainFragment?.fitToGeometry(geometry)
	}

	private fun clearFitGeometry() {
		fitToGeometry(null)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Passing null on destroy removes whatever geometry this sheet last fitted on the map.
		clearFitGeometry()
	}

	/**
	 * 显示错误信息，自动关闭页面
	 * @param message String
	 */
	override fun showError(message: String) {
		// The button row is removed and the sheet hidden while keeping its layout space; the
		// fragment is dismissed from the alert's callback.
		gone(bottomLayout)
		invisible(getBottomSheet().parent as View)
		UiCompat.showAlert(requireActivity(), message) {
			dismiss()
		}
	}

	override fun dismiss(backToHistory: Boolean) {
		super.dismiss(backToHistory)
		// Dismissing also ends any loading indicator and restores the sheet's parent visibility,
		// so no loading overlay outlives the sheet.
		dismissLoading()
	}

	override fun showLoading(message: String?) {
		UiCompat.showLoading(requireActivity(), message)
		invisible(getBottomSheet().parent as View)
	}

	override fun dismissLoading() {
		UiCompat.dismiss()
		visible(getBottomSheet().parent as View)
	}

	/**
	 * titles and fragments are parallel lists, so index i in one matches index i in the other.
	 * addFragment skips a title already present: adding "Info" twice keeps only the first page.
	 */
	@Suppress("DEPRECATION")
	class InnerAdapter(val fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

		private val titles: MutableList<String> = mutableListOf()
		private val fragments: MutableList<Fragment> = mutableListOf()
		/**
		 * Returns the live list itself, so edits made through it bypass notifyDataSetChanged.
		 */
		fun getDatas() = fragments

		override fun getCount(): Int = fragments.size

		override fun getItem(position: Int): Fragment = fragments[position]

		override fun getPageTitle(position: Int): CharSequence = titles[position]

		fun addFragment(title: String, fragment: Fragment) {
			if (titles.contains(title)) {
				return
			}
			titles.add(title)
			fragments.add(fragment)
			notifyDataSetChanged()
		}

		fun clear() {
			if (fragments.isEmpty()) {
				return
			}
			// Pages are removed from the fragment manager synchronously before the lists are
			// emptied; the state-loss variant still commits after state has been saved.
			val transaction = fm.beginTransaction()
			fragments.forEach { transaction.remove(it) }
			transaction.commitNowAllowingStateLoss()
			fragments.clear()
			titles.clear()
			notifyDataSetChanged()
		}
	}


}
