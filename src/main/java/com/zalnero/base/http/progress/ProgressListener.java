package com.zalnero.base.http.progress;

import com.zalnero.base.http.bean.ProgressInfo;

/**
 * 网络数据流读写进度的监听接口
 */

public interface ProgressListener {
    /**
     * 进度更新
     */
    void onProgress(ProgressInfo info);

    /**
     * 出错
     */
    void onError(long id, Exception e);
}
