package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ReferenceMediaDaoBean {

	@Id(autoincrement = true)
	private Long id;

	private String fjId;
	
	private String userId;
	/**
	 * 业务ID，以UUID代表业务数据ID
	 */
	private String geoId;

	private String localPath;
	
	/**
	 * 文件名称
	 */
	private String fileName;

	/**
	 * 文件类型(仅在多媒体表中应用)
	 * 1表示图片，2表示影像，3表示音频 4表示视频
	 */
	private String fjlx;

	/**
	 * 方位角
	 */
	private String fwj;

	/**
	 * 俯仰角
	 */
	private String fyj;

	/**
	 * 横滚角
	 */
	private String cqj;

	/**
	 * 经度
	 */
	private String lon;

	/**
	 * 纬度
	 */
	private String lat;

	/**
	 * 拍照时间
	 */
	private String createTime;

	/**
	 * 图片缩略图
	 */
	private String imgbyte;

	/**
	 * 业务类别
	 * 问题上报:1,战法采集:2
	 */
	private String ywlx;

	/**
	 * media类型 1图片 2视频 3文档
	 */
	private int mediaTypeId;

	/**
	 * 当前媒体是本地的还是远程下载的，
	 * 1代表本地，2代表远程
	 */
	private String source;

	/**
	 * 此媒体在服务器端的地址
	 */
	private String serverUrl;
	
	/**
	 * 多媒体创建者
	 */
	private String creator;

	// 项目ID
	private String projectId;
	// 项目名称
	private String projectName;

	@Generated(hash = 1521832579)
	public ReferenceMediaDaoBean(Long id, String fjId, String userId, String geoId, String localPath,
			String fileName, String fjlx, String fwj, String fyj, String cqj, String lon, String lat,
			String createTime, String imgbyte, String ywlx, int mediaTypeId, String source, String serverUrl,
			String creator, String projectId, String projectName) {
		this.id = id;
		this.fjId = fjId;
		this.userId = userId;
		this.geoId = geoId;
		this.localPath = localPath;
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
		this.serverUrl = serverUrl;
		this.creator = creator;
		this.projectId = projectId;
		this.projectName = projectName;
	}

	@Generated(hash = 2118877211)
	public ReferenceMediaDaoBean() {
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

	public String getServerUrl() {
		return this.serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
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

	public String getLocalPath() {
		return this.localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getFjId() {
		return this.fjId;
	}

	public void setFjId(String fjId) {
		this.fjId = fjId;
	}
}
