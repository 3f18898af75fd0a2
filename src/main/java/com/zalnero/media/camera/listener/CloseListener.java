package com.zalnero.media.camera.listener;

/**
 * 关闭页面
 */
public interface CloseListener {
    /**
     * 关闭页面
     * @param isShowTipDialog 是否显示对话框给予用户提示
     */
    void onClose(boolean isShowTipDialog);
}
