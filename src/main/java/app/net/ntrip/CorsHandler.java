/*
 * Runs one NTRIP or plain TCP correction-data connection on Netty and passes the received bytes to
 * an RTCM decoder. NtripClient creates a single instance, and CorsChannelInitializer adds it to
 * every new channel. Lifecycle events report numeric status codes through the ResultCallback. For
 * NTRIP, channelActive sends the mount-point request, and channelRead decodes data only after the
 * server has answered ICY 200 OK; for TCP every read is decoded. When a channel goes inactive,
 * connect is scheduled five seconds later and keeps retrying for as long as running is true.
 */
package app.net.ntrip;

import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fty.utils.RtcmUtil;
import com.pridatra.rtd.Rtd;
import com.pridatra.rtd.RtdConst;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import app.connection.CorsConnection;
import app.license.RtcmLicense;
import app.metrics.MetricsProto;
import app.model.SocketInfo;
import app.proto.lazy.MessageDecoder;

/**
 * Sharable lets Netty accept this one instance in the pipeline of every channel created on
 * reconnect; without it, adding the handler a second time would be rejected.
 */
@ChannelHandler.Sharable
public class CorsHandler extends ChannelInboundHandlerAdapter {
    /**
     * Must be true before connecting; once it is false, the next connect call shuts down the event
     * loop instead of dialling again.
     */
    public boolean running = false;
    public final ResultCallback listener;
    public final Bootstrap bootstrap;
    public final SocketInfo config;
    /**
     * Holds the last channel that became active; connect uses its event loop, so a channel must
     * have become active at least once before connect runs with running false.
     */
    public Channel channel;
    public boolean connected = false;

    public CorsHandler(Bootstrap bootstrap, SocketInfo socketInfo, ResultCallback resultCallback) {
        this.bootstrap = bootstrap;
        this.config = socketInfo;
        this.listener = resultCallback;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) {
        reportResult(20010, "");
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        connected = true;
        reportResult(20012, "");
        channel = ctx.channel();
        ctx.fireChannelActive();
        // For username u and password p, the header carries Basic dTpw. NO_WRAP keeps the encoded
        // value on a single line so it cannot split the header.
        if (config.type == RtdConst.SOCKET_NTRIP) {
            // 发送挂载点请求
            String request = "GET /" + config.mountPoint + " HTTP/1.1\r\n"
                    + "User-Agent: NTRIP GNSSInternetRadio/1.4.10\r\n"
                    + "Accept: */*\r\n"
                    + "Connection: close\r\n"
                    + "Authorization: Basic " + Base64.encodeToString((config.username + ":" + config.password).getBytes(), Base64.NO_WRAP) + "\r\n"
                    + "\r\n";
            channel.writeAndFlush(Unpooled.wrappedBuffer(request.getBytes()));
        }


    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        connected = false;
        // Cleared so that a new connection must see ICY 200 OK again before any data is decoded.
        icyOk = false;
        reportResult(20013, "");
        try {
            ctx.fireChannelInactive();
            super.channelInactive(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every disconnect leads to a reconnect attempt five seconds later on the closed channel's
        // event loop.
        ctx.channel().eventLoop().schedule(this::connect, 5, TimeUnit.SECONDS);
    }

    public final void connect() {
        if (!running) {
            channel.eventLoop().shutdownGracefully();
            return;
        }
        reportResult(20018, "");
        // Integer.parseInt throws on a non-numeric port. Each attempt creates a new channel, which
        // CorsChannelInitializer fills with this same handler.
        ChannelFuture future = bootstrap.connect(new InetSocketAddress(config.host, Integer.parseInt(config.port)));
        future.addListener((ChannelFutureListener) cfuture -> {
            // A failed attempt reschedules itself every five seconds; a successful one needs
            // nothing here, because channelActive takes over.
            if (!cfuture.isSuccess()) {
                cfuture.channel().eventLoop().schedule(this::connect, 5, TimeUnit.SECONDS);
            }
        });
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        reportResult(20014, "");
            // The bytes are copied out and the buffer is released here, because the message is not
            // passed further down the pipeline.
            ByteBuf in = (ByteBuf) msg;
            byte[] message = new byte[in.readableBytes()];
            in.readBytes(message);
            in.release();
            String output = new String(message).trim();
            // Raw TCP sources have no handshake, so each chunk goes straight to the decoder.
            if (config.type == RtdConst.SOCKET_TCP_IP) {
                processRtcmData(message);
                return;
            }
            // The chunk that carries ICY 200 OK itself is not decoded, since icyOk is still false
            // when this check runs.
            if (icyOk) {
                processRtcmData(message);
            }
            //服务器返回 ICY 200 OK 后开始处理数据
            if (connected && output.startsWith("ICY 200 OK")) {
                icyOk = true;
            }
            // After the handshake, reads end here; any other reply that arrives before it is
            // treated as an error.
            if (connected && icyOk) {
                return;
            }
            //其他异常
            String text;
            // The error text is chosen by matching the reply: a mention of User name or password
            // gives the credentials message, SOURCETABLE gives the mount-point message, and
            // anything else gives the network message.
            if (output.contains("User name") || output.contains("password")) {
                text = "用户名或密码错误";
            } else if (output.contains("SOURCETABLE")) {
                text = "接入点错误";
            } else {
                text = "请检查网络连接是否正常";
            }
            reportResult(20016, text);
    }

    /**
     * Set once the server accepts the mount-point request; reset on every disconnect, exception or
     * unregistration.
     */
    public boolean icyOk = false;

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        // Closing the channel triggers channelInactive, which schedules the reconnect.
        ctx.close();
        connected = false;
        icyOk = false;
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) {
        reportResult(20011, "");
        connected = false;
        icyOk = false;
    }

    public final void reportResult(int code, String msg) {
        // With a null listener, status codes are dropped.
        if (listener == null) return;
        listener.onResult(code, msg);
    }

    public final void processRtcmData(byte[] rtcm) {
        int len = rtcm.length;
        if (len <= 0) return;
        // Decoding happens only while the app is in the foreground, or when Rtd.getBackLoc()
        // allows background work.
        if (!AppUtils.isAppForeground() && !Rtd.getBackLoc()) {
            return;
        }
        try {
            final byte[] arr = new byte[len];
            System.arraycopy(rtcm, 0, arr, 0, len);
            // When the cors_is_data_save preference is on, the raw bytes are appended to the file
            // named by CorsConnection.instance.name.
            if (SPUtils.getInstance().getBoolean("cors_is_data_save", false)) {
                FileIOUtils.writeFileFromBytesByStream(CorsConnection.instance.name, arr, true);
            }
            // 首次解码整段数据，之后以长度 0 取出剩余结果，直到返回 null
            while (true) {
                RtcmLicense license;
                // The license instance is read under the class lock, and decode runs while holding
                // that instance's lock, so decode calls that share the license run one at a time.
                synchronized (RtcmLicense.class) {
                    license = RtcmLicense.instance;
                }
                byte[] gmgnss_arr;
                synchronized (license) {
                    gmgnss_arr = RtcmUtil.decode(arr, len, 0);
                }
                if (gmgnss_arr == null) break;
                // Each non-null decode result is parsed as MetricsProto.Options5; a successful
                // parse resets RtdConst.CORS_DATA_VALID_COUNT_DOWN to 100.
                final MetricsProto.Options5 options5 = (MetricsProto.Options5) ((MessageDecoder) MetricsProto.Options5.PARSER).decode(gmgnss_arr);
                if (options5 != null) {
                    RtdConst.CORS_DATA_VALID_COUNT_DOWN = 100;
                }

                len = 0;
            }
        } catch (Exception e) {
            // Any exception from saving, decoding or parsing abandons the rest of this chunk; it
            // is not passed to exceptionCaught.
            e.printStackTrace();
        }
    }
}
