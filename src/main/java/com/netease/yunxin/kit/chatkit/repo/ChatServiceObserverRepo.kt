/*
 * Bridges the IM SDK's event observers to the chat kit. Plain SDK observers such as attachment
 * progress, custom notifications, team updates and pin changes are handed to the providers
 * untouched. Observers of message status, receipts and incoming messages are wrapped so that SDK
 * models become kit models first, sometimes with locally cached sender info attached. Each method
 * takes a register flag: true builds an adapter from a conversion lambda, while false calls
 * getObserverInner() without one and passes its result to the provider to unregister.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.model.IMMessageReceiptInfo
import com.netease.yunxin.kit.chatkit.model.IMTeamMessageReceiptInfo
import com.netease.yunxin.kit.corekit.im.model.EventObserver
import com.netease.yunxin.kit.corekit.im.provider.MessageObserverProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamObserverProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider

object ChatServiceObserverRepo {

    @JvmStatic
    fun observeAttachmentProgress(observer: Observer<AttachmentProgress>, register: Boolean) {
        MessageObserverProvider.observeAttachmentProgress(observer, register)
    }

    @JvmStatic
    fun observeMsgStatus(observer: EventObserver<IMMessageInfo?>, register: Boolean) {
        // When registering, the lambda converts each status update, so a null IMMessage reaches
        // the listener as null rather than as an empty IMMessageInfo.
        val messageObserver = if (register) {
            observer.getObserverInner { message: IMMessage? ->
                message?.run { IMMessageInfo(this) }
            }
        } else {
            observer.getObserverInner()
        }
        MessageObserverProvider.observeMsgStatus(messageObserver, register)
    }

    @JvmStatic
    fun observeCustomNotification(observer: Observer<CustomNotification?>?, register: Boolean) {
        MessageObserverProvider.observeCustomNotification(observer, register)
    }

    @JvmStatic
    fun observeMessageReceipt(
        observer: EventObserver<List<IMMessageReceiptInfo>?>,
        register: Boolean
    ) {
        val messageReceiptObserver = if (register) {
            // A null receipt list is passed through as null, and an empty list becomes an empty
            // list.
            observer.getObserverInner { messageReceipts: List<MessageReceipt>? ->
                messageReceipts?.let {
                    val messageReceiptInfoList = mutableListOf<IMMessageReceiptInfo>()
                    for (messageReceipt in it) {
                        val messageReceiptInfo = IMMessageReceiptInfo(messageReceipt)
                        // The sender is looked up by the receipt's sessionId, using only the local
                        // user cache, so fromUser can be unset if that user was never cached.
                        messageReceiptInfo.fromUser =
                            UserInfoProvider.getUserInfoLocal(messageReceipt.sessionId)
                        messageReceiptInfoList.add(messageReceiptInfo)
                    }
                    messageReceiptInfoList
                }
            }
        } else {
            observer.getObserverInner()
        }
        MessageObserverProvider.observeMessageReceipt(messageReceiptObserver, register)
    }

    @JvmStatic
    fun observeReceiveMessage(
        sessionId: String,
        observer: EventObserver<List<IMMessageInfo?>>,
        register: Boolean
    ) {
        val receiveMessageObserver = if (register) {
            // A null batch yields null, but a batch with no match for sessionId yields an empty
            // list, so listeners can be called with nothing in it.
            observer.getObserverInner { messages: List<IMMessage>? ->
                messages?.let {
                    //过滤sessionId相同的消息
                    val filteredMessages = it.filter { message ->
                        message.sessionId == sessionId
                    }

                    //转换为IMMessageInfo
                    filteredMessages.map { message ->
                        IMMessageInfo(message).apply {
                            //设置发信用户本地信息
                            fromUser = UserInfoProvider.getUserInfoLocal(message.fromAccount)
                        }
                    }
                }
            }
        } else {
            observer.getObserverInner()
        }
        MessageObserverProvider.observeReceiveMessage(receiveMessageObserver, register)
    }

    @JvmStatic
    fun observeTeamMessageReceipt(
        observer: EventObserver<List<IMTeamMessageReceiptInfo?>?>,
        register: Boolean
    ) {
        val teamMessageReceiptObserver = if (register) {
            observer.getObserverInner { teamMessageReceiptList: List<TeamMessageReceipt>? ->
                teamMessageReceiptList?.let {
                    // Each team receipt maps one-to-one, and no sender info is attached, unlike
                    // single-chat receipts.
                    it.map { teamMessageReceipt ->
                        IMTeamMessageReceiptInfo(teamMessageReceipt)
                    }
                }
            }
        } else {
            observer.getObserverInner()
        }
        MessageObserverProvider.observeTeamMessageReceipt(teamMessageReceiptObserver, register)
    }

    @JvmStatic
    fun observerTeamUpdate(observer: Observer<List<Team?>>, register: Boolean) {
        // The register flag is forwarded unchanged, so removal needs the same Observer instance
        // that was registered.
        TeamObserverProvider.registerTeamUpdateObserver(observer, register)
    }

    @JvmStatic
    fun observeAddMessagePin(
        observer: Observer<MsgPinSyncResponseOption>,
        register: Boolean
    ) {
        // Pin events reach the listener as raw SDK MsgPinSyncResponseOption objects, with no
        // conversion.
        MessageObserverProvider.registerAddMessagePin(observer, register)
    }
    @JvmStatic
    fun observeRemoveMessagePin(
        observer: Observer<MsgPinSyncResponseOption>,
        register: Boolean
    ) {
        MessageObserverProvider.registerRemoveMessagePin(observer, register)
    }
}
