/*
 * Serializable holder for one latitude and longitude pair, fed into the location filter.
 */
package com.zalnero.base.location.gpslocation;

import java.io.Serializable;

/**
 * 位置实体bean
 */
public class GpsBean implements Serializable {
    public double latitude;
    public double longitude;

    public GpsBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
