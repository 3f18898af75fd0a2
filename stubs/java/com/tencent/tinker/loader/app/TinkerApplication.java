/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.loader.app.TinkerApplication (Tinker is not served).
 * The application class the manifest names: at attach it runs the loader, creates the named
 * ApplicationLike by reflection and forwards the application's lifecycle to it.
 */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.TinkerRuntimeException;

/**
 * attachBaseContext runs the loader before the delegate exists, so the delegate's constructor
 * receives the result intent, and onCreate calls the delegate unchecked. Unlike Tinker's
 * TinkerApplication, the verify flag here is always false, and onTerminate, onLowMemory and
 * onTrimMemory are not forwarded.
 */
public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    private final boolean tinkerLoadVerifyFlag;
    private ApplicationLike delegate;

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.tinkerLoadVerifyFlag = false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long elapsed = SystemClock.elapsedRealtime();
        long millis = System.currentTimeMillis();
        Intent resultIntent = TinkerLoader.tryLoad(this, tinkerFlags, tinkerLoadVerifyFlag);
        delegate = createDelegate(elapsed, millis, resultIntent);
        delegate.onBaseContextAttached(base);
    }

    private ApplicationLike createDelegate(long elapsed, long millis, Intent resultIntent) {
        try {
            Class<?> type = Class.forName(delegateClassName, false, getClassLoader());
            return (ApplicationLike) type.getConstructor(Application.class, int.class, boolean.class,
                    long.class, long.class, Intent.class)
                .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsed, millis, resultIntent);
        } catch (Throwable e) {
            throw new TinkerRuntimeException("createDelegate failed: " + delegateClassName, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return delegate == null ? resources : delegate.getResources(resources);
    }
}
