package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.*;


/**
 * Entity mapped to table "TRACK_POINT_BEAN".
 */
@Entity
public class TrackPointBean {

    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String locusId;
    private long locTime;
    private double longitude;
    private double latitude;
    private boolean isUpload;

    @Generated
    public TrackPointBean() {
    }

    public TrackPointBean(Long id) {
        this.id = id;
    }

    @Generated
    public TrackPointBean(Long id, String userId, String locusId, long locTime, double longitude, double latitude, boolean isUpload) {
        this.id = id;
        this.userId = userId;
        this.locusId = locusId;
        this.locTime = locTime;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isUpload = isUpload;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocusId() {
        return locusId;
    }

    public void setLocusId(String locusId) {
        this.locusId = locusId;
    }

    public long getLocTime() {
        return locTime;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

}
