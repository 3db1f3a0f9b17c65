/*
 * Tells the server that equity units have been used, with every kind of use going through the one
 * consumeEquity endpoint. Each method builds an EquityConsumeBody from the equity type and count,
 * and the specific variants also attach a detail object. The request is sent without blocking the
 * caller. Successful responses are ignored and nothing is returned, so callers cannot learn
 * whether the deduction went through; failures fall to ApiObserver's inherited handling.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;

import app.api.ResumeJobApi;

/**
 * 扣减权益类
 */
public class EquityConsumer {

    /**
     * 扣减权益接口封装
     */
    public static void consume(String equityType, int num) {
        // Used after an action has completed. For example, ResumeDownloadHelper passes DOWN_RESUME
        // with the list size, so 3 downloaded resumes consume 3 units.
        ApiServiceFactory.create(ResumeJobApi.class).consumeEquity(new EquityConsumeBody(equityType, num))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }

    /**
     * Attaches a CallPhoneB2C detail to the deduction alongside the type and count.
     */
    public static void consumeCallPhoneB2C(String equityType, int num, EquityConsumeBody.CallPhoneB2C callPhoneB2C) {
        ApiServiceFactory.create(ResumeJobApi.class).consumeEquity(new EquityConsumeBody(equityType, num, callPhoneB2C))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }

    /**
     * CallPhoneClickListener calls this with CALL_PHONE and 1 when a worker taps call, before the
     * permission request.
     */
    public static void consumeCallPhoneC2B(String equityType, int num, EquityConsumeBody.CallPhoneC2B callPhoneC2B) {
        ApiServiceFactory.create(ResumeJobApi.class).consumeEquity(new EquityConsumeBody(equityType, num, callPhoneC2B))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }

    /**
     * This method and the two below send the same request shape with a Communicate, Invitation or
     * ViewResume detail respectively, so the server tells them apart by the body, not by the
     * endpoint.
     */
    public static void consumeCommunicate(String equityType, int num, EquityConsumeBody.Communicate communicate) {
        ApiServiceFactory.create(ResumeJobApi.class).consumeEquity(new EquityConsumeBody(equityType, num, communicate))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }

    public static void consumeInvitation(String equityType, int num, EquityConsumeBody.Invitation invitation) {
        ApiServiceFactory.create(ResumeJobApi.class).consumeEquity(new EquityConsumeBody(equityType, num, invitation))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }

    public static void consumeViewResume(String equityType, int num, EquityConsumeBody.ViewResume viewResume) {
        ApiServiceFactory.create(ResumeJobApi.class).consumeEquity(new EquityConsumeBody(equityType, num, viewResume))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }
}
