/*
 * Reads the boolean stored under "dif_is_started", false when never set.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

public class DiffPrefs {

    public static boolean isDiffStarted() {
        return SPUtils.getInstance().getBoolean("dif_is_started", false);
    }
}
