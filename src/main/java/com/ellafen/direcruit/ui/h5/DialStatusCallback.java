/*
 * Handles the server's answer on whether this company was already dialled today. A true flag asks
 * the user through a confirm dialog, false goes straight to the activity's call check, and a
 * failure goes to the activity's work-off handling.
 */
package com.ellafen.direcruit.ui.h5;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.IBaseView;
import com.ellafen.baselibrary.widget.ConfirmDialog;

class DialStatusCallback extends ApiObserver<BaseData<Boolean>> {

    final String phone;
    final WorkDetailActivity activity;
    DialStatusCallback(WorkDetailActivity activity, IBaseView iBaseView, String phone) {
        super(iBaseView);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onFail(BaseData<Boolean> data) {
        super.onFail(data);
        // Base failure handling runs first, then the activity reacts to the same payload.
        activity.handleWorkOff(data);
    }

    @Override
    public void onSuccess(BaseData<Boolean> data) {
        // Missing data stops here, with no dialog and no call.
        if(!dataExist(data)){
            return;
        }
        if (data.getData()) {

            new ConfirmDialog(activity.getContext())
                    .setContentText("今天已拨打过该企业，是否继续拨打?")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new ConfirmDialListener(this)).show();
        } else {
            activity.checkPhoneCallAllowed(phone);
        }
    }
}
