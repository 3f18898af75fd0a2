/*
 * Opens a CORS connection. start validates the host and port, then builds a fresh Bootstrap, event
 * loop group and CorsHandler. It marks the handler running and hands the blocking connect work to
 * SharedPools.executor, so the caller is not held up. connectLoop retries the first connection
 * every five seconds until it succeeds or running is cleared. It then blocks that executor thread
 * until the channel closes; later reconnects are driven by CorsHandler itself.
 */
package app.net.ntrip;

import android.os.SystemClock;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import app.model.SocketInfo;
import app.nmea.SharedPools;

public class NtripClient {
    public EventLoopGroup eventGroup;
    public CorsHandler corsHandler;
    public Bootstrap bootstrap;
    public ChannelFuture connectFuture;

    public void start(SocketInfo info, ResultCallback listener) {
        String ip = info.host;
        String port = info.port;
        // Invalid input leaves the client untouched and reports nothing; a non-numeric port throws
        // here.
        if (ip != null && port != null && ip.length() > 0 && Integer.parseInt(port) > 0) {
            bootstrap = new Bootstrap();
            this.eventGroup = new NioEventLoopGroup();
            corsHandler = new CorsHandler(bootstrap, info, listener);
            corsHandler.running = true;
            corsHandler.listener.onResult(200000, "");
            SharedPools.executor.execute(() -> {
                this.connectLoop(ip, port);
            });
        }
    }

    private void connectLoop(String ip, String port) {
        try {
            int portNum = Integer.parseInt(port);
            bootstrap.group(eventGroup)
                    .channel(NioSocketChannel.class)
                    .handler(new CorsChannelInitializer(this));
            // sync rethrows a failed connect, which drives the retry branch; the loop exits only
            // on success or once running is false.
            while (connectFuture == null || !connectFuture.isSuccess()) {
                try {
                    connectFuture = bootstrap.connect(ip, portNum).sync();
                } catch (Exception e) {
                    if (!corsHandler.running) break;
                    System.out.println("start: 连接失败，重连中..." + e.getMessage());
                    corsHandler.listener.onResult(20018, "");
                    SystemClock.sleep(5000);
                }
            }
            if (connectFuture != null && connectFuture.isSuccess()) {
                // Waiting on closeFuture holds the executor thread until this first channel
                // closes.
                connectFuture.channel().closeFuture().sync();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
