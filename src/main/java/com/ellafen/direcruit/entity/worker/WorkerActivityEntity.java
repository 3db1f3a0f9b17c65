/*
 * Holds one worker activity with id, image, title and numeric state, and maps the state to an icon
 * resource.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.direcruit.R;

public class WorkerActivityEntity extends BaseEntity {

    private String activityId;
    /**
     * 图片
     */
    private String imageUrl;
    /**
     * 活动状态
     */
    private int state;
    /**
     * 标题
     */
    private String title;

    public String getActivityId() {
        return activityId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getState() {
        return state;
    }

    /**
     * State 0 gives the in-progress icon and 1 the cash icon; any other value, negatives included,
     * gives the ended icon.
     */
    public int getStateRes() {
        if (state == 0) {
            return R.mipmap.ic_worker_activity_in_progress;
        } else if (state == 1) {
            return R.mipmap.ic_worker_activity_in_cash;
        } else {
            return R.mipmap.ic_worker_activity_end;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
