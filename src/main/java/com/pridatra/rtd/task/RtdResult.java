package com.pridatra.rtd.task;

/**
 * These codes arrive as onResult's what argument, so each value must stay unique.
 */
public interface RtdResult {
    public static final String ERROR_DEVICE_ID = "设备ID异常，该设备无法授权，请更换设备!";
    public static final String ERROR_SOFT_ID = "运行号异常，该设备无法授权，请更换设备!";
    public static final String ERROR_AUTH_CODE = "授权码格式错误!";
    //======== 授权错误
    public static final int AUTH_VALID_DEVICE_ID = 1;           // 有效的 设备ID
    public static final int AUTH_INVALID_DEVICE_ID = 2;         // 无效的 设备ID
    public static final int AUTH_VALID_SOFT_ID = 3;             // 有效的 软件ID
    public static final int AUTH_INVALID_SOFT_ID = 4;           // 无效的 软件ID
    public static final int AUTH_INVALID_AUTH_CODE = 5;         // 无效的 授权码
    /**
     * Location result rather than an authorization outcome; 20 stays clear of ranges 1–5 and
     * 10–13.
     */
    public static final int LOC_RESULT = 20;                    // 定位结果
    /**
     * Codes 10 to 13 are final authorization outcomes.
     */
    public static final int AUTH_SUCCESS = 10;                  // 授权成功
    public static final int AUTH_FAILURE_TIME_EXPIRED = 11;    // 授权码已到期
    public static final int AUTH_FAILURE_INVALID_LICENSE = 12;  // 无效的注册信息
    public static final int AUTH_FAILURE_OTHER = 13;            // 其它错误

    /**
     * 授权结果
     *
     * @param what 消息类型
     * @param msg  消息
     */
    void onResult(int what, String msg);
}
