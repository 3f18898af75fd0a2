/*
 * Home screen: a header with the current user's avatar, name and region, a one-image banner that
 * opens a bundled PDF, tiles that route to other pages, and a list of notices loaded from the
 * patrol API. The notices are loaded by queryNews when the view is created and again on each
 * pull-to-refresh. Success shows and replaces the list, while failure hides the list and its
 * heading, and both stop the refresh spinner. The fragment is on the EventBus from onCreate to
 * onDestroy, and each user-online change recolours the avatar border.
 */
package com.zalnero.geoartery.page.home

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.databinding.FmHomeV3Binding
import com.zalnero.geoartery.event.UserOnlineChangeEvent
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.PdfViewActivity
import com.zalnero.geoartery.page.adapter.ZctzAdapter
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class HomeV2Fragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FmHomeV3Binding

    private var queueIndex = 0

    private var taskMap: MutableMap<String, TaskCenterBean> = mutableMapOf()

    class TaskBadgeInfo(
        var xcNumber: Int,
        var zxNumber: Int,
        val shNumber: Int,
        var zgNumber: Int,
        var ycxNumber: Int
    ) {

        // Adds the five counts, e.g. 1 + 2 + 0 + 3 + 4 gives 10; shNumber is fixed at
        // construction, the others can change.
        fun getTotal(): Int {
            return xcNumber + zxNumber + shNumber + zgNumber + ycxNumber
        }
    }

    /**
     * Fetched once, on the first queryNews call, then reused for every refresh.
     */
    private val api by lazy {
        DataProvider.getXunChaApi()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FmHomeV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each pull reloads the notices; the spinner is turned off in both the success and error
        // callbacks.
        binding.refreshLayout.setOnRefreshListener {
            queryNews()
        }

        // 设置banner
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(TzzBannerAdapter())
            .setIndicator(RectangleIndicator(requireContext()))
            .setOnBannerListener { _, _ ->
                PdfViewActivity.fromAssets(requireContext(), "政策文件", "政策文件.pdf")
            }

        binding.rlRygl.setOnClickListener {
            AppRouter.routeToRyglWeb(requireContext())
        }
        // 政策通知
        binding.rlZctz.setOnClickListener {
            AppRouter.routeToNews(requireContext())
        }

        binding.rlTjhz.setOnClickListener {
            AppRouter.routeToJdglWeb(requireContext())
        }
        // Routes with the clicked view's context rather than requireContext().
        binding.rlXscx.setOnClickListener {
            AppRouter.routeToChaXunList(it.context)
        }
        binding.rlAvatar.setOnClickListener {
            AppRouter.routeToUserCenter(requireContext())
        }


        // When there is no stored user, the header keeps its layout defaults and the query tile's
        // visibility is left unchanged.
        val user = UserManager.getUser()

        // 设置用户信息
        user?.let {
            // The avatar is kept as a Base64 string; a null one is decoded as an empty string, and
            // if the bytes cannot be loaded Glide shows the default head drawable.
            Glide.with(this)
                .load(Base64.decode(it.avatar ?: "", Base64.DEFAULT))
                .circleCrop()
                .error(R.drawable.icon_default_head)
                .into(binding.imgAvatar)

            binding.tvAvatarName.text = UserManager.getUserName()
            // Area name and first role are joined with no separator, e.g. "A" and ["B","C"] give
            // "AB"; with no roles the unknown-role text is appended.
            binding.tvRegion.text = it.xzqmc + (it.roleNames.firstOrNull() ?: "未知角色")

            // The clue-query tile's visibility follows the permission check.
            binding.rlXscx.visible(PermissionManager.hasXianSuoChaXunGranted())
        }

        // 政策通知列表
        binding.rvZctz.layoutManager = LinearLayoutManager(context)
        binding.rvZctz.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        binding.rvZctz.adapter = ZctzAdapter().apply {
            // Each row is cast to NewsBean and opens that notice's web page.
            setOnItemClickListener { adapter, _, position ->
                val newsBean = adapter.getItem(position) as NewsBean
                AppRouter.routeToNewsWeb(requireContext(), newsBean)
            }
        }
        binding.tvZctz.setOnClickListener {
            AppRouter.routeToNews(requireContext())
        }
        // First load happens as soon as the view exists.
        queryNews()
    }

    /**
     * 查询政策通知
     */
    private fun queryNews() {
        // The callbacks touch views, so the stream is composed with uiThread bound to this
        // fragment before it is subscribed.
        api.queryNews("HOME")
            .compose(uiThread(this))
            .subscribe(object : GeoObserver<List<NewsBean>>() {
                // Shows the list and heading again in case an earlier error hid them, then
                // replaces the whole list with a copy of the result; an empty result leaves an
                // empty, visible list.
                override fun onNext(t: List<NewsBean>) {
                    binding.rvZctz.visible()
                    binding.tvZctz.visible()

                    binding.refreshLayout.isRefreshing = false
                    (binding.rvZctz.adapter as ZctzAdapter).setNewInstance(t.toMutableList())
                }

                // Hides the list and its heading; the next successful refresh shows them again.
                override fun onError(message: String) {
                    binding.rvZctz.gone()
                    binding.tvZctz.gone()
                    binding.refreshLayout.isRefreshing = false
                }
            })
    }

    private class TzzBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * The banner has one fixed item, and each item is a drawable resource id.
     */
    private class TzzBannerAdapter : BannerAdapter<Int, TzzBannerHolder>(mutableListOf(R.drawable.bg_banner_home)) {
        override fun onBindView(holder: TzzBannerHolder, data: Int, position: Int, size: Int) {
            (holder.itemView as ImageView).setImageResource(data)
        }

        /**
         * The holder view is an ImageView that fills the parent and stretches with FIT_XY;
         * onBindView casts itemView back to ImageView and relies on this.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): TzzBannerHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return TzzBannerHolder(imageView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here pairs with the unregister in onDestroy, so the bus stops holding this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes a view; the colour comes from the current online
     * state, not from the event's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOnlineChangeEvent) {
        binding.imgAvatar.setBorderColor(
            ContextCompat.getColor(
                requireContext(),
                if (UserManager.isUserOnline()) R.color.color_user_online else R.color.color_user_offline
            )
        )
    }
}
