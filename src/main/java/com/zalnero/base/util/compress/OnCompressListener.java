package com.zalnero.base.util.compress;

import java.io.File;

/**
 * description: 压缩回调
 */
public interface OnCompressListener {
    /**
     * 压缩开始
     */
    void onStart();

    /**
     * 压缩成功
     *
     * @param file File
     */
    void onSuccess(File file);

    /**
     * 压缩失败
     *
     * @param e Throwable
     */
    void onError(Throwable e);
}
