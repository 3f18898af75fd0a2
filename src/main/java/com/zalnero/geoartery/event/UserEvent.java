/*
 * Empty marker classes whose type alone signals a login, a logout or a user update.
 */
package com.zalnero.geoartery.event;

public class UserEvent {

    /**
     * 登录
     */
    public static class Login {

    }

    /**
     * 登出
     */
    public static class LogOut {

    }

    /**
     * 更新用户信息
     */
    public static class Update {

    }
}
