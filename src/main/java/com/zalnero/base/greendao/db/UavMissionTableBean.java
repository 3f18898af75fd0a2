package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 无人机任务表
 */
@Entity
public class UavMissionTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId; //用户id
    private String missionId; //任务id
    private String time; //任务时间
    private boolean completedState; //是否已执行完毕
    private String patrolType; //巡检类型
    private String remarks; //备注
    private String title; //标题
    private String points; //航点json
    private boolean isProved; //是否已过审批

    @Generated(hash = 1218851424)
    public UavMissionTableBean(Long id,
            String userId,
            String missionId,
            String time,
            boolean completedState,
            String patrolType,
            String remarks,
            String title,
            String points,
            boolean isProved) {
        this.id = id;
        this.userId = userId;
        this.missionId = missionId;
        this.time = time;
        this.completedState = completedState;
        this.patrolType = patrolType;
        this.remarks = remarks;
        this.title = title;
        this.points = points;
        this.isProved = isProved;
    }

    @Generated(hash = 1938499218)
    public UavMissionTableBean() {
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

    public String getMissionId() {
        return this.missionId;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getCompletedState() {
        return this.completedState;
    }

    public void setCompletedState(boolean completedState) {
        this.completedState = completedState;
    }

    public String getPatrolType() {
        return this.patrolType;
    }

    public void setPatrolType(String patrolType) {
        this.patrolType = patrolType;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoints() {
        return this.points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public boolean getIsProved() {
        return this.isProved;
    }

    public void setIsProved(boolean isProved) {
        this.isProved = isProved;
    }
}
