package com.zalnero.geoartery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 底部弹窗的拖拽行为，弹窗内容可含 ViewPager（页内滚动由 NestedScrollViewPager 参与嵌套滚动）
 */
class ViewPagerBottomSheetBehavior(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<View>(context, attrs)
