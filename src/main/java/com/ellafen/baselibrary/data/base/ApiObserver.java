/*
 * Turns each RxJava2 response into one of four callbacks: success, server failure, lost login or
 * request error. onSubscribe can show the page's progress dialog, and onNext, onError and
 * onComplete each hide it before anything else runs. onNext routes by errcode and turns a null
 * body into a parse-error ApiException. A raw Throwable passes through ApiException.handle into
 * the overridable onError(ApiException). Subclasses must implement onSuccess and may override the
 * other hooks.
 */
package com.ellafen.baselibrary.data.base;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.IBaseView;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ToastUtils;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口请求的统一回调。
 * errcode 为 {@link #CODE_SUCCESS} 时回调 onSuccess；errcode 为 {@link #CODE_TOKEN_INVALID} 时登录失效，
 * 提示后退出登录；其它 errcode 回调 onFail（默认提示 errmsg）。网络、HTTP、解析错误转换为
 * {@link ApiException} 后回调 onError(ApiException)（默认提示错误信息）。
 * 传入页面时，showLoading 为 true 则订阅时显示进度框，请求结束（成功、失败、出错）时隐藏进度框。
 */
public abstract class ApiObserver<T extends BaseData> implements Observer<T> {
    /**
     * errcode values checked by onNext: 0 goes to onSuccess, 401 to onTokenInvalid, any other
     * value to onFail.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * Optional page; when null, no progress dialog is shown or hidden.
     */
    private final IBaseView baseView;
    private final boolean showLoading;

    public ApiObserver() {
        this(null, false);
    }

    public ApiObserver(boolean showLoading) {
        this(null, showLoading);
    }

    public ApiObserver(IBaseView baseView) {
        this(baseView, false);
    }

    public ApiObserver(IBaseView baseView, boolean showLoading) {
        this.baseView = baseView;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Shown only when both a page and showLoading were given.
        if (showLoading && baseView != null) {
            baseView.showProgress("");
        }
    }

    @Override
    public void onNext(T t) {
        // Hidden before dispatch, so the dialog is already gone if a callback below throws.
        hideLoading();
        if (t == null) {
            onError(new ApiException(ApiException.PARSE_ERROR, "数据解析错误", null));
            return;
        }
        // Example: errcode 401 skips onSuccess and goes to onTokenInvalid, and errcode 500 goes to
        // onFail.
        if (t.getErrcode() == CODE_SUCCESS) {
            onSuccess(t);
        } else if (t.getErrcode() == CODE_TOKEN_INVALID) {
            onTokenInvalid(t);
        } else {
            onFail(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // The argument's static type is ApiException, so this call picks the protected
        // onError(ApiException) overload and does not come back into this method.
        onError(ApiException.handle(e));
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    public abstract void onSuccess(T t);

    /**
     * 服务端返回失败
     */
    public void onFail(T t) {
        // A failure whose errmsg is null or empty shows no message.
        if (!TextUtils.isEmpty(t.getErrmsg())) {
            ToastUtils.show(t.getErrmsg());
        }
    }

    /**
     * 请求出错（网络、HTTP、解析）
     */
    protected void onError(ApiException e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * 登录失效：提示后清除登录信息
     */
    protected void onTokenInvalid(T t) {
        ToastUtils.show(TextUtils.isEmpty(t.getErrmsg()) ? "登录已失效，请重新登录" : t.getErrmsg());
        // Logout runs after the toast, on every 401 that reaches this default.
        MApplication.getInstance().logout();
    }

    private void hideLoading() {
        // Calls hideProgress whenever a page was given, even if showLoading was false and no
        // dialog was shown.
        if (baseView != null) {
            baseView.hideProgress();
        }
    }

    /**
     * 有数据
     */
    public boolean dataExist(BaseData data) {
        return data != null && data.getData() != null;
    }

    /**
     * 有数据且列表不为空
     */
    public boolean dataListExist(BaseData data) {
        // Example: data holding an empty ArrayList gives false, and data holding a PageEntity
        // gives false because a PageEntity is not a List.
        return dataExist(data) && data.getData() instanceof List && !((List) data.getData()).isEmpty();
    }

    /**
     * 有分页数据且当前页列表不为空
     */
    public boolean dataPageListExist(BaseData data) {
        if (!dataExist(data) || !(data.getData() instanceof PageEntity)) {
            return false;
        }
        // Only the current page's list is checked; total_pages and count are not read.
        List list = ((PageEntity) data.getData()).getList();
        return list != null && !list.isEmpty();
    }
}
