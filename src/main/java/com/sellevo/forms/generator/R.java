package com.sellevo.forms.generator;

/**
 * 这个类模仿 Android 资源ID文件
 */
public final class R {

    /**
     * 避免创建 R 的实例
     */
    private R() {

    }
}
