/*
 * Mutable record for one media attachment row: thirty-four values, set either through the
 * positional constructor or one by one, with no validation or derived state. Most fields are
 * public and also have a getter and setter, so direct field access and the accessors read and
 * write the same storage. Only id and taskType are private and reachable solely through their
 * accessors.
 */
package com.zalnero.geoartery.greendao.exprot;

/**
 * describe：外挂附件表
 */
public class PlotMediaTableModel {
    /**
     * Boxed Long, so null is allowed; it stays null until the constructor or setId supplies a
     * value.
     */
    private Long id;
    public String userId;
    public String geoId;
    public String taskAssociationId;
    /**
     * featureId is a boxed Long and may be null, unlike the int fields below, which default to 0.
     */
    public Long featureId;
    public String fjId;
    public String path;//图片路径，存储路径
    public String fileName;
    public String fjlx;
    public String fwj;
    public String fyj;
    public String cqj;
    /**
     * Coordinates are kept as text, so any numeric use needs parsing by the caller, and that
     * parsing has to cope with null or non-numeric strings.
     */
    public String lon;
    public String lat;
    public String createTime;
    /**
     * imgbyte is a String, not a byte array; no encoding of its content is checked here.
     */
    public String imgbyte;
    public String ywlx; //业务类型
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    public int mediaTypeId;//附件种类

    public String source;
    public String url;
    /**
     * isDelete is a String, so callers compare text rather than test a boolean, and null is
     * possible.
     */
    public String isDelete;  //是否删除
    public String ZPFJID;
    public String creator;
    public String jyxx;
    /**
     * jylx is a primitive int that defaults to 0, while the neighbouring jyxx is nullable text.
     */
    public int jylx;
    public String projectId;
    public String projectName;

    /**
     * taskType=1增加了以下元素
     */
    public String psgd; //飞机高度
    /**
     * These height and takeoff values are text, like lon and lat; nothing here requires them to be
     * filled when taskType is 1 or empty otherwise.
     */
    public String psAltitude; //飞机海拔
    public String takeOffLon; //起飞点经度
    public String takeOffLat; //起飞点纬度
    public String takeOffRelHeight; //起飞相对高度
    public String takeOffAltitude; //起飞点海拔

    /**
     * Private primitive int: it is 0 until set, and unlike its neighbours it is reached only
     * through getTaskType and setTaskType.
     */
    private int taskType; //任务类型

    /**
     * Arguments map positionally onto the fields. Long runs of String parameters mean that
     * swapping lon and lat still compiles and stores them reversed, so keep call sites in this
     * order. The three int parameters sit at positions 18, 25 and 34.
     */
    public PlotMediaTableModel(Long id, String userId, String geoId,
            String taskAssociationId, Long featureId, String fjId, String path,
            String fileName, String fjlx, String fwj, String fyj, String cqj,
            String lon, String lat, String createTime, String imgbyte,
            String ywlx, int mediaTypeId, String source, String url,
            String isDelete, String ZPFJID, String creator, String jyxx, int jylx,
            String projectId, String projectName, String psgd, String psAltitude,
            String takeOffLon, String takeOffLat, String takeOffRelHeight,
            String takeOffAltitude, int taskType) {
        this.id = id;
        this.userId = userId;
        this.geoId = geoId;
        this.taskAssociationId = taskAssociationId;
        this.featureId = featureId;
        this.fjId = fjId;
        this.path = path;
        this.fileName = fileName;
        this.fjlx = fjlx;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.lon = lon;
        this.lat = lat;
        this.createTime = createTime;
        this.imgbyte = imgbyte;
        this.ywlx = ywlx;
        this.mediaTypeId = mediaTypeId;
        this.source = source;
        this.url = url;
        this.isDelete = isDelete;
        this.ZPFJID = ZPFJID;
        this.creator = creator;
        this.jyxx = jyxx;
        this.jylx = jylx;
        this.projectId = projectId;
        this.projectName = projectName;
        this.psgd = psgd;
        this.psAltitude = psAltitude;
        this.takeOffLon = takeOffLon;
        this.takeOffLat = takeOffLat;
        this.takeOffRelHeight = takeOffRelHeight;
        this.takeOffAltitude = takeOffAltitude;
        this.taskType = taskType;
    }

    /**
     * Leaves object fields null and the three int fields at 0, so a record built this way has
     * mediaTypeId, jylx and taskType all 0 until set.
     */
    public PlotMediaTableModel() {
    }

    /**
     * Returns 0 for an object from the no-argument constructor whose task type was never set.
     */
    public int getTaskType() {
        return this.taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns the stored Long as is, null included.
     */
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

    public String getGeoId() {
        return this.geoId;
    }

    public void setGeoId(String geoId) {
        this.geoId = geoId;
    }

    public String getTaskAssociationId() {
        return this.taskAssociationId;
    }

    public void setTaskAssociationId(String taskAssociationId) {
        this.taskAssociationId = taskAssociationId;
    }

    public Long getFeatureId() {
        return this.featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public String getFjId() {
        return this.fjId;
    }

    public void setFjId(String fjId) {
        this.fjId = fjId;
    }

    /**
     * Returns the stored path string unchanged; nothing here checks that a file exists there.
     */
    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFjlx() {
        return this.fjlx;
    }

    public void setFjlx(String fjlx) {
        this.fjlx = fjlx;
    }

    public String getFwj() {
        return this.fwj;
    }

    public void setFwj(String fwj) {
        this.fwj = fwj;
    }

    public String getFyj() {
        return this.fyj;
    }

    public void setFyj(String fyj) {
        this.fyj = fyj;
    }

    public String getCqj() {
        return this.cqj;
    }

    public void setCqj(String cqj) {
        this.cqj = cqj;
    }

    public String getLon() {
        return this.lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImgbyte() {
        return this.imgbyte;
    }

    public void setImgbyte(String imgbyte) {
        this.imgbyte = imgbyte;
    }

    public String getYwlx() {
        return this.ywlx;
    }

    public void setYwlx(String ywlx) {
        this.ywlx = ywlx;
    }

    public int getMediaTypeId() {
        return this.mediaTypeId;
    }

    public void setMediaTypeId(int mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * The accessor names keep the field's upper-case spelling: getZPFJID and setZPFJID.
     */
    public String getZPFJID() {
        return this.ZPFJID;
    }

    public void setZPFJID(String ZPFJID) {
        this.ZPFJID = ZPFJID;
    }

    public String getCreator() {
        return this.creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getJyxx() {
        return this.jyxx;
    }

    public void setJyxx(String jyxx) {
        this.jyxx = jyxx;
    }

    public int getJylx() {
        return this.jylx;
    }

    public void setJylx(int jylx) {
        this.jylx = jylx;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * The six height and takeoff accessors just pass text through, with no conversion to numbers
     * or units.
     */
    public String getPsgd() {
        return this.psgd;
    }

    public void setPsgd(String psgd) {
        this.psgd = psgd;
    }

    public String getPsAltitude() {
        return this.psAltitude;
    }

    public void setPsAltitude(String psAltitude) {
        this.psAltitude = psAltitude;
    }

    public String getTakeOffLon() {
        return this.takeOffLon;
    }

    public void setTakeOffLon(String takeOffLon) {
        this.takeOffLon = takeOffLon;
    }

    public String getTakeOffLat() {
        return this.takeOffLat;
    }

    public void setTakeOffLat(String takeOffLat) {
        this.takeOffLat = takeOffLat;
    }

    public String getTakeOffRelHeight() {
        return this.takeOffRelHeight;
    }

    public void setTakeOffRelHeight(String takeOffRelHeight) {
        this.takeOffRelHeight = takeOffRelHeight;
    }

    public String getTakeOffAltitude() {
        return this.takeOffAltitude;
    }

    public void setTakeOffAltitude(String takeOffAltitude) {
        this.takeOffAltitude = takeOffAltitude;
    }

}
