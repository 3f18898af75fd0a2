package app.cors;

/**
 * CORS 回调接口
 */
public interface CorsCallback {

    /**
     * 是否运行中
     *
     * @return 是否运行中
     */
    boolean isRunning();

    /**
     * 设置监听器
     */
    void setListener(CorsListener listener);

}
