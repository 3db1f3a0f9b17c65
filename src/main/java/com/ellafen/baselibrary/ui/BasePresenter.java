/*
 * Lifecycle hooks that BaseActivity forwards to its basePresenter.
 */
package com.ellafen.baselibrary.ui;

/**
 * 页面的 presenter：随页面恢复、暂停、停止、销毁
 */
public interface BasePresenter {
    void stop();

    void resume();

    void pause();

    void destroy();
}
