package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MediaDeleteBean {

	@Id(autoincrement = true)
	private Long id;

	public String userId;
	/**
	 * 业务ID，以UUID代表业务数据ID
	 */
	public String geoId;

	/**
	 * 任务关联业务id
	 */
	public String taskAssociationId;

	/**
	 * 附件id
	 */
	public String fjId;

	/**
	 * 是否上报保存标识
	 */
	public Integer isReport;

	public String path;
	
	/**
	 * 文件名称
	 */
	public String fileName;

	/**
	 * 文件类型(仅在多媒体表中应用)
	 * 1表示图片，2表示影像，3表示音频 4表示视频
	 */
	public String fjlx;

	/**
	 * 方位角
	 */
	public String fwj;

	/**
	 * 俯仰角
	 */
	public String fyj;

	/**
	 * 横滚角
	 */
	public String cqj;

	/**
	 * 经度
	 */
	public String lon;

	/**
	 * 纬度
	 */
	public String lat;

	/**
	 * 拍照时间
	 */
	public String createTime;

	/**
	 * 删除时间
	 */
	public String deleteTime;

	/**
	 * 业务类别
	 * 问题上报:1,战法采集:2
	 */
	public String ywlx;

	/**
	 * media类型 1图片 2视频 3文档
	 */
	public int mediaTypeId;

	/**
	 * 当前媒体是本地的还是远程下载的，
	 * 1代表本地，2代表远程
	 */
	public String source;

	/**
	 * 此媒体在服务器端的地址
	 */
	public String url;
	/**
	 * 是否被删除标记
	 */
	public String isDelete;
	/**
	 * 多媒体创建者
	 */
	public String creator;

	// 项目ID
	public String projectId;
	// 项目名称
	public String projectName;

	/**
	 * 磐石挂点ip
	 */
	public String psgd;
	/**
	 * 磐石挂点高度
	 */
	public String psAltitude;

	/**
	 * 起飞点经度
	 */
	public String takeOffLon;
	/**
	 * 起飞点纬度
	 */
	public String takeOffLat;
	/**
	 * 起飞点相对高度
	 */
	public String takeOffRelHeight;
	/**
	 * 起飞点大地高度
	 */
	public String takeOffAltitude;

	// task type
	public int taskType;

	@Generated(hash = 931222098)
	public MediaDeleteBean(Long id, String userId, String geoId, String taskAssociationId, String fjId, String path,
					   String fileName, String fjlx, String fwj, String fyj, String cqj, String lon, String lat,
					   String createTime, String deleteTime, String ywlx, int mediaTypeId, String source, String url,
					   String isDelete, String creator, String projectId, String projectName, String psgd,
					   String psAltitude, String takeOffLon, String takeOffLat, String takeOffRelHeight,
					   String takeOffAltitude, int taskType, Integer isReport) {
		this.id = id;
		this.userId = userId;
		this.geoId = geoId;
		this.taskAssociationId = taskAssociationId;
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
		this.deleteTime = deleteTime;
		this.ywlx = ywlx;
		this.mediaTypeId = mediaTypeId;
		this.source = source;
		this.url = url;
		this.isDelete = isDelete;
		this.creator = creator;
		this.projectId = projectId;
		this.projectName = projectName;
		this.psgd = psgd;
		this.psAltitude = psAltitude;
		this.takeOffLon = takeOffLon;
		this.takeOffLat = takeOffLat;
		this.takeOffRelHeight = takeOffRelHeight;
		this.takeOffAltitude = takeOffAltitude;
		this.taskType = taskType;
		this.isReport = isReport;
	}
	@Generated(hash = 40297344)
	public MediaDeleteBean() {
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
	public String getDeleteTime() {
		return this.deleteTime;
	}
	public void setDeleteTime(String deleteTime) {
		this.deleteTime = deleteTime;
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
	public String getCreator() {
		return this.creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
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
	public Integer getIsReport() {
		return this.isReport;
	}
	public void setIsReport(Integer isReport) {
		this.isReport = isReport;
	}
}
