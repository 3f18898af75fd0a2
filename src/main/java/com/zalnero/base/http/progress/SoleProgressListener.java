/*
 * Wraps a ProgressListener so that each progress update is stamped with a fixed sole ID. Both
 * progress and error callbacks are forwarded to subclass hooks that also receive that ID.
 */
package com.zalnero.base.http.progress;

import com.zalnero.base.http.bean.ProgressInfo;

public abstract class SoleProgressListener implements ProgressListener{

    private final String soleId;

    public SoleProgressListener(String soleId) {
        this.soleId = soleId;
    }

    @Override
    public void onProgress(ProgressInfo progressInfo) {
        // The ID is written onto the info object before forwarding, so the subclass and any later
        // holder of the object see it already set.
        progressInfo.setSoleId(soleId);
        onProgressWithSoleId(soleId,progressInfo);
    }

    @Override
    public void onError(long id, Exception e) {
        onUploadErrorWithSoleId(soleId,id,e);
    }

    /**
     * 获取唯一的ID
     *
     * @return 下载ID
     */
    public String getSoleId() {
        return soleId;
    }

    public abstract void onProgressWithSoleId(String soleId,ProgressInfo progressInfo);

    public abstract void onUploadErrorWithSoleId(String soleId, long id, Exception e);
}
