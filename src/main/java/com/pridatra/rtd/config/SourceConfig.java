/*
 * Reads and writes input-source settings in the default SPUtils preference store, and starts or
 * stops GnssLocService. Each getter falls back to a default when nothing is stored; the TCP host
 * and port, source type and mode defaults come from RtdConst. The saved start flag lets autoRun
 * restart the service when it was left on, and every call to startLocService sets a new
 * LOG_SOURCE_BYTE path, so each start gets its own raw-data file.
 */
package com.pridatra.rtd.config;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pridatra.rtd.RtdConst;
import com.pridatra.rtd.service.GnssLocService;

public class SourceConfig {
    private static final String TAG = "SourceConfig";

    /**
     * Values repeat across the two groups (0 and 1 each appear twice), so a stored code must be
     * read together with the setting it belongs to.
     */
    public static final int T_BLE = 0;
    public static final int T_SERIAL = 1;
    public static final int T_INTERNAL = 0;
    public static final int T_EXTERNAL = 1;
    public static final int T_TCP_IP = 2;

    public static final String SP_TYPE_MODE = "sp_type_mode";
    public static final String SP_TYPE_SOURCE = "sp_type_source";

    public static final String SP_TCP_HOST = "source_tcp_host";
    public static final String SP_TCP_PORT = "source_tcp_port";
    public static final String SP_SELECT_BLE_NAME = "sp_select_ble_name";
    public static final String SP_IS_DATA_SAVE = "sp_is_data_save";

    private static final String SP_SERIAL_PORT = "sp_serial_port";
    private static final String SP_SERIAL_BAUD = "sp_serial_baud";

    public static final String SP_SOURCE_IS_START = "source_is_start";


    //原始数据保存文件
    public static String LOG_SOURCE_BYTE = "";


    public static String getSourceTcpHost() {
        return SPUtils.getInstance().getString(SP_TCP_HOST, RtdConst.sourceTcpHost);
    }

    public static String getSourceTcpPort() {
        return SPUtils.getInstance().getString(SP_TCP_PORT, RtdConst.sourceTcpPort);
    }

    public static String getSpSerialPort() {
        return SPUtils.getInstance().getString(SP_SERIAL_PORT, "");
    }

    public static String getSpSelectBleName() {
        return SPUtils.getInstance().getString(SP_SELECT_BLE_NAME, "");
    }

    /**
     * The baud rate is stored as a string that callers must parse; 115200 is returned when nothing
     * is saved.
     */
    public static String getSpSerialBaud() {
        return SPUtils.getInstance().getString(SP_SERIAL_BAUD, "115200");
    }

    /**
     * Boxes the primitive result of getBoolean, so the returned value is never null.
     */
    public static Boolean getSpIsDataSave() {
        return SPUtils.getInstance().getBoolean(SP_IS_DATA_SAVE, false);
    }

    public static int getSpTypeSource() {
        return SPUtils.getInstance().getInt(SP_TYPE_SOURCE, RtdConst.sourceType);
    }

    public static int getSpTypeMode() {
        return SPUtils.getInstance().getInt(SP_TYPE_MODE, RtdConst.sourceMode);
    }


    public static void setSpSerialPort(String port) {
        SPUtils.getInstance().put(SP_SERIAL_PORT, port);
    }

    public static void setSourceTcpHost(String host) {
        SPUtils.getInstance().put(SP_TCP_HOST, host);
    }

    public static void setSourceTcpPort(String port) {
        SPUtils.getInstance().put(SP_TCP_PORT, port);
    }

    public static void setSpSelectBleName(String bleName) {
        SPUtils.getInstance().put(SP_SELECT_BLE_NAME, bleName);
    }
    public static void setSpSerialBaud(String baud) {
        SPUtils.getInstance().put(SP_SERIAL_BAUD, baud);
    }

    public static void setSpIsDataSave(boolean isDataSave) {
        SPUtils.getInstance().put(SP_IS_DATA_SAVE, isDataSave);
    }

    public static void setSpTypeSource(int spTypeSource) {
        SPUtils.getInstance().put(SP_TYPE_SOURCE, spTypeSource);
    }

    public static void setSpTypeMode(int spTypeMode) {
        SPUtils.getInstance().put(SP_TYPE_MODE, spTypeMode);
    }

    /**
     * Only setIsStart changes this stored flag, so it does not follow the service's live state if
     * the service ends some other way.
     */
    public static void setIsStart(boolean isStart) {
        SPUtils.getInstance().put(SP_SOURCE_IS_START, isStart);
    }

    public static boolean getIsStart() {
        return SPUtils.getInstance().getBoolean(SP_SOURCE_IS_START, false);
    }

    /**
     * The service is stopped before it is started, so a call while it is running restarts it
     * instead of only sending it another start command.
     */
    public static void startLocService() {
        ServiceUtils.stopService(GnssLocService.class);
        ServiceUtils.startService(GnssLocService.class);
        SourceConfig.setIsStart(true);
        String nowString = TimeUtils.getNowString();
        Log.e(TAG, "run: " + nowString);
        // Colons and spaces become hyphens so the time can be used in a file name; for example,
        // "12:30:45" becomes "12-30-45".
        LOG_SOURCE_BYTE = "/sdcard/panda/log_source/source_byte_" + nowString.replace(":", "-").replace(" ", "-") + ".txt";
    }

    public static void stopLocService() {
        ServiceUtils.stopService(GnssLocService.class);
        setIsStart(false);
    }

    /**
     * Restarts the service only when the stored source type is 0 and the start flag is set;
     * stopLocService clears the flag and startLocService sets it again, so it ends as true.
     */
    public static void autoRun() {
        boolean isStart = getIsStart();
        int sourceType = getSpTypeSource();
        if (sourceType == 0 && isStart) {
                stopLocService();
                startLocService();
        }
    }


}
