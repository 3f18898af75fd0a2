package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageBean {

	@Id(autoincrement = true)
	private Long id;
	public String userId;

	private String Type;

	private String TaskBusinessClassification;

	private String TaskDataSource;

	private String TaskDataType;

	private String TaskNumber;

	private String TaskName;

	private String TaskAssignedTime;

	private String TaskRemark;

	private String CameraId;

	private String CameraName;

	private String PushTime;



	@Generated(hash = 327913880)
	public MessageBean(Long id, String userId, String Type,
			String TaskBusinessClassification, String TaskDataSource,
			String TaskDataType, String TaskNumber, String TaskName,
			String TaskAssignedTime, String TaskRemark, String CameraId,
			String CameraName, String PushTime) {
		this.id = id;
		this.userId = userId;
		this.Type = Type;
		this.TaskBusinessClassification = TaskBusinessClassification;
		this.TaskDataSource = TaskDataSource;
		this.TaskDataType = TaskDataType;
		this.TaskNumber = TaskNumber;
		this.TaskName = TaskName;
		this.TaskAssignedTime = TaskAssignedTime;
		this.TaskRemark = TaskRemark;
		this.CameraId = CameraId;
		this.CameraName = CameraName;
		this.PushTime = PushTime;
	}

	@Generated(hash = 2102500953)
	public MessageBean() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return this.Type;
	}

	public void setType(String Type) {
		this.Type = Type;
	}

	public String getTaskBusinessClassification() {
		return this.TaskBusinessClassification;
	}

	public void setTaskBusinessClassification(
			String TaskBusinessClassification) {
		this.TaskBusinessClassification = TaskBusinessClassification;
	}

	public String getTaskDataSource() {
		return this.TaskDataSource;
	}

	public void setTaskDataSource(String TaskDataSource) {
		this.TaskDataSource = TaskDataSource;
	}

	public String getTaskDataType() {
		return this.TaskDataType;
	}

	public void setTaskDataType(String TaskDataType) {
		this.TaskDataType = TaskDataType;
	}

	public String getTaskNumber() {
		return this.TaskNumber;
	}

	public void setTaskNumber(String TaskNumber) {
		this.TaskNumber = TaskNumber;
	}

	public String getTaskName() {
		return this.TaskName;
	}

	public void setTaskName(String TaskName) {
		this.TaskName = TaskName;
	}

	public String getTaskAssignedTime() {
		return this.TaskAssignedTime;
	}

	public void setTaskAssignedTime(String TaskAssignedTime) {
		this.TaskAssignedTime = TaskAssignedTime;
	}

	public String getTaskRemark() {
		return this.TaskRemark;
	}

	public void setTaskRemark(String TaskRemark) {
		this.TaskRemark = TaskRemark;
	}

	public String getCameraId() {
		return this.CameraId;
	}

	public void setCameraId(String CameraId) {
		this.CameraId = CameraId;
	}

	public String getCameraName() {
		return this.CameraName;
	}

	public void setCameraName(String CameraName) {
		this.CameraName = CameraName;
	}

	public String getPushTime() {
		return this.PushTime;
	}

	public void setPushTime(String PushTime) {
		this.PushTime = PushTime;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
