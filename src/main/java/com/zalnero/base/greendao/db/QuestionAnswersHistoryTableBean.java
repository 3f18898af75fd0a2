package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 问答历史表
 */
@Entity
public class QuestionAnswersHistoryTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId; //用户id
    private String questionUserName; //发言人
    private boolean questionIsRobot; //是否机器人
    private String questionMessage; //内容
    private String questionTime; //时间

    @Generated(hash = 968872581)
    public QuestionAnswersHistoryTableBean(Long id,
            String userId,
            String questionUserName,
            boolean questionIsRobot,
            String questionMessage,
            String questionTime) {
        this.id = id;
        this.userId = userId;
        this.questionUserName = questionUserName;
        this.questionIsRobot = questionIsRobot;
        this.questionMessage = questionMessage;
        this.questionTime = questionTime;
    }

    @Generated(hash = 588917125)
    public QuestionAnswersHistoryTableBean() {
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

    public String getQuestionUserName() {
        return this.questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public boolean getQuestionIsRobot() {
        return this.questionIsRobot;
    }

    public void setQuestionIsRobot(boolean questionIsRobot) {
        this.questionIsRobot = questionIsRobot;
    }

    public String getQuestionMessage() {
        return this.questionMessage;
    }

    public void setQuestionMessage(String questionMessage) {
        this.questionMessage = questionMessage;
    }

    public String getQuestionTime() {
        return this.questionTime;
    }

    public void setQuestionTime(String questionTime) {
        this.questionTime = questionTime;
    }
}
