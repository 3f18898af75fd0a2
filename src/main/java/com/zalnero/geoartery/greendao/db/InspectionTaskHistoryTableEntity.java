package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class InspectionTaskHistoryTableEntity
{
    @Id(autoincrement = true)
    private Long id;
    private int sbrJb;
    public String inspectionId;     // 任务关联的巡检图层ID
    public String userId;           // 用户ID
    public String geoId;            // 任务ID
    public String createTime;       // 任务创建时间

    public String taskInfoJson;

    @Generated(hash = 687204343)
    public InspectionTaskHistoryTableEntity(Long id, int sbrJb, String inspectionId, String userId,
                                            String geoId, String createTime, String taskInfoJson)
    {
        this.id = id;
        this.sbrJb = sbrJb;
        this.inspectionId = inspectionId;
        this.userId = userId;
        this.geoId = geoId;
        this.createTime = createTime;
        this.taskInfoJson = taskInfoJson;
    }

    @Generated(hash = 397905217)
    public InspectionTaskHistoryTableEntity()
    {
    }

    public Long getId()
    {
        return this.id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public int getSbrJb() {
        return this.sbrJb;
    }

    public void setSbrJb(int sbrJb) {
        this.sbrJb = sbrJb;
    }

    public String getInspectionId() {
        return this.inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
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

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTaskInfoJson() {
        return this.taskInfoJson;
    }

    public void setTaskInfoJson(String taskInfoJson) {
        this.taskInfoJson = taskInfoJson;
    }

}
