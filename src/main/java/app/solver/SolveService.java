/*
 * Periodically runs differential positioning through RtcmUtil.difProcess on a java.util.Timer and
 * decodes each returned byte array as a Measurement. Each solution is published three ways: a GGA
 * sentence in lastSolution, a JSON DifResult to resultCallback, and latitude/longitude in SPUtils.
 * start and stop own the timer and task; a cancelled TimerTask cannot be rescheduled, so stop
 * drops the task and start builds a new one. The static validCount is a countdown refilled to 100
 * by each decoded solution. When it reaches 0 the stored position is reset to 0.
 */
package app.solver;

import app.proto.lazy.MessageDecoder;
import app.license.RtcmLicense;
import app.metrics.MetricsProto.Measurement;
import app.nmea.NmeaUtils;
import app.util.EpHelper;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fty.utils.RtcmUtil;
import com.google.gson.Gson;
import com.pridatra.rtd.Rtd;
import com.pridatra.rtd.RtdConst;
import com.pridatra.rtd.bean.DifResult;
import com.pridatra.rtd.task.RtdResult;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SolveService {
    public static final SolveService instance = new SolveService();
    public final String tag = "a";
    public Timer timer;
    public SolveTask task;
    public RtdResult resultCallback;

    public void start() {
        // Restarting stops the old timer first; because stop nulls both fields, a new Timer and
        // SolveTask are always created below.
        if (timer != null) {
            stop();
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new SolveTask();
        }
        Log.i(tag, "解算服务 开始");
        // First run after 200 ms, then every sp_period ms (default 1000); Timer.schedule is
        // fixed-delay, so a slow run pushes later runs back.
        timer.schedule(task, 200, SPUtils.getInstance().getInt("sp_period", 1000));
        running = true;
    }

    public void stop() {
        if (timer == null) {
            return;
        }
        // cancel lets a run already in progress finish but schedules no more, and purge drops the
        // cancelled task.
        timer.cancel();
        timer.purge();
        timer = null;
        Log.i(tag, "解算服务 停止");
        // When no task exists, this returns before running is cleared.
        if (task == null) {
            return;
        }
        task.cancel();
        task = null;
        running = false;
    }

    public static boolean running = false;

    /**
     * Decremented once per run and set to 100 on each decoded solution, so with the default 1000
     * ms period a stored position survives about 100 s without new solutions.
     */
    public static int validCount = 0;

    public static String lastSolution = "";

    public class SolveTask extends TimerTask {
        public int runCount = 0;
        public int noSolutionCount = 0;
        public int solutionCount = 0;
        public int validSolutionCount = 0;
        public int invalidCount = 0;
        public String log = "";

        public void updateLastSolution(Measurement measurement) {
            // The solver's ECEF coordinates become geodetic values. dmsToDecimal then
            // orgDecValToDMDecVal produce the lat/lon strings for the GGA sentence, with 8
            // decimals for lat/lon and 4 for altitude.
            double[] xyz = EpHelper.ecefToGeodetic(measurement.residualList);
            double lat = EpHelper.dmsToDecimal(xyz[0]);
            double lon = EpHelper.dmsToDecimal(xyz[1]);
            double latdm = EpHelper.orgDecValToDMDecVal(lat);
            double londm = EpHelper.orgDecValToDMDecVal(lon);
            String slat = EpHelper.formatDecimal(latdm, 8);
            String slon = EpHelper.formatDecimal(londm, 8);
            String salt = EpHelper.formatDecimal(xyz[2], 4);
            int qual = measurement.level;
            int nPrn = measurement.ptKind;
            float sdist = measurement.scaleY;
            // !(sdist >= 0) is also true for NaN, so a negative or NaN scaleY is written as an age
            // of 0.
            String ssdist = EpHelper.formatDecimal(!(sdist >= 0.0F) ? 0.0F : sdist, 0);
            lastSolution = NmeaUtils.buildGgaSentence(slat, slon, String.valueOf(qual), String.valueOf(nPrn), salt, ssdist);
        }

        @Override
        public void run() {
            // In the background the run is skipped unless Rtd.getBackLoc() allows background
            // positioning.
            if (!AppUtils.isAppForeground()) {
                if (!Rtd.getBackLoc()) {
                    return;
                }
            }
            int dev = 0;
            // The CORS countdown falls by one per run; dev is 0 while it stays positive and 1 once
            // it is 0. For example, a countdown of 1 becomes 0 here and this run already uses dev
            // 1.
            if (RtdConst.CORS_DATA_VALID_COUNT_DOWN > 0) {
                RtdConst.CORS_DATA_VALID_COUNT_DOWN--;
            } else {
                RtdConst.CORS_DATA_VALID_COUNT_DOWN = 0;
            }
            if (validCount > 0) {
                validCount--;
            } else {
                validCount = 0;
            }
            dev = RtdConst.CORS_DATA_VALID_COUNT_DOWN > 0 ? 0 : 1;
            // Settings are re-read every run, so changes apply from the next tick.
            int navSys = SPUtils.getInstance().getInt("sp_nav_sys", RtdConst.navSys);
            int modeLoc = SPUtils.getInstance().getInt("dif_mode_loc", RtdConst.modeLoc);
            int modeFix = SPUtils.getInstance().getInt("loc_mode_fix", RtdConst.modeFix);
            int modeDif = SPUtils.getInstance().getInt("loc_mode_dif", RtdConst.modeDif);
            byte[] data = new byte[0];
            try {
                RtcmLicense license;
                synchronized (RtcmLicense.class) {
                    license = RtcmLicense.instance;
                }
                synchronized (license) {
                    data = RtcmUtil.difProcess(dev, modeLoc, navSys, modeFix, modeDif);
                }
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
            // Only null counts as no solution. If difProcess throws, data is set to null, so
            // nothing is passed to the decoder.
            if (data != null) {
                try {
                    Measurement measurement = (Measurement) ((MessageDecoder) Measurement.PARSER).decode(data);
                    // The countdown is refilled as soon as decoding succeeds, even if a later step
                    // below throws.
                    validCount = 100;
                    updateLastSolution(measurement);
                    int level = measurement.level;
                    // Levels 0 and 3 count as invalid and 1, 2, 4, 5, 6, 7 and 12 as valid; any
                    // other level is counted in neither.
                    if (level == 0 || level == 3) {
                        ++invalidCount;
                    }
                    if (level == 1 || level == 2 || level == 4 || level == 5 || level == 6 || level == 7 || level == 12) {
                        ++validSolutionCount;
                    }
                    List<Double> ecef = measurement.residualList;
                    double[] ptgeo = EpHelper.ecefToGeodetic(measurement.residualList);
                    double dlat = EpHelper.dmsToDecimal(ptgeo[0]);
                    double lon = EpHelper.dmsToDecimal(ptgeo[1]);
                    String xs = EpHelper.formatDecimal(ecef.get(0), 4);
                    String ys = EpHelper.formatDecimal(ecef.get(1), 4);
                    String zs = EpHelper.formatDecimal(ecef.get(2), 4);
                    String lats = EpHelper.formatDecimal(ptgeo[0], 8);
                    String lons = EpHelper.formatDecimal(ptgeo[1], 8);
                    // The raw ecefToGeodetic values go into coorDMS, while the dmsToDecimal values
                    // go into coorD and the stored preferences.
                    String alts = EpHelper.formatDecimal(ptgeo[2], 4);
                    String latd = EpHelper.formatDecimal(dlat, 8);
                    String lond = EpHelper.formatDecimal(lon, 8);
                    DifResult difResult = new DifResult();
                    // Measurement fields map to DifResult as ptId→GPS week, ptKind→satellite
                    // count, level→position type, extraRatioA→RMS.
                    difResult.setGpsWeek(measurement.ptId);
                    difResult.setGpsSecond(measurement.gpsSecond);
                    difResult.setnPrn(measurement.ptKind);
                    difResult.setPosType(measurement.level);
                    difResult.setPosRms(measurement.extraRatioA);
                    difResult.setCoorXYZ(Arrays.asList(xs, ys, zs));
                    difResult.setCoorDMS(Arrays.asList(lats, lons, alts));
                    difResult.setCoorD(Arrays.asList(latd, lond, alts));
                    Gson gson = new Gson();
                    String json = gson.toJson(difResult);
                    if (resultCallback != null) {
                        resultCallback.onResult(RtdResult.LOC_RESULT, json);
                    }
                    // Stored as float, so only about 7 significant digits survive, for example
                    // 30.12345678 becomes about 30.123457.
                    SPUtils.getInstance().put("sp_pos_result_lat", (float) dlat);
                    SPUtils.getInstance().put("sp_pos_result_lon", (float) lon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counted for every non-null result, even when decoding or publishing above threw.
                ++solutionCount;
            } else {
                ++noSolutionCount;
            }
            ++runCount;
            // Once the countdown has run out the stored position is zeroed on every run until a
            // new solution arrives.
            if (validCount == 0) {
                SPUtils.getInstance().put("sp_pos_result_lat", (float) 0);
                SPUtils.getInstance().put("sp_pos_result_lon", (float) 0);
            }
            // Only the first run writes to log; the start time is appended once.
            if (runCount == 1) {
                log += "起始时间：" + TimeUtils.getNowString() + "\r\n";
            }
            new StringBuilder("结束时间：").append(TimeUtils.getNowString()).append("\r\n");
            new StringBuilder("总次数：").append(runCount).append("\r\n");
            new StringBuilder("无解次数：").append(noSolutionCount).append("\r\n");
            new StringBuilder("有解次数：").append(solutionCount).append("\r\n");
            new StringBuilder("有效解次数：").append(validSolutionCount).append("\r\n");
            new StringBuilder("无效解次数：").append(invalidCount).append("\r\n");
            // The cast makes this float division, so with no solutions yet 0/0 yields NaN instead
            // of throwing.
            float valid = (float) validSolutionCount / solutionCount;
            new StringBuilder("解算有效率： ").append(valid).append("\r\n");
        }
    }
}
