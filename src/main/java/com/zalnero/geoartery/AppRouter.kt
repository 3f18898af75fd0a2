/*
 * Opens the app's screens for any caller. Most routes start an Activity with extras. The
 * bottom-sheet routes all pass through the private routeToHomeBottomSheet. It either hands the
 * extras straight to a MainMapActivity that is already showing, or starts MainMapActivity or
 * brings it to the front. Each bottom-sheet request records the calling Activity's class and
 * extras under "backActivity" and "backExtra", which backToHistory later reads to bring that
 * caller back. deepRouter maps path strings onto these same routes.
 */
package com.zalnero.geoartery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalnero.geoartery.bean.task.LoadTaskPageBean
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.dialog.GspCreateDialogFragment
import com.zalnero.geoartery.dialog.GspDialogFragment
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.CameraPreviewActivity
import com.zalnero.geoartery.page.NewsWebActivity
import com.zalnero.geoartery.page.PdfViewActivity
import com.zalnero.geoartery.page.home.SingleFragmentActivity
import com.zalnero.geoartery.page.jdgl.JdglWebActivity
import com.zalnero.geoartery.page.login.LoginActivity
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.tzz.NewsActivity
import com.zalnero.geoartery.page.task.tzz.TzzTaskActivity
import com.zalnero.geoartery.page.task.tzz.TzzTaskDetailFragment
import com.zalnero.geoartery.page.todo.TodoDetailFragment
import com.zalnero.geoartery.page.xscx.XianSuoChaXunActivity

object AppRouter {

    fun routeToChaXunList(context: Context,layerName: String? = "") {
        // The cast throws ClassCastException when given a non-Activity Context, such as an
        // application context.
        val act = context as Activity
        val enterAnim = R.anim.in_from_right
        val exitAnim = R.anim.out_to_right
        val intent = Intent(context, XianSuoChaXunActivity::class.java)
        intent.putExtra("layerName", layerName)
        act.startActivity(intent)
        act.overridePendingTransition(enterAnim, exitAnim)
    }

    fun routeToGsp(context: Activity) {
        routeToHomeBottomSheet(context, GspDialogFragment::class.java)
    }

    fun routeToGspCreate(context: Activity) {
        routeToHomeBottomSheet(context, GspCreateDialogFragment::class.java)
    }

    /**
     * singleTop is stored under the key "replaceFragment", not under its own name.
     */
    fun routeToGspDetail(context: Activity, id: String, singleTop: Boolean = false) {
        routeToHomeBottomSheet(context, GspCreateDialogFragment::class.java, bundleOf("id" to id, "replaceFragment" to singleTop))
    }

    fun routeToTaskActivity(context: Context, layerName: String, projectId: String, tabMode: Int = 1, taskTag: String = TaskTag.TAG_WHC.value) {
        // The page state is saved in MyApplication before either Activity is chosen, with the
        // final flag always false here.
        MyApplication.setLoadTaskPageBean(
            LoadTaskPageBean(layerName, projectId, tabMode, taskTag, false)
        )
        // Example: a layerName containing the fixed inspection text opens TzzTaskActivity with
        // four extras; any other name goes through TaskActivity.startActivity.
        if (isTzzXunCha(layerName, projectId)) {
            val intent = Intent(context, TzzTaskActivity::class.java)
            intent.putExtra("layerName", layerName)
            intent.putExtra("projectId", projectId)
            intent.putExtra("tabMode", tabMode)
            intent.putExtra("taskTag", taskTag)
            context.startActivity(intent)
        } else {
            TaskActivity.startActivity(context, layerName, projectId, tabMode, taskTag)
        }
    }

    /**
     * Only layerName decides the result and projectId is ignored; a null layerName gives false
     * because null == true is false.
     */
    fun isTzzXunCha(layerName: String?, projectId: String? = null): Boolean {
        return layerName?.contains("日常巡查") == true
    }

    fun routeToTzzTaskDetail(context: Activity,taskId:String,layerName: String = CurrencyConfigHelper.xcLayerName,bundle: ((Bundle) -> Unit)? = null){
        val newBundle = Bundle()
        newBundle.putString("taskId",taskId)
        newBundle.putString("layerName",layerName)
        // The callback runs after taskId and layerName are set, so it can add keys or overwrite
        // those two.
        bundle?.invoke(newBundle)
        routeToHomeBottomSheet(context, TzzTaskDetailFragment::class.java,newBundle)
    }



    /**
     * Typed entry point that turns the fragment class into its name for the string-based overload.
     */
    fun <T : MagicalBottomSheetFragment> routeToHomeBottomSheet(context: Activity, clazz: Class<T>, bundle: Bundle? = null) {
        routeToHomeBottomSheet(context, clazz.name, bundle)
    }

    private fun routeToHomeBottomSheet(context: Activity, clazz: String, bundle: Bundle? = null) {
        val isInMain = context is MainMapActivity
        // Inside MainMapActivity this Intent is never started; it only gathers extras, so its
        // action is irrelevant.
        val intent = if (isInMain) {
            Intent(Intent.ACTION_VIEW)
        } else {
            Intent(context, MainMapActivity::class.java)
        }
        // REORDER_TO_FRONT brings an existing MainMapActivity forward instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val backExtra = bundle?.getBundle("backExtra")
        // backExtra is removed from the caller's bundle, which is modified in place, so it is
        // merged below rather than copied as is.
        bundle?.remove("backExtra")
        bundle?.let {
            intent.putExtras(it)
        }
        // Set after the bundle's extras, so "clazz" always names the requested fragment even if
        // the bundle carried another value.
        intent.putExtra("clazz", clazz)
        // A "backActivity" already present in the bundle is kept, so chained sheet routes keep
        // pointing at the first caller.
        if (!intent.hasExtra("backActivity")) {
            intent.putExtra("backActivity", context.componentName.className)
        }

        if (!intent.hasExtra("backExtra")) {
            // The back extras start from the calling Activity's own intent extras, then the
            // supplied backExtra is laid over them, so supplied keys win on a collision.
            val extra = Bundle()
            context.intent.extras?.let {
                extra.putAll(it)
            }
            backExtra?.let {
                extra.putAll(it)
            }

            intent.putExtra("backExtra", extra)
        }
        if (isInMain) {
            val act = context as MainMapActivity
            // Already in the map screen, so the sheet is requested directly with no Activity
            // transition.
            act.requestBottomSheet(intent.extras)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Returns false when the bundle is null or has no "backActivity", leaving the caller's default
     * back handling in place. Otherwise it starts that class in this package with the saved extras
     * and returns true.
     */
    fun backToHistory(context: Context, bundle: Bundle?): Boolean {
        if (bundle != null) {
            val className = bundle.getString("backActivity")
            if (className != null) {
                val backExtra = bundle.getBundle("backExtra")
                val intent = Intent()
                // Put before the saved extras, so a saved "fromBackHistory" key would replace this
                // true.
                intent.putExtra("fromBackHistory", true)
                if (backExtra != null) {
                    intent.putExtras(backExtra)
                }
                intent.setClassName(context.packageName, className)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(intent)
                return true
            }
        }
        return false
    }

    fun routeToUserCenter(context: Context) {
        PersonalCenterActivity.startActivity(context)
    }

    fun routeToZhuanXian(context: Context) {
        context.startActivity(Intent(context, TaskActivity::class.java))
    }

    fun routeToSingleFragment(context: Context, title: String, clazz: Class<*>, bundle: Bundle = Bundle()) {
        // Writes into the given bundle, so a caller's bundle is changed; the default creates a new
        // Bundle on each call.
        bundle.putString("clazz", clazz.name)
        bundle.putString("title", title)
        context.startActivity(Intent(context, SingleFragmentActivity::class.java).putExtras(bundle))
    }

    fun routeToNewsWeb(context: Context, item: NewsBean) {

        // The type check ignores case, so "PDF" with a non-null URL opens the PDF viewer; anything
        // else opens the web page by id.
        if (item.fjlx.equals("pdf",true) && item.fjUrl != null){
            PdfViewActivity.fromUrl(context,item.title,item.fjUrl!!)
        }else{
            context.startActivity(Intent(context,
                NewsWebActivity::class.java).putExtra("id", item.id))
        }

    }

    fun routeToNews(context: Context) {
        context.startActivity(Intent(context, NewsActivity::class.java))
    }

    fun autoRouteToDetail(activity: Activity, projectId: String, id: String, args: Bundle? = null, replaceFragment: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("projectId", projectId)
        bundle.putString("id", id)
        bundle.putBoolean("replaceFragment", replaceFragment)
        // args are merged after the three fixed keys, so they can override projectId, id or
        // replaceFragment.
        args?.run {
            bundle.putAll(this)
        }

        routeToHomeBottomSheet(activity, TodoDetailFragment::class.java, bundle)
    }

    fun routeToJdglWeb(context: Context) {
        context.startActivity(Intent(context, JdglWebActivity::class.java))
    }

    fun routeToRyglWeb(context: Context) {
        // Same Activity as routeToJdglWeb, told apart only by the "type" extra.
        context.startActivity(Intent(context, JdglWebActivity::class.java).apply {
            putExtra("type", "rygl")
        })
    }

    fun routeToCameraPreview(context: Context, data: String) {
        context.startActivity(
            Intent(context, CameraPreviewActivity::class.java)
                .putExtra("data", data)
        )
    }

    fun routeToLogin(context: Context) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * Opens the page that belongs to a deep-link path.
     *
     * @param path
     * @param bundle
     */
    fun deepRouter(context: Activity, path: String, bundle: Bundle) {
        // Paths that match neither branch do nothing.
        when (path) {
            "/gsp/detail" -> {
                val id = bundle.getString("id")
                // A missing id becomes an empty string, and the detail sheet is always opened with
                // replaceFragment set to true.
                routeToGspDetail(context, id ?: "", true)
            }

            "/fragment" -> {
                // Throws NullPointerException when "clazz" is absent; the whole bundle is also
                // forwarded as the sheet's extras.
                val clazzName = bundle.getString("clazz")!!

                routeToHomeBottomSheet(context, clazzName, bundle)
            }
        }
    }
}
