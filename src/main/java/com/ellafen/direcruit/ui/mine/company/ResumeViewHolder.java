/*
 * Binds one recommended resume row and routes its taps: the unfit, chat and call buttons go to the
 * activity or CallPhoneHelper, and a tap anywhere else opens the worker's home page and marks the
 * resume viewed.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemWorkerRecommendBinding;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.utils.CallPhoneHelper;

import java.io.Serializable;

class ResumeViewHolder extends BaseViewHolder {

    final ResumeAdapter adapter;

    ResumeViewHolder(ResumeAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public ItemWorkerRecommendBinding getBinding() {
        return (ItemWorkerRecommendBinding) super.getBinding();
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        // The isTest flag is read from the IS_TEST preference, and the introduction text comes
        // from the item at this holder's position.
        getBinding().setIsTest(SpUtils.get(adapter.context, "IS_TEST", Boolean.TRUE));
        getBinding().setIsTest(SpUtils.get(adapter.context, "IS_TEST", Boolean.FALSE));
        getBinding().introduceText.setContent(adapter.getItem(position).getIntroduceStr());

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Each button branch returns, so only taps outside the three buttons reach the home page
        // path below.
        if (v.getId() == R.id.tv_unfit) {
            // 不合适
            adapter.activity.markUnfit(adapter.getItem(position).getId(), position);
            return;
        }
        if (v.getId() == R.id.tv_chat_now) {
            adapter.activity.prepareChat(adapter.getItem(position));

            return;
        }
        if (v.getId() == R.id.tv_call) {
            // The call passes this row's resume id, user id and user name to CallPhoneHelper.
            WorkerResumeListEntity user = adapter.getItem(position);
            // 打电话
            CallPhoneHelper.callPhoneFromActivity(adapter.activity, user.getId(),
                    user.getUserId(), user.getUserName());
            return;
        }
        // A row without a resume id only shows a toast; it opens nothing and is not marked viewed.
        if (StringUtils2.isEmpty(adapter.getItem(position).getResumeId())) {
            ToastUtils.show("用户没有简历");
            return;
        }

        // The home page gets the whole entity, its resume id and isRecommendWorker set to true,
        // and markViewed is sent right after it is started.
        Bundle bundle = new Bundle();
        bundle.putSerializable("workerHomePageInfo", (Serializable) adapter.getItem(position));
        bundle.putString("resumeId", adapter.getItem(position).getResumeId());
        bundle.putBoolean("isRecommendWorker", true);
        ActivityUtils.startActivityWithBundle(adapter.activity.getContext(), WorkerHomePageActivity.class, bundle);

        adapter.activity.markViewed(adapter.getItem(this.position).getId(), this.position);
    }

}
