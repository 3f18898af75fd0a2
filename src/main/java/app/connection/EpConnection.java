/*
 * Keeps one shared connection whose listener EpHelper.startEpSession hands to the client: it
 * reports whether the client's session is connected, sends raw bytes on its channel, and maps
 * result codes onto the started flag that EpHelper persists.
 */
package app.connection;

import app.net.ntrip.NtripClient2;
import app.net.ntrip.ResultCallback;
import app.util.EpHelper;

import android.util.Log;

import io.netty.buffer.Unpooled;

public class EpConnection {
    public static volatile EpConnection instance = new EpConnection();

    public NtripClient2 client;

    public String name = "";

    public final ResultCallback listener = this::onResult;

    public boolean isConnected() {
        if (client == null) {
            return false;
        }
        return client.session != null && client.session.channel != null && client.session.connected;
    }


    /**
     * isConnected checks the session's connected flag and the channel's isActive is checked after
     * it; if either fails, the bytes are dropped without an error.
     */
    public synchronized void send(byte[] data) {
        if (!isConnected()) {
            return;
        }
        if (client != null && client.session != null && client.session.channel != null && client.session.channel.isActive()) {
            client.session.channel.writeAndFlush(Unpooled.wrappedBuffer(data));
        }
    }


    /**
     * 200000 and 200001 persist true and false through EpHelper, while 20010 and 20011 only log,
     * and 20018 and 20016 only read the flag.
     */
    private void onResult(int resultCode, String resultMsg) {
        if (resultCode == 200000) {
            EpHelper.setEpStarted(true);
        }
        if (resultCode == 200001) {
            EpHelper.setEpStarted(false);
        }
        if (resultCode == 20010) {
            Log.i("星历源", "服务 通道 注册");
            if (!EpHelper.isEpStarted()) return;
        }
        if (resultCode == 20011) {
            Log.i("星历源", "服务 通道 注销");
            if (!EpHelper.isEpStarted()) return;
        }
        if (resultCode == 20018) {
            if (!EpHelper.isEpStarted()) return;
        }
        if (resultCode == 20016) {
            EpHelper.isEpStarted();
        }
    }
}
