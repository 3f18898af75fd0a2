package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 无人机实时信息表
 */
@Entity
public class UavInfoTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId; //用户id
    private String macId; //无人机标识
    private String recordTime; //记录时间
    private double homeLat; //起航点纬度
    private double homeLon; //起航点经度
    private double lat; //无人机纬度
    private double lon; //无人机经度
    private float altitude; //高度
    private int dronePower; //电量
    private int planeAngle; //无人机Yaw
    private double rollAngle; //无人机Roll
    private float pitchAngle; //无人机Pitch
    private Double horizontalAngle; //机械手Yaw
    private Double verticalAngle; //机械手Pitch
    private int satelliteCount; //卫星数
    private float horizontalSpeed; //水平速度
    private float verticalSpeed; //垂直速度
    private Integer manipulatorModel; //机械手型号

    @Generated(hash = 743540754)
    public UavInfoTableBean(Long id,
            String userId,
            String macId,
            String recordTime,
            double homeLat,
            double homeLon,
            double lat,
            double lon,
            float altitude,
            int dronePower,
            int planeAngle,
            double rollAngle,
            float pitchAngle,
            Double horizontalAngle,
            Double verticalAngle,
            int satelliteCount,
            float horizontalSpeed,
            float verticalSpeed,
            Integer manipulatorModel) {
        this.id = id;
        this.userId = userId;
        this.macId = macId;
        this.recordTime = recordTime;
        this.homeLat = homeLat;
        this.homeLon = homeLon;
        this.lat = lat;
        this.lon = lon;
        this.altitude = altitude;
        this.dronePower = dronePower;
        this.planeAngle = planeAngle;
        this.rollAngle = rollAngle;
        this.pitchAngle = pitchAngle;
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
        this.satelliteCount = satelliteCount;
        this.horizontalSpeed = horizontalSpeed;
        this.verticalSpeed = verticalSpeed;
        this.manipulatorModel = manipulatorModel;
    }

    @Generated(hash = 1298448696)
    public UavInfoTableBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMacId() {
        return this.macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public double getHomeLat() {
        return this.homeLat;
    }

    public void setHomeLat(double homeLat) {
        this.homeLat = homeLat;
    }

    public double getHomeLon() {
        return this.homeLon;
    }

    public void setHomeLon(double homeLon) {
        this.homeLon = homeLon;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public float getAltitude() {
        return this.altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public int getDronePower() {
        return this.dronePower;
    }

    public void setDronePower(int dronePower) {
        this.dronePower = dronePower;
    }

    public int getPlaneAngle() {
        return this.planeAngle;
    }

    public void setPlaneAngle(int planeAngle) {
        this.planeAngle = planeAngle;
    }

    public double getRollAngle() {
        return this.rollAngle;
    }

    public void setRollAngle(double rollAngle) {
        this.rollAngle = rollAngle;
    }

    public float getPitchAngle() {
        return this.pitchAngle;
    }

    public void setPitchAngle(float pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public Double getHorizontalAngle() {
        return this.horizontalAngle;
    }

    public void setHorizontalAngle(Double horizontalAngle) {
        this.horizontalAngle = horizontalAngle;
    }

    public Double getVerticalAngle() {
        return this.verticalAngle;
    }

    public void setVerticalAngle(Double verticalAngle) {
        this.verticalAngle = verticalAngle;
    }

    public int getSatelliteCount() {
        return this.satelliteCount;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public float getHorizontalSpeed() {
        return this.horizontalSpeed;
    }

    public void setHorizontalSpeed(float horizontalSpeed) {
        this.horizontalSpeed = horizontalSpeed;
    }

    public float getVerticalSpeed() {
        return this.verticalSpeed;
    }

    public void setVerticalSpeed(float verticalSpeed) {
        this.verticalSpeed = verticalSpeed;
    }

    public Integer getManipulatorModel() {
        return this.manipulatorModel;
    }

    public void setManipulatorModel(Integer manipulatorModel) {
        this.manipulatorModel = manipulatorModel;
    }
}
