/*
 * Describes a camera PTZ control event. EventType, EventName and Token identify the request, and
 * EventContentBean carries the control code, channel, camera id and stop flag.
 */
package com.zalnero.geoartery.bean.monitor;

public class ControlBean {


    /**
     * EventType : GSGIS_NVR_PTZControl 设备类型
     * EventName : 监控摄像头控制 设备名称
     * Token : 令牌
     * EventContent : {"ControlType":"方向代码 详情见后边 ZoomAdd","Channel":1,"CameraId":"摄像头id","IsStop":false }
     */

    public String EventType;
    public String EventName;
    public String Token;
    public EventContentBean EventContent;

    /**
     * These are the six values for EventContent.ControlType: four directions and two zoom codes.
     */
    public static final String TYPE_UP = "Up";
    public static final String TYPE_DOWN = "Down";
    public static final String TYPE_LEFT = "Left";
    public static final String TYPE_RIGHT = "Right";
    public static final String   TYPE_ZOOM_ADD = "ZoomAdd";
    public static final String TYPE_ZOOM_DEC = "ZoomDec";

    public static class EventContentBean {
        public String ControlType;
        public int Channel;
        public String CameraId;
        public boolean IsStop;
    }
}
