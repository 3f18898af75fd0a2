package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.*;


/**
 * Entity mapped to table "FCS_CONFIG_BEAN".
 */
@Entity
public class FcsConfigBean {

    @Id(autoincrement = true)
    private Long id;
    private String projId;
    private String projName;
    private String userAccount;
    private String time;

    @Generated
    public FcsConfigBean() {
    }

    public FcsConfigBean(Long id) {
        this.id = id;
    }

    @Generated
    public FcsConfigBean(Long id, String projId, String projName, String userAccount, String time) {
        this.id = id;
        this.projId = projId;
        this.projName = projName;
        this.userAccount = userAccount;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
