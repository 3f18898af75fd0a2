package com.zalnero.base.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 问答知识库表
 */
@Entity
public class QuestionAnswersBankTableBean {
    @Id(autoincrement = true)
    private Long id;
    private String questionTitle; //问题
    private String questionMsg; //回答
    private String questionTime; //时间

    @Generated(hash = 619384135)
    public QuestionAnswersBankTableBean(Long id,
            String questionTitle,
            String questionMsg,
            String questionTime) {
        this.id = id;
        this.questionTitle = questionTitle;
        this.questionMsg = questionMsg;
        this.questionTime = questionTime;
    }

    @Generated(hash = 1450041030)
    public QuestionAnswersBankTableBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestionTitle() {
        return this.questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionMsg() {
        return this.questionMsg;
    }

    public void setQuestionMsg(String questionMsg) {
        this.questionMsg = questionMsg;
    }

    public String getQuestionTime() {
        return this.questionTime;
    }

    public void setQuestionTime(String questionTime) {
        this.questionTime = questionTime;
    }
}
