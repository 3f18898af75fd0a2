/*
 * Holds an account's login data in public fields: credentials, a remember flag, phone and SMS
 * code, login mode and last login time. The three-argument constructor fills only the account,
 * password and flag.
 */
package com.zalnero.geoartery.bean.login;

/**
 * 用户信息实体
 */

public class UserAccountBean {
    //是否记住密码
    public boolean isRememberPwd;
    //账号
    public String account;
    //密码
    public String password;

    //手机号
    public  String phone;
    //验证码
    public  String smsCode;
    //登录模式：账号、手机
    public String loginMode;
    //最后登录时间
    public long loginAt ;


    public UserAccountBean() {
    }

    public UserAccountBean(String account, String password, boolean isRememberPwd) {
        this.account = account;
        this.password = password;
        this.isRememberPwd = isRememberPwd;
    }
}
