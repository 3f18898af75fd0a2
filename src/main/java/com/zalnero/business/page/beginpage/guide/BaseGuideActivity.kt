/*
 * Shows a full-screen swipeable guide with one page per drawable id and a row of indicator dots,
 * and reveals a jump button only on the last page. The pictures default to three bundled
 * drawables, and the config's ids replace them when non-empty. initData builds one dot per picture
 * and the pager adapter from that array. The page-change listener keeps the dots and the button in
 * step with the pager, and a tap on the button goes to the config's onJumpBtnClickListener.
 */
package com.zalnero.business.page.beginpage.guide

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.StringUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.RxUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityBaseGuideBinding

abstract class BaseGuideActivity<VM : BaseGuideModel> :
    BaseBusinessActivity<ActivityBaseGuideBinding, VM, BaseGuideConfig>() {

    //指示小点的集合
    private var dotList: MutableList<ImageView>? = null

    //图片
    private var pics = intArrayOf(
        R.drawable.bg_guide_one,
        R.drawable.bg_guide_two,
        R.drawable.bg_guide_three
    )

    /**
     * Returns a plain BaseGuideModel whatever VM the subclass declares.
     */
    override fun injectViewModel(): BaseViewModel {
        return BaseGuideModel();
    }

    override fun injectViewBinding(): ActivityBaseGuideBinding {
        return ActivityBaseGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        hideAllBar()
        // The config's ids replace the defaults only when the array is neither null nor empty;
        // initData sizes the dots and the adapter from pics.
        if (!ArrayUtils.isEmpty(pageConfig.setGuideDrawableIds())) {
            pics = pageConfig.setGuideDrawableIds()!!
        }
        if (!StringUtils.isEmpty(pageConfig.setBtnText())) {
            binding?.btnGuideJump?.text = pageConfig.setBtnText()
        }
        binding?.vpGuidePage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Marks the dot whose index equals the new position and unmarks the rest, using the
            // dotList that initData fills. With three pictures, position 2 lights the third dot
            // and shows the jump button, while positions 0 and 1 hide it.
            override fun onPageSelected(position: Int) {
                var pos = position
                for (i in dotList!!.indices) {
                    if (pos == i) {
                        dotList!![i].setImageResource(R.drawable.init_selected_shape)
                    } else {
                        dotList!![i].setImageResource(R.drawable.init_unselected_shape)
                    }
                    // 最后一页才显示跳过按钮
                    if (position == dotList!!.size - 1) {
                        binding?.btnGuideJump?.visibility = View.VISIBLE
                    } else {
                        binding?.btnGuideJump?.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initData() {
        dotList = ArrayList()
        for (i in pics.indices) {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These pixel values replace the MATCH_PARENT/WRAP_CONTENT given above, so each dot is
            // 20 by 20 with 20 on each side, using 60 horizontally; three dots span 180.
            layoutParams.height = 20
            layoutParams.width = 20
            layoutParams.rightMargin = 20
            layoutParams.leftMargin = 20
            imageView.layoutParams = layoutParams
            // Only the first dot starts selected, matching the pager's first page before any
            // onPageSelected call.
            if (i == 0) {
                imageView.setImageResource(R.drawable.init_selected_shape)
            } else {
                imageView.setImageResource(R.drawable.init_unselected_shape)
            }
            binding?.llGuideIndicator?.addView(imageView)
            dotList!!.add(imageView)
            binding?.vpGuidePage?.adapter = BaseGuideAdapter(this, pics)
        }
    }

    override fun initListener() {
        RxUtils.clicks(RxUtils.OnRxViewClickListener {
            when (it) {
                binding?.btnGuideJump -> {
                    pageConfig.onJumpBtnClickListener()
                }
                else -> {
                }
            }
        }, binding?.btnGuideJump)
    }
}
