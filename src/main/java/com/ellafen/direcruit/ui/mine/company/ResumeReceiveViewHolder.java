/*
 * Binds one received-resume row and routes its clicks: unfit asks for confirmation before marking,
 * chat opens a conversation through the fragment, call dials through CallPhoneHelper, and any
 * other click opens the worker's home page. The item is always read from the adapter by the
 * holder's current position, not from the bound object.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemResumeReceiveBinding;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.utils.CallPhoneHelper;

class ResumeReceiveViewHolder extends BaseViewHolder {
    final ResumeReceiveAdapter adapter;

    ResumeReceiveViewHolder(
            ResumeReceiveAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        // Sets the description text from the item's introduction string after the base binding has
        // run.
        getBinding().descriptionText.setContent(adapter.getItem(position).getIntroduceStr());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_unfit) {
            // Marking runs only if the user confirms; the listener reads the holder's position
            // when "是" is tapped.
            ConfirmDialog dialog = new ConfirmDialog(adapter.fragment.getContext()).setContentText("是否确认当前工人不合适?")
                    .setCancelText("否")
                    .setConfirmText("是")
                    .setConfirmClickListener(new UnfitConfirmListener(this));
            dialog.show();
        } else if (v.getId() == R.id.tv_chat_now) {
            adapter.fragment.fetchImAccount(true, adapter.getItem(position));
        } else if (v.getId() == R.id.tv_call) {
            WorkerResumeListEntity entity = adapter.getItem(position);
            CallPhoneHelper.callPhoneFromFragment(adapter.fragment, entity.getResumeId(), entity.getUserId(), entity.getRealName());
        } else {
            // Without a resumeId the home page is not opened, so a toast is shown and the item is
            // not marked viewed either.
            if (StringUtils2.isEmpty(adapter.getItem(position).getResumeId())) {
                ToastUtils.show("用户没有简历");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("resumeId", adapter.getItem(position).getResumeId());
            bundle.putBoolean("isResumeReceive", true);
            ActivityUtils.startActivityWithBundle(
                    adapter.fragment.getContext(), WorkerHomePageActivity.class, bundle);

            // 自动标记为已读（如果是未读状态）
            if (adapter.getItem(position).isUnRead()) {
                // Opening an unread resume also marks it viewed, using the delivery id from getId
                // rather than the resumeId passed to the page.
                adapter.fragment.postResumeViewed(adapter.getItem(position).getId());
            }
        }
    }

    @Override
    public ItemResumeReceiveBinding getBinding() {
        return (ItemResumeReceiveBinding) super.getBinding();
    }
}
