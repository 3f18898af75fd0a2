/*
 * Receives the version-check response through Gson. @SerializedName maps the server's capitalized
 * keys onto lower-camel fields. The paging counts sit at the top level, and one ResultBean holds
 * the release's name, version, force flag, notes, file and download details, plus a list of
 * SystemExtInfo entries.
 */
package com.zalnero.geoartery.bean.version;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 版本更新检测结果
 */

public class VersionResult {

    @SerializedName("PageIndex")
    public int pageIndex;
    @SerializedName("PageSize")
    public int pageSize;
    @SerializedName("TotalCount")
    public int totalCount;
    @SerializedName("Result")
    public ResultBean result;

    public static class ResultBean {

        @SerializedName("Id")
        public String id;
        @SerializedName("Name")
        public String name;

        public String downloadAppName;
        @SerializedName("Version")
        public String version;
        @SerializedName("ForceUpdate")
        public int forceUpdate;
        @SerializedName("UpdateContent")
        public String updateContent;
        @SerializedName("FileFullName")
        public String fileFullName;
        @SerializedName("FileSize")
        public double fileSize;
        @SerializedName("DownloadFileName")
        public String downloadFileName;
        @SerializedName("RedisFileKey")
        public String redisFileKey;
        @SerializedName("DownloadUrl")
        public String downloadUrl;
        @SerializedName("DownloadUrlQRCode")
        public String downloadUrlQRCode;
        @SerializedName("CreateTime")
        public String createTime;
        @SerializedName("Creator")
        public String creator;
        /**
         * Typed Object, so Gson stores whatever JSON value arrives: a string stays a String, a
         * number becomes a Double, and null stays null.
         */
        @SerializedName("LastUpdateTime")
        public Object lastUpdateTime;
        @SerializedName("LastUpdator")
        public Object lastUpdator;
        public String md5;
        @SerializedName("SystemExInfo")
        public List<SystemExtInfo> extInfos;
    }

    public static class SystemExtInfo {
        @SerializedName("Id")
        public String id;
        @SerializedName("SystemId")
        public String systemId;
        @SerializedName("ExtensionType")
        public int extensionType;
        @SerializedName("Value")
        public String value;
    }
}
