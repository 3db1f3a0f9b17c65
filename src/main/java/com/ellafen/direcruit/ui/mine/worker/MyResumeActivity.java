/*
 * Shows the signed-in worker's own resume and lets them switch their job-seeking status. onResume
 * calls loadResume every time the screen comes to the front; it fetches the resume, stores it in
 * resume and binds it to the layout. The switch listener calls updateResume, which builds an
 * update body from the stored resume plus the switch state and sends it. The title-bar edit action
 * opens CreateResumeActivity, and the reload on return shows any edits. The switch maps on to
 * "PROCESSING" and off to "SUCCESS" in both directions.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.SwitchStateButton;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMyResumeBinding;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import app.api.ResumeApi;

public class MyResumeActivity extends BaseActivity<ActivityMyResumeBinding> {
    /**
     * Last resume returned by loadResume. It is null until the first load succeeds, and
     * updateResume does nothing while it is null.
     */
    private MyResumeEntity resume;


    @Override
    protected void initUI() {
        getTvTitle().setText("我的简历");
        getRightSetting().setText("编辑简历");
        getRightSetting().setTextColor(ContextCompat.getColor(getContext(), R.color.text_134098));
        Drawable drawableLeft = ContextCompat.getDrawable(getContext(), R.mipmap.ic_mine_des_edit);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to the icon's intrinsic size.
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        getRightSetting().setCompoundDrawables(drawableLeft, null, null, null);
        getRightSetting().setCompoundDrawablePadding(DensityUtils.dp2px(3.0F));
        getRightSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
            }
        });
        // Every state change sends the whole resume back through updateResume. Nothing is sent
        // before a resume has been loaded.
        mBinding.switchStateButton.setChangeStateListener(new SwitchStateButton.OnChangeStateListener() {
            @Override
            public void onChangeState(boolean isOn) {
                updateResume();
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_my_resume;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }


    private void updateResume() {
        if (resume == null) {
            return;
        }
        // The update body carries only work type ids, so the loaded WorkTypeListEntity list is
        // reduced to its getId values, in order.
        List<String> list = new ArrayList<>();
        for (WorkTypeListEntity entity : resume.getWorkList()) {
            list.add(entity.getId());
        }
        // Address, id, introduction and phone are copied unchanged from the loaded resume. Only
        // the job status comes from the switch: on gives "PROCESSING" and off gives "SUCCESS".
        ResumeUpdateBody body = new ResumeUpdateBody(
                resume.getAddress(),
                resume.getId(),
                resume.getIntroduce(),
                resume.getPhone(),
                list,
                mBinding.switchStateButton.getCurrentState() ? "PROCESSING" : "SUCCESS"
        );
        ApiServiceFactory.create(ResumeApi.class).updateResume(body).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                ToastUtils.show("简历更新成功");
                // The local copy and the label change only after the server accepts the update,
                // and they read the switch again. For example, switch on gives job status
                // "PROCESSING" and the looking-for-work label, and rebinding then shows it.
                resume.setJobStatus(mBinding.switchStateButton.getCurrentState() ? "PROCESSING" : "SUCCESS");
                mBinding.statusText.setText(mBinding.switchStateButton.getCurrentState() ? "正在找工作" : "已找到工作");
                mBinding.setMyResume(resume);
            }
        });

    }

    private void loadResume() {
        ApiServiceFactory.create(ResumeApi.class).getMyResume("").compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<MyResumeEntity>>(this) {
            @Override
            public void onSuccess(BaseData<MyResumeEntity> data) {
                resume = data.getData();
                mBinding.setMyResume(data.getData());
                // The switch is set to the loaded status (on only for "PROCESSING") on every load,
                // without sending an update; toggling it here turned it off again on each return.
                mBinding.switchStateButton.setmCurrentState(TextUtils.equals(data.getData().getJobStatus(), "PROCESSING"));
                // Only "SUCCESS" gives the found-work label. "PROCESSING", null or any other value
                // gives the looking-for-work label.
                mBinding.statusText.setText(TextUtils.equals(data.getData().getJobStatus(), "SUCCESS") ? "已找到工作" : "正在找工作");
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the request while the binding is absent. Otherwise the resume is fetched on every
        // resume of the activity, including the first.
        if (mBinding == null) return;
        loadResume();
    }
}
