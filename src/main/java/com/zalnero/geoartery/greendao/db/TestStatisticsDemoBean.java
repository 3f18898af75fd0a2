package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TestStatisticsDemoBean {
	@Id(autoincrement = true)
	private Long id;

	public String userName;

	/**
	 * 时间
	 */
	public String dateTime;
	/**
	 * APP前台总时间
	 */
	public String appForegroundTime;
	/**
	 * 轨迹总长度
	 */
	public String trackLength;
	/**
	 * Web任务上报数量
	 */
	public String webTaskReportNumber;
	/**
	 * APP任务上报数量
	 */
	public String appTaskReportNumber;
	/**
	 * 任务上报总数量
	 */
	public String taskReportNumber;
	/**
	 * 按钮总点击数
	 */
	public String buttonClickNumber;
	/**
	 * 页面总走访数
	 */
	public String pageClickNumber;
	/**
	 * 情报采集数量
	 */
	public String behaviorCollectionNumber;
	/**
	 * APP前台总时间分数
	 */
	public String appForegroundTimeFraction;
	/**
	 * 轨迹总长度分数
	 */
	public String trackLengthFraction;
	/**
	 * Web任务上报数量分数
	 */
	public String webTaskReportNumberFraction;
	/**
	 * APP任务上报数量分数
	 */
	public String appTaskReportNumberFraction;
	/**
	 * 任务上报总数量分数
	 */
	public String taskReportNumberFraction;
	/**
	 * 情报采集数量分数
	 */
	public String behaviorCollectionNumberFraction;
	/**
	 * 总分数
	 */
	public String totalScore;

	@Generated(hash = 1210477133)
	public TestStatisticsDemoBean(Long id, String userName, String dateTime, String appForegroundTime,
			String trackLength, String webTaskReportNumber, String appTaskReportNumber, String taskReportNumber,
			String buttonClickNumber, String pageClickNumber, String behaviorCollectionNumber,
			String appForegroundTimeFraction, String trackLengthFraction, String webTaskReportNumberFraction,
			String appTaskReportNumberFraction, String taskReportNumberFraction,
			String behaviorCollectionNumberFraction, String totalScore) {
		this.id = id;
		this.userName = userName;
		this.dateTime = dateTime;
		this.appForegroundTime = appForegroundTime;
		this.trackLength = trackLength;
		this.webTaskReportNumber = webTaskReportNumber;
		this.appTaskReportNumber = appTaskReportNumber;
		this.taskReportNumber = taskReportNumber;
		this.buttonClickNumber = buttonClickNumber;
		this.pageClickNumber = pageClickNumber;
		this.behaviorCollectionNumber = behaviorCollectionNumber;
		this.appForegroundTimeFraction = appForegroundTimeFraction;
		this.trackLengthFraction = trackLengthFraction;
		this.webTaskReportNumberFraction = webTaskReportNumberFraction;
		this.appTaskReportNumberFraction = appTaskReportNumberFraction;
		this.taskReportNumberFraction = taskReportNumberFraction;
		this.behaviorCollectionNumberFraction = behaviorCollectionNumberFraction;
		this.totalScore = totalScore;
	}

	@Generated(hash = 1346155102)
	public TestStatisticsDemoBean() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDateTime() {
		return this.dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getAppForegroundTime() {
		return this.appForegroundTime;
	}

	public void setAppForegroundTime(String appForegroundTime) {
		this.appForegroundTime = appForegroundTime;
	}

	public String getTrackLength() {
		return this.trackLength;
	}

	public void setTrackLength(String trackLength) {
		this.trackLength = trackLength;
	}

	public String getWebTaskReportNumber() {
		return this.webTaskReportNumber;
	}

	public void setWebTaskReportNumber(String webTaskReportNumber) {
		this.webTaskReportNumber = webTaskReportNumber;
	}

	public String getAppTaskReportNumber() {
		return this.appTaskReportNumber;
	}

	public void setAppTaskReportNumber(String appTaskReportNumber) {
		this.appTaskReportNumber = appTaskReportNumber;
	}

	public String getTaskReportNumber() {
		return this.taskReportNumber;
	}

	public void setTaskReportNumber(String taskReportNumber) {
		this.taskReportNumber = taskReportNumber;
	}

	public String getButtonClickNumber() {
		return this.buttonClickNumber;
	}

	public void setButtonClickNumber(String buttonClickNumber) {
		this.buttonClickNumber = buttonClickNumber;
	}

	public String getPageClickNumber() {
		return this.pageClickNumber;
	}

	public void setPageClickNumber(String pageClickNumber) {
		this.pageClickNumber = pageClickNumber;
	}

	public String getBehaviorCollectionNumber() {
		return this.behaviorCollectionNumber;
	}

	public void setBehaviorCollectionNumber(String behaviorCollectionNumber) {
		this.behaviorCollectionNumber = behaviorCollectionNumber;
	}

	public String getAppForegroundTimeFraction() {
		return this.appForegroundTimeFraction;
	}

	public void setAppForegroundTimeFraction(String appForegroundTimeFraction) {
		this.appForegroundTimeFraction = appForegroundTimeFraction;
	}

	public String getTrackLengthFraction() {
		return this.trackLengthFraction;
	}

	public void setTrackLengthFraction(String trackLengthFraction) {
		this.trackLengthFraction = trackLengthFraction;
	}

	public String getWebTaskReportNumberFraction() {
		return this.webTaskReportNumberFraction;
	}

	public void setWebTaskReportNumberFraction(String webTaskReportNumberFraction) {
		this.webTaskReportNumberFraction = webTaskReportNumberFraction;
	}

	public String getAppTaskReportNumberFraction() {
		return this.appTaskReportNumberFraction;
	}

	public void setAppTaskReportNumberFraction(String appTaskReportNumberFraction) {
		this.appTaskReportNumberFraction = appTaskReportNumberFraction;
	}

	public String getTaskReportNumberFraction() {
		return this.taskReportNumberFraction;
	}

	public void setTaskReportNumberFraction(String taskReportNumberFraction) {
		this.taskReportNumberFraction = taskReportNumberFraction;
	}

	public String getBehaviorCollectionNumberFraction() {
		return this.behaviorCollectionNumberFraction;
	}

	public void setBehaviorCollectionNumberFraction(String behaviorCollectionNumberFraction) {
		this.behaviorCollectionNumberFraction = behaviorCollectionNumberFraction;
	}

	public String getTotalScore() {
		return this.totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}
}
