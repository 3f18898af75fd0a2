/*
 * Keeps the signed-in user's session as static fields, each backed by an SPUtils preference entry.
 * Getters fill an empty cache from preferences on first use, and setters write both the cache and
 * the preference. saveUser and updateUser derive userId from the login name and post EventBus
 * events. logOut closes the database, opens the login page, clears the in-memory user state and
 * later restores the online flag. Online changes post an event only when the value really flips.
 */
package com.zalnero.geoartery.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.zalnero.base.manager.ActivityManager;
import com.zalnero.base.util.GsonUtils;
import com.zalnero.base.util.SPUtils;
import com.zalnero.geoartery.MyApplication;
import com.zalnero.geoartery.bean.login.LoginResult;
import com.zalnero.geoartery.bean.login.UserAccountBean;
import com.zalnero.geoartery.bean.login.UserInfo;
import com.zalnero.geoartery.event.UserEvent;
import com.zalnero.geoartery.event.UserOnlineChangeEvent;
import com.zalnero.geoartery.greendao.DaoManager;
import com.zalnero.geoartery.page.login.LoginActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户个人信息管理
 */
public class UserManager {

    /**
     * Null means either not yet loaded or logged out; getUser reloads it from the "userInfo"
     * entry.
     */
    private static UserInfo user;
    /**
     * Follows the current user's login name; logOut sets it to "".
     */
    private static String userId = "";
    /**
     * Null means not yet read from preferences; setUserXZQDM stores "" instead of null, so a later
     * get never rereads.
     */
    private static String userXZQDM;
    private static String userToken;
    private static boolean isUserOnline = true;//初始默认true
    private static boolean isOfflineLogin;//初始默认false

    /**
     * 保存账号
     */
    public static void saveAccount(UserAccountBean accountBean){
        if(accountBean != null){
            SPUtils.getInstance().putBean("USER_ACCOUNT", accountBean);
        }
    }

    /**
     * 获取登录过的账号
     */
    public static UserAccountBean getAccount(){
        return GsonUtils.jsonToBean(
                SPUtils.getInstance().getString("USER_ACCOUNT", ""),
                UserAccountBean.class);
    }

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(LoginResult loginResponseBean){

        // A null bean writes "" so that stale JSON from an earlier login is overwritten.
        SPUtils.getInstance().putString(
                "loginInfo", loginResponseBean == null ?
                        "" :
                        GsonUtils.beanToJson(loginResponseBean));
    }

    /**
     * 获取登录信息
     */
    public static LoginResult getLoginInfo(){
        return GsonUtils.jsonToBean(
                SPUtils.getInstance().getString("loginInfo", ""),
                LoginResult.class);
    }

    /**
     * 更新头像
     */
    public static void updateAvatar(String s){
        // Both a stored login info and a user must exist, or this throws; the avatar is written to
        // both copies so they stay in step.
        LoginResult loginInfo = getLoginInfo();
        loginInfo.getUserInfo().setAvatar(s);
        saveLoginInfo(loginInfo);

        UserInfo userInfo = getUser();
        userInfo.setAvatar(s);
        updateUser(userInfo);
    }

    /**
     * 角色信息
     */
    public static List<String> getRoleNames(){
        return getUser().getRoleNames();
    }

    /**
     * 保存用户信息
     */
    public static void saveUser(UserInfo userBean){
        // The cache must be set before setUserId, because getUserAccount reads the user through
        // getUser.
        user = userBean;
        // The signed-in user may differ from the one whose role was cached.
        inspectionUser = null;
        SPUtils.getInstance().putString(
                "userInfo",
                userBean == null ? "" : GsonUtils.beanToJson(userBean));
        setUserId(getUserAccount());
        EventBus.getDefault().post(new UserEvent.Login());
    }

    /**
     * Works like saveUser but posts Update instead of Login and keeps the cached inspection-role
     * result.
     */
    public static void updateUser(UserInfo user){
        UserManager.user = user ;
        setUserId(getUserAccount());
        SPUtils.getInstance().putString(
                "userInfo",
                user == null ? "" : GsonUtils.beanToJson(user));
        EventBus.getDefault().post(new UserEvent.Update());
    }

    /**
     * 获取用户信息
     */
    public static UserInfo getUser(){
        // Lazy load: the first call after start or logOut parses the stored JSON; later calls
        // return the cached object.
        if(user == null){
            user = GsonUtils.jsonToBean(
                    SPUtils.getInstance().getString("userInfo", ""),
                    UserInfo.class);
            // userId is only refreshed when parsing produced a user.
            if(user != null){
                setUserId(getUserAccount());
            }
        }
        return user;
    }

    /**
     * 设置服务器地址
     */
    public static void setBaseApiUrl(String baseApiUrl){
        SPUtils.getInstance().putString("BASE_API_URL", baseApiUrl);
    }

    /**
     * 获取服务器地址
     */
    public static String getBaseApiUrl(String defaultValue){
        // defaultValue is returned only when no address has been stored.
        return SPUtils.getInstance().getString("BASE_API_URL", defaultValue);
    }
    public static void setYZMVisible(Boolean b){
        SPUtils.getInstance().putBoolean("YZM_VISIBLE", b);
    }

    public static Boolean getYZMVisible(){
        return SPUtils.getInstance().getBoolean("YZM_VISIBLE");
    }

    /**
     * 设置用户区域代码 dm：区域代码
     */
    public static void setUserXZQDM(String dm) {
        if (dm == null) {
            dm = "";
        }
        userXZQDM = dm;
        SPUtils.getInstance().putString("xzqdm", dm);
    }

    /**
     * 获取用户区域代码
     */
    public static String getUserXZQDM() {
        // Only the first call reads "xzqdm"; after that the cached value is returned even if the
        // preference changes elsewhere.
        if (userXZQDM == null) {
            String sxzqdm = SPUtils.getInstance().getString("xzqdm");
            userXZQDM = sxzqdm;
            return sxzqdm;
        } else {
            return userXZQDM;
        }
    }

    public static void saveUserReportingTime(long reportingTime){
        SPUtils.getInstance().putlong("userReportingTime", reportingTime);
    }

    public static Long getUserReportingTime(){
        // Returns 5 when no reporting time has been saved.
        return SPUtils.getInstance().getLong("userReportingTime", 5L);
    }

    /**
     * 设置用户token
     */
    public static void setUserToken(String token){
        if (token == null) {
            token = "";
        }
        userToken = token;
        SPUtils.getInstance().putString("userToken", token);
    }

    /**
     * 获取token
     */
    public static String getUserToken(){
        // Same caching as getUserXZQDM: preferences are read once, and setUserToken keeps the
        // cache non-null.
        if (userToken == null) {
            String token = SPUtils.getInstance().getString("userToken");
            userToken = token;
            return token;
        } else {
            return userToken;
        }
    }

    /**
     * 获取用户姓名
     */
    public static String getUserName(){
        if(getUser() != null){
            return getUser().getUserRealName();
        }
        return "";
    }

    /**
     * 获取用户登录名
     */
    public static String getUserAccount(){
        if(getUser() != null){
            return getUser().getUserLoginName();
        }
        return "";
    }

    //用户是否登录
    public static boolean isLogin(){
        // True when a user is held in memory or can be reloaded from preferences.
        return getUser() != null;
    }

    //用户是否登录，未登录则跳转登录页面
    public static boolean isLogin(Context context){
        if(getUser() == null){
            LoginActivity.startActivity(context);
            return false;
        }
        return true;
    }

    /**
     * 注销
     */
    public static void logOut(final Context context){
        //关闭数据库
        DaoManager.getInstance().closeDataBase();

        //去登陆页面
        LoginActivity.startActivity(context);

        // Only the in-memory copies are cleared; the stored "userInfo" entry is left as it is, so
        // getUser can reload it.
        user = null;
        inspectionUser = null;

        MyApplication.Companion.setLoadTaskPageBean(null);

        setUserId("");

        CityAddressManager.INSTANCE.onCityDataDestroy();
        CustomDevelopManager.INSTANCE.destroy();

        //结束除登录页外的所有activity
        ActivityManager.Companion.getInstance().finishAllActivityExclude(LoginActivity.class);


        // Posted after all other activities are finished, so only the login page and other
        // subscribers receive it.
        EventBus.getDefault().post(new UserEvent.LogOut());

        //延迟恢复在线状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // new Handler() binds to the calling thread's Looper, so logOut must run on a
                // Looper thread such as the main thread.
                setUserOnline(true);
            }
        },500);


    }

    /**
     * 判断是否第一次登录
     */
    public static boolean isAppUpgradeFirstLogin(){

        // The same version literal appears in updateAppUpgradeFirstLogin, and both must change
        // together or this stays true.
        String currentVersion = "1.1.2";

        String s = SPUtils.getInstance().getString("KEY_UPGRADE_FIRST_LOGIN");

        // A missing entry never equals the version, so a first run reports true.
        return !TextUtils.equals(s,currentVersion);
    }

    /**
     * 第一次登录修改
     */
    public static void updateAppUpgradeFirstLogin(){
        SPUtils.getInstance().putString("KEY_UPGRADE_FIRST_LOGIN","1.1.2");
    }

    /**
     * 判断版本是否升级
     */
    public static boolean isAppUpgrade(){
        // Uses its own key, LAST_VERSION_NAME, which is written only by updateCurrentVersion.
        String currentVersion = "1.1.2";

        String s = SPUtils.getInstance().getString("LAST_VERSION_NAME");


        final boolean isUpgrade = !TextUtils.equals(s,currentVersion);

         return isUpgrade;
    }

    /**
     * 修改版本名称
     */
    public static void  updateCurrentVersion(){
        SPUtils.getInstance().putString("LAST_VERSION_NAME","1.1.2");
    }

    public static String getUserId() {
        return userId;
    }

    /**
     * A plain setter; saveUser, updateUser, getUser and logOut keep it in step with the user.
     */
    public static void setUserId(String userId) {
        UserManager.userId = userId;
    }


    public static boolean isUserOnline() {
        return isUserOnline;
    }

    /**
     *
     * 连接状态发生变化，发出事件
     */
    public static void setUserOnline(boolean userOnline) {
        // Setting the current value again posts nothing; for example, logOut's delayed
        // setUserOnline(true) fires only if the state was false.
        if(isUserOnline != userOnline){
            isUserOnline = userOnline;
            EventBus.getDefault().post(new UserOnlineChangeEvent());

        }
    }

    /**
     * 初始化在线，离线状态
     */
    public static void initUserOnlineState() {

        // Goes through setUserOnline, so an event is posted only if the state was offline.
        setUserOnline(true);

        setOfflineLogin(false);

    }

    public static void setOfflineLogin(boolean isOfflineLogin) {
        UserManager.isOfflineLogin = isOfflineLogin;
    }

    public static boolean isOfflineLogin() {
        return isOfflineLogin;
    }

    /**
     * Tri-state cache: null means not checked yet, "" means checked with no match, and any other
     * value is the matched role name.
     */
    private static String inspectionUser;//app端巡检角色

    /**app端使用巡检角色*/
    public static boolean isInspectionUser() {

        // The result is computed once and cached. "" means already checked with no match. logOut
        // resets it, and a user must exist.
        if(inspectionUser == null){
            // Example: with matching data "insp" and roles ["admin","inspector"], "inspector"
            // contains it, so it is cached and true is returned.
            for (String roleName : UserManager.getUser().getRoleNames()) {
                // The empty check is needed because every string contains "", so empty matching
                // data would otherwise match the first role.
                if(!(SpUtilsManager.INSTANCE.getRoleMatchingData().isEmpty()) && roleName.contains(SpUtilsManager.INSTANCE.getRoleMatchingData())){
                    inspectionUser = roleName;
                    return true;
                }
            }
            // Caching "" stops the role list from being scanned again until saveUser or logOut
            // resets the field to null.
            inspectionUser = "";
        }

        return !TextUtils.isEmpty(inspectionUser);

    }
}
