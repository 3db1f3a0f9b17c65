/*
 * A model of one logged-in QChat client, built by fromPacket from numbered fields, with a public
 * setter for each value. Mode and state come from fields 100 and 101. They are exposed through
 * getters that override nothing, so they sit outside the QChatClient interface, and toString
 * leaves them out.
 */
package com.netease.nimlib.qchat.data;

import com.netease.nimlib.push.packet.marshal.PacketFieldReader;
import com.netease.nimlib.sdk.qchat.model.QChatClient;

public class QChatClientImpl implements QChatClient {

    private int clientType;
    private String os;
    private long loginTime;
    private String clientIp;
    /**
     * The port is kept as a string, read from field 104.
     */
    private String clientPort;
    private String sessionId;
    private String deviceId;
    private String customTag;
    /**
     * Read from field 13 as an int, so it defaults to 0 rather than null.
     */
    private int customClientType;
    private int mode;
    private int state;

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setClientPort(String clientPort) {
        this.clientPort = clientPort;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    @Override
    public String getClientIp() {
        return clientIp;
    }

    @Override
    public String getClientPort() {
        return clientPort;
    }

    @Override
    public int getClientType() {
        return clientType;
    }

    @Override
    public int getCustomClientType() {
        return customClientType;
    }

    @Override
    public String getCustomTag() {
        return customTag;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public long getLoginTime() {
        return loginTime;
    }

    @Override
    public String getOs() {
        return os;
    }

    /**
     * Mode and state are not printed here.
     */
    @Override
    public String toString() {
        return "QChatClientImpl{" +
                "clientType=" + clientType +
                ", os='" + os + '\'' +
                ", loginTime=" + loginTime +
                ", clientIp='" + clientIp + '\'' +
                ", clientPort='" + clientPort + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", customTag='" + customTag + '\'' +
                ", customClientType=" + customClientType +
                '}';
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public int getState() {
        return state;
    }

    public int getMode() {
        return mode;
    }

    /**
     * There is no null check here, unlike the other fromPacket factories, so a null reader makes
     * the first getInteger call throw. Fields 102 to 105 carry the session id, IP, port and login
     * time in that order.
     */
    public static QChatClientImpl fromPacket(PacketFieldReader reader) {
        QChatClientImpl client = new QChatClientImpl();
        client.setClientType(reader.getInteger(6));
        client.setOs(reader.getString(30));
        client.setLoginTime(reader.getLong(105));
        client.setClientIp(reader.getString(103));
        client.setClientPort(reader.getString(104));
        client.setSessionId(reader.getString(102));
        client.setDeviceId(reader.getString(8));
        client.setCustomTag(reader.getString(12));
        client.setCustomClientType(reader.getInteger(13));
        client.setMode(reader.getInteger(100));
        client.setState(reader.getInteger(101));
        return client;
    }
}
