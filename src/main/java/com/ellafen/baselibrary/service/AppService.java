package com.ellafen.baselibrary.service;

import android.content.Context;

/**
 * What the library modules ask of the app module (which they cannot name): open its main screen,
 * close the login screens, react to the end of the video list, open a video.
 */
public interface AppService extends AppNavigationService {

    interface Callback {
        void onRetry();
    }

    void startMain(Context context);

    void finishLogin();

    void closeLogin(Context context);

    void showNoNetwork();

    void onVisitorLogin(Context context);

    /**
     * A user has logged in on the login screens (token and IM account stored).
     */
    void onLoggedIn(Context context);

    /**
     * The server has confirmed the order as paid.
     */
    void onPaySuccess(Context context, String orderId, String extra);

    void refresh();

    void onVideoBrowsed(Context context);

    void handleNoData(Context context, Callback callback);

    void onListEnd(Context context);

    void openVideoDetail(Context context, String videoId, String userId, boolean canBack);
}
