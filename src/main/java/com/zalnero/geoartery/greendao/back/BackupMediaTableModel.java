/*
 * Plain data holder for one row of the backup media table: mostly public String fields plus a few
 * ints and Longs, with getters and setters over the same storage. The all-arguments constructor
 * fills every field in declaration order; the no-argument one leaves them at Java defaults for
 * later setters. Nothing here parses, converts or validates a value, so whatever text is assigned
 * is kept exactly as given.
 */
package com.zalnero.geoartery.greendao.back;

public class BackupMediaTableModel {
    /**
     * Boxed Long, so it can be null, unlike the int fields; reachable only through getId and
     * setId.
     */
    private Long id;
    /**
     * These fields are public, and each getter or setter touches the same field, so direct
     * assignment and setters are interchangeable.
     */
    public String userId;
    public String geoId;
    public String taskAssociationId;
    /**
     * Also a boxed Long and therefore nullable, while mediaTypeId and jylx are primitives that
     * cannot be absent.
     */
    public Long featureId;
    public String fjId;
    public String path;
    public String fileName;
    public String fjlx;
    public String fwj;
    public String fyj;
    public String cqj;
    /**
     * Coordinates are kept as text; no parsing happens here, so the format is whatever the caller
     * supplied.
     */
    public String lon;
    public String lat;
    /**
     * Stored as a plain String with no format enforced by this class.
     */
    public String createTime;
    /**
     * A String field; this class applies no encoding, decoding or length check to it.
     */
    public String imgbyte;
    public String ywlx;
    /**
     * Primitive int, so an object built with the no-argument constructor reports 0 until set.
     */
    public int mediaTypeId;
    public String source;
    public String url;
    /**
     * Held as a String rather than a boolean, so any text value is stored unchanged.
     */
    public String isDelete;
    public String ZPFJID;
    public String creator;
    public String jyxx;
    /**
     * Primitive int that likewise starts at 0 when never assigned.
     */
    public int jylx;
    public String projectId;
    public String projectName;
    public String psgd;
    public String psAltitude;
    /**
     * The take-off values are Strings like the other coordinates, copied without conversion.
     */
    public String takeOffLon;
    public String takeOffLat;
    public String takeOffRelHeight;
    public String takeOffAltitude;

    // 任务类型
    private int taskType;
    // 无人机镜头偏航角
    private String yaw;
    // 焦距长度
    private String focal;
    // 定位卫星数
    private String satelliteCount;
    // 定位精度
    private String locationAccuracy;
    // 方位角精度
    private String fwjAccuracy;

    /**
     * Assigns each argument to the field of the same name, public fields first and then the six
     * private ones; since most parameters are Strings, two swapped arguments still compile and
     * silently land in the wrong fields.
     */
    public BackupMediaTableModel(Long id, String userId, String geoId,
            String taskAssociationId, Long featureId, String fjId, String path,
            String fileName, String fjlx, String fwj, String fyj, String cqj,
            String lon, String lat, String createTime, String imgbyte,
            String ywlx, int mediaTypeId, String source, String url,
            String isDelete, String ZPFJID, String creator, String jyxx,
            int jylx, String projectId, String projectName, String psgd,
            String psAltitude, String takeOffLon, String takeOffLat,
            String takeOffRelHeight, String takeOffAltitude, int taskType,
            String yaw, String focal, String satelliteCount,
            String locationAccuracy, String fwjAccuracy) {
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
        this.yaw = yaw;
        this.focal = focal;
        this.satelliteCount = satelliteCount;
        this.locationAccuracy = locationAccuracy;
        this.fwjAccuracy = fwjAccuracy;
    }

    /**
     * Leaves every reference field null and every int field 0, so values must come from setters or
     * direct field writes afterwards.
     */
    public BackupMediaTableModel() {
    }

    /**
     * taskType is private, so these accessors are the only way to read or change it; unset it
     * returns 0.
     */
    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns null while no id has been assigned.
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

    /**
     * May return null, since featureId is a Long rather than a primitive.
     */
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

    /**
     * Returns the stored text as is; any numeric use must be parsed by the caller.
     */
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

    /**
     * Returns the same String reference that was stored, with no copying or transformation.
     */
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

    /**
     * Returns 0 when mediaTypeId was never assigned.
     */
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

    /**
     * Returns the raw text value; callers decide what counts as deleted.
     */
    public String getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * These accessors keep the field's upper-case name exactly, as getZPFJID and setZPFJID.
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

    /**
     * Returns 0 when jylx was never assigned.
     */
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

    /**
     * yaw, focal, satelliteCount, locationAccuracy and fwjAccuracy are private Strings reachable
     * only through these accessors.
     */
    public String getYaw() {
        return this.yaw;
    }

    public void setYaw(String yaw) {
        this.yaw = yaw;
    }

    public String getFocal() {
        return this.focal;
    }

    public void setFocal(String focal) {
        this.focal = focal;
    }

    /**
     * The count is stored as a String, so it is not checked to be a number.
     */
    public String getSatelliteCount() {
        return this.satelliteCount;
    }

    public void setSatelliteCount(String satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public String getLocationAccuracy() {
        return this.locationAccuracy;
    }

    public void setLocationAccuracy(String locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    /**
     * Returns null unless set through the constructor or setFwjAccuracy.
     */
    public String getFwjAccuracy() {
        return this.fwjAccuracy;
    }

    /**
     * Overwrites the value with no validation, null included.
     */
    public void setFwjAccuracy(String fwjAccuracy) {
        this.fwjAccuracy = fwjAccuracy;
    }
}
