package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.*;


/**
 * Entity mapped to table "BEHAVIOR_COLLECTION_BEAN".
 */
@Entity
public class BehaviorCollectionBean {

    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String collector;
    private String collectLon;
    private String collectLat;
    private String collectType;
    private String collectCode;
    private String collectName;
    private String collectValue;
    private String collectTime;
    private Integer isReport;

    @Generated
    public BehaviorCollectionBean() {
    }

    public BehaviorCollectionBean(Long id) {
        this.id = id;
    }

    @Generated
    public BehaviorCollectionBean(Long id, String userId, String collector, String collectLon, String collectLat, String collectType, String collectCode, String collectName, String collectValue, String collectTime, Integer isReport) {
        this.id = id;
        this.userId = userId;
        this.collector = collector;
        this.collectLon = collectLon;
        this.collectLat = collectLat;
        this.collectType = collectType;
        this.collectCode = collectCode;
        this.collectName = collectName;
        this.collectValue = collectValue;
        this.collectTime = collectTime;
        this.isReport = isReport;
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

    public String getCollector() {
        return collector;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public String getCollectLon() {
        return collectLon;
    }

    public void setCollectLon(String collectLon) {
        this.collectLon = collectLon;
    }

    public String getCollectLat() {
        return collectLat;
    }

    public void setCollectLat(String collectLat) {
        this.collectLat = collectLat;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getCollectCode() {
        return collectCode;
    }

    public void setCollectCode(String collectCode) {
        this.collectCode = collectCode;
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getCollectValue() {
        return collectValue;
    }

    public void setCollectValue(String collectValue) {
        this.collectValue = collectValue;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public Integer getIsReport() {
        return isReport;
    }

    public void setIsReport(Integer isReport) {
        this.isReport = isReport;
    }

}
