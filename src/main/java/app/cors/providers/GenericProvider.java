/*
 * Reads ANDROID_ID from the system settings once, when it is constructed. It counts as supported
 * only when that ID is non-empty, and it answers the listener at once on the caller's thread.
 */
package app.cors.providers;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.cors.CorsListener;
import app.cors.ICorsProvider;

/**
 * Device ID every Android device has: Settings.Secure.ANDROID_ID.
 */
public class GenericProvider implements ICorsProvider {
    public final String androidId;

    public GenericProvider(Context context) {
        // A null context leaves androidId null, so isSupported returns false.
        androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(androidId);
    }

    @Override
    public void setListener(CorsListener listener) {
        // The callback runs before setListener returns, with "" in place of a missing or empty ID.
        listener.onIdLoaded(isSupported() ? androidId : "");
    }
}
