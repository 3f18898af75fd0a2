/*
 * Groups a check code, data path and info text with JinAoUavMediaInfo.
 */
package com.zalnero.geoartery.bean;

public class OutUAVBean {
    public String CHECKCODE;
    public String DATA_PATH;
    public String DATAINFO;//说明文件属性表
    public JinAoUavMediaInfo mediaInfo;
}
