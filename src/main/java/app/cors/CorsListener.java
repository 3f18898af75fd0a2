package app.cors;

/**
 * CORS 监听器：设备 ID 提供者取得 ID 后回调
 */
public interface CorsListener {

    /**
     * 设备 ID 已取得；取不到时为空串
     *
     * @param deviceId 设备 ID
     */
    default void onIdLoaded(String deviceId) {
    }
}
