/*
 * Names the socket event types for app and drone online/offline notices. Each constant carries the
 * event string returned by getValue.
 */
package com.zalnero.geoartery.enums;

/**
 * socket事件类型
 */
public enum SocketEventType {
    TYPE_APP_ONLINE("AppOnline"),//app上线
    TYPE_APP_OFFLINE("AppOffline"),//app下线
    TYPE_UAV_ONLINE("UavOnline"),//无人机上线
    TYPE_UAV_OFFLINE("UavOffline");//无人机下线

    String value;

    SocketEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
