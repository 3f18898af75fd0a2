/*
 * Rtd is a process-wide singleton with a chained setup API. The configuration methods check their
 * arguments and then write them into shared preferences (SPUtils) or into static holders such as
 * SourceConfig, CorsHelper and EpHelper. Each returns the singleton, so the calls can be chained.
 * start() reads those stored flags back to decide which parts to switch on: the GNSS source
 * service, the CORS NTRIP client, the EP NTRIP client and the differential solver. Configuration
 * and onResult therefore belong before start(), and stop() switches all four parts off.
 */
package com.pridatra.rtd;

import app.cors.CorsHelper;
import app.device.ConfigEntry;
import app.device.api.DeviceAuthorizer;
import app.connection.CorsConnection;
import app.connection.EpConnection;
import app.net.ntrip.CorsHandler;
import app.net.ntrip.EpHandler;
import app.net.ntrip.NtripClient;
import app.net.ntrip.NtripClient2;
import app.solver.EphemerisUpdater;
import app.solver.SolveService;
import app.util.DiffPrefs;
import app.util.EpHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pridatra.rtd.config.SourceConfig;
import com.pridatra.rtd.service.GnssLocService;
import com.pridatra.rtd.task.RtdResult;

import io.netty.util.concurrent.EventExecutorGroup;

/**
 * CORS、EP参数配置 以及Spp解算
 */

public class Rtd {
    private static final String TAG = "Rtd";

    /**
     * The field is volatile so that the double-checked locking in inst() never hands another
     * thread a partly constructed instance.
     */
    private volatile static Rtd rtd;

    /**
     * value holds the authorization code. The enabled flag is what the authorized startup path
     * checks before it switches anything on.
     */
    private final ConfigEntry rtdConfig = new ConfigEntry();
    /**
     * Stays null until onResult is called. swLocDif passes whatever it holds at that moment to the
     * solver.
     */
    private RtdResult rtdResult;

    public ConfigEntry getRtdConfig() {
        return rtdConfig;
    }

    public RtdResult getRtdResult() {
        return rtdResult;
    }

    /**
     * @param sourceStarted 是否启用 Source 数据
     * @param sourceSaveEnabled 是否存储 Source 数据
     * @param sourceType  数据源类型，仅支持 0
     * @return Rtd 实例
     */
    public Rtd source(boolean sourceStarted, boolean sourceSaveEnabled, int sourceType) {
        // The check runs before any SourceConfig write, so a rejected call leaves the earlier
        // source settings unchanged.
        if (sourceType != 0)
            throw new IllegalStateException("Must be: RtdConst.sourceType");

        SourceConfig.setIsStart(sourceStarted);
        SourceConfig.setSpIsDataSave(sourceSaveEnabled);
        SourceConfig.setSpTypeSource(sourceType);
        return rtd;
    }

    /**
     * @param authCode 授权码
     * @return Rtd 实例
     */
    public Rtd authCode(String authCode) {
        // A null code is stored as an empty string, so readers of value never get null.
        rtdConfig.value = authCode == null ? "" : authCode; // nonnull
        return rtd;
    }

    /**
     * @param isStart 是否启用 cors
     * @param isDataSave  是否存储 cors 数据
     * @param connect_type  连接模式，0：cors 输入账号密码，ip，port 1：tcp 输入 ip，port
     * @param ip  cors, tcp
     * @param cors_tcp_port port
     * @param cors_username username
     * @param cors_password password
     * @return rtd
     */
    public Rtd cors(boolean isStart, boolean isDataSave, int connect_type, String ip,
                    String cors_tcp_port, String cors_mount, String cors_username, String cors_password) {

        // Anything other than the two connection modes is rejected before any state is touched.
        if (connect_type != RtdConst.SOCKET_NTRIP && RtdConst.SOCKET_TCP_IP != connect_type)
            throw new IllegalArgumentException("Type must be 0 or 1");

        if (ip == null || cors_tcp_port == null)
            throw new NullPointerException("ip、port must not be null");
        else {
            // NumberFormatException extends IllegalArgumentException, so its catch must stay
            // first. Text such as "80a" gives "Port must be integer", while a number that
            // checkPort rejects gives the range message.
            try {
                Integer.parseInt(cors_tcp_port);
                EpHelper.checkPort(Integer.parseInt(cors_tcp_port));
            } catch (NumberFormatException e) {
                throw new NumberFormatException("Port must be integer");
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Port must in 0 ~ 65535");
            }
        }

        // The started flag, save flag and connect type are written before the NTRIP null check
        // below. A call that fails there still leaves these three values changed.
        CorsHelper.setCorsStarted(isStart);
        SPUtils.getInstance().put("cors_is_data_save", isDataSave);
        SPUtils.getInstance().put("cors_connect_type", connect_type);
        // NTRIP mode stores host, port, mount and credentials under cors_* keys. TCP mode stores
        // only host and port, under separate cors_tcp_* keys, so switching mode never overwrites
        // the other mode's values.
        if (connect_type == RtdConst.SOCKET_NTRIP) {
            if (cors_mount == null || cors_username == null || cors_password == null)
                throw new NullPointerException("mountPoint、username、password  must not be null");
            else {
                // Every value passes through EpHelper.requireNonEmpty before it is stored.
                SPUtils.getInstance().put("cors_host", EpHelper.requireNonEmpty(ip));
                SPUtils.getInstance().put("cors_port", EpHelper.requireNonEmpty(cors_tcp_port));
                SPUtils.getInstance().put("cors_mount", EpHelper.requireNonEmpty(cors_mount));
                SPUtils.getInstance().put("cors_username", EpHelper.requireNonEmpty(cors_username));
                SPUtils.getInstance().put("cors_password", EpHelper.requireNonEmpty(cors_password));
            }
        } else {
            SPUtils.getInstance().put("cors_tcp_host", EpHelper.requireNonEmpty(ip));
            SPUtils.getInstance().put("cors_tcp_port", EpHelper.requireNonEmpty(cors_tcp_port));
        }
        return rtd;
    }

    /**
     *
     * @param isStart 是否启用 ep
     * @param isDataSave  是否存储 ep 数据
     * @param connect_type  连接模式，0：cors 输入账号密码，ip，port（ntrip），1：tcp 输入 ip，port
     * @param ip  cors、tcp
     * @param ep_tcp_port port
     * @param ep_username username
     * @param ep_password password
     * @return rtd
     */
    public Rtd ep(boolean isStart, boolean isDataSave, int connect_type, String ip,
                  String ep_tcp_port, String ep_mount, String ep_username, String ep_password) {

        // This mirrors cors() exactly, with ep_* keys and the EpHelper started flag.
        if (connect_type != RtdConst.SOCKET_NTRIP && RtdConst.SOCKET_TCP_IP != connect_type)
            throw new IllegalArgumentException("Type must be 0 or 1");

        if (ip == null || ep_tcp_port == null)
            throw new NullPointerException("ip、port  must not be null");
        else {
            // The same catch order applies: the integer check must stay ahead of the range check.
            try {
                Integer.parseInt(ep_tcp_port);
                EpHelper.checkPort(Integer.parseInt(ep_tcp_port));
            } catch (NumberFormatException e) {
                throw new NumberFormatException("Port must be integer");
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Port must in 0 ~ 65535");
            }
        }

        EpHelper.setEpStarted(isStart);
        SPUtils.getInstance().put("ep_is_data_save", isDataSave);
        SPUtils.getInstance().put("ep_connect_type", connect_type);
        // NTRIP values go to ep_* keys and TCP values to ep_tcp_* keys, as in cors().
        if (connect_type == RtdConst.SOCKET_NTRIP) {
            if (ep_mount == null || ep_username == null || ep_password == null)
                throw new NullPointerException("mountPoint、username、password  must not be null");
            else {
                SPUtils.getInstance().put("ep_host", EpHelper.requireNonEmpty(ip));
                SPUtils.getInstance().put("ep_port", EpHelper.requireNonEmpty(ep_tcp_port));
                SPUtils.getInstance().put("ep_mount", EpHelper.requireNonEmpty(ep_mount));
                SPUtils.getInstance().put("ep_username", EpHelper.requireNonEmpty(ep_username));
                SPUtils.getInstance().put("ep_password", EpHelper.requireNonEmpty(ep_password));
            }
        } else {
            SPUtils.getInstance().put("ep_tcp_host", EpHelper.requireNonEmpty(ip));
            SPUtils.getInstance().put("ep_tcp_port", EpHelper.requireNonEmpty(ep_tcp_port));
        }
        return rtd;
    }

    /**
     * @param difStarted 是否启用定位差分
     * @param spDuration Spp 实时解算周期，不大于 0 时取 1000
     * @param spNavSys 导航系统 0 ~ 15
     * @param spMode 本地计算 pos 的方法 1、6、7、38
     * @param locFixMode 定位固定模式 0 ~ 3
     * @param locDifMode 差分模式 0 ~ 2
     * @return 定位差分实例
     */
    public Rtd locDif(boolean difStarted, int spDuration, int spNavSys, int spMode, int locFixMode, int locDifMode) {

        // All four range checks run before the first write, so one bad argument leaves every
        // stored differential setting as it was.
        if (spNavSys < 0 || spNavSys > 15)
            throw new IllegalArgumentException("navSys must in 0 ~ 15");
        if (spMode != 1 && spMode != 6 && spMode != 7 && spMode != 38)
            throw new IllegalArgumentException("modeLoc must be 1 or 6 or 7 or 38");
        if (locFixMode < 0 || locFixMode > 3)
            throw new IllegalArgumentException("modeFix must in 0 ~ 3");
        if (locDifMode < 0 || locDifMode > 2)
            throw new IllegalArgumentException("modeDif must in 0 ~ 2");

        SPUtils.getInstance().put("dif_is_started", difStarted);
        // A duration of 0 or -5 is stored as 1000, while 500 is kept as 500.
        spDuration = EpHelper.requireNonNull(spDuration);
        spDuration = spDuration <= 0 ? 1000 : spDuration;
        SPUtils.getInstance().put("sp_period", spDuration);
        spNavSys = EpHelper.requireNonNull(spNavSys);
        SPUtils.getInstance().put("sp_nav_sys", spNavSys);
        spMode = EpHelper.requireNonNull(spMode);
        // spMode is stored under dif_mode_loc, locFixMode under loc_mode_fix and locDifMode under
        // loc_mode_dif.
        SPUtils.getInstance().put("dif_mode_loc", spMode);
        locFixMode = EpHelper.requireNonNull(locFixMode);
        SPUtils.getInstance().put("loc_mode_fix", locFixMode);
        locDifMode = EpHelper.requireNonNull(locDifMode);
        SPUtils.getInstance().put("loc_mode_dif", locDifMode);
        return rtd;
    }

    /**
     * Spp 实时解算默认经、纬度坐标
     * @param lat 纬度(超出范围时为 0)
     * @param lon 经度(超出范围时为 0)
     * @return 定位差分实例
     */
    public Rtd setDefaultLoc(double lat, double lon) {
        // Only -90..90 latitude and -180..180 longitude are kept, and anything else is stored as 0. For
        // example, 95.0 becomes 0. Values are stored as strings, so 30.5 is stored as "30.5".
        if (lat < -90.0 || lat > 90.0) {
            lat = 0;
        }
        if (lon < -180.0 || lon > 180.0) {
            lon = 0;
        }

        // String.valueOf turns a reset value into "0.0", so a latitude of 95 is stored as "0.0".
        SPUtils.getInstance().put("sp_default_lat", String.valueOf(lat));
        SPUtils.getInstance().put("sp_default_lon", String.valueOf(lon));
        return rtd;
    }

    /**
     * 当前实例
     * @return 定位差分实例
     */
    public static Rtd inst() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (rtd == null)
            synchronized (Rtd.class) {
                if (rtd == null)
                    rtd = new Rtd();
            }

        return rtd;
    }

    /**
     * This is static rather than per instance, and other code reads it through getSaveGGA.
     */
    private static boolean mSaveGGA = false;

    /**
     * 是否保存 gga  默认 false
     * @param enable 是否
     * @return 实例
     */
    public Rtd setSaveGGA(boolean enable) {
        mSaveGGA = enable;
        return rtd;
    }

    public static boolean getSaveGGA() {
        return mSaveGGA;
    }

    /**
     * Also static; getBackLoc exposes it to other code.
     */
    private static boolean mBackLoc = false;
    public static boolean getBackLoc() {
        return mBackLoc;
    }
    /**
     * 是否后台定位
     * @param backLoc 是否
     * @return 定位差分实例
     */
    public Rtd setBackLoc(boolean backLoc) {
        mBackLoc = backLoc;
        return rtd;
    }

    public Rtd onResult(RtdResult callback) {
        // Null is rejected, so rtdResult can be null only before the first successful call.
        if (callback == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            rtdResult = callback;
        }
        return rtd;
    }

    private Rtd() {}

    /**
     * 启动任务
     *
     * 需要授权时，先等待授权完成，再按配置开启 Source、CORS、EP 和定位差分
     */
    public void start() {
        try {
            // There are two startup paths. With authorization, everything is deferred to a
            // background task. Without it, parts start at once and a GGA log path may also be
            // chosen.
            if (RtdConst.isNeedAuth) {
                // authorize is called first. A cached-pool task then waits on authDone, and
                // onSuccess runs only after that wait returns.
                DeviceAuthorizer.INSTANCE.authorize(rtd);
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                    // 异步阻塞，等待授权完成再启动所有服务
                    @Override
                    public Object doInBackground() {
                        // This loops with no pause until authDone is true. If it never becomes
                        // true, onSuccess never runs and nothing starts.
                        while (!DeviceAuthorizer.INSTANCE.authDone) {
                            // waiting auth done
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Authorization has finished, but if enabled is false nothing is switched
                        // on.
                        if (!rtdConfig.enabled)
                            return;

                        // Parts start in a fixed order: source, then CORS, then EP, then the
                        // solver. Each one starts only if its stored flag is set.
                        if (SourceConfig.getIsStart())
                            swSource(true);

                        if (CorsHelper.isCorsStarted())
                            swCors(true);

                        if (EpHelper.isEpStarted())
                            swEp(true);

                        if (DiffPrefs.isDiffStarted())
                            swLocDif(true);
                    }
                });
            } else {

                if (SourceConfig.getIsStart())
                    swSource(true);

                if (CorsHelper.isCorsStarted())
                    swCors(true);

                if (EpHelper.isEpStarted())
                    swEp(true);

                if (DiffPrefs.isDiffStarted())
                    swLocDif(true);


                // Colons and spaces become hyphens so the time can go in a file name, e.g.
                // "12:30:05" becomes "12-30-05".
                String now = TimeUtils.getNowString().replace(":", "-").replace(" ", "-");
                // Only three flag combinations get a GGA log path: source alone; source with the
                // solver but neither CORS nor EP; and all four on. Any other combination leaves
                // the RtdConst paths unchanged.
                if (SourceConfig.getIsStart() && !CorsHelper.isCorsStarted() && !EpHelper.isEpStarted() && !DiffPrefs.isDiffStarted()) {
                    RtdConst.LOG_GGA_SOURCE = "//sdcard/panda/SDK/gga_source/gga_" + now + ".txt";
                } else if (SourceConfig.getIsStart() && !CorsHelper.isCorsStarted() && !EpHelper.isEpStarted() && DiffPrefs.isDiffStarted()) {
                    RtdConst.LOG_GGA_DIF_SOURCE = "//sdcard/panda/SDK/gga_dif_source/gga_" + now + ".txt";
                } else if (SourceConfig.getIsStart() && CorsHelper.isCorsStarted() && EpHelper.isEpStarted() && DiffPrefs.isDiffStarted()) {
                    RtdConst.LOG_GGA_DIF_CORS_EP = "//sdcard/panda/SDK/gga_dif_cors_ep/gga_" + now + ".txt";
                }
            }
        } catch (Exception e) {
            // Any exception thrown here, including those from the switch methods, is rethrown with
            // the message "Error Config" and no cause. Code in the authorized path's onSuccess
            // runs later on the task's callback, outside this try.
            throw new RuntimeException("Error Config");
        }
    }

    /**
     * 开关 Source 服务
     * @param on 是否开启
     */
    private void swSource(boolean on) {
        // Switching off stops the service without first checking whether it runs.
        if (!on) {
            ServiceUtils.stopService(GnssLocService.class);
            return;
        }
        // A service that is already running is left alone and keeps its current log path.
        if (ServiceUtils.isServiceRunning(GnssLocService.class))
            return;

        // A fresh timestamped byte-log path is set before every launch made from here.
        SourceConfig.LOG_SOURCE_BYTE = "/sdcard/panda/log_source/source_byte_"
                + TimeUtils.getNowString().replace(":", "-").replace(" ", "-")
                +".txt";
        try {
            ServiceUtils.startService(GnssLocService.class);
        } catch (Exception e) {
            throw new RuntimeException("GnssLocService RuntimeException");
        }
    }

    /**
     * 开关 cors
     * @param on 是否开启
     */
    private void swCors(boolean on) {
        // Switching off clears the handler's running flag, reports code 200001 with empty text to
        // its listener, shuts the Netty group down gracefully and then drops the client reference.
        if (!on) {
            CorsConnection corsConnection = CorsConnection.instance;
            NtripClient client = corsConnection.client;
            // A null client means nothing is open, so switching off twice does nothing the second
            // time.
            if (client != null) {
                final CorsHandler corsHandler = client.corsHandler;
                corsHandler.running = false;
                corsHandler.listener.onResult(200001, "");
                final EventExecutorGroup sGroup = client.eventGroup;
                if (sGroup != null) {
                    sGroup.shutdownGracefully();
                }
                corsConnection.client = null;
            }
            return;
        }

        // An existing connection is kept, so start() never opens a second CORS session.
        if (CorsConnection.instance.isConnected())
            return;

        try {
            CorsHelper.startCors();
        } catch (Exception e) {
            throw new RuntimeException("CORS RuntimeException");
        }
    }

    /**
     * 开关 ep
     * @param on 是否开启
     */
    private void swEp(boolean on) {
        if (!on) {
            EpConnection epConnection = EpConnection.instance;
            NtripClient2 client = epConnection.client;
            if (client != null) {
                // Same teardown sequence as CORS, applied to the EP session and its event loop
                // group.
                final EpHandler session = client.session;
                session.running = false;
                session.listener.onResult(200001, "");
                final EventExecutorGroup sGroup = client.eventLoopGroup;
                if (sGroup != null) {
                    sGroup.shutdownGracefully();
                }
                epConnection.client = null;
            }
            // The ephemeris task is cancelled and cleared whether or not an EP client existed.
            EphemerisUpdater ephemerisUpdater = EphemerisUpdater.instance;
            ThreadUtils.cancel(ephemerisUpdater.ephemerisTask);
            ephemerisUpdater.ephemerisTask = null;
            return;
        }

        // An existing EP connection is kept, so no second session is opened.
        if (EpConnection.instance.isConnected())
            return;

        try {
            EpHelper.startEpSession();
        } catch (Exception e) {
            throw new RuntimeException("EP RuntimeException");
        }
    }

    /**
     * 开关定位差分
     * @param on 是否开启
     */
    private void swLocDif(boolean on) {
        if (!on) {
            // Switching off simply calls SolveService.stop.
            SolveService.instance.stop();
            return;
        }
        // The static running flag stops a second start while the solver is active.
        if (SolveService.running)
            return;
        try {
            SolveService ss = SolveService.instance;
            ss.start();
            // The callback is assigned after start() returns and is taken from rtdResult at that
            // moment. If onResult was never called, null is assigned.
            ss.resultCallback = rtdResult;
        } catch (Exception e) {
            throw new RuntimeException("LocDif RuntimeException");
        }
    }

    /**
     * 停止所有任务
     */
    public void stop() {
        // Unlike start(), stop() ignores the stored flags and switches all four parts off in the
        // same order they start.
        swSource(false);
        swCors(false);
        swEp(false);
        swLocDif(false);
    }
}
