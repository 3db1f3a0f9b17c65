/*
 * Screen that tells the user the account was taken offline and then logs out. start opens it with
 * a title and text in its extras. initUI shows a single-button dialog whose confirm click and
 * whose dismissal each call MApplication.logout.
 */
package com.ellafen.baselibrary.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.databinding.ActivityOfflineBinding;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.widget.SingleButtonDialog;

public class OfflineActivity extends BaseActivity<ActivityOfflineBinding> {


    /**
     * Puts both strings into a Bundle and starts this activity with it as extras.
     */
    public static void start(Context context, String title, String text) {
        Bundle b = new Bundle();
        b.putString("TextOfflineTitle", title);
        b.putString("TextOfflineConfirm", text);
        ActivityUtils.startActivityWithBundle(context, OfflineActivity.class, b);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_offline;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        SingleButtonDialog dialog = new SingleButtonDialog(getContext());
        dialog.setMessageText("您的账号被踢下线,请注意账号安全")
                .setConfirmText("确定")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MApplication.getInstance().logout();
                    }
                });

        // Any dismissal, not only the confirm button, also runs logout.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                MApplication.getInstance().logout();
            }
        });

        dialog.show();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

}
