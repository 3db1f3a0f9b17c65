/*
 * Stores agreement fields: an amount as a double, plus content, effect time, the two party names
 * and service content as strings, with plain accessors.
 */
package com.ellafen.direcruit.entity.mine;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written by Java serialization, for example into an
 * Android Bundle or Intent extra. Every field is a double or a String, and both are serializable.
 */
public class MemberAgreementEntity implements Serializable {
    private double amount;
    private String content, effectTime, firstParty, secondParty, serviceContent;

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getFirstParty() {
        return firstParty;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setFirstParty(String firstParty) {
        this.firstParty = firstParty;
    }

    public void setSecondParty(String secondParty) {
        this.secondParty = secondParty;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }
}
