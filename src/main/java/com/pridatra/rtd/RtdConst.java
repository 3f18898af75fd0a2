/*
 * Holds app-wide constants and a few mutable static fields for the differential-positioning app:
 * satellite system names, mode label tables, storage paths under /sdcard/panda, preference keys,
 * default settings for the input source, CORS and EP, and log file paths. Each log path is static
 * final and embeds a timestamp taken when the class is initialized, so a running process keeps
 * writing to one fixed set of files until it restarts. Only isNeedAuth, the three LOG_GGA_*
 * strings and CORS_DATA_VALID_COUNT_DOWN can change at runtime.
 */
package com.pridatra.rtd;

import app.gnss.core.util.NmeaConst;

import com.blankj.utilcode.util.TimeUtils;

public class RtdConst {
    public static final int navSys = 14;
    /**
     * Four system names, so valid indexes are 0 to 3 in this order.
     */
    public static final String[] SYS = {"GPS", "BDS", "GAL", "GLN"};

    public static final int modeLoc = 1;
    public static final int modeDif = 1;
    public static final int modeFix = 2;

    /**
     * LOC_MODE_LOC holds four labels and the FIX and DIF tables hold three each, so an index into
     * one of them must stay below that table's length.
     */
    public static final String[] LOC_MODE_LOC = new String[]{"伪距差分", "单频滤波", "单频RTK", "多频RTK"};
    public static final String[] LOC_MODE_FIX = new String[]{"高度角定权", "相关性定权", "信噪比定权"};
    public static final String[] LOC_MODE_DIF = new String[]{"同步差分", "异步差分", "同步外推"};

    /**
     * Not final, so it can be switched at runtime; it starts as false.
     */
    public static boolean isNeedAuth = false;

    public static final String LIC_PNW = "/sdcard/panda/lic_pnw.bin";
    public static final String LIC_DEVICE = "/sdcard/panda/lic_device.txt";
    public static final String SP_AUTH_DEVICE_ID = "sp_auth_device_id";

    public static final String SP_POS_RESULT_LAT = "sp_pos_result_lat";
    public static final String SP_POS_RESULT_LON = "sp_pos_result_lon";

    //定位策略配置
    public static final int STA_TYPE_0_CORS = 0;
    public static final int STA_TYPE_1_MOBILE = 1;
    public static final int STA_TYPE_2_EP = 2;
    public static String LOG_GGA_SOURCE = "";
    public static String LOG_GGA_DIF_SOURCE = "";
    public static String LOG_GGA_DIF_CORS_EP = "";

    /**
     * An unassigned static int, so it starts at 0.
     */
    public static int CORS_DATA_VALID_COUNT_DOWN;

    /**
     * 输入源类型
     */
    public static final int sourceType = 0;

    /**
     * SourceConfig returns sourceType and sourceMode when no source type or mode has been saved in
     * preferences.
     */
    public static final int sourceMode = 0;
    //是否进行发布
    public static final boolean enableSource = false;
    /**
     * SourceConfig returns this host and port when none are stored; ports are kept as strings, so
     * callers must parse them.
     */
    public static final String sourceTcpHost = "203.0.113.10";
    public static final String sourceTcpPort = "2102";

    /**
     * CORS数据源配置
     */
    /**
     * Cors数据是否进行发布
     */
    public static final boolean enableCors = false;
    public static final String corsHost = "203.0.113.10";
    public static final String corsPort = "2101";
    public static final String corsTcpPort = "2101";
    public static final String corsMount = "RTCM32";
    public static final String corsUsername = "app";
    public static final String corsPassword = "YOUR_CORS_PASSWORD";

    /**
     * EP数据源配置
     */
    /**
     * EP数据是否进行发布
     */
    public static final boolean enableEp = false;
    public static final String epHost = "203.0.113.10";
    public static final String epPort = "2102";
    public static final String epTcpPort = "2102";
    public static final String epMount = "RTCM32";
    public static final String epUsername = "app";
    public static final String epPassword = "YOUR_EP_PASSWORD";

    //CORS和EP数据来源类型，0 NTRIP 1 TCP/IP
    public static final int SOCKET_NTRIP = 0;
    public static final int SOCKET_TCP_IP = 1;

    /**
     * 任务记录存放文件路径
     */
    public static final String LOG_SOURCE_RECORD = "/sdcard/panda/log_source/tcp_record_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";
    /**
     * Like LOG_SOURCE_RECORD, this makes its own getNowString call once at class initialization
     * and never changes afterwards.
     */
    public static final String LOG_CORS_RECORD = "/sdcard/panda/log_cors/cors_record_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";
    public static final String LOG_EP_RECORD = "/sdcard/panda/log_ep/ep_record_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";

    //DPB过程数据
    public static final String LOG_DPB_SOURCE_RECORD = "/sdcard/panda/log_dpb/source_record_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";

    //DPB结果数据
    public static final String LOG_DPB_RESULT_RECORD = "/sdcard/panda/log_dpb/result_record_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";

    //差分定位过程
    public static final String LOG_DIF = "/sdcard/panda/dif_process/dif_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";

    //差分定位结果
    public static final String LOG_DIF_RESULT_STR = "/sdcard/panda/dif_process/dif_result_str_" + TimeUtils.getNowString(NmeaConst.DATE_FORMAT) + ".txt";

}
