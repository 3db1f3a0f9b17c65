/*
 * Shows resumes delivered to the enterprise in three tabs (all, fit, unfit), each a
 * ResumeReceiveFragment paged by a ViewPager, and lets the user narrow them to one job type picked
 * in SelectJobTypeActivity. On start it posts a GET_RESUME notice update for the current role. The
 * fragments list is shared state: its order (0 all, 1 fit, 2 unfit) is what onResumeRejected
 * relies on. Fragments call back into the public methods here so that a change made in one tab is
 * mirrored in the others.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityResumeReceiveBinding;
import com.ellafen.direcruit.entity.message.UpdateNoticeBody;
import com.ellafen.direcruit.entity.worker.JobTypeListEntity;
import com.ellafen.direcruit.ui.work.ResumeDownloadActivity;
import com.ellafen.direcruit.ui.work.SelectJobTypeActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import annotations.MaybeNull;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.MessageApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：企业端-申请简历接收
 */
public class ResumeReceiveActivity extends BaseActivity<ActivityResumeReceiveBinding> {
    /**
     * Built in initUI and null until then, which the public callbacks check before touching it.
     */
    private ArrayList<Fragment> fragments;

    // 存放用户选择的工作类型
    private List<JobTypeListEntity> jobTypes = new ArrayList<>();

    /**
     * 拼接 JobTypeListEntity 列表中的 releaseName 字段，用逗号分隔
     *
     * @param jobTypeList JobTypeListEntity 列表
     * @return 拼接后的字符串
     */
    private String joinReleaseNames(List<JobTypeListEntity> jobTypeList) {
        String result = "";
        for (JobTypeListEntity item : jobTypeList) {
            if (StringUtils2.isEmpty(result)){
                result = item.getReleaseName();
            }else{
                result += "，" + item.getReleaseName();
            }
        }
        return result;
    }

    /**
     * Fire-and-forget: a successful response is ignored, and binding to DESTROY drops the
     * subscription if the activity is closed before the reply arrives.
     */
    private void requestResumeNotice() {
        ApiServiceFactory.create(MessageApi.class)
                .updateNotice(new UpdateNoticeBody(UserManager.getInstance().getRole(), "GET_RESUME"))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }

    @Override
    public void doClick(final View v) {
        super.doClick(v);
        // The picker is started with request code 1003, which onActivityResult matches, a limit of
        // one selection, and the current jobTypes as the preselection.
        if (v.getId() == R.id.tv_select_work_type) {
            //选择工作类型
            Bundle bundle = new Bundle();
            bundle.putSerializable("jobTypeList", (Serializable) jobTypes);
            bundle.putInt("SelectWorkTypeMaxCount", 1);
            bundle.putBoolean("selectWorkTypeLimit",false);
            ActivityUtils.startActivityForResult(this, SelectJobTypeActivity.class,
                    1003, bundle);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_receive;
    }

    @Override
    protected void initData() {
        requestResumeNotice();
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setFullScreen(this, false);
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);

        getTvTitle().setText("收到简历");
        getRightSetting().setText("下载简历");
        // The download button is shown only when the enterprise review status is exactly "PASS";
        // any other status hides it.
        if(UserManager.getInstance().getEnterpriseReviewStatus().equals("PASS")) {
            getRightSetting().setVisibility(View.VISIBLE);
        }else{
            getRightSetting().setVisibility(View.GONE);
        }
        getRightSetting().setTextColor(ContextCompat.getColor(getContext(), R.color.text_333333));

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_resume_receive_download);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getRightSetting().setCompoundDrawables(drawable, null, null, null);
        getRightSetting().setCompoundDrawablePadding(DensityUtils.dp2px(3f));

        getRightSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(getContext(), ResumeDownloadActivity.class);
            }
        });

        mBinding.categoryTabs.setOpenScan(false);
        // Tab titles and fragments are matched by index, so the order in which they are added here
        // decides which lists onResumeRejected edits.
        fragments = new ArrayList(3);
        // 创建标签名数组
        String[] tabTitles = new String[]{"全部", "合适", "不合适"};

        // 创建并添加 ResumeReceiveFragment 实例
        fragments.add(ResumeReceiveFragment.newInstance(ResumeReceiveFragment.ALL_STATUS));
        fragments.add(ResumeReceiveFragment.newInstance(ResumeReceiveFragment.FIT_STATUS));
        fragments.add(ResumeReceiveFragment.newInstance(ResumeReceiveFragment.UNFIT_STATUS));
        // Keeps one page on each side of the current tab alive, so with three tabs the neighbours
        // of the shown page keep their views.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getSupportFragmentManager(),
                fragments,
                tabTitles));
        mBinding.categoryTabs.setViewPager(mBinding.viewPager);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls the selected tab fragment's onResume directly each time a page is
                // selected.
                fragments.get(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    /**
     * 供 Fragment 调用：某个简历被标记为不合适后，从"合适" Tab 中移除并刷新"不合适" Tab
     */
    public void onResumeRejected(String deliveryId) {
        // Index 1 is the fit tab and index 2 the unfit tab as created in initUI; the size check
        // skips the work if the list was never filled.
        if (fragments != null && fragments.size() >= 3) {
            // 从"合适"(index1)列表中移除该条目
            ((ResumeReceiveFragment) fragments.get(1)).removeResumeById(deliveryId);
            // 刷新"不合适"列表以显示新标记为不合适的条目
            ((ResumeReceiveFragment) fragments.get(2)).reload();
        }
    }

    /**
     * 供 Fragment 调用：将某个简历在所有 Tab 中的状态更新为"不合适"
     */
    public void updateUnfitStatusInAllTabs(String deliveryId) {
        if (fragments == null) return;
        // Every tab receives the change, so a resume listed in several tabs shows the same state
        // in each; a tab without that id leaves its list unchanged.
        for (Fragment fragment : fragments) {
            ((ResumeReceiveFragment) fragment).updateUnfitStatus(deliveryId);
        }
    }

    /**
     * 供 Fragment 调用：将某个简历在所有 Tab 中的已读状态更新为"已读"
     */
    public void updateViewedStatusInAllTabs(String deliveryId) {
        if (fragments == null) return;
        // Same fan-out as the unfit update, so the read mark appears in every tab that lists the
        // delivery.
        for (Fragment fragment : fragments) {
            ((ResumeReceiveFragment) fragment).updateViewedStatus(deliveryId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no intent leaves the selection, the label and the filter
        // untouched.
        if (data == null) {
            return;
        }

        if (requestCode == 1003) {
            jobTypes.clear();
            // The old selection is replaced rather than merged, and the label then shows the
            // joined release names.
            List<JobTypeListEntity> temp = (List) data.getSerializableExtra("jobTypeList");
            jobTypes.addAll(temp);

            mBinding.selectWorkTypeText.setText(joinReleaseNames(jobTypes));
            final List<String> workerTypeIds = new ArrayList<>();
            for (JobTypeListEntity entity : jobTypes) {
                workerTypeIds.add(entity.getWorkId());
            }

            // 将releaseId传给所有 Fragment 并刷新
            for (Fragment child : fragments) {
                // Only the first selection's releaseId becomes the filter, matching the picker's
                // limit of one; an empty selection clears it to null. Each fragment reloads itself
                // inside setReleaseFilter.
                if (temp == null || temp.size() == 0) {
                    ((ResumeReceiveFragment) child).setReleaseFilter(null);
                } else {
                    ((ResumeReceiveFragment) child).setReleaseFilter(temp.get(0).getReleaseId());
                }
            }
        }
    }
}
