package com.zalnero.base.util.compress;

import java.io.IOException;
import java.io.InputStream;

/**
 * description: 文件输入流接口
 */
public interface InputStreamProvider {
    /**
     * 获取文件目录
     *
     * @return String
     */
    String getPath();

    /**
     * 获取文件输入流
     *
     * @return InputStream
     * @throws IOException
     */
    InputStream open() throws IOException;

    /**
     * 关闭
     */
    void close();
}
