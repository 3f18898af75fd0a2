package app.cors;

/**
 * 设备 ID 提供者
 */
public interface ICorsProvider {

    /**
     * 本机是否提供该 ID
     */
    boolean isSupported();

    /**
     * 设置监听器，ID 取得后回调 onIdLoaded
     */
    void setListener(CorsListener listener);
}
