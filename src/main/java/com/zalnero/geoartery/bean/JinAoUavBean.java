/*
 * Builds an upload payload for one geometry. The constructor stamps the user name, the device id,
 * and the app name and package, which it reads from the running device and app. It fixes the
 * upload type to APP and the version to 1.1. It wraps the WKT string and task id in a single
 * TbBean inside tblist. Every field also has a plain getter and setter, so the object can be
 * changed after construction or filled by a serializer. uploaduri is not derived from any argument
 * and is left for setUploaduri.
 */
package com.zalnero.geoartery.bean;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class JinAoUavBean {
    /**
     * uploaduri : 表单提交接口uri地址
     * 用户名
     username
     * 设备id
     deviceId
     * 数据类型  （APP和EXCEL，如使用EXCEL字段可以不填）
     uploadtype : APP
     * 应用名称
     appName
     * 应用包名
     appPackageName
     * 版本号
     version : 1.1
     * 图斑数据集
     tblist : []
     */

    private String uploaduri;
    private String username;
    private String deviceId;
    private String uploadtype;
    private String appName;
    private String appPackageName;
    private String version;
    private List<TbBean> tblist;

    /**
     * The list starts with exactly one entry. To send more geometries, add them through
     * getTblist(), which returns the stored list itself rather than a copy.
     */
    public JinAoUavBean(String userName, String wktString,String taskId) {
        username = userName;
        // The device id is read from DeviceUtils each time a bean is built; the caller does not
        // pass it in.
        deviceId = DeviceUtils.getUniqueDeviceId();
        uploadtype = "APP";
        appName = AppUtils.getAppName();
        appPackageName = AppUtils.getAppPackageName();
        version = "1.1";
        tblist = new ArrayList<>();
        tblist.add(new TbBean(wktString,taskId));
        uploaduri = "";
    }

    public String getUploaduri() {
        return uploaduri;
    }

    public void setUploaduri(String uploaduri) {
        this.uploaduri = uploaduri;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String userName) {
        this.username = userName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUploadtype() {
        return uploadtype;
    }

    public void setUploadtype(String uploadtype) {
        this.uploadtype = uploadtype;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<TbBean> getTblist() {
        return tblist;
    }

    public void setTblist(List<TbBean> tblist) {
        this.tblist = tblist;
    }

    public static class TbBean {
        /**
         * taskId : 99999
         * subTask : 例子
         * fjfl : 1
         * tbbsm :
         * geometry : wkt
         */

        private int taskId;
        private String subTask;
        private String fjfl;
        private String tbbsm;
        private String geometry;

        /**
         * Leaves taskId at 0 and every string field null.
         */
        public TbBean() {

        }

        /**
         * The regex allows at most nine digits, so parseInt cannot overflow an int. For example,
         * "4521" gives 4521, while null, "-5", "T-7" or the ten-digit "1234567890" all give 20.
         * subTask, fjfl and tbbsm are the same constants on every bean built here; only taskId and
         * geometry come from the arguments.
         */
        public TbBean(String wktString,String taskId) {
            // The file's taskId is a number: a numeric id is passed on, any other id keeps 20.
            this.taskId = taskId != null && taskId.matches("\\d{1,9}") ? Integer.parseInt(taskId) : 20;
            subTask = "SDSDHC";
            fjfl = "7";
            tbbsm = "SDSDHC$*$b8753afa6e544e6c9cc97aa9aa84e05e";
            geometry  = wktString;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getSubTask() {
            return subTask;
        }

        public void setSubTask(String subTask) {
            this.subTask = subTask;
        }

        public String getFjfl() {
            return fjfl;
        }

        public void setFjfl(String fjfl) {
            this.fjfl = fjfl;
        }

        public String getTbbsm() {
            return tbbsm;
        }

        public void setTbbsm(String tbbsm) {
            this.tbbsm = tbbsm;
        }

        public String getGeometry() {
            return geometry;
        }

        public void setGeometry(String geometry) {
            this.geometry = geometry;
        }
    }
}
