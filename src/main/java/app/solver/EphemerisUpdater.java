/*
 * Queries RtcmUtil.GetEphNumber every 2 s after a 1 s delay on a cached background thread. It
 * holds the lock of the current RtcmLicense instance, the same object SolveService locks around
 * difProcess, so those native calls do not run concurrently on one instance. The task object is
 * built once and reused; every call to startEphemerisTask schedules it again.
 */
package app.solver;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.fty.utils.RtcmUtil;

import app.license.RtcmLicense;

import java.util.concurrent.TimeUnit;

public class EphemerisUpdater {
    public static final EphemerisUpdater instance = new EphemerisUpdater();
    public Utils.Task<Boolean> ephemerisTask;

    public void startEphemerisTask() {
        if (ephemerisTask == null) {
            ephemerisTask = new Utils.Task<Boolean>(o -> {
            }) {
                @Override
                public Boolean doInBackground() {
                    RtcmLicense license;
                    synchronized (RtcmLicense.class) {
                        // The instance reference is read under the class lock, then the object
                        // itself is locked for the native call.
                        license = RtcmLicense.instance;
                    }
                    synchronized (license) {
                        RtcmUtil.GetEphNumber();
                    }
                    return null;
                }
            };
        }
        ThreadUtils.executeByCachedAtFixRate(ephemerisTask, 1, 2, TimeUnit.SECONDS);
    }
}
