/*
 * Wraps one process-wide correction connection: it reports whether the client's handler is
 * connected, writes raw bytes to the handler's channel, and maps result codes from the client onto
 * the started flag that CorsHelper persists.
 */
package app.connection;

import app.cors.CorsHelper;
import app.net.ntrip.NtripClient;
import app.net.ntrip.ResultCallback;

import android.util.Log;

import io.netty.buffer.Unpooled;

public class CorsConnection {
    /**
     * Shared singleton, kept volatile so that a replaced instance is seen by every thread.
     */
    public static volatile CorsConnection instance = new CorsConnection();

    public NtripClient client;

    public String name = "";

    /**
     * The method reference is created once per instance, so the same listener object can be handed
     * to the client on each connect.
     */
    public final ResultCallback listener = this::onResult;

    public boolean isConnected() {
        if (client == null) {
            return false;
        }
        return client.corsHandler != null && client.corsHandler.channel != null && client.corsHandler.connected;
    }


    /**
     * Bytes are dropped without error when the handler is not connected or its channel is no
     * longer active; synchronized so calls from different threads run one at a time.
     */
    public synchronized void send(byte[] data) {
        if (!isConnected()) {
            return;
        }
        if (client != null && client.corsHandler != null && client.corsHandler.channel != null && client.corsHandler.channel.isActive()) {
            client.corsHandler.channel.writeAndFlush(Unpooled.wrappedBuffer(data));
        }
    }


    /**
     * Only codes 200000 and 200001 change state, persisting true and false; the other codes only
     * log or read the flag.
     */
    private void onResult(int resultCode, String resultMsg) {
        if (resultCode == 200000) {
            CorsHelper.setCorsStarted(true);
        }
        if (resultCode == 200001) {
            CorsHelper.setCorsStarted(false);
        }
        if (resultCode == 20010) {
            Log.i("CORS", "服务 通道 注册");
            if (!CorsHelper.isCorsStarted()) return;
        }
        if (resultCode == 20011) {
            Log.i("CORS", "服务 通道 注销");
            if (!CorsHelper.isCorsStarted()) return;
        }
        if (resultCode == 20018) {
            if (!CorsHelper.isCorsStarted()) return;
        }
        if (resultCode == 20016) {
            CorsHelper.isCorsStarted();
        }
    }
}
