package com.zalnero.geoartery.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FeedbackBean {
    @Id(autoincrement = true)
    private Long id;
    public String userId;//用户id
    public String feedbackUserName;//用户名称
    public String feedbackTile;//反馈标题
    public String feedbackContent;//反馈内容
    public String feedbackTime;//反馈时间
    public Boolean feedbackReport;//是否上报
    public Boolean feedbackReply;//是否回复
    public String feedbackReplyContent;//回复内容
    @Generated(hash = 685800401)
    public FeedbackBean(Long id, String userId, String feedbackUserName,
            String feedbackTile, String feedbackContent, String feedbackTime,
            Boolean feedbackReport, Boolean feedbackReply,
            String feedbackReplyContent) {
        this.id = id;
        this.userId = userId;
        this.feedbackUserName = feedbackUserName;
        this.feedbackTile = feedbackTile;
        this.feedbackContent = feedbackContent;
        this.feedbackTime = feedbackTime;
        this.feedbackReport = feedbackReport;
        this.feedbackReply = feedbackReply;
        this.feedbackReplyContent = feedbackReplyContent;
    }
    @Generated(hash = 142312010)
    public FeedbackBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getFeedbackUserName() {
        return this.feedbackUserName;
    }
    public void setFeedbackUserName(String feedbackUserName) {
        this.feedbackUserName = feedbackUserName;
    }
    public String getFeedbackTile() {
        return this.feedbackTile;
    }
    public void setFeedbackTile(String feedbackTile) {
        this.feedbackTile = feedbackTile;
    }
    public String getFeedbackContent() {
        return this.feedbackContent;
    }
    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
    public String getFeedbackTime() {
        return this.feedbackTime;
    }
    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }
    public Boolean getFeedbackReport() {
        return this.feedbackReport;
    }
    public void setFeedbackReport(Boolean feedbackReport) {
        this.feedbackReport = feedbackReport;
    }
    public Boolean getFeedbackReply() {
        return this.feedbackReply;
    }
    public void setFeedbackReply(Boolean feedbackReply) {
        this.feedbackReply = feedbackReply;
    }
    public String getFeedbackReplyContent() {
        return this.feedbackReplyContent;
    }
    public void setFeedbackReplyContent(String feedbackReplyContent) {
        this.feedbackReplyContent = feedbackReplyContent;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
}
