package com.zalnero.base.util.compress;

/**
 * description: 判断图片是否需要压缩
 */
public interface CompressionPredicate {

    /**
     * 判断图片是否需要压缩
     *
     * @param path 文件目录
     * @return boolean
     */
    boolean apply(String path);
}
