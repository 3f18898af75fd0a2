/*
 * Hosts a content view inside a bottom sheet laid over the activity's map, and adds or removes
 * itself through the activity's fragment manager. onCreateView asks the subclass for content
 * through onCreateContentView, and warpBottomSheet wraps it in a sheet driven by a
 * ViewPagerBottomSheetBehavior. onViewCreated then wires the back button, the map reference and a
 * behavior callback. That callback forwards state and slide changes to every registered Callback
 * and dismisses the fragment when the sheet is hidden. bottomSheet and behavior exist only after
 * warpBottomSheet has run, so every method that touches them needs the view to be created first.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.map.MapView
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.view.PlaceholderView
import com.zalnero.geoartery.view.ViewPagerBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open abstract class MagicalBottomSheetFragment : Fragment() {

    /**
     * Only onStateChanged must be implemented, because onSlide and onDismiss have empty defaults.
     */
    interface Callback {
        fun onStateChanged(sheet: View, newState: Int)
        fun onSlide(sheet: View, slideOffset: Float) {
        }
        fun onDismiss() {

        }
    }

    protected lateinit var slideView: View
    /**
     * Renames the property's JVM getter so it does not clash with the explicit getBottomSheet()
     * below.
     */
    @get:JvmName("bottomSheet")
    protected lateinit var bottomSheet: ViewGroup
    protected fun getBottomSheet() = bottomSheet
    /**宿主Activity，未attach时为空*/
    protected val lifecycleActivity get() = activity
    /**
     * Assigned in warpBottomSheet; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: ViewPagerBottomSheetBehavior
        protected set
    private lateinit var btnBack: View
    /**
     * Stays null when the layout has no R.id.holder, and then showError and showLoading do
     * nothing.
     */
    private var holderView: PlaceholderView? = null
    private var contentView: View? = null
    /**
     * show() sets this to 30% of the window height, and onCreateView overwrites it through
     * calcPeekHeight whenever a container is given.
     */
    protected var peekHeight: Int = 0
    protected open val layoutId: Int = R.layout.fm_magical_bottom_sheet

    /**
     * Held weakly so the fragment does not keep the map alive. It is cleared in onDestroy.
     */
    private var mapviewRef: WeakReference<MapView>? = null

    /**
     * Depends on rootView, so it may only be read after onCreateView has built the view.
     */
    protected val contentTopLayout: FrameLayout by lazy {
        rootView!!.findViewById<FrameLayout>(R.id.fl_content_top)
    }

    protected val mapView: MapView
        get() {
            // Throws if no map was found in onViewCreated or if the reference has been cleared or
            // collected.
            return mapviewRef!!.get()!!
        }

    /**
     * 页面可能重载
     */
    private var rootView: View? = null

    private var callbacks: MutableList<Callback> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When the fragment's view is created again, the same tree is returned and the content is
        // not inflated a second time.
        if (rootView != null) return rootView//复用已创建的视图

        if (container != null) {
            peekHeight = calcPeekHeight(container)
        }

        // A null result, which is the default of onCreateContentView, leaves the fragment without
        // a view.
        val contentView = onCreateContentView(inflater, container) ?: return null
        this.contentView = contentView
        this.rootView = warpBottomSheet(inflater, contentView)

        this.holderView = rootView!!.findViewById<PlaceholderView?>(R.id.holder)

        holderView?.gone()

        return rootView
    }

    /**
     * For example, a container measured at 1800 px gives a peek height of 900.
     */
    protected open fun calcPeekHeight(parent: View): Int {
        return parent.measuredHeight / 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MapUtils.findMapView(requireActivity())?.let { map ->
            attachMapView(map)
        }

        btnBack = view.findViewById(R.id.btn_back)

        btnBack.setOnClickListener {
            dismiss()
        }

        // The button stays hidden until the delayed post below, which shows it only if the
        // fragment is still attached and visible.
        showBackButton(false)

        slideView = view.findViewById(R.id.view_slide)

        onBottomSheetLoaded(bottomSheet)
        // Sends the initial state to callbacks right away, before any behavior event occurs.
        notifySheetStateChanged(bottomSheet, behavior.state)

        bottomSheet.postDelayed({
            if (!isDetached && !isHidden) {
                showBackButton(true)
                notifySheetStateChanged(bottomSheet, behavior.state)
            }
        }, 800L)

        behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                notifySheetStateChanged(bottomSheet, newState)
                // warpBottomSheet sets isHideable to false, so this branch runs only if hiding is
                // enabled again later.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                notifySheetSlideChanged(bottomSheet, slideOffset)
            }

        })
    }

    protected fun showBackButton(show: Boolean) {
        btnBack.visible(show)
    }

    protected open fun onBottomSheetLoaded(bottomSheet: ViewGroup) {
        behavior.peekHeight = peekHeight
        // Turning off fit-to-contents is what allows the half-expanded state set below.
        behavior.isFitToContents = false

        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

    }

    open fun notifySheetStateChanged(sheet: View, newState: Int) {
        callbacks.forEach { it.onStateChanged(sheet, newState)  }
    }

    protected open fun notifySheetSlideChanged(sheet: View, slideOffset: Float) {
        callbacks.forEach { it.onSlide(sheet, slideOffset)  }
    }

    /**
     * Detach and remove go in one transaction. A failure, such as the fragment manager not being
     * available, is logged, and the notifications and back navigation are skipped.
     */
    open fun dismiss(backToHistory: Boolean = true) {
        runCatching {
            parentFragmentManager.beginTransaction()
                .detach(this@MagicalBottomSheetFragment)
                .remove(this@MagicalBottomSheetFragment)
                .commit()

            notifySheetStateChanged(bottomSheet, BottomSheetBehavior.STATE_HIDDEN)

            callbacks.forEach { callback -> callback.onDismiss() }

            //返回历史
            if (backToHistory){
                onBack()
            }

        }.onFailure {
            Log.e("rae", "MagicalBottomSheetFragment dismiss error: ${it.message}", it)
        }
    }

    /**
     * A non-empty back stack is popped, which shows again the sheet that show() hid. Otherwise
     * AppRouter navigates using this fragment's arguments.
     */
    protected open fun onBack(){
        if (parentFragmentManager.backStackEntryCount > 0){
            parentFragmentManager.popBackStack()
            return
        }

        AppRouter.backToHistory(requireContext(), arguments)

    }

    protected open fun warpBottomSheet(inflater: LayoutInflater, contentView: View): View {

        // Inflated without a parent. The cast below requires the sheet's parent to be a
        // CoordinatorLayout.
        val view = inflater.inflate(layoutId, null)!!
        bottomSheet = view.findViewById(R.id.design_bottom_sheet)

        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        behavior = ViewPagerBottomSheetBehavior(contentView.context, null)
        params.behavior = behavior

        behavior.isHideable = false

        (bottomSheet as ViewGroup).addView(contentView, 1)

        // A clickable sheet consumes touches, so they do not fall through to the views underneath.
        bottomSheet.isClickable = true

        return view
    }

    fun replace(activity: FragmentActivity, tag: String) {
        show(activity, tag, true)
    }

    fun show(activity: FragmentActivity, tag: String, replace: Boolean = false) {

        val manager = activity.supportFragmentManager

        // For example, a 2400 px window height gives 720.
        peekHeight = (activity.window.decorView.height * 0.30f).toInt()

        val fragments = manager.fragments

        // Only the last MagicalBottomSheetFragment found is hidden, or on replace only the first is
        // detached. Any others stay as they are.
        val same = fragments.filterIsInstance<MagicalBottomSheetFragment>()

        val old = same.lastOrNull()

        // Replace clears the whole back stack, detaches the first existing sheet and swaps the
        // content container for this fragment.
        if (replace) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            manager.beginTransaction().apply {
                same.firstOrNull()?.let {
                    detach(it)
                }

                replace(android.R.id.content, this@MagicalBottomSheetFragment, tag)
                commit()
            }
        } else {
            manager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_bottom,
                    R.anim.picture_anim_fade_out,
                    0,
                    R.anim.slide_out_bottom
                )

                // The first sheet is not put on the back stack. A later sheet hides the previous
                // one and is tagged on the back stack so that popping restores the previous sheet.
                if (old == null) {
                    add(android.R.id.content, this@MagicalBottomSheetFragment, tag)
                    disallowAddToBackStack()
                } else {
                    hide(old)
                    add(android.R.id.content, this@MagicalBottomSheetFragment, tag)
                    show(this@MagicalBottomSheetFragment)
                    addToBackStack(tag)
                }

                commit()
            }
        }

    }

    private fun attachMapView(mapView: MapView) {
        mapviewRef = WeakReference(mapView)
    }


    /**
     * The back button is hidden while paused and shown again 400 ms after resume. The coroutine is
     * tied to the fragment's lifecycle.
     */
    override fun onPause() {
        btnBack.gone()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            delay(400L)
            btnBack.visible()
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops listeners and the map so neither is referenced after destruction.
        callbacks.clear()
        mapviewRef?.clear()
    }

    open protected fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    /**
     * Removes the sheet without navigating back.
     */
    fun dispose(){
        dismiss(false)
    }

    fun expanded() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapsed() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun isExpanded(): Boolean {
        return behavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    fun addCallback(callback: Callback) {
        // Duplicates are detected with equals and ignored. No method here removes a callback.
        if (callbacks.contains(callback)) return
        callbacks.add(callback)
    }

    /**
     * 手动处理地图点击事件
     */
    open fun onMapClick(info: MapClickInfo): Boolean {
        return false
    }

    private fun updatePeekHeight(height: Int) {
        // The peek height becomes the given top plus the bottom of slideView. For example, 300 +
        // 40 gives 340.
        behavior.peekHeight = height + slideView.bottom
    }

    protected fun View.asPeekView() {
        // Posting defers the read of top until after layout, when its value is known.
        post {
            updatePeekHeight(top)
        }
    }

    /**
     * Swaps the content for the placeholder's empty state. dismissLoading swaps them back.
     */
    protected open fun showError(message: String) {
        if (this.holderView == null) return

        holderView!!.showEmpty(message)

        holderView!!.visible()
        contentView?.gone()
    }

    protected open fun showLoading(message: String? = null) {
        if (this.holderView == null) return
        if (message == null) {
            holderView!!.showLoading()
        } else {
            holderView!!.showLoading(message)
        }

        holderView!!.visible()
        contentView?.gone()
    }

    protected open fun dismissLoading() {
        holderView?.gone()
        contentView?.visible()
    }

    /**
     * Removes this sheet without back navigation, then routes to a new sheet of the same class
     * with the same arguments.
     */
    open fun reload() {
        dismiss(false)

        AppRouter.routeToHomeBottomSheet(requireActivity(), this::class.java, this.arguments)

    }

}
