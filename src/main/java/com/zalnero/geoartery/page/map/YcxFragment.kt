/*
 * Hosts the cloud-query controls over a map inside a MainMapFragment. The user either takes a plot
 * or draws one through the parent fragment. A plot clicked on the map is highlighted on this
 * fragment's layer and kept as the query target. The query button sends that geometry, as JSON, to
 * the view model, and the view model's state drives the loading indicator and the result alerts.
 */
package com.zalnero.geoartery.page.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.FmYcxBinding
import com.zalnero.geoartery.layer.FeatureMapLayer
import com.zalnero.geoartery.page.ycx.YcxActivity
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.GeometryTools
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YcxFragment : Fragment() {
    private lateinit var binding: FmYcxBinding
    private lateinit var viewModel: YcxViewModel
    private lateinit var layer: FeatureMapLayer
    /**
     * Set only by onGeometryClick; onQueryClick checks it for null.
     */
    private var currentGeometry: Geometry? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FmYcxBinding.inflate(inflater, container, false)
        binding.btnDraw.setOnClickListener { onDrawClick() }
        binding.btnTake.setOnClickListener { onTakeClick() }
        binding.btnQuery.setOnClickListener { onQueryClick() }
        binding.btnList.setOnClickListener {
            startActivity(Intent(requireContext(), YcxActivity::class.java))
        }
        // The query button starts hidden and is shown only by the take action or by a geometry
        // click.
        gone(binding.btnQuery)
        viewModel = ViewModelProviders.create(this, YcxViewModel::class.java).apply {
            // The observer is tied to the view lifecycle, so state updates stop arriving once the
            // view is destroyed.
            dkState.observe(viewLifecycleOwner, { onStateChanged(it) })
        }
        return binding.root
    }

    private fun onTakeClick() {
        visible(binding.btnQuery)
        (requireParentFragment() as MainMapFragment).openYcxTake()
    }

    private fun onDrawClick() {
        gone(binding.btnQuery)
        (requireParentFragment() as MainMapFragment).openYcxDraw()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // The layer is created only after the view exists, so onGeometryClick must not run before
        // onViewCreated because it reads this lateinit field.
        layer = FeatureMapLayer(this).apply {
            setColorPrimary("#EC3B04")
        }
        showTips("请选取地块或者绘制地块进行云查询")
    }

    // Slides the message card in, keeps it for three seconds, then slides it out and hides it.
    private fun showTips(message: String) {
        lifecycleScope.launch {
            visible(binding.cvMessage)
            binding.tvMessage.text = message
            binding.cvMessage.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slide_in_top
                )
            )
            delay(3000)
            binding.cvMessage.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slide_out_top
                )
            )
            gone(binding.cvMessage)
        }
    }

    /**
     * Called from outside this class, with internal visibility, when a plot is picked on the map.
     */
    internal fun onGeometryClick(geometry: Geometry) {
        layer.highlight(geometry)
        currentGeometry = geometry
        visible(binding.btnQuery)
    }

    private fun onStateChanged(state: LoadState) {
        if (state is LoadState.Loading) {
            UiCompat.showLoading(requireContext(), "正在处理，请稍后")
        } else if (state is LoadState.Error) {
            UiCompat.dismiss()
            UiCompat.showAlert(requireActivity(), state.error)
        } else {
            UiCompat.dismiss()
            UiCompat.showAlert(
                requireContext(),
                "请求已提交，分析需一段时间，请到个人中心的云查询记录查询结果。"
            ) {
                (parentFragment as MainMapFragment).onBackPress()
            }
        }
    }

    private fun onQueryClick() {
        // With no selected plot, a toast is shown and no request is made.
        currentGeometry?.let {
            viewModel.queryGeometry(GeometryTools.geometryToJson(it))
        } ?: UiCompat.showToast("请在地图中选择需要查询的地块")
    }
}
