/*
 * Decodes a paged service-24 command-52 reply into a list of channels. super.decode first consumes
 * the paging fields that lead the packet. The remainder is a count plus that many field sets, and
 * each set is turned into a channel by QChatChannelImpl.fromPacket. The built list is then logged
 * when a header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.qchat.data.QChatChannelImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import java.util.ArrayList;
import java.util.List;

@PacketCommand(serviceId = 24, commandId = "52")
public class QChatGetChannelsByPageResponse extends QChatPageResponse {

    private List<QChatChannel> channels;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        // Must precede readCount, since the paging record sits ahead of the channel list in the
        // same stream.
        super.decode(packet);
        // A count of 0 leaves an empty list; otherwise one field set is read per channel, in
        // arrival order.
        int size = packet.readCount();
        channels = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QChatChannel channel = QChatChannelImpl.fromPacket(PacketDecoder.readFields(packet));
            channels.add(channel);
        }
        // Logging follows parsing, so it prints the built channel list.
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatGetChannelsByPageResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "channelList", channels);
            LogUtil.printBanner("************ QChatGetChannelsByPageResponse end ****************");
        }
        return null;
    }

    /**
     * Null until decode has run; callers get the list itself.
     */
    public List<QChatChannel> getChannels() {
        return channels;
    }
}
