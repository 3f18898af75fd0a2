/*
 * Holds the capture metadata for one photo or video returned by the external app. JinAoIntent
 * parses each PHOTOINFO JSON string into this class with GsonUtils. It then sets filePath,
 * checkCode and relationTaskId from the surrounding record and its own task id. Fields annotated
 * with @SerializedName read the key named there, and the others read a key equal to the field
 * name, so renaming an unannotated field changes which key it reads.
 */
package com.zalnero.geoartery.util;

import com.google.gson.annotations.SerializedName;

public class JinAoMediaInfo {
    /**
     * A key that is absent from the JSON leaves its double at 0.0, which can't be told apart from
     * a real zero angle or coordinate.
     */
    @SerializedName("azimuth")
    private double azimuthAngle;//相机方位夹角
    @SerializedName("PSFYJ")
    private double pitchAngle;//相机俯仰角
    /**
     * Unlike the two angles above, roll has no annotation, so it is read from the key "rollAngle".
     */
    private double rollAngle;//相机翻滚角
    private double longitude;//经度
    private double latitude;//纬度
    @SerializedName("PSGD")
    private double psgd;//相对高度
    @SerializedName("PSAltitude")
    private double psaltitude;//海拔

    /**
     * Take-off longitude and latitude use their own field names as keys, while flyheight is read
     * from "takeOffRelHeight".
     */
    private double takeofflon;//起飞经度
    private double takeofflat;//起飞纬度
    @SerializedName("takeOffRelHeight")
    private double flyheight;// 飞行高度
    private double takeOffAltitude;//起飞海拔
    /**
     * JinAoIntent sets these three fields after parsing, overwriting any value the JSON gave under
     * the same names.
     */
    private String relationTaskId;
    private String filePath;
    private String checkCode;
    /**
     * datetime and mediaType are filled only from matching JSON keys, and JinAoIntent does not set
     * them.
     */
    private String datetime;
    private String mediaType;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRelationTaskId() {
        return relationTaskId;
    }

    public void setRelationTaskId(String relationTaskId) {
        this.relationTaskId = relationTaskId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public double getAzimuthAngle() {
        return azimuthAngle;
    }

    public void setAzimuthAngle(double azimuthAngle) {
        this.azimuthAngle = azimuthAngle;
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public void setPitchAngle(double pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    public void setRollAngle(double rollAngle) {
        this.rollAngle = rollAngle;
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

    public double getPsgd() {
        return psgd;
    }

    public void setPsgd(double psgd) {
        this.psgd = psgd;
    }

    public double getPsaltitude() {
        return psaltitude;
    }

    public void setPsaltitude(double psaltitude) {
        this.psaltitude = psaltitude;
    }

    public double getTakeofflon() {
        return takeofflon;
    }

    public void setTakeofflon(double takeofflon) {
        this.takeofflon = takeofflon;
    }

    public double getTakeofflat() {
        return takeofflat;
    }

    public void setTakeofflat(double takeofflat) {
        this.takeofflat = takeofflat;
    }

    public double getFlyheight() {
        return flyheight;
    }

    public void setFlyheight(double flyheight) {
        this.flyheight = flyheight;
    }

    public double getTakeOffAltitude() {
        return takeOffAltitude;
    }

    public void setTakeOffAltitude(double takeOffAltitude) {
        this.takeOffAltitude = takeOffAltitude;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }
}
