package com.zalnero.geoartery

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric as a person would: runs its main looper and background work
 * until something shows, opens the activities the app itself starts, reads the texts on screen and
 * draws the screen into a PNG (NATIVE graphics mode).
 */
object AppDriver {

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /** When set (the start tool sets it), [waitFor] also does the host's part for services: [runServices]. */
    var hostServices = false
    private val services = mutableMapOf<String, Pair<ServiceController<Service>, Int>>()

    /**
     * Does what Android does with the services the app starts and stops (Robolectric only records
     * them): creates a service on its first start, hands it each start, and destroys it once stopped.
     */
    fun runServices() {
        val shadow = shadowOf(app)
        generateSequence { shadow.nextStartedService }.forEach { intent ->
            val name = intent.component?.className ?: return@forEach
            @Suppress("UNCHECKED_CAST")
            val service = services[name]?.first ?: Robolectric.buildService(Class.forName(name) as Class<Service>, intent)
                .create().also { println("(service ${it.get().javaClass.simpleName} created)") }
            val id = (services[name]?.second ?: 0) + 1
            services[name] = service to id
            service.withIntent(intent).startCommand(0, id)
        }
        val stopped = generateSequence { shadow.nextStoppedService }.mapNotNull { it.component?.className }.toSet()
        services.entries.removeAll { (name, started) ->
            val self = shadowOf(started.first.get())
            (name in stopped || self.isStoppedBySelf && self.stopSelfId in listOf(0, started.second))
                .also { if (it) started.first.destroy() }
        }
        // Android's activity manager lists the running services (the app asks it whether one runs)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(services.keys.map {
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it) }
        })
    }

    /** The app's process ends: its services go with it. */
    fun endServices() {
        services.values.forEach { it.first.destroy() }
        services.clear()
    }

    /** Runs the main looper (clock included) until [done] holds or [timeoutMs] passes. */
    fun waitFor(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (hostServices) runServices()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Waits for the app to start an activity of [type] (any activity when null) and brings it up
     * from the app's own intent.
     */
    fun <T : Activity> awaitStarted(type: Class<T>?, timeoutMs: Long = 20_000): T? {
        var started: android.content.Intent? = null
        waitFor(timeoutMs) {
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (type == null || next.component?.className == type.name) started = next
            }
            started != null
        }
        val intent = started ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = (type ?: Class.forName(intent.component!!.className)) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        waitFor(500) { false }
        return activity
    }

    /**
     * The window root views, bottom first as the window manager stacks them, whatever order they were
     * added in (an activity's window, the pop-ups on it, then its dialogs, each with the pop-ups on it;
     * none of an activity out of sight); with [activity], only the windows of that activity.
     */
    @Suppress("UNCHECKED_CAST")
    fun rootViews(activity: Activity? = null): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        val views = (field.get(instance) as List<View>).filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
        fun params(view: View) = view.layoutParams as WindowManager.LayoutParams
        fun base(view: View) = params(view).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        // a pop-up holds the token of the window it is on, a dialog its activity's, as the activity's window does
        fun place(view: View): List<Int> = views.firstOrNull { it.windowToken === params(view).token }?.let { place(it) + views.indexOf(view) }
            ?: if (base(view)) listOf(views.indexOf(view), -1)
            else views.firstOrNull { base(it) && params(it).token === params(view).token }?.let { listOf(views.indexOf(it), views.indexOf(view)) } ?: emptyList()
        val token = activity?.window?.attributes?.token
        return views.map { it to place(it) }.filter { it.second.isNotEmpty() && (activity == null || params(views[it.second[0]]).token === token) }
            .sortedWith { a, b -> a.second.zip(b.second).firstOrNull { it.first != it.second }?.let { it.first - it.second } ?: (a.second.size - b.second.size) }
            .map { it.first }
    }

    /** The texts a person sees: shown text views (hints of empty inputs in brackets), top window last. */
    fun visibleTexts(activity: Activity? = null): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = v.text?.toString()?.trim().orEmpty()
                when {
                    text.isNotEmpty() -> texts.add(text)
                    v is EditText && !v.hint.isNullOrEmpty() -> texts.add("[${v.hint}]")
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        rootViews(activity).forEach { walk(it) }
        return texts
    }

    /** The text of the latest toast, also when it shows a view of its own (as blankj's toasts do). */
    fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
        val view = ShadowToast.getLatestToast()?.view ?: return null
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && !v.text.isNullOrEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts.joinToString(" ").ifEmpty { null }
    }

    /**
     * Draws the screen into a PNG: the activity's window, then its dialogs and pop-ups where their
     * window parameters place them (centred unless they name a position), over a shade.
     */
    fun savePng(file: File, activity: Activity) {
        val base = activity.window.decorView
        val width = base.width.coerceAtLeast(1)
        val height = base.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        base.draw(canvas)
        rootViews(activity).filter { it !== base && it.width > 0 && it.height > 0 }.forEach { root ->
            val lp = root.layoutParams as WindowManager.LayoutParams
            val left = if (lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.LEFT ||
                lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.START) lp.x else (width - root.width) / 2 + lp.x
            val top = if (lp.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) lp.y
                else if (lp.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) height - root.height - lp.y
                else (height - root.height) / 2 + lp.y
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Finds the first shown view in any window whose text is [text]. */
    fun viewWithText(text: String): View? = shownView { it is TextView && it.text?.toString() == text }

    fun editTextWithHint(hint: String): EditText? =
        shownView { it is EditText && it.hint?.toString() == hint } as EditText?

    /** The first shown view that [match]es, topmost window first. */
    fun shownView(match: (View) -> Boolean): View? = shownViews(match).firstOrNull()

    /**
     * The shown views that [match], topmost window first, in the windows a touch reaches: none below
     * the topmost one that takes every touch (a dialog, a focusable pop-up, the activity's window).
     */
    fun shownViews(match: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (match(v)) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val windows = rootViews().reversed().filter { it.windowFlags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        windows.take(windows.indexOfFirst { it.windowFlags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 } + 1)
            .ifEmpty { windows }.forEach { walk(it) }
        return found
    }

    private val View.windowFlags get() = (layoutParams as WindowManager.LayoutParams).flags

    /**
     * Taps the shown view with [name] (or that description, or #its id) once it shows, one across the
     * screen first (not on a pager's page beside the shown one) and, of those, the first that a touch
     * at its middle reaches (not one under a view drawn over it): the view or the clickable view
     * holding it, else the switch beside it. A view that answers touches only is touched.
     */
    fun tap(name: String) {
        fun holder(view: View?): View? = if (view == null || view.isClickable || view.parent is AdapterView<*>) view else holder(view.parent as? View)
        fun target(view: View) = holder(view)
            ?: (view.parent as? ViewGroup)?.let { row -> (0 until row.childCount).map(row::getChildAt).firstOrNull { it is Checkable } }
        fun shown() = shownViews {
            ((it as? TextView)?.text?.toString() == name || it.contentDescription?.toString() == name ||
                name.startsWith("#") && it.id ushr 24 != 0 && it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name.drop(1)) &&
                target(it) != null
        }.sortedBy { IntArray(2).also(it::getLocationOnScreen)[0].let { x -> x >= it.rootView.width || x + it.width <= 0 } }
            .let { found -> found.firstOrNull { reaches(it, target(it)!!) } ?: found.firstOrNull() }
        waitFor(30_000) { shown() != null }
        val view = target(shown() ?: throw AssertionError("nothing to tap shows \"$name\""))!!
        val list = view.parent as? AdapterView<*>
        // a list's row without a listener of its own answers through the list's item click
        if (list != null && !view.hasOnClickListeners()) list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        // a switch drawn by a plain view answers touches only, as does a button with a touch listener and no click listener
        else if (view is Checkable && view !is CompoundButton || shadowOf(view).onTouchListener != null && !view.hasOnClickListeners())
            touch(view, view.width / 2f, view.height / 2f)
        else view.performClick()
    }

    /**
     * Whether a touch at the middle of [view] reaches it or [target]: Android hands a touch from the
     * window's root to the children holding its point, the one drawn last first, until one takes it
     * (a clickable view, a list or scroller, a view with a touch listener).
     */
    private fun reaches(view: View, target: View): Boolean {
        val at = IntArray(2).also(view::getLocationInWindow).let { intArrayOf(it[0] + view.width / 2, it[1] + view.height / 2) }
        fun holds(v: View) = IntArray(2).also(v::getLocationInWindow).let { at[0] >= it[0] && at[0] < it[0] + v.width && at[1] >= it[1] && at[1] < it[1] + v.height }
        fun walk(v: View): Boolean? {
            if (v === view || v === target) return true
            if (v is ViewGroup) {
                // Android's own list (by Z, then drawing order) when it makes one, cleared after use as it does
                val ordered = v.buildTouchDispatchChildList()
                val children = ordered?.toList()?.also { ordered.clear() } ?: (0 until v.childCount).map(v::getChildAt)
                children.reversed().filter { it.visibility == View.VISIBLE && holds(it) }.firstNotNullOfOrNull { walk(it) }?.let { return it }
            }
            return if (v.isClickable || v.isLongClickable || v is AbsListView || v is RecyclerView || v is ScrollView || v is NestedScrollView ||
                shadowOf(v).onTouchListener != null) false else null
        }
        return walk(view.rootView) == true
    }

    /** A touch (down, up) on [view] at [x], [y]. */
    fun touch(view: View, x: Float, y: Float) {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, x, y, 0)) }
    }
}
