/*
 * Plain stand-in for Bangcle's anti-hijack SDK (com.bangcle.antihijack.api), a vendor SDK with no
 * public artifact. requestPermission keeps its effect: it opens the system page where the user
 * grants this app the permission to draw over other apps, which the hijack alert needs.
 */
package com.bangcle.antihijack.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class UihijackSDK {

    private UihijackSDK() {
    }

    public static void requestPermission(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
