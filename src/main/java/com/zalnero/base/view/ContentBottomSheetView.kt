/*
 * Drives a Material BottomSheetBehavior through three screen-relative heights: a peek height, a
 * centre height and a maximum height, each a fraction of the cached screen height. initBottomSheet
 * attaches the behavior and the private bottomCallback. From then on, every state change and slide
 * passes through that callback, which resizes the sheet's layout params, switches states and
 * reports to the caller's BottomSheetCallback. Shared flags track progress: firstFlag and twoFlag
 * mark the centre and maximum stages, dragFlag marks a user drag, and timestamps of slides to
 * offset 1 and 0 feed timing checks. closeBtFragment resets this state and hides the sheet;
 * destroyBottom detaches it.
 */
package com.zalnero.base.view

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ContentBottomSheetView {

    companion object {
        /**
         * Defaults for the three height fractions, which closeBtFragment restores to the public
         * percent fields. On a 2000 px screen they give 150, 1000 and 1500 px.
         */
        const val PEEK_HEIGHT_PERCENT=0.075
        const val PEEK_CENTRE_PERCENT=0.5
        /**
         * Inclusive window in milliseconds between two consecutive slide callbacks at the same end
         * offset (1 or 0) that triggers the timing rules in onSlide.
         */
        private const val MIN_TIME = 10
        private const val MAX_TIME = 30
        private const val SLIDING_LOWER_LIMIT = -0.03f //负值拉动阈值
        const val MAX_HEIGHT_PERCENT=0.75
    }

    private var callBack: BottomSheetCallback? = null
    var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Cached screen height in pixels; 0 means it has not been read yet.
     */
    private var screenHeight=0
    var isShowBtFragment = false//是否已经添加弹窗
    /**
     * True until the first SETTLING state, which uses it to resize the sheet to the centre height
     * and expand it only once.
     */
    var settlingFlag=true//拉动限制过程中
    private var isSlide=false
    private var firstFlag = true//判断上一次状态

    /**
     * True except during the maximum stage; onSlide clears it on a quick double hit of offset 1,
     * and the next COLLAPSED state sets it again.
     */
    private var twoFlag = true
    var peekHeightPercent=PEEK_HEIGHT_PERCENT //拉动到最低的高度 屏幕尺寸百分比
    var centerHeightPercent=PEEK_CENTRE_PERCENT //居中的高度 屏幕尺寸百分比
    var maxHeightPercent=MAX_HEIGHT_PERCENT //拉到最顶端的高度 屏幕尺寸百分比
    private var firstTime: Long = 0
    private var twoTime: Long = 0
    private var dragFlag = false
    private var maxFlag = false
    //标记关闭
    private var closeFlag = false
    /**
     * Set by closeBtFragment and cleared only by initBottomSheet; while it is true, every handler
     * returns at once, so the requested hide is not turned back into a collapse.
     */
    private var isTriggerClose=false


    private fun getFmCenterHeight():Int{
        return (getScreenHeight()*centerHeightPercent).toInt()
    }
    private fun getFmMaxHeight():Int{
        return (getScreenHeight()*maxHeightPercent).toInt()
    }
    private fun getFmPeekHeight():Int{
        return (getScreenHeight()*peekHeightPercent).toInt()
    }
    private fun getScreenHeight():Int{
        // Reads the screen height only while the cache holds 0 or less, and reuses the stored
        // value afterwards.
        if( screenHeight<=0){screenHeight=ScreenUtils.getScreenHeight();}
        return screenHeight;
    }
    private val bottomCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Fires on every state change, before the isTriggerClose check.
            callBack?.onStateChangedCallbackListener()
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    if (isTriggerClose) return
                    if (!firstFlag && twoFlag) {
                        dragFlag = true
                    }
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    if (isTriggerClose) return
                    // Hiding is enabled only by closeBtFragment, so it is switched off whenever
                    // the sheet settles.
                    if(mBehavior!!.isHideable){mBehavior!!.isHideable=false}
                    if (settlingFlag) {
                        var layoutParams = bottomSheet.layoutParams
                        layoutParams.height = getFmCenterHeight()
                        bottomSheet.layoutParams = layoutParams
                        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                        firstFlag = false
                        settlingFlag = false
                    }

                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    if (isTriggerClose) return
                    // Both halves reduce to !firstFlag && twoFlag, so after the first stage every
                    // expansion reports medium regardless of dragFlag; with twoFlag false and no
                    // drag it reports high.
                    if (!firstFlag && twoFlag && dragFlag || !firstFlag && twoFlag && !dragFlag) {
                        callBack?.onHighStateCallbackListener(BottomSheetState.BOTTOM_SHEET_MEDIUM)
                    } else if (!firstFlag && !twoFlag && !dragFlag) { //满屏的状态
                        callBack?.onHighStateCallbackListener(BottomSheetState.BOTTOM_SHEET_HIGH)
                    }
                    dragFlag = false
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (isTriggerClose) return
                    // A drag that ends collapsed reports low, unless the collapse came from
                    // entering the maximum stage (maxFlag set).
                    if (!firstFlag && twoFlag && dragFlag && !maxFlag) {
                        callBack?.onHighStateCallbackListener(BottomSheetState.BOTTOM_SHEET_LOW)
                    }
                    if (!firstFlag && !twoFlag && !dragFlag) {
                        maxFlag = false
                    }
                    dragFlag = false
                    // After the maximum stage, a collapse restores the centre height and expands
                    // again, which ends the stage.
                    if (!twoFlag) {
                        var layoutParams = bottomSheet.layoutParams
                        layoutParams.height = getFmCenterHeight()
                        bottomSheet.layoutParams = layoutParams
                        firstFlag = false
                        twoFlag = true
                        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    if (isTriggerClose) return
                    // A hide not requested through closeBtFragment is undone by collapsing; if no
                    // slide has happened yet, the caller gets minus the sheet height, raised to at
                    // least the peek height.
                    if (!closeFlag) {
                        mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        if (!isSlide) {
                            var height = bottomSheet.height.toFloat()
                            if (height <= mBehavior!!.peekHeight) {
                                height = mBehavior!!.peekHeight.toFloat()
                            }
                            callBack?.onViewDistanceCallbackListener(-height)
                        }
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (isTriggerClose) return
            isSlide = true
            var distance = 0f
            // distance is the visible part of the sheet in pixels, reported negated. Example: a
            // 1000 px sheet at offset 0.1 gives 100, which is raised to a 150 px peek, so -150 is
            // reported. Positive offsets report 0 during the maximum stage, and offset 0 reports
            // the centre or peek height.
            if(slideOffset>0) {
                if (!twoFlag) {
                    distance = 0F
                } else {
                    distance = bottomSheet.height*slideOffset
                    if (distance <= mBehavior!!.peekHeight) distance = mBehavior!!.peekHeight.toFloat()
                }
            }else if(slideOffset!=0F){
                distance = 0F
                callBack?.onViewDistanceCallbackListener(distance)
            }else{
                distance = (if(!twoFlag) getFmCenterHeight() else mBehavior!!.peekHeight).toFloat()
            }
            callBack?.onViewDistanceCallbackListener(-distance)
            // Between the ends, the first time the visible part is under half the screen while
            // firstFlag is set, the sheet is resized to the centre height, giving a single stop at
            // centre.
            if (0F < slideOffset && slideOffset < 1F) { //初级拉动定位策略
                val distance = bottomSheet.height * slideOffset
                if (  getScreenHeight()/ 2F > distance && firstFlag) {  //居中时可悬停一次
                    var layoutParams = bottomSheet.layoutParams
                    layoutParams.height = getFmCenterHeight()
                    bottomSheet.layoutParams = layoutParams
                    firstFlag = false
                }
            } else if (slideOffset > 1F) { //如果突然到1之上 则归1
                mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (slideOffset == 1F) { //屏幕刚好占满
                // Two hits of offset 1 within 10 to 30 ms during a drag enter the maximum stage:
                // the peek becomes the centre height, the sheet collapses and its height is set to
                // the maximum. firstTime is updated on every hit, so only consecutive hits are
                // compared.
                val time = TimeUtils.getNowMills() - firstTime
                if (time in MIN_TIME..MAX_TIME && twoFlag && dragFlag) {  //满屏悬停策略
                    maxFlag = true
                    mBehavior?.peekHeight=getFmCenterHeight()
                    mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    var layoutParams = bottomSheet.layoutParams
                    layoutParams.height = getFmMaxHeight()
                    bottomSheet.layoutParams = layoutParams
                    twoFlag = false
                    dragFlag = false
                }
                firstTime = TimeUtils.getNowMills()
            } else if (slideOffset == 0F) {
                val time = TimeUtils.getNowMills() - twoTime
                if (time in MIN_TIME..MAX_TIME) {
                    //两次滑到最低点的间隔在MIN_TIME到MAX_TIME毫秒内时 恢复最低高度
                    mBehavior!!.isHideable=false
                    mBehavior!!.peekHeight=getFmPeekHeight()
                    firstFlag = false
                }
                // Updated on every hit of offset 0, so the check above always compares the two
                // latest hits.
                twoTime = TimeUtils.getNowMills()
            } else if (slideOffset <= SLIDING_LOWER_LIMIT && !firstFlag && !twoFlag) {  //拉过最低点时恢复最低高度
                mBehavior!!.isHideable=false
                mBehavior!!.peekHeight=getFmPeekHeight()
                // Setting firstFlag again allows the single centre stop to happen once more.
                firstFlag = true
            }
        }
    }

    /**
     * Must be called before the other methods have any effect. BottomSheetBehavior.from throws if
     * the view has no BottomSheetBehavior in its layout params; the sheet starts expanded, with
     * the peek height from the current percent.
     */
    fun initBottomSheet(view: View, callBack: BottomSheetCallback) {
        isTriggerClose=false
        this.callBack = callBack
        mBehavior = BottomSheetBehavior.from(view)
        closeFlag = false
        mBehavior?.let {
            it.peekHeight = getFmPeekHeight()
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.addBottomSheetCallback(bottomCallback)
        }
    }

    /**
     * isTriggerClose is set first so the callbacks fired by the final hide are ignored, and the
     * caller is notified before its reference is dropped; hiding needs a behavior, on which
     * isHideable was just set.
     */
    fun closeBtFragment() {
        isTriggerClose=true
        if(mBehavior!=null){mBehavior!!.isHideable=true}
        isSlide=false
        isShowBtFragment = false
        closeFlag = true
        peekHeightPercent=PEEK_HEIGHT_PERCENT
        centerHeightPercent=PEEK_CENTRE_PERCENT
        maxHeightPercent=MAX_HEIGHT_PERCENT
        firstTime = 0
        twoTime = 0
        firstFlag = true
        twoFlag = true
        dragFlag = false
        maxFlag = false
        callBack?.onCloseBottomSheetViewCallbackListener()
        callBack = null
        if (mBehavior != null && mBehavior!!.isHideable) {
            mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Leaves the flags untouched; initBottomSheet must run again before the sheet reacts.
     */
    fun destroyBottom() {
        mBehavior?.removeBottomSheetCallback(bottomCallback)
        callBack = null
        mBehavior = null
    }


    /**
     * Implemented by the sheet's owner; distances arrive as negated visible heights in pixels, and
     * states as BottomSheetState codes.
     */
    interface BottomSheetCallback {
        /**
         * Bottomsheet状态改变时触发
         */
        fun onStateChangedCallbackListener()

        /**
         * Bottomsheet中的View位置改变时触发
         */
        fun onViewDistanceCallbackListener(distance: Float)

        /**
         * Bottomsheet高于原始位置时触发
         */
        fun onHighStateCallbackListener(state: Int)

        /**
         * Bottomsheet关闭时触发
         */
        fun onCloseBottomSheetViewCallbackListener()
    }

    /**
     * Codes passed to onHighStateCallbackListener.
     */
    interface BottomSheetState {
        companion object {
            /** Bottomsheet高于原始位置状态 */
            const val BOTTOM_SHEET_HIGH = 1

            /** Bottomsheet中间状态 */
            const val BOTTOM_SHEET_MEDIUM = 2

            /** Bottomsheet低于(或者是原始位置)状态 */
            const val BOTTOM_SHEET_LOW = 3
        }
    }


}
