/*
 * Turns a video-feed item into a ReleaseDetailEntity and opens SharePosterHelper's share dialog
 * with it, so both kinds of feed item reach the same dialog. Each share overload passes the id,
 * job, description, salary and company fields to the constructor, then sets release type, city and
 * first-video fields. The two differ only in how the job-type label is made and in which extra
 * field they copy.
 */
package com.ellafen.direcruit.utils;

import android.text.TextUtils;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;

/**
 * 视频流里的"分享"：把当前视频对应的岗位/广告交给 SharePosterHelper 的分享面板
 * （微信、朋友圈、QQ、钉钉、海报、举报，以及可选的"不感兴趣"）
 */
public class VideoPlayHelper {
    /**
     * Created eagerly; the class keeps no state, so one shared instance serves every caller.
     */
    private static final VideoPlayHelper INSTANCE = new VideoPlayHelper();

    public static VideoPlayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * List items already carry a readable job-type label, used as is; their system labels are
     * copied, and no image URL is set.
     */
    public void share(BaseActivity<?> activity, ReleaseListEntity item, boolean showDontLike) {
        ReleaseDetailEntity release = new ReleaseDetailEntity(item.getId(), item.getJobTypeStr(), item.getRecruitJob(),
                item.getJobDescribe(), item.getSalary(), item.getEnterpriseId(), item.getEnterpriseName(), item.getEnterpriseAvatar());
        release.setReleaseType(item.getReleaseType());
        release.setCity(item.getCity());
        release.setVideoFirst(item.getVideoFirst());
        release.setSystemLabel(item.getSystemLabelList());
        SharePosterHelper.getInstance().showMoreDialog(activity, release, showDontLike);
    }

    public void share(BaseActivity<?> activity, VideoListEntity item, boolean showDontLike) {
        // A raw job-type code is mapped: exactly "PART_TIME" becomes "兼职", and anything else, null
        // included, becomes "全职". The image URL is copied in place of system labels.
        ReleaseDetailEntity release = new ReleaseDetailEntity(item.getId(), TextUtils.equals("PART_TIME", item.getJobType()) ? "兼职" : "全职", item.getRecruitJob(),
                item.getJobDescribe(), item.getSalary(), item.getEnterpriseId(), item.getEnterpriseName(), item.getEnterpriseAvatar());
        release.setReleaseType(item.getReleaseType());
        release.setCity(item.getCity());
        release.setVideoFirst(item.getVideoFirst());
        release.setImgUrl(item.getImgUrl());
        SharePosterHelper.getInstance().showMoreDialog(activity, release, showDontLike);
    }
}
