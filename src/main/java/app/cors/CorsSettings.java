package app.cors;

/**
 * CORS 设置
 */
public final class CorsSettings {

    /**
     * 服务器地址
     */
    public static volatile String host;

    /**
     * 端口
     */
    public static volatile String port;

}
