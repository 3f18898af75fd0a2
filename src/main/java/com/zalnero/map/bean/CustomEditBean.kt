package com.zalnero.map.bean

/**
 * Every flag is nullable, so callers must decide what a missing value means. editRemarkText
 * applies only to grid points and remarks.
 */
data class CustomEditBean(

    //适配菜单
    val isGpsButtonShow : Boolean?,  //当前位置
    val isEditPlotGroupShow : Boolean?,  // 点、线、面、和网格菜单

    //适配具体 各菜单
    val isPlotPointShow : Boolean?,  // 点
    val isPlotLineShow : Boolean?,  // 线
    val isPlotDeleteShow : Boolean?,  // 面
    val isEditRemarkShow : Boolean?,  // 网格点、备注

    val editRemarkText : String?,  //如果是网格点、备注 才设置

    val isScrawlColorShow : Boolean?,  // 涂鸦  颜色
    val isScrawlSizeSeekbarShow : Boolean?,  // 涂鸦  粗细

    val isEditReturnShow : Boolean?,  // 网格点 上一点
    val isEditNextShow : Boolean?,  // 网格点  下一点
    val isEditResetShow : Boolean?,  // 网格点  重选
    val isEditDrawLineShow : Boolean?,  // 网格点  绘制网格线
    val isEditDrawPolygonShow : Boolean?,  // 网格点  绘制网格面
    val isEditPreviewShow : Boolean?,  // 网格点  预览
    val isEditConfirmShow : Boolean?,  // 网格点  确定
    val isEditCloseShow : Boolean?,  // 网格点  关闭
    val isEditExitShow : Boolean?,  // 网格点  完成

    )
