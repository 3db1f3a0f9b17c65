/*
 * Reads one tagged field set from the front of the packet into hasNext and nextTimestamp. It then
 * returns the same InputPacket, now positioned after that set, so the subclasses' later reads
 * start at the list that follows.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.property.PacketFieldReader;

/**
 * 分页查询响应的基类，先读出分页信息，再把剩余数据交给子类解析
 */
public class QChatPageResponse extends Packet {

    protected long nextTimestamp;
    protected boolean hasNext;// 是否还有下一页

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketFieldReader fields = new PacketFieldReader();
        packet.readInto(fields);
        // Only the value 1 gives true; 0, 2 or any other number gives false.
        hasNext = fields.readInt(1) == 1;
        // Tag 2 holds the timestamp as a long; it is stored as read, with no check.
        nextTimestamp = fields.readLong(2);
        return packet;
    }

    public long getNextTimestamp() {
        return nextTimestamp;
    }

    public boolean getHasNext() {
        return hasNext;
    }
}
