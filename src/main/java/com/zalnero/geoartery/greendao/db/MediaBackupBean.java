package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 附件备份表Bean
 */
@Entity
public class MediaBackupBean {
    @Id(autoincrement = true)
    private Long id;
    public String userId;//登录用户Id
    public String geoId;//任务ID
    public String taskAssociationId;//任务关联的图层ID
    public Long featureId;//任务关联的gis id
    public String fjId;//附件ID
    public String path;//附件路径
    public String fileName;//文件名称
    public String fjlx;//附件类型
    public String fwj;//方位角
    public String fyj;
    public String cqj;
    public String lon;//经度
    public String lat;//纬度
    public String createTime;//创建时间
    public String imgbyte;//Byte[]
    public String ywlx;
    public int mediaTypeId;//文件类型 1:照片 2：视频 3:音频 4:其他
    public String source;
    public String url;//后台返回的相册照片url
    public String isDelete;
    public String ZPFJID;//所属展品ID(当fjlx为展品标注才有该值)
    public String creator;//信息采集人id
    public String jyxx;//检验信息,备注信息 （如有需要可填写）
    public int jylx;//检验类型
    public String projectId;//工程ID
    public String projectName;// 工程名称
    public String psgd;  //拍摄高度
    public String psAltitude;  //相机高度

    public String takeOffLon;//起飞位置经度
    public String takeOffLat;//起飞位置纬度
    public String takeOffRelHeight;//起飞位置相对高度（出发点）
    public String takeOffAltitude;//起飞位置海拔高度

    private int taskType;//任务类型 1:任务关联 2:普通采集
    private String yaw;          // 偏航角 yaw
    private String focal;          // 镜头焦距 focal_lens
    private String satelliteCount; //卫星数
    private String locationAccuracy;//定位精度
    private String fwjAccuracy;//方位角精度
    private String isEditTaskOperation;// 是否TA，TD任务
    private String fyPhotoId;      // 勘误业务照片ID
    private String fyYwlx;
    private String fyYsywid;
    private int sourceType;// #文件来源：0：表示本地拍摄 1：表示服务器下载 ，default为本地拍摄
    private String inspectionId;     // 任务关联的巡检图层ID

    @Generated(hash = 339660166)
    public MediaBackupBean(Long id, String userId, String geoId,
            String taskAssociationId, Long featureId, String fjId, String path,
            String fileName, String fjlx, String fwj, String fyj, String cqj,
            String lon, String lat, String createTime, String imgbyte,
            String ywlx, int mediaTypeId, String source, String url,
            String isDelete, String ZPFJID, String creator, String jyxx,
            int jylx, String projectId, String projectName, String psgd,
            String psAltitude, String takeOffLon, String takeOffLat,
            String takeOffRelHeight, String takeOffAltitude, int taskType,
            String yaw, String focal, String satelliteCount,
            String locationAccuracy, String fwjAccuracy,
            String isEditTaskOperation, String fyPhotoId, String fyYwlx,
            String fyYsywid, int sourceType, String inspectionId) {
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
        this.isEditTaskOperation = isEditTaskOperation;
        this.fyPhotoId = fyPhotoId;
        this.fyYwlx = fyYwlx;
        this.fyYsywid = fyYsywid;
        this.sourceType = sourceType;
        this.inspectionId = inspectionId;
    }

    @Generated(hash = 788544211)
    public MediaBackupBean() {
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

    public int getTaskType() {
        return this.taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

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

    public String getFwjAccuracy() {
        return this.fwjAccuracy;
    }

    public void setFwjAccuracy(String fwjAccuracy) {
        this.fwjAccuracy = fwjAccuracy;
    }

    public String getIsEditTaskOperation() {
        return this.isEditTaskOperation;
    }

    public void setIsEditTaskOperation(String isEditTaskOperation) {
        this.isEditTaskOperation = isEditTaskOperation;
    }

    public String getFyPhotoId() {
        return this.fyPhotoId;
    }

    public void setFyPhotoId(String fyPhotoId) {
        this.fyPhotoId = fyPhotoId;
    }

    public String getFyYwlx() {
        return this.fyYwlx;
    }

    public void setFyYwlx(String fyYwlx) {
        this.fyYwlx = fyYwlx;
    }

    public String getFyYsywid() {
        return this.fyYsywid;
    }

    public void setFyYsywid(String fyYsywid) {
        this.fyYsywid = fyYsywid;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getInspectionId() {
        return this.inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

}
