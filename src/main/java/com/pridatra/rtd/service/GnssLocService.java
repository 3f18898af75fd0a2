/*
 * Android service that keeps GNSS data flowing: on Android 8 and later it runs in the foreground
 * with a notification, it plays a silent looping sound on a worker thread, and it turns on
 * GnssManager's location, measurement, navigation message, status and NMEA callbacks. onCreate
 * prepares the player and the notification, onStartCommand starts the player thread and enables
 * the five callbacks, and onDestroy stops the thread, releases the player and disables the same
 * five callbacks. The worker thread and onDestroy share mediaPlayer, so the thread is joined
 * before the player is released.
 */
package com.pridatra.rtd.service;

import app.gnss.core.location.GnssListener;
import app.gnss.GnssManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.pridatra.rtd.R;

public class GnssLocService extends Service {
    public final String tag = this.getClass().getSimpleName();//定义log打印tag
    public NotificationManager notificationManager;
    public Notification notification;
    public MediaPlayer mediaPlayer;
    private Thread playThread;

    public NotificationChannel notificationChannel;


    @Override
    public void onCreate() {
        super.onCreate();
        // Fails at once because both the player and the notification need the application context
        // from Utils.
        if (Utils.getApp() == null) {
            throw new NullPointerException("运行异常，未检测到可用上下文！");
        }
        mediaPlayer = MediaPlayer.create(Utils.getApp(), R.raw.mute_wave);
        // Looping is set only on the player created here.
        mediaPlayer.setLooping(true);//循环播放
        initNotification();
        // Below Android 8, initNotification builds no notification, so the service is not moved to
        // the foreground there; 1 is the notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(tag, "GNSS服务 停止");

        // Interrupting ends playMuteSong's sleep loop, and join waits for its catch block, which
        // pauses the player, to finish before the player is stopped and released below; if the
        // join is itself interrupted, the interrupt flag is restored and cleanup goes on.
        if (playThread != null) {
            playThread.interrupt();
            try {
                playThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            playThread = null;
        }

        mediaPlayer.pause();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Turns off the same five callbacks that onStartCommand turns on.
        GnssManager gnssManager = GnssManager.getInstance();
        gnssManager.setLocationEnabled(false);
        gnssManager.setGnssMeasurementsEnabled(false);
        gnssManager.setNavigationMessageEnabled(false);
        gnssManager.setGnssStatusEnabled(false);
        gnssManager.setNmeaEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the notification when the service leaves the foreground.
            stopForeground(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // playMuteSong does not return until its thread is interrupted, so it runs on its own
        // thread. A new thread is started only when none is running.
        if (playThread == null || !playThread.isAlive()) {
            playThread = new Thread(this::playMuteSong);
            playThread.start();
        }
        Log.i(tag, "GNSS服务 开始");
        final GnssManager gnssManager = GnssManager.getInstance();
        // A new listener is created on every start command, and contains compares it by equals
        // with the listeners already registered.
        GnssListener gnssListener = new GnssListener();
        if (!gnssManager.listeners.contains(gnssListener)) {
            gnssManager.listeners.add(gnssListener);
        }

        // This check runs after the listener has been added, so if it throws, that listener stays
        // in the list.
        if (gnssManager.getLocationManager() == null) {
            throw new RuntimeException("LocationManager is null");
        }
        // register location
        gnssManager.setLocationEnabled(true);
        // register gnss measurements callback
        gnssManager.setGnssMeasurementsEnabled(true);
        // register navigation messages callback
        gnssManager.setNavigationMessageEnabled(true);
        // register gnss status callback
        gnssManager.setGnssStatusEnabled(true);
        // register nmea callback
        gnssManager.setNmeaEnabled(true);

        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Creates the manager, channel and notification lazily, at most once each; below Android 8
     * only the manager is set. The channel id ties the notification built below to this channel.
     */
    public final void initNotification() {
        String channelId="GNSS Service";
        String channelName="主服务";

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);//设置提示灯颜色
                notificationChannel.setShowBadge(true);
                notificationChannel.setDescription("gnss");
                //设置是否应在锁屏上显示此频道的通知
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            }
            // Runs on every call; the platform allows a channel with an existing id to be
            // registered again.
            notificationManager.createNotificationChannel(notificationChannel);
            //初始化通知
            if (notification == null) {
                Notification.Builder builder = new Notification.Builder(this)
                        .setChannelId(channelId)
                        .setContentTitle("GNSS Service")
                        .setContentText("运行中...")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.applogo)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.applogo));
                notification = builder.build();
            }
        }
    }

    /**
     * 后台静音播放
     */
    public final void playMuteSong() {
        Log.i(tag, "startPlaySong: " + "服务 播放音乐");
        // Creates the player again from the same raw resource if it is null.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(Utils.getApp(), R.raw.mute_wave);
        }
        mediaPlayer.start();
        try {
            // Thread.sleep throws InterruptedException when the thread is interrupted, so the
            // loop ends when onDestroy interrupts the thread.
            Thread.sleep(3 * 1000);
            while (true) {
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            // Catching the exception clears the thread's interrupt status; the method then returns
            // and the thread ends.
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }
}
