/*
 * Writes a given color mode integer straight into an Android Configuration's colorMode field.
 */
package app.device.api;

import android.content.res.Configuration;

public final class ColorModeHelper {

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
