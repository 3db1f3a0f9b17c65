/*
 * Shows the paged comments for one target from HomeApi, lets the user post a top-level comment or
 * a reply, and offers a report entry on long press. The host sets targetId, sourceId, sourceType,
 * enterpriseId, the count and an optional count view before showing the dialog, and loadData and
 * sendComment read these fields. Reply state is kept in replyCommentId and replyPosition: adapter
 * callbacks set them, sendComment reads them, and resetInput clears the id. Every count change is
 * written to the header text and posted on EventBus as a CommentCountEvent carrying the target id.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.HomeApi;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerDialogFragment;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.KeyboardUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.PageUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogReportEntryBinding;
import com.ellafen.direcruit.databinding.DialogVideoCommentBinding;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.ReportActivity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.utils.KeyboardHeightWatcher;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import event.CommentCountEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * The type arguments bind the dialog layout and the list entity for the base class, which provides
 * the binding, adapter, recyclerView, currentPage and the paging helpers used below.
 */
public class VideoCommentDialog extends BaseXRecyclerDialogFragment<DialogVideoCommentBinding, VideoCommentEntity> {
    private String targetId;
    private String sourceId;
    private String sourceType;
    private String enterpriseId;
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Running total shown in the header. Each load overwrites it from the server's getMaxLimit,
     * and each successful post adds one.
     */
    private int commentCount;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    private SizedDialog reportDialog;
    private String reportCommentId;


    /**
     * Posts content as a new comment or as a reply, depending on whether replyCommentId is empty.
     * For a reply, position must index the parent item in the adapter, and that item's id is sent
     * as the parent. For a top-level comment position is never read, so -1 is fine. sourceType
     * "JOB" maps to "VIDEO", and any other value, null included, maps to "ADVERTISING". An empty
     * user id is sent as a single space.
     */
    private void sendComment(String content, int position) {
        showProgress("");
        ApiServiceFactory.create(HomeApi.class)
                .addComment(content,
                        TextUtils.isEmpty(replyCommentId)?"":UserManager.getInstance().getEnterpriseId(),
                        targetId, TextUtils.equals(sourceType,"JOB")?"VIDEO":"ADVERTISING", !TextUtils.isEmpty(replyCommentId) ? adapter.getItem(position).getId() : "",
                        TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())?" ":UserManager.getInstance().getUserInfo().getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VideoCommentEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<VideoCommentEntity> data) {
                        if (dataExist(data)) {
                            // A new top-level comment is inserted at index 0 so it shows first. A
                            // reply is attached to its parent item, and only that row is redrawn.
                            if (TextUtils.isEmpty(replyCommentId)) {
                                adapter.insert(0, data.getData());
                            } else {
                                adapter.getItem(position).setReplay(data.getData());
                                adapter.refreshItem(position);
                            }
                            // Clearing replyPosition and calling resetInput, which empties
                            // replyCommentId, puts the input back in top-level mode so the next
                            // send is not a reply.
                            replyPosition = -1;
                            resetInput();
                            commentCount++;
                            binding.clickTextView.setText(commentCount + "条评论");
                            if (countView != null) {
                                // Above 10000 the count is shown in units of ten thousand with a
                                // "w" suffix. For example, 12345 passes 1.2345 to
                                // NumberFormatUtils and then appends w, while exactly 10000 is
                                // still shown as "10000".
                                countView.setText((commentCount > 10000 ?
                                        NumberFormatUtils.format(commentCount / 10000f) + "w" : commentCount + ""));
                            }
                            EventBus.getDefault().post(new CommentCountEvent(targetId, commentCount));
                            KeyboardUtils.hideKeyboard(binding.replyEditText);
                        }
                    }
                });
    }


    /**
     * Adapter position of the comment being replied to, or -1 when none is selected.
     */
    private int replyPosition = -1;
    /**
     * Id of the comment being replied to. Empty or null means the next send is a top-level
     * comment.
     */
    private String replyCommentId;
    /**
     * Optional outside label that is updated after each successful post; it is never touched when
     * null.
     */
    private TextView countView;

    public void setCountView(TextView countView) {
        this.countView = countView;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Remembers the previous target, so reopening for the same target keeps any draft text and
     * reply target.
     */
    private String lastTargetId;
    /**
     * targetId must not be null because equals is called on it. Switching to a different target
     * clears the input, and before the view exists resetInput returns at once because binding is
     * null.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
        if(!targetId.equals(lastTargetId)){
            resetInput();
        }
        lastTargetId = this.targetId;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_comment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.setClickListener(this::onClick);
        recyclerView = binding.commentRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadingListener(this);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);
        // The adapter gets sourceId when it is created, so the field must be set before initView
        // runs. loadData later sets the field to "", but the adapter keeps the value it was given.
        adapter = new VideoCommentAdapter(getContext(), sourceId, new VideoCommentAdapter.CommentActionListener() {
            @Override
            public void onLongClick(String commentId, String comment, int position) {
                // 弹出举报入口
                reportCommentId = commentId;
                // Built lazily on the first long press and shared with onChildLongClick through
                // the same field, so only one report dialog is ever created.
                if (reportDialog == null) {
                    DialogReportEntryBinding reportEntryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.dialog_report_entry, null, false);
                    reportEntryBinding.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_dismiss:
                                    reportDialog.dismiss();
                                    break;
                                case R.id.tv_report:
                                    ReportDataEntity reportDataEntity = new ReportDataEntity(reportCommentId,"COMMENT");
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportDataEntity);
                                    ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                                    reportDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    reportDialog = SizedDialog.createWithView(getContext(), reportEntryBinding.getRoot());
                }
                reportDialog.showAtBottom();
            }

            @Override
            public void onHeaderClick(String commentId, int position) {
                // 跳转个人主页
                if(StringUtils2.isEmpty(commentId)){
                    ToastUtils.show("用户没有简历");
                    return;
                }
                ActivityUtils.startActivityWithBundle(getContext(), WorkerHomePageActivity.class,new BundleBuilder().put("resumeId",commentId));

            }

            @Override
            public void onChildClick(String commentId, String childCommentId, int position) {
                // 设置回复对象
                replyCommentId = commentId;
                binding.replyEditText.setHint("回复@" + childCommentId);
                replyPosition = position;
                binding.replyEditText.setText("");
            }


            @Override
            public void onChildLongClick(String commentId, String comment, int position) {
                // 弹出举报入口
                reportCommentId = commentId;
                if (reportDialog == null) {
                    DialogReportEntryBinding reportEntryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.dialog_report_entry, null, false);
                    reportEntryBinding.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_dismiss:
                                    reportDialog.dismiss();
                                    break;
                                case R.id.tv_report:
                                    ReportDataEntity reportDataEntity = new ReportDataEntity(reportCommentId,"COMMENT");
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportDataEntity);
                                    ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                                    reportDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    reportDialog = SizedDialog.createWithView(getContext(), reportEntryBinding.getRoot());
                }
                reportDialog.showAtBottom();
            }

            @Override
            public void onReply(String commentId, String content, int position) {
                // 设置回复对象并弹出键盘
                replyCommentId = commentId;
                binding.replyEditText.setHint("回复@" + content);
                replyPosition = position;
                binding.replyEditText.setText("");
                // The input layout may have been hidden for enterprise users, so it is made
                // visible before the text box is focused and the keyboard is raised.
                binding.inputLayout.setVisibility(View.VISIBLE);
                binding.replyEditText.requestFocus();
                KeyboardUtils.showKeyboard(binding.replyEditText);
            }
        });
        recyclerView.setAdapter(adapter);
        binding.replyEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // The watcher is attached to the top activity. The list is 450dp tall while the keyboard
        // is hidden and 225dp while it is shown.
        new KeyboardHeightWatcher(ActivityStack.getInstance().getTopActivity()).setKeyboardListener(new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                ViewGroup.LayoutParams layoutParams = binding.commentRecyclerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtils.dp2px(450);
                binding.commentRecyclerView.setLayoutParams(layoutParams);
            }


            @Override
            public void onKeyboardShown(int height) {
                ViewGroup.LayoutParams layoutParams = binding.commentRecyclerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtils.dp2px(225);
                binding.commentRecyclerView.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Returns the input to top-level mode: clears the text, restores the default hint and drops
     * the reply id. For enterprise accounts it also hides and unfocuses the input. It can be
     * called before initView, because a null binding makes it return at once.
     */
    private void resetInput() {
        if (binding == null) {
            return;
        }
        binding.replyEditText.setText("");
        binding.replyEditText.setHint("写评论");
        replyCommentId = "";
        if (UserManager.getInstance().isEnterprise()) {
            binding.inputLayout.setVisibility(View.GONE);
            binding.replyEditText.clearFocus();
        }
    }

    /**
     * Handles only the IME send action and returns true so the action counts as consumed. Other
     * actions return false and get the default handling. Input made only of whitespace trims to
     * empty and is rejected with a toast.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // 发送评论
            String comment = binding.replyEditText.getText().toString().trim();
            if (ListUtils.isEmpty(comment)) {
                ToastUtils.show("评论不能为空");
                return true;
            }
            sendComment(comment, replyPosition);
            return true;
        }
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.sharemall_CustomDialog;
    }


    @Override
    protected void loadData() {
        // Requests page currentPage with 20 items for the target. sourceId is sent only until the
        // first load with a non-empty list, because it is cleared right after that.
        ApiServiceFactory.create(HomeApi.class).getComments(targetId, sourceId, PageUtils.toInt(currentPage), 20)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoCommentEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoCommentEntity>> data) {
                        if (dataPageListExist(data)) {
                            // Stamps enterpriseId on every row before the page goes to
                            // addPageData.
                            for (VideoCommentEntity entity : data.getData().getList()) {
                                entity.setVideoEnterpriseId(enterpriseId);
                            }
                            addPageData(data.getData());
                            sourceId = "";
                        } else {
                            // A page without a list clears the adapter, so rows from an earlier
                            // target do not stay on screen.
                            adapter.clear();
                        }
                        // The total is the page's getMaxLimit, or 0 when the page is null. It is
                        // shown and broadcast even when the list is empty.
                        commentCount = data.getData() == null ? 0 : data.getData().getMaxLimit();
                        binding.clickTextView.setText(commentCount + "条评论");
                        EventBus.getDefault().post(new CommentCountEvent(targetId, commentCount));
                    }
                });
    }

    @Override
    public void onRefresh() {
        // recyclerView is assigned in initView, so a refresh that arrives earlier does nothing.
        if (recyclerView != null) {
            reload();
            if (UserManager.getInstance().isEnterprise()) {
                binding.inputLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the outer content area or the close icon both empty the list and dismiss the
        // dialog.
        if (v.getId() == R.id.ll_content) {
            adapter.clear();
            dismiss();
        } else if(v.getId() == R.id.iv_comment_close){
            adapter.clear();
            dismiss();
        }
    }

    @Override
    public void onStop() {
        // The list is emptied whenever the fragment stops, so a hidden dialog holds no rows until
        // the next load.
        super.onStop();
        adapter.clear();
    }
}
