/*
 * Decodes the command-73 reply of service 24 into two lists of account ids. decode reads the
 * tagged fields once and logs them when a header is present. It then parses field 1 and field 2 as
 * JSON arrays of strings. The two getters return those lists, and both are null until decode has
 * run.
 */
package com.netease.nimlib.qchat.response;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.property.PacketFieldReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@PacketCommand(serviceId = 24, commandId = "73")
public class QChatAddMembersToServerRoleResponse extends Packet {
    private List<String> memberAccids;
    private List<String> failedAccids;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketFieldReader fields = PacketDecoder.readFields(packet);
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatAddMembersToServerRoleResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "property", fields);
            LogUtil.printBanner("************ QChatAddMembersToServerRoleResponse end ****************");
        }
        // Field 1 feeds memberAccids and field 2 feeds failedAccids; each is JSON array text, so
        // ["a","b"] becomes the list a, b.
        String strAccids = fields.readString(1);
        String strFailedAccids = fields.readString(2);
        // The list is created before the emptiness check, so a null or empty field gives an empty
        // list, not null; text that is not a JSON array makes the JSONArray constructor throw
        // JSONException out of decode.
        memberAccids = new ArrayList<>();
        if (!TextUtils.isEmpty(strAccids)) {
            JSONArray accidArray = new JSONArray(strAccids);
            for (int i = 0; i < accidArray.length(); i++) {
                memberAccids.add(accidArray.getString(i));
            }
        }
        failedAccids = new ArrayList<>();
        if (!TextUtils.isEmpty(strFailedAccids)) {
            JSONArray failedAccidArray = new JSONArray(strFailedAccids);
            for (int i = 0; i < failedAccidArray.length(); i++) {
                failedAccids.add(failedAccidArray.getString(i));
            }
        }
        return null;
    }

    /**
     * Returns the list built by the last decode directly, so changes made by a caller show up
     * here.
     */
    public List<String> getFailedAccids() {
        return failedAccids;
    }

    public List<String> getMemberAccids() {
        return memberAccids;
    }
}
