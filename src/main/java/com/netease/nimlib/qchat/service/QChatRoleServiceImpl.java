/*
 * Maps each role-management call onto its own request class and hands that request to the
 * inherited sendRequest. The calls cover server roles, channel roles, member roles and which
 * accounts belong to a server role. Every method passes the caller's param object unchanged to the
 * request constructor and returns null. Only createServerRole checks anything locally: when the
 * role type ranks below the custom type, it answers through replyBuilder with code 414 instead of
 * sending. The class holds no state of its own, so its methods can be called in any order.
 */
package com.netease.nimlib.qchat.service;

import com.netease.nimlib.qchat.request.GetServerRolesByAccidRequest;
import com.netease.nimlib.qchat.request.GetServerRolesRequest;
import com.netease.nimlib.qchat.request.RemoveChannelRoleRequest;
import com.netease.nimlib.qchat.request.RemoveMemberRoleRequest;
import com.netease.nimlib.qchat.request.RemoveMembersFromServerRoleRequest;
import com.netease.nimlib.qchat.request.QChatAddChannelRoleRequest;
import com.netease.nimlib.qchat.request.QChatAddMemberRoleRequest;
import com.netease.nimlib.qchat.request.QChatAddMembersToServerRoleRequest;
import com.netease.nimlib.qchat.request.QChatUpdateChannelRoleRequest;
import com.netease.nimlib.qchat.request.QChatUpdateMemberRoleRequest;
import com.netease.nimlib.qchat.request.QChatUpdateServerRolePrioritiesRequest;
import com.netease.nimlib.qchat.request.QChatUpdateServerRoleRequest;
import com.netease.nimlib.qchat.request.CreateServerRoleRequest;
import com.netease.nimlib.qchat.request.DeleteServerRoleRequest;
import com.netease.nimlib.qchat.request.GetChannelRolesRequest;
import com.netease.nimlib.qchat.request.GetExistingAccidsInServerRoleRequest;
import com.netease.nimlib.qchat.request.GetExistingAccidsOfMemberRolesRequest;
import com.netease.nimlib.qchat.request.GetExistingChannelRolesByServerRoleIdsRequest;
import com.netease.nimlib.qchat.request.GetExistingServerRolesByAccidsRequest;
import com.netease.nimlib.qchat.request.GetMemberRolesRequest;
import com.netease.nimlib.qchat.request.GetMembersFromServerRoleRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatRoleService;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import com.netease.nimlib.sdk.qchat.param.QChatAddChannelRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatAddMemberRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatAddMembersToServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatCreateServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetChannelRolesParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetExistingAccidsInServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetExistingAccidsOfMemberRolesParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetExistingChannelRolesByServerRoleIdsParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetExistingServerRolesByAccidsParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMemberRolesParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMembersFromServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServerRolesByAccidParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServerRolesParam;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveChannelRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveMemberRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveMembersFromServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMemberRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerRoleParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerRolePrioritiesParam;
import com.netease.nimlib.sdk.qchat.result.QChatAddChannelRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatAddMemberRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatAddMembersToServerRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatCreateServerRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelRolesResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingAccidsInServerRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingAccidsOfMemberRolesResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelRolesByServerRoleIdsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingServerRolesByAccidsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMemberRolesResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMembersFromServerRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerRolesByAccidResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerRolesResult;
import com.netease.nimlib.sdk.qchat.result.QChatRemoveMembersFromServerRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateChannelRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMemberRoleResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerRolePrioritiesResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerRoleResult;

/**
 * 角色模块服务实现类
 */
public class QChatRoleServiceImpl extends QChatBaseService implements QChatRoleService {

    /**
     * Wraps the caller's param, unchanged, in QChatAddChannelRoleRequest and passes it to the
     * inherited sendRequest. No field of the param is read here, so whatever the param holds
     * reaches the request constructor as is.
     */
    @Override
    public InvocationFuture<QChatAddChannelRoleResult> addChannelRole(QChatAddChannelRoleParam param) {
        sendRequest(new QChatAddChannelRoleRequest(param));
        // The method always returns null, as does every role method in this class, so callers must
        // not chain on or dereference the returned future.
        return null;
    }

    /**
     * Has the same shape as addChannelRole: the member-role param goes whole into its request,
     * with no local validation and no state change.
     */
    @Override
    public InvocationFuture<QChatAddMemberRoleResult> addMemberRole(QChatAddMemberRoleParam param) {
        sendRequest(new QChatAddMemberRoleRequest(param));
        return null;
    }

    /**
     * The accounts to add travel inside the param. They are not checked here for emptiness or
     * duplicates before the request is sent.
     */
    @Override
    public InvocationFuture<QChatAddMembersToServerRoleResult> addMembersToServerRole(QChatAddMembersToServerRoleParam param) {
        sendRequest(new QChatAddMembersToServerRoleRequest(param));
        return null;
    }

    /**
     * This is the only method in this file with a local check before sending. The check calls
     * getValue on param.getType() directly, so both the param and its type must be non-null.
     */
    @Override
    public InvocationFuture<QChatCreateServerRoleResult> createServerRole(QChatCreateServerRoleParam param) {
        // 只允许创建自定义角色，否则以 414 回复
        if (param.getType().getValue() < QChatRoleType.CUSTOM.getValue()) {
            // The 414 result goes out through replyBuilder, not from the server. The early return
            // below keeps CreateServerRoleRequest from being built or sent at all.
            replyBuilder().setResultCode(414).reply();
            return null;
        }
        // Reached only when the type passed the value check above.
        sendRequest(new CreateServerRoleRequest(param));
        return null;
    }

    /**
     * Deletion carries no result payload, hence the Void type parameter. The param goes whole into
     * DeleteServerRoleRequest.
     */
    @Override
    public InvocationFuture<Void> deleteServerRole(QChatDeleteServerRoleParam param) {
        sendRequest(new DeleteServerRoleRequest(param));
        return null;
    }

    /**
     * Forwards the query param unchanged; none of its fields are read or defaulted in this method.
     */
    @Override
    public InvocationFuture<QChatGetChannelRolesResult> getChannelRoles(QChatGetChannelRolesParam param) {
        sendRequest(new GetChannelRolesRequest(param));
        return null;
    }

    /**
     * The param, with the accounts it names, is forwarded whole in
     * GetExistingAccidsInServerRoleRequest, with no filtering done locally.
     */
    @Override
    public InvocationFuture<QChatGetExistingAccidsInServerRoleResult> getExistingAccidsInServerRole(QChatGetExistingAccidsInServerRoleParam param) {
        sendRequest(new GetExistingAccidsInServerRoleRequest(param));
        return null;
    }

    /**
     * Built and sent the same way as the other existence queries: one request object, one
     * sendRequest, a null return.
     */
    @Override
    public InvocationFuture<QChatGetExistingAccidsOfMemberRolesResult> getExistingAccidsOfMemberRoles(QChatGetExistingAccidsOfMemberRolesParam param) {
        sendRequest(new GetExistingAccidsOfMemberRolesRequest(param));
        return null;
    }

    /**
     * The server role ids travel inside the param and are not checked for emptiness before
     * sending.
     */
    @Override
    public InvocationFuture<QChatGetExistingChannelRolesByServerRoleIdsResult> getExistingChannelRolesByServerRoleIds(QChatGetExistingChannelRolesByServerRoleIdsParam param) {
        sendRequest(new GetExistingChannelRolesByServerRoleIdsRequest(param));
        return null;
    }

    /**
     * The account list is passed inside the param, so an empty list reaches the request
     * constructor unchanged.
     */
    @Override
    public InvocationFuture<QChatGetExistingServerRolesByAccidsResult> getExistingServerRolesByAccids(QChatGetExistingServerRolesByAccidsParam param) {
        sendRequest(new GetExistingServerRolesByAccidsRequest(param));
        return null;
    }

    /**
     * Forwards the member-role query param unchanged to GetMemberRolesRequest.
     */
    @Override
    public InvocationFuture<QChatGetMemberRolesResult> getMemberRoles(QChatGetMemberRolesParam param) {
        sendRequest(new GetMemberRolesRequest(param));
        return null;
    }

    /**
     * The member listing for a server role is requested with the param as given; no limit or
     * default is applied here.
     */
    @Override
    public InvocationFuture<QChatGetMembersFromServerRoleResult> getMembersFromServerRole(QChatGetMembersFromServerRoleParam param) {
        sendRequest(new GetMembersFromServerRoleRequest(param));
        return null;
    }

    /**
     * Forwards the server-role query param unchanged to GetServerRolesRequest.
     */
    @Override
    public InvocationFuture<QChatGetServerRolesResult> getServerRoles(QChatGetServerRolesParam param) {
        sendRequest(new GetServerRolesRequest(param));
        return null;
    }

    /**
     * Differs from getServerRoles only in the request class it builds around the param.
     */
    @Override
    public InvocationFuture<QChatGetServerRolesByAccidResult> getServerRolesByAccid(QChatGetServerRolesByAccidParam param) {
        sendRequest(new GetServerRolesByAccidRequest(param));
        return null;
    }

    /**
     * Channel-role removal returns Void, matching deleteServerRole and removeMemberRole.
     */
    @Override
    public InvocationFuture<Void> removeChannelRole(QChatRemoveChannelRoleParam param) {
        sendRequest(new RemoveChannelRoleRequest(param));
        return null;
    }

    /**
     * Forwards the param unchanged to RemoveMemberRoleRequest.
     */
    @Override
    public InvocationFuture<Void> removeMemberRole(QChatRemoveMemberRoleParam param) {
        sendRequest(new RemoveMemberRoleRequest(param));
        return null;
    }

    /**
     * Unlike the two removals above, this one declares a result type, yet it still returns null
     * here.
     */
    @Override
    public InvocationFuture<QChatRemoveMembersFromServerRoleResult> removeMembersFromServerRole(QChatRemoveMembersFromServerRoleParam param) {
        sendRequest(new RemoveMembersFromServerRoleRequest(param));
        return null;
    }

    /**
     * Update calls follow the add calls exactly: the param is wrapped unchanged, with no local
     * merge of old and new values.
     */
    @Override
    public InvocationFuture<QChatUpdateChannelRoleResult> updateChannelRole(QChatUpdateChannelRoleParam param) {
        sendRequest(new QChatUpdateChannelRoleRequest(param));
        return null;
    }

    /**
     * Forwards the member-role update param unchanged to QChatUpdateMemberRoleRequest.
     */
    @Override
    public InvocationFuture<QChatUpdateMemberRoleResult> updateMemberRole(QChatUpdateMemberRoleParam param) {
        sendRequest(new QChatUpdateMemberRoleRequest(param));
        return null;
    }

    /**
     * Unlike createServerRole, no role-type check is made before sending the update.
     */
    @Override
    public InvocationFuture<QChatUpdateServerRoleResult> updateServerRole(QChatUpdateServerRoleParam param) {
        sendRequest(new QChatUpdateServerRoleRequest(param));
        return null;
    }

    /**
     * The priority changes go in the param unchanged; ordering or duplicates among them are not
     * checked locally.
     */
    @Override
    public InvocationFuture<QChatUpdateServerRolePrioritiesResult> updateServerRolePriorities(QChatUpdateServerRolePrioritiesParam param) {
        sendRequest(new QChatUpdateServerRolePrioritiesRequest(param));
        return null;
    }
}
