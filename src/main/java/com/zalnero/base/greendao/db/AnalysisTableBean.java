package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 分析记录表
 */
@Entity
public class AnalysisTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId; //用户id
    private String geometry; //分析的图形json
    private String data; //分析结果json
    private String number; //编号
    private String type; //分析类型名称
    private String analyzeType; //分析类型
    private String time; //分析时间

    @Generated(hash = 864376870)
    public AnalysisTableBean(Long id,
            String userId,
            String geometry,
            String data,
            String number,
            String type,
            String analyzeType,
            String time) {
        this.id = id;
        this.userId = userId;
        this.geometry = geometry;
        this.data = data;
        this.number = number;
        this.type = type;
        this.analyzeType = analyzeType;
        this.time = time;
    }

    @Generated(hash = 1825562973)
    public AnalysisTableBean() {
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

    public String getGeometry() {
        return this.geometry;
    }

    public void setGeometry(String geometry) {
        this.geometry = geometry;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnalyzeType() {
        return this.analyzeType;
    }

    public void setAnalyzeType(String analyzeType) {
        this.analyzeType = analyzeType;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
