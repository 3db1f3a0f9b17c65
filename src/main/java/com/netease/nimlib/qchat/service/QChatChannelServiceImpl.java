/*
 * Implements the QChat channel operations by turning each parameter object into one outbound
 * request and sending it through the base class, which attaches the current invocation callback.
 * No method waits for a reply: each returns null right after sending, and the result reaches the
 * caller through that callback. Create and update requests are built from a Property produced by
 * RoleAuthParser, while the others pass the parameter object or selected fields to the request
 * constructor. Only updateChannel sends with a target id, the channel id, through
 * sendRequestWithId.
 */
package com.netease.nimlib.qchat.service;

import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.qchat.protocol.RoleAuthParser;
import com.netease.nimlib.qchat.request.QChatCreateChannelRequest;
import com.netease.nimlib.qchat.protocol.request.QChatDeleteChannelRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetChannelBlackWhiteMembersByPageRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetChannelBlackWhiteRolesByPageRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetChannelMembersByPageRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetChannelUnreadInfosRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetChannelsByPageRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetChannelsRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetExistingChannelBlackWhiteMembersRequest;
import com.netease.nimlib.qchat.protocol.request.QChatGetExistingChannelBlackWhiteRolesRequest;
import com.netease.nimlib.qchat.protocol.request.QChatSubscribeChannelRequest;
import com.netease.nimlib.qchat.request.QChatUpdateChannelBlackWhiteMembersRequest;
import com.netease.nimlib.qchat.request.QChatUpdateChannelBlackWhiteRolesRequest;
import com.netease.nimlib.qchat.request.QChatUpdateChannelRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatChannelService;
import com.netease.nimlib.sdk.qchat.param.QChatCreateChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelBlackWhiteMembersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelBlackWhiteRolesByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelMembersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelUnreadInfosParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelsByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelsParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetExistingChannelBlackWhiteMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetExistingChannelBlackWhiteRolesParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelBlackWhiteMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelBlackWhiteRolesParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelParam;
import com.netease.nimlib.sdk.qchat.result.QChatCreateChannelResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelBlackWhiteMembersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelBlackWhiteRolesByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelMembersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelUnreadInfosResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelBlackWhiteMembersResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelBlackWhiteRolesResult;
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeChannelResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateChannelResult;

/**
 * Extends QChatBaseService for its request-sending helpers and implements QChatChannelService, the
 * public contract these overrides satisfy.
 */
public class QChatChannelServiceImpl extends QChatBaseService implements QChatChannelService {

    @Override
    public InvocationFuture<QChatCreateChannelResult> createChannel(QChatCreateChannelParam param) {
        // RoleAuthParser flattens the parameter into a Property, and the request is built from
        // that Property rather than from the parameter object.
        Property params = RoleAuthParser.toProperty(param);
        QChatCreateChannelRequest request = new QChatCreateChannelRequest(params);
        // The callback is read from getCallback at this moment and set on the request before
        // QChatCore sends it; the null returned below is not the result.
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> deleteChannel(QChatDeleteChannelParam param) {
        // Only the channel id is taken from the parameter; no other field of it is sent.
        QChatDeleteChannelRequest request = new QChatDeleteChannelRequest(param.getChannelId());
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetChannelBlackWhiteMembersByPageResult> getChannelBlackWhiteMembersByPage(QChatGetChannelBlackWhiteMembersByPageParam param) {
        // The whole parameter object is passed to the request, and which fields are read is
        // decided there.
        QChatGetChannelBlackWhiteMembersByPageRequest request = new QChatGetChannelBlackWhiteMembersByPageRequest(param);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetChannelBlackWhiteRolesByPageResult> getChannelBlackWhiteRolesByPage(QChatGetChannelBlackWhiteRolesByPageParam param) {
        // Role lists use a separate request class from member lists, though it is built the same
        // way.
        QChatGetChannelBlackWhiteRolesByPageRequest request = new QChatGetChannelBlackWhiteRolesByPageRequest(param);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetChannelMembersByPageResult> getChannelMembersByPage(QChatGetChannelMembersByPageParam param) {
        // Member paging also passes the whole parameter, unlike channel paging below, which
        // unpacks three fields.
        QChatGetChannelMembersByPageRequest request = new QChatGetChannelMembersByPageRequest(param);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetChannelUnreadInfosResult> getChannelUnreadInfos(QChatGetChannelUnreadInfosParam param) {
        // Only the list of channel id infos is forwarded.
        QChatGetChannelUnreadInfosRequest requester = new QChatGetChannelUnreadInfosRequest(param.getChannelIdInfos());
        sendRequest(requester);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetChannelsResult> getChannels(QChatGetChannelsParam param) {
        // Only the channel ids are forwarded to the request.
        QChatGetChannelsRequest request = new QChatGetChannelsRequest(param.getChannelIds());
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetChannelsByPageResult> getChannelsByPage(QChatGetChannelsByPageParam param) {
        // Paging takes three values from the parameter: server id, time tag and limit, passed to
        // the request in that order.
        QChatGetChannelsByPageRequest request = new QChatGetChannelsByPageRequest(param.getServerId(), param.getTimeTag(), param.getLimit());
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetExistingChannelBlackWhiteMembersResult> getExistingChannelBlackWhiteMembers(QChatGetExistingChannelBlackWhiteMembersParam param) {
        // Passes the whole parameter, as the paged black/white queries do.
        QChatGetExistingChannelBlackWhiteMembersRequest request = new QChatGetExistingChannelBlackWhiteMembersRequest(param);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetExistingChannelBlackWhiteRolesResult> getExistingChannelBlackWhiteRoles(QChatGetExistingChannelBlackWhiteRolesParam param) {
        QChatGetExistingChannelBlackWhiteRolesRequest request = new QChatGetExistingChannelBlackWhiteRolesRequest(param);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatSubscribeChannelResult> subscribeChannel(QChatSubscribeChannelParam param) {
        // Type, operate type and channel id infos are passed positionally in this order.
        QChatSubscribeChannelRequest requester = new QChatSubscribeChannelRequest(param.getType(), param.getOperateType(), param.getChannelIdInfos());
        sendRequest(requester);
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateChannelResult> updateChannel(QChatUpdateChannelParam param) {
        // Built like createChannel, from a RoleAuthParser Property.
        Property params = RoleAuthParser.toProperty(param);
        QChatUpdateChannelRequest request = new QChatUpdateChannelRequest(params);
        // The only method here that sends with a target: the channel id is passed to
        // QChatCore.sendRequestTo together with the request.
        sendRequestWithId(param.getChannelId(), request);
        return null;
    }

    @Override
    public InvocationFuture<Void> updateChannelBlackWhiteMembers(QChatUpdateChannelBlackWhiteMembersParam param) {
        // The future type is Void, so the callback carries no result object, only the outcome.
        QChatUpdateChannelBlackWhiteMembersRequest request = new QChatUpdateChannelBlackWhiteMembersRequest(param);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> updateChannelBlackWhiteRoles(QChatUpdateChannelBlackWhiteRolesParam param) {
        // Same pattern as the member variant, with the whole parameter object handed to the
        // request.
        QChatUpdateChannelBlackWhiteRolesRequest request = new QChatUpdateChannelBlackWhiteRolesRequest(param);
        sendRequest(request);
        return null;
    }
}
