/*
 * Holds one cached location fix: latitude, longitude, a timestamp in seconds and its weight group
 * tag.
 */
package com.zalnero.base.bean;

import java.io.Serializable;

/**
 * 定位纠偏缓存的定位点
 */
public class LocationCacheBean implements Serializable {
    /**
     * 所属权重组（w1/w2）
     */
    public String tag;
    public double latitude;
    public double longitude;
    /**
     * 秒
     */
    public long timestamp;
}
