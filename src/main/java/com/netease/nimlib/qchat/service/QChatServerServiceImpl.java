/*
 * Turns each server-management call into a request and sends it through the inherited sendRequest.
 * Unlike the role service, most methods unpack single getters into the request constructors, such
 * as server id, account, postscript, time tag and limit. A field added to a param therefore has no
 * effect until the matching constructor takes it. The create method and the three update methods
 * first build a PacketProperty with a RoleAuthParser static builder and send that packet instead.
 * No method validates input locally or holds state, and every one returns null.
 */
package com.netease.nimlib.qchat.service;

import com.netease.nimlib.qchat.dispatch.RoleAuthParser;
import com.netease.nimlib.qchat.request.AcceptServerApplyRequest;
import com.netease.nimlib.qchat.request.AcceptServerInviteRequest;
import com.netease.nimlib.qchat.request.GetServerMembersByPageRequest;
import com.netease.nimlib.qchat.request.GetServerMembersRequest;
import com.netease.nimlib.qchat.request.GetServersByPageRequest;
import com.netease.nimlib.qchat.request.GetServersRequest;
import com.netease.nimlib.qchat.request.InviteServerMembersRequest;
import com.netease.nimlib.qchat.request.KickServerMembersRequest;
import com.netease.nimlib.qchat.request.LeaveServerRequest;
import com.netease.nimlib.qchat.request.RejectServerApplyRequest;
import com.netease.nimlib.qchat.request.RejectServerInviteRequest;
import com.netease.nimlib.qchat.request.SubscribeServerRequest;
import com.netease.nimlib.qchat.request.QChatUpdateMyMemberInfoRequest;
import com.netease.nimlib.qchat.request.QChatUpdateServerMemberInfoRequest;
import com.netease.nimlib.qchat.request.QChatUpdateServerRequest;
import com.netease.nimlib.qchat.request.CreateServerRequest;
import com.netease.nimlib.qchat.request.DeleteServerRequest;
import com.netease.nimlib.qchat.request.QChatApplyServerJoinRequest;
import com.netease.nimlib.push.packet.property.PacketProperty;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatServerService;
import com.netease.nimlib.sdk.qchat.param.QChatAcceptServerApplyParam;
import com.netease.nimlib.sdk.qchat.param.QChatAcceptServerInviteParam;
import com.netease.nimlib.sdk.qchat.param.QChatApplyServerJoinParam;
import com.netease.nimlib.sdk.qchat.param.QChatCreateServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServerMembersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServerMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServersParam;
import com.netease.nimlib.sdk.qchat.param.QChatInviteServerMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatKickServerMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatLeaveServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatRejectServerApplyParam;
import com.netease.nimlib.sdk.qchat.param.QChatRejectServerInviteParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMyMemberInfoParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerMemberInfoParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerParam;
import com.netease.nimlib.sdk.qchat.result.QChatCreateServerResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerMembersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerMembersResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersResult;
import com.netease.nimlib.sdk.qchat.result.QChatInviteServerMembersResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMyMemberInfoResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerMemberInfoResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerResult;

/**
 * 服务器模块服务实现类
 */
public class QChatServerServiceImpl extends QChatBaseService implements QChatServerService {

    /**
     * Passes only the server id and the applicant account from the param. Any other field of
     * QChatAcceptServerApplyParam is not forwarded.
     */
    @Override
    public InvocationFuture<Void> acceptServerApply(QChatAcceptServerApplyParam param) {
        sendRequest(new AcceptServerApplyRequest(param.getServerId(), param.getAccid()));
        return null;
    }

    /**
     * Forwards the same two fields as acceptServerApply, server id then account, in the same
     * order.
     */
    @Override
    public InvocationFuture<Void> acceptServerInvite(QChatAcceptServerInviteParam param) {
        sendRequest(new AcceptServerInviteRequest(param.getServerId(), param.getAccid()));
        return null;
    }

    @Override
    public InvocationFuture<Void> applyServerJoin(QChatApplyServerJoinParam param) {
        // Sends a server id and a postscript only; no account is part of the request built here.
        sendRequest(new QChatApplyServerJoinRequest(param.getServerId(), param.getPostscript()));
        return null;
    }

    @Override
    public InvocationFuture<QChatCreateServerResult> createServer(QChatCreateServerParam param) {
        // RoleAuthParser turns the whole create param into a PacketProperty first, and
        // CreateServerRequest receives that packet rather than the param. The three update methods
        // below use the same two-step build.
        PacketProperty packet = RoleAuthParser.buildCreateServerPacket(param);
        sendRequest(new CreateServerRequest(packet));
        return null;
    }

    @Override
    public InvocationFuture<Void> deleteServer(QChatDeleteServerParam param) {
        // Only the server id is sent.
        sendRequest(new DeleteServerRequest(param.getServerId()));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetServerMembersResult> getServerMembers(QChatGetServerMembersParam param) {
        // Sends all server-id and account pairs as one batch. An empty or null list is forwarded
        // unchanged, with no local check.
        sendRequest(new GetServerMembersRequest(param.getServerIdAccidPairList()));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetServerMembersByPageResult> getServerMembersByPage(QChatGetServerMembersByPageParam param) {
        // The time tag and limit are passed with the server id exactly as given, so no default for
        // an unset tag or limit is applied here.
        sendRequest(new GetServerMembersByPageRequest(param.getServerId(), param.getTimeTag(), param.getLimit()));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetServersResult> getServers(QChatGetServersParam param) {
        // Fetches servers by an explicit id list, unlike getServersByPage, which takes no server
        // id.
        sendRequest(new GetServersRequest(param.getServerIds()));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetServersByPageResult> getServersByPage(QChatGetServersByPageParam param) {
        // Only the time tag and limit are sent, so this request is not tied to any one server id.
        sendRequest(new GetServersByPageRequest(param.getTimeTag(), param.getLimit()));
        return null;
    }

    @Override
    public InvocationFuture<QChatInviteServerMembersResult> inviteServerMembers(QChatInviteServerMembersParam param) {
        // Invites several accounts in one request, with a single postscript shared by all of them.
        sendRequest(new InviteServerMembersRequest(param.getServerId(), param.getAccids(), param.getPostscript()));
        return null;
    }

    @Override
    public InvocationFuture<Void> kickServerMembers(QChatKickServerMembersParam param) {
        // Takes a server id and accounts but, unlike the invite and reject calls, no postscript.
        sendRequest(new KickServerMembersRequest(param.getServerId(), param.getAccids()));
        return null;
    }

    @Override
    public InvocationFuture<Void> leaveServer(QChatLeaveServerParam param) {
        // Leaving sends just the server id.
        sendRequest(new LeaveServerRequest(param.getServerId()));
        return null;
    }

    @Override
    public InvocationFuture<Void> rejectServerApply(QChatRejectServerApplyParam param) {
        // Carries the postscript along with the server id and the applicant account.
        sendRequest(new RejectServerApplyRequest(param.getServerId(), param.getAccid(), param.getPostscript()));
        return null;
    }

    @Override
    public InvocationFuture<Void> rejectServerInvite(QChatRejectServerInviteParam param) {
        // Mirrors rejectServerApply field for field but builds RejectServerInviteRequest.
        sendRequest(new RejectServerInviteRequest(param.getServerId(), param.getAccid(), param.getPostscript()));
        return null;
    }

    @Override
    public InvocationFuture<Void> subscribeServer(QChatSubscribeServerParam param) {
        // The subscription type, operate type and server ids are forwarded as given, in that
        // order.
        sendRequest(new SubscribeServerRequest(param.getType(), param.getOperateType(), param.getServerIds()));
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateMyMemberInfoResult> updateMyMemberInfo(QChatUpdateMyMemberInfoParam param) {
        // Built in one expression: the packet is made from the param and then wrapped. If the
        // builder throws, sendRequest is never reached and nothing is sent.
        sendRequest(new QChatUpdateMyMemberInfoRequest(RoleAuthParser.buildUpdateMyMemberInfoPacket(param)));
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateServerResult> updateServer(QChatUpdateServerParam param) {
        // Takes the same packet-building route as createServer, using the update-server builder.
        sendRequest(new QChatUpdateServerRequest(RoleAuthParser.buildUpdateServerPacket(param)));
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateServerMemberInfoResult> updateServerMemberInfo(QChatUpdateServerMemberInfoParam param) {
        // Uses buildUpdateServerMemberInfoPacket, a separate builder from the one
        // updateMyMemberInfo uses for the caller's own member info.
        sendRequest(new QChatUpdateServerMemberInfoRequest(RoleAuthParser.buildUpdateServerMemberInfoPacket(param)));
        return null;
    }

}
