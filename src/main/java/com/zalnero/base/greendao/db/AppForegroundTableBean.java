package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 应用前台使用时长表（每小时一条）
 */
@Entity
public class AppForegroundTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId; //用户id
    private String date; //yyyy-MM-dd
    private String hour; //HH
    private int count; //次数
    private String updateTime; //更新时间

    @Generated(hash = 940317846)
    public AppForegroundTableBean(Long id,
            String userId,
            String date,
            String hour,
            int count,
            String updateTime) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.hour = hour;
        this.count = count;
        this.updateTime = updateTime;
    }

    @Generated(hash = 665181077)
    public AppForegroundTableBean() {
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

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return this.hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
