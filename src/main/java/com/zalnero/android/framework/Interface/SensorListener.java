package com.zalnero.android.framework.Interface;

/**
 * 传感器监听接口，辅助把控传感器回调参数类型。
 */

public interface SensorListener {

}
