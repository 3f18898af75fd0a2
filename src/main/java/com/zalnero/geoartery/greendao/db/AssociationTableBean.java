package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.*;


/**
 * Entity mapped to table "ASSOCIATION_TABLE_BEAN".
 */
@Entity
public class AssociationTableBean {

    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String associationId;
    private String projectId;
    private String geoId;

    @Generated
    public AssociationTableBean() {
    }

    public AssociationTableBean(Long id) {
        this.id = id;
    }

    @Generated
    public AssociationTableBean(Long id, String userId, String associationId, String projectId, String geoId) {
        this.id = id;
        this.userId = userId;
        this.associationId = associationId;
        this.projectId = projectId;
        this.geoId = geoId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getGeoId() {
        return geoId;
    }

    public void setGeoId(String geoId) {
        this.geoId = geoId;
    }

}
