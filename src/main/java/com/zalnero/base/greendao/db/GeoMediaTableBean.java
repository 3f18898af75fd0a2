package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 随手拍多媒体表
 */
@Entity
public class GeoMediaTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId; //用户id
    private String geoId; //图斑id
    private Long featureId;
    private String fjId; //附件id
    private String fileName; //文件名
    private int mediaTypeId; //附件种类
    private String source; //来源
    private String fwj; //方位角
    private String fyj; //俯仰角
    private String cqj; //侧倾角
    private String lon; //经度
    private String lat; //纬度
    private String creator; //拍摄人
    private String createTime; //拍摄时间
    private String path; //存储路径
    private String url;
    private String imgbyte;
    private String fjlx; //附件类型
    private String jyxx; //校验信息
    private String ywlx; //业务类型
    private String ZPFJID;

    @Generated(hash = 1340608985)
    public GeoMediaTableBean(Long id,
            String userId,
            String geoId,
            Long featureId,
            String fjId,
            String fileName,
            int mediaTypeId,
            String source,
            String fwj,
            String fyj,
            String cqj,
            String lon,
            String lat,
            String creator,
            String createTime,
            String path,
            String url,
            String imgbyte,
            String fjlx,
            String jyxx,
            String ywlx,
            String ZPFJID) {
        this.id = id;
        this.userId = userId;
        this.geoId = geoId;
        this.featureId = featureId;
        this.fjId = fjId;
        this.fileName = fileName;
        this.mediaTypeId = mediaTypeId;
        this.source = source;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.lon = lon;
        this.lat = lat;
        this.creator = creator;
        this.createTime = createTime;
        this.path = path;
        this.url = url;
        this.imgbyte = imgbyte;
        this.fjlx = fjlx;
        this.jyxx = jyxx;
        this.ywlx = ywlx;
        this.ZPFJID = ZPFJID;
    }

    @Generated(hash = 1093755801)
    public GeoMediaTableBean() {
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

    public Long getFeatureId() {
        return this.featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public String getFjId() {
        return this.fjId;
    }

    public void setFjId(String fjId) {
        this.fjId = fjId;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public String getCreator() {
        return this.creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgbyte() {
        return this.imgbyte;
    }

    public void setImgbyte(String imgbyte) {
        this.imgbyte = imgbyte;
    }

    public String getFjlx() {
        return this.fjlx;
    }

    public void setFjlx(String fjlx) {
        this.fjlx = fjlx;
    }

    public String getJyxx() {
        return this.jyxx;
    }

    public void setJyxx(String jyxx) {
        this.jyxx = jyxx;
    }

    public String getYwlx() {
        return this.ywlx;
    }

    public void setYwlx(String ywlx) {
        this.ywlx = ywlx;
    }

    public String getZPFJID() {
        return this.ZPFJID;
    }

    public void setZPFJID(String ZPFJID) {
        this.ZPFJID = ZPFJID;
    }
}
