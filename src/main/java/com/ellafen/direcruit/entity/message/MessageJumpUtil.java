/*
 * Turns a notice's click type and parameter into navigation: jump switches on type and then opens
 * a screen, posts EventBus events or routes to a chat. Either constructor sets type, but only the
 * two-argument one sets param. The article and workerComment cases read title and releaseId, so
 * these must be set through their setters before jump. A null type makes the String switch throw
 * NullPointerException, and an unmatched type does nothing.
 */
package com.ellafen.direcruit.entity.message;

import android.content.Context;
import android.os.Bundle;

import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.message.ArticleActivity;
import com.ellafen.direcruit.ui.mine.company.AdvertisementActivity;
import com.ellafen.direcruit.ui.mine.company.MemberCenterActivity;
import com.ellafen.direcruit.ui.mine.company.RecommendWorkerActivity;
import com.ellafen.direcruit.ui.mine.company.ResumeReceiveActivity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.ui.mine.worker.integralmall.OrderDetailActivity;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import org.greenrobot.eventbus.EventBus;

import event.TabSelectEvent;
import event.RefreshEvent;

public class MessageJumpUtil {

    /**
     * Its meaning depends on type. It may be the argument passed to ArticleActivity, the order id
     * extra, the resumeId extra, the second argument of playVideo, or the chat account.
     */
    private String param;
    private String title;
    private String type;
    private String releaseId;
    public MessageJumpUtil(String type, String param) {
        this.param = param;
        this.type = type;
    }

    public MessageJumpUtil(String type) {
        this.type = type;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void jump(Context context) {
        switch (type) {
            case "article":
                ArticleActivity.start(context, title, param);
                break;
            case "membershipExpire":

                ActivityUtils.startActivity(context, MemberCenterActivity.class);

                break;
            case "advertisementExpire":
            case "advertisementDown":
            case "advertisementReviewFailed":

                // Asks ActivityStack to finish activities other than MainActivity, selects the
                // mine tab via EventBus, then opens the advertisement screen.
                ActivityStack.getInstance().finishActivitiesExcept(MainActivity.class);
                EventBus.getDefault().post(new TabSelectEvent(R.id.rb_mine));
                AdvertisementActivity.launch(context, 2);

                break;
            case "postExpired":
            case "releaseDown":
            case "positionReviewFailed":

                // Returns to the mine tab the same way, then posts a RefreshEvent instead of
                // opening a new screen.
                ActivityStack.getInstance().finishActivitiesExcept(MainActivity.class);
                EventBus.getDefault().post(new TabSelectEvent(R.id.rb_mine));
                EventBus.getDefault().post(new RefreshEvent());

                break;
            case "goodsAutoReceipt":
            case "goodsSend":
                Bundle bridge = new BundleBuilder()
                        .putString(OrderDetailActivity.EXTRA_ORDER_ID, param);
                ActivityUtils.startActivityWithBundle(context, OrderDetailActivity.class, bridge);

                break;
            case "workerComment":

                // releaseId is null here unless setReleaseId was called first.
                ServiceManager.getInstance().getAppService().playVideo(context, releaseId, param, false);

                break;
            case "workerLike":
            case "workerConcern":
                // Passes param under the literal key "resumeId".
                Bundle bridge2 = new BundleBuilder().putString("resumeId", param);
                ActivityUtils.startActivityWithBundle(context, WorkerHomePageActivity.class, bridge2);
                break;
            case "receivedResume":
                ActivityUtils.startActivity(context, ResumeReceiveActivity.class);
                break;
            case "recommendedResume":
                ActivityUtils.startActivity(context, RecommendWorkerActivity.class);
                break;
            case "postInvitation":
                // Opens a peer-to-peer chat with param as the account; the other two UserInfo
                // values are single spaces.
                XKitRouter.withKey("chat/p2pChat")
                        .withParam("chat_account", new UserInfo(param, " ", " "))
                        .withContext(context)
                        .navigate();
                break;
        }
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
