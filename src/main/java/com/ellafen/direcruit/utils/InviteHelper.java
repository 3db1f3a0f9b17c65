/*
 * Invites a chosen set of workers in several steps. It fetches the enterprise's invite records,
 * merges the resume IDs of three day slots, and picks the slot dated today. filterAndInvite drops
 * workers already in any slot and checks the daily cap. sendInvitation then runs an equity check
 * for the remaining count and posts the invite to the server, and only after the server succeeds
 * does it send chat messages and record the equity use. Each network step is bound to the
 * activity's destroy event and shows its progress indicator.
 */
package com.ellafen.direcruit.utils;

import app.api.ResumeJobApi;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.entity.company.InviteBody;
import com.ellafen.direcruit.entity.company.InviteRecordEntity;
import com.ellafen.direcruit.entity.company.SelectedWorkerEntity;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.custom.CompanyAttachment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请选中的工人投递简历，已在邀请记录中的工人会被跳过，当日邀请总数不超过50
 */
public class InviteHelper {
    /**
     * Reads the current user from UserManager for the enterprise ID; an empty selection returns
     * before any progress indicator or request.
     */
    public static void inviteSelectedWorkers(BaseActivity activity, List<SelectedWorkerEntity> selectedWorkers) {
        if (selectedWorkers.size() == 0) {
            return;
        }
        UserInfoEntity userInfoEntity = UserManager.getInstance();

        activity.showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class).getInviteRecords(userInfoEntity.getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<InviteRecordEntity>>(activity) {
                    @Override
                    public void onSuccess(BaseData<InviteRecordEntity> invitedResumeListEntity) {
                        // Nothing further happens when the response carries no data.
                        if (dataExist(invitedResumeListEntity)) {
                            InviteRecordEntity entity = invitedResumeListEntity.getData();
                            // Collects every ID from the three day slots, used only to skip
                            // workers already invited; null slots are skipped.
                            List<String> resumes = new ArrayList<>();
                            if (entity.getOneDayResumes() != null) {
                                resumes.addAll(entity.getOneDayResumes());
                            }
                            if (entity.getTwoDayResumes() != null) {
                                resumes.addAll(entity.getTwoDayResumes());
                            }
                            if (entity.getThreeDayResumes() != null) {
                                resumes.addAll(entity.getThreeDayResumes());
                            }
                            // Formats today's date as year-month-day and compares it with each
                            // slot's date string. If more than one slot matches, the later check
                            // wins; if none matches, today's list stays null and only new invites
                            // count toward the cap.
                            String day = DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                            List<String> todayResumes = null;
                            if (day.equals(entity.getOneDayTime())) {
                                todayResumes = entity.getOneDayResumes();
                            }
                            if (day.equals(entity.getTwoDayTime())) {
                                todayResumes = entity.getTwoDayResumes();
                            }
                            if (day.equals(entity.getThreeDayTime())) {
                                todayResumes = entity.getThreeDayResumes();
                            }
                            filterAndInvite(activity, userInfoEntity, selectedWorkers, resumes, todayResumes);
                        }
                    }
                });
    }

    /**
     * workers holds only those not yet invited; inviteIds holds today's earlier IDs plus theirs,
     * as built by filterAndInvite.
     */
    private static void sendInvitation(BaseActivity activity, UserInfoEntity userInfoEntity, List<String> inviteIds, List<SelectedWorkerEntity> workers) {
        // Asks for one unit of the INVITATION kind per worker; the rest of the flow runs only in
        // onGranted.
        EquityCheckHelper.checkEquityFromActivity(activity, "INVITATION", workers.size(),
                new EquityCheckHelper.EquityCallback() {
                    @Override
                    public void onGranted() {
                        // Builds the messages up front, two per worker in order: a company card
                        // with the enterprise ID, avatar, name and address, then a text line, so
                        // each card is sent before its text.
                        final List<IMMessage> pendingMessages = new ArrayList<>();
                        for (SelectedWorkerEntity worker : workers) {
                            String accid = worker.getAccid();
                            IMMessage customMessage = MessageBuilder.createCustomMessage(
                                    accid,
                                    SessionTypeEnum.P2P,
                                    new CompanyAttachment(
                                            userInfoEntity.getEnterpriseId(),
                                            userInfoEntity.getUserInfo().getAvatar(),
                                            userInfoEntity.getEnterpriseName(),
                                            userInfoEntity.getEnterpriseAddress()
                                    )
                            );
                            IMMessage inviteMessage = MessageBuilder.createTextMessage(
                                    accid,
                                    SessionTypeEnum.P2P,
                                    "本公司工作多多，福利多多，定有一个适合你，快点击上方卡片加入我们吧~"
                            );
                            pendingMessages.add(customMessage);
                            pendingMessages.add(inviteMessage);
                        }

                        activity.showProgress("");
                        // The body carries today's earlier IDs as well as the new ones.
                        InviteBody body = new InviteBody(userInfoEntity.getEnterpriseId(), inviteIds);
                        ApiServiceFactory.create(ResumeJobApi.class).inviteWorker(body)
                                .compose(ApiSchedulers.applySchedulers())
                                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new ApiObserver<BaseData>(activity) {
                                    @Override
                                    public void onSuccess(BaseData data) {
                                        // Chat messages go out only after the server accepts the
                                        // invite, so a failed request sends no messages and uses
                                        // no equity.
                                        for (IMMessage message : pendingMessages) {
                                            NIMClient.getService(MsgService.class).sendMessage(message, false);
                                        }
                                        ToastUtils.show("邀请成功");

                                        // 投递成功后消耗权益
                                        List<EquityConsumeBody.Invitation.InvitationListItem> invitationList = new ArrayList<>();
                                        // Adds one consume item per invited worker, built from
                                        // mobile, user ID and name; the count passed matches the
                                        // count checked earlier.
                                        for (SelectedWorkerEntity worker : workers) {
                                            invitationList.add(new EquityConsumeBody.Invitation.InvitationListItem(
                                                worker.getMobile(),
                                                worker.getUserId(),
                                                worker.getUserName()
                                            ));
                                        }
                                        
                                        EquityConsumeBody.Invitation invitation = new EquityConsumeBody.Invitation(
                                            invitationList,
                                            userInfoEntity.getUserInfo().getPhone(),
                                            null,
                                            userInfoEntity.getEnterpriseId()
                                        );
                                        
                                        EquityConsumer.consumeInvitation(
                                            "INVITATION", 
                                            workers.size(), 
                                            invitation
                                        );
                                    }
                                });
                    }
                });
    }

    /**
     * Splits the selection into already-invited and new workers, then applies the daily cap before
     * handing the new ones to sendInvitation.
     */
    private static void filterAndInvite(BaseActivity activity, UserInfoEntity userInfoEntity, List<SelectedWorkerEntity> selectedWorkers, List<String> resumes, List<String> todayResumes) {
        List<String> inviteIds = new ArrayList<>();
        List<SelectedWorkerEntity> needToInviteWorkers = new ArrayList<>();
        // With no records, every selected worker is new; otherwise a worker is new only if its ID
        // matches no recorded ID.
        if (resumes == null || resumes.size() == 0) {
            needToInviteWorkers.addAll(selectedWorkers);
        } else {
            for (SelectedWorkerEntity worker : selectedWorkers) {
                boolean exist = false;
                for (String resume : resumes) {
                    if (resume.equals(worker.getId())) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    needToInviteWorkers.add(worker);
                }
            }
        }

        // If every selected worker was already invited, the same success toast is shown without
        // any request or equity check.
        if (needToInviteWorkers.size() == 0) {
            ToastUtils.show("邀请成功");
            return;
        }

        // The cap counts today's earlier IDs plus the new ones: 45 from today plus 5 new gives 50
        // and passes, while 45 plus 6 gives 51 and stops with a limit toast.
        if (todayResumes != null) {
            inviteIds.addAll(todayResumes);
        }
        for (SelectedWorkerEntity worker : needToInviteWorkers) {
            inviteIds.add(worker.getId());
        }

        if (inviteIds.size() > 50) {
            ToastUtils.show("今日邀请人数已达上限");
            return;
        }

        sendInvitation(activity, userInfoEntity, inviteIds, needToInviteWorkers);
    }
}
