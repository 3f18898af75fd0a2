/*
 * Opens a Netty TCP connection to the host and port in a SocketInfo and keeps retrying it on a
 * background thread. connect checks the address and creates a fresh Bootstrap, event loop group
 * and EpHandler session. It marks the session running, reports code 200000 to the listener, then
 * hands connectLoop to the shared executor. connectLoop installs an EpChannelInitializer that
 * receives this client. It waits on each live connection until it closes, and reports 20018 and
 * sleeps 5 s after each failed attempt.
 */
package app.net.ntrip;

import android.os.SystemClock;
import android.util.Log;

import app.model.SocketInfo;
import app.nmea.SharedPools;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public class NtripClient2 {
    public Bootstrap bootstrap;
    public EventLoopGroup eventLoopGroup;
    public EpHandler session;
    public ChannelFuture channelFuture;

    public void connect(SocketInfo sock, ResultCallback listener) {
        String ip = sock.host;
        String port = sock.port;
        // A non-numeric port makes parseInt throw here before anything is created; an empty host
        // or a port of 0 or less returns without connecting or notifying.
        if (ip != null && port != null && ip.length() > 0 && Integer.parseInt(port) > 0) {
            bootstrap = new Bootstrap();
            eventLoopGroup = new NioEventLoopGroup();
            session = new EpHandler(bootstrap, sock, listener);
            session.running = true;
            session.listener.onResult(200000, "");
            SharedPools.executor.execute(() -> {
                connectLoop(ip, port);
            });
        }
    }

    private void connectLoop(String ip, String port) {
        int iport = Integer.parseInt(port);
        try {
            bootstrap.group(eventLoopGroup).channel(NioSocketChannel.class).handler(new EpChannelInitializer(this));
            // Retry the connection every 5 s until it succeeds or the session is stopped
            while (true) {
                if (channelFuture != null && channelFuture.isSuccess()) {
                    // Blocks the executor thread until the channel closes, then returns, so a
                    // dropped connection is not retried by this loop.
                    channelFuture.channel().closeFuture().sync();
                    return;
                } else {
                    try {
                        channelFuture = bootstrap.connect(ip, iport).sync();
                    } catch (Exception e) {
                        // running is checked only after a failed attempt, so clearing it stops
                        // further retries but does not close a live connection.
                        if (!session.running) {
                            return;
                        }
                        Log.e("NettyEpClient", "start: 连接失败，重连中..." + e.getMessage());
                        session.listener.onResult(20018, "");
                        SystemClock.sleep(5000);
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
