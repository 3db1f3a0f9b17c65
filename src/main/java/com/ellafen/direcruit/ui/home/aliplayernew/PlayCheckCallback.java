package com.ellafen.direcruit.ui.home.aliplayernew;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.IBaseView;

/**
 * Answer of the check whether the video's release may be called: when it may, the company's
 * number is fetched and shown (startPhoneChat); a failed check goes to handleFailure, which drops
 * an expired release from the list.
 */
class PlayCheckCallback extends ApiObserver<BaseData<Boolean>> {

    private final MyAliyunListPlayerFragment fragment;
    private final String videoId;

    PlayCheckCallback(IBaseView baseView, MyAliyunListPlayerFragment fragment, String videoId) {
        super(baseView);
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onFail(BaseData<Boolean> data) {
        super.onFail(data);
        fragment.handleFailure(data);
    }

    @Override
    public void onSuccess(BaseData<Boolean> data) {
        fragment.startPhoneChat(videoId);
    }
}
