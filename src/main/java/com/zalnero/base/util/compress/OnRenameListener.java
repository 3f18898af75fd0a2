package com.zalnero.base.util.compress;

/**
 * description: 文件更名
 */
public interface OnRenameListener {
    /**
     * 得到文件名
     *
     * @param filePath 文件路径
     * @return String
     */
    String rename(String filePath);
}
