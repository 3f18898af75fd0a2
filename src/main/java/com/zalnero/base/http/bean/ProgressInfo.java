/*
 * Carries read/write progress data for one network transfer, holding the ID of the transfer it
 * belongs to.
 */
package com.zalnero.base.http.bean;

/**
 * 网络数据流读写进度信息
 */
public class ProgressInfo {
    /**
     * 所属传输的唯一ID
     */
    private String soleId;

    public String getSoleId() {
        return soleId;
    }

    public void setSoleId(String soleId) {
        this.soleId = soleId;
    }
}
