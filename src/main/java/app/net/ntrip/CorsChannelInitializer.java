/*
 * Sets up each channel that the NtripClient bootstrap opens by appending the client's CorsHandler
 * to its pipeline, so reconnects reuse that handler and its flags. The cast assumes an NIO socket
 * channel.
 */
package app.net.ntrip;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

public class CorsChannelInitializer extends ChannelInitializer {
    public final NtripClient client;

    public CorsChannelInitializer(NtripClient client) {
        this.client = client;
    }

    @Override
    public void initChannel(Channel channel) {
        NioSocketChannel ch = (NioSocketChannel) channel;
        ch.pipeline().addLast(client.corsHandler);
    }
}
