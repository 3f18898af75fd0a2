/*
 * Configures each new channel by appending the handler held in the given NtripClient2's session
 * field at that moment. The cast assumes an NIO socket channel.
 */
package app.net.ntrip;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

public class EpChannelInitializer extends ChannelInitializer {
    public final NtripClient2 client;

    public EpChannelInitializer(NtripClient2 client) {
        this.client = client;
    }

    @Override
    public void initChannel(Channel channel) {
        NioSocketChannel ch = (NioSocketChannel) channel;
        ch.pipeline().addLast(client.session);
    }
}
