/*
 * Shows a video's comments in a pull-to-refresh list and lets the user post top-level comments or
 * replies. loadData fetches pages of 20, stamps each comment with the video's enterprise id and
 * takes the total count from the server. sendComment posts the text and either inserts the new
 * comment at the top or attaches it to the replied item. It then increments commentCount and
 * copies it into the header, the optional external count views and a CommentCountEvent. Reply
 * state lives in replyToId and replyPosition, which the adapter callbacks set and resetInput
 * clears. The setters feed values read when the adapter is built and when pages load, so they need
 * to be called before then.
 */
package com.ellafen.direcruit.ui.home.comment;

import com.ellafen.baselibrary.utils.KeyboardUtils;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogReportEntryBinding;
import com.ellafen.direcruit.databinding.FragmentVideoCommentBinding;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.HomeApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import org.greenrobot.eventbus.EventBus;

import event.CommentCountEvent;

/** 视频评论 */
public class VideoCommentFragment2
    extends BaseXRecyclerFragment<FragmentVideoCommentBinding, VideoCommentEntity> {
  private String videoId;
  /**
   * Adapter index of the comment being replied to; -1 means no reply target, and it returns to -1
   * after every successful send.
   */
  private int replyPosition = -1;
  /**
   * Count shown in the header and the external views; each load overwrites it with the server
   * total and each successful send adds one locally.
   */
  private int commentCount;
  private TextView countView;
  private TextView countLabel;
  private String videoEnterpriseId;
  private String sourceType;

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  /**
   * Id of the comment being replied to; empty or null makes the next send a top-level comment,
   * which changes both the request parameters and where the result is placed.
   */
  private String replyToId;
  /**
   * Built lazily on the first long-press of either kind and reused for every later one.
   */
  private SizedDialog reportDialog;
  /** 举报弹窗当前对应的评论 id，弹窗复用时每次更新 */
  private String reportCommentId;
  private OnReportListener reportListener;
  /**
   * Compared with "JOB" in sendComment: "JOB" sends the type VIDEO, and any other value, null
   * included, sends ADVERTISING.
   */
  private String bizType;

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public void setReportListener(OnReportListener reportListener) {
    this.reportListener = reportListener;
  }

  public void setCountView(TextView countView) {
    this.countView = countView;
  }

  public void setCountLabel(TextView countLabel) {
    this.countLabel = countLabel;
  }

  public void setVideoEnterpriseId(String videoEnterpriseId) {
    this.videoEnterpriseId = videoEnterpriseId;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_video_comment;
  }

  @Override
  protected void initData() {}

  @Override
  protected void initView() {

    binding.setClickListener(this::onClick);
    xRecyclerView = binding.xrvData;
    xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    xRecyclerView.setLoadingListener(this);
    xRecyclerView.setPullRefreshEnabled(true);
    xRecyclerView.setLoadingMoreEnabled(false);

    // sourceType is handed to the adapter here, so it has to be set before initView runs.
    adapter =
        new VideoCommentAdapter(
            getContext(),
            sourceType,
            new VideoCommentAdapter.CommentActionListener() {
              @Override
              public void onReply(String id, String userName, int position) {
                // Reply to a top-level comment: records target and position, clears any draft,
                // shows the input bar (resetInput hides it again for enterprise users) and focuses
                // it.
                replyToId = id;
                binding.etReply.setHint("回复@" + userName);
                replyPosition = position;
                binding.etReply.setText("");
                binding.llInput.setVisibility(View.VISIBLE);
                binding.etReply.requestFocus();
              }

              @Override
              public void onChildClick(String pid, String userName, int position) {
                // Unlike onReply, this only retargets the input; it neither makes the input bar
                // visible nor requests focus.
                replyToId = pid;
                binding.etReply.setHint("回复@" + userName);
                replyPosition = position;
                binding.etReply.setText("");
              }

              @Override
              public void onLongClick(String id, String userName, int position) {
                // The click handler reads reportCommentId when clicked rather than capturing it,
                // so updating that field below is enough to reuse the dialog for another comment.
                if (reportDialog == null) {
                  DialogReportEntryBinding viewBinding =
                      DataBindingUtil.inflate(
                          LayoutInflater.from(getContext()),
                          R.layout.dialog_report_entry,
                          null,
                          false);
                  viewBinding.setClickListener(
                      new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                          switch (v.getId()) {
                            case R.id.tv_dismiss:
                              reportDialog.dismiss();

                              break;
                            case R.id.tv_report:
                              if (reportListener != null) {
                                reportListener.onReport(reportCommentId);
                              }
                              reportDialog.dismiss();

                              break;
                          }
                        }
                      });
                  reportDialog = SizedDialog.createWithView(getContext(), viewBinding.getRoot());
                }
                // Set on every long-press because the one dialog instance serves all comments.
                reportCommentId = id;
                reportDialog.showAtBottom();
              }

              @Override
              public void onChildLongClick(String id, String userName, int position) {
                // Shares reportDialog with onLongClick: whichever long-press happens first builds
                // the dialog and the click handler used from then on.
                if (reportDialog == null) {
                  DialogReportEntryBinding viewBinding =
                      DataBindingUtil.inflate(
                          LayoutInflater.from(getContext()),
                          R.layout.dialog_report_entry,
                          null,
                          false);
                  viewBinding.setClickListener(
                      new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                          switch (v.getId()) {
                            case R.id.tv_dismiss:
                              reportDialog.dismiss();

                              break;
                            case R.id.tv_report:
                              if (reportListener != null) {
                                reportListener.onReport(reportCommentId);
                              }
                              reportDialog.dismiss();

                              break;
                          }
                        }
                      });
                  reportDialog = SizedDialog.createWithView(getContext(), viewBinding.getRoot());
                }
                reportCommentId = id;
                reportDialog.showAtBottom();
              }

              @Override
              public void onHeaderClick(String resumeId, int position) {

                // No resume id means there is no home page to open, so the user only gets a toast.
                if (StringUtils2.isEmpty(resumeId)) {
                  ToastUtils.show("用户没有简历");
                  return;
                }

                ActivityUtils.startActivityWithBundle(
                    getContext(), WorkerHomePageActivity.class, new BundleBuilder().put("resumeId", resumeId));
              }
            });

    xRecyclerView.setAdapter(adapter);

    // Only the IME send action posts a comment; onEditorAction decides which actions are consumed.
    binding
        .etReply
        .setOnEditorActionListener(
            (v, actionId, event) -> onEditorAction(v, actionId, event));
  }

  /**
   * position is replyPosition at send time; it is only dereferenced when replyToId is non-empty,
   * so -1 is harmless for top-level comments.
   */
  private void sendComment(String content, int position) {

    // For a reply, the request carries the current user's enterprise id and the id of the item at
    // position; a top-level comment sends empty strings for both. An empty user id is sent as a
    // single space.
    ApiServiceFactory.create(HomeApi.class)
        .addComment(
            content,
            TextUtils.isEmpty(replyToId) ? "" : UserManager.getInstance().getEnterpriseId(),
            videoId,
            TextUtils.equals(bizType, "JOB") ? "VIDEO" : "ADVERTISING",
            TextUtils.isEmpty(replyToId) ? "" : adapter.getItem(position).getId(),
            TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId()) ? " " : UserManager.getInstance().getUserInfo().getId())
        .compose(ApiSchedulers.applySchedulers())
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(
            new ApiObserver<BaseData<VideoCommentEntity>>(this) {
              @Override
              public void onSuccess(BaseData<VideoCommentEntity> data) {

                if (dataExist(data)) {
                  // Top-level result goes to index 0; a reply is stored on the parent item with
                  // setReplay and only that row is redrawn.
                  if (TextUtils.isEmpty(replyToId)) {
                    adapter.insert(0, data.getData());
                  } else {
                    adapter.getItem(position).setReplay(data.getData());
                    adapter.refreshItem(position);
                  }
                  replyPosition = -1;
                  resetInput();
                  // Counted locally instead of reloading; the next loadData replaces it with the
                  // server's total.
                  ++commentCount;
                  binding.textView.setText("共" + commentCount + "条评论");
                  KeyboardUtils.hideKeyboard(binding.etReply);
                  if (countView != null) {
                    // Counts above 10000 are shown in units of w: 12345 becomes
                    // NumberFormatUtils.format(1.2345f) followed by "w", while exactly 10000 stays
                    // "10000".
                    countView.setText(
                        commentCount > 10000
                            ? (NumberFormatUtils.format(commentCount / 10000.0f) + "w")
                            : (commentCount + ""));
                  }
                  if (countLabel != null) {
                    countLabel.setText(
                        commentCount > 10000
                            ? (NumberFormatUtils.format(commentCount / 10000.0f) + "w")
                            : (commentCount + ""));
                  }

                  // Lets other screens showing this video's count update without a reload.
                  EventBus.getDefault().post(new CommentCountEvent(videoId, commentCount));
                }
              }
            });
  }

  /**
   * Consumes the send action whether or not anything is posted, so the keyboard's default send
   * handling never runs; any other action returns false and is left to the system.
   */
  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      String content = binding.etReply.getText().toString().trim();
      // The text is trimmed first, so input made only of spaces gets the empty-comment toast.
      if (StringUtils2.isEmpty(content)) {
        ToastUtils.show("评论不能为空");
      } else {
        sendComment(content, replyPosition);
      }
      return true;
    }

    return false;
  }

  /**
   * Puts the input back into top-level mode; for enterprise users the bar is also hidden, matching
   * onResume.
   */
  private void resetInput() {

    binding.etReply.setText("");
    binding.etReply.setHint("写评论");
    replyToId = "";
    if (UserManager.getInstance().isEnterprise()) {
      binding.llInput.setVisibility(View.GONE);
      binding.etReply.clearFocus();
    }
  }

  @Override
  protected void loadData() {

    // Requests page `page` with 20 items and an empty second argument; setPageData below is given
    // the same size of 20.
    ApiServiceFactory.create(HomeApi.class)
        .getComments(videoId, "", page, 20)
        .compose(ApiSchedulers.applySchedulers())
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(
            new ApiObserver<BaseData<PageEntity<VideoCommentEntity>>>(this) {
              @Override
              public void onSuccess(BaseData<PageEntity<VideoCommentEntity>> data) {

                if (dataPageListExist(data)) {

                  // The video's enterprise id is copied onto every comment before it is shown.
                  for (VideoCommentEntity entity : data.getData().getList()) {
                    entity.setVideoEnterpriseId(videoEnterpriseId);
                  }

                  setPageData(data.getData(), false, 20);
                  sourceType = "";
                }

                // Runs on every successful response that carries a payload: the header and
                // CommentCountEvent take the server total from getMaxLimit rather than the number
                // of rows loaded.
                if (data.getData() != null) {
                  commentCount = data.getData().getMaxLimit();
                  binding.textView.setText("共" + commentCount + "条评论");
                  EventBus.getDefault().post(new CommentCountEvent(videoId, commentCount));
                }
              }
            });
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.ll_content:
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // xRecyclerView is null until initView runs; once set, every resume reloads the comments from
    // the first page.
    if (xRecyclerView != null) {

      xRecyclerView.refresh();

      if (UserManager.getInstance().isEnterprise()) {
        binding.llInput.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Implemented by the host; receives the id of the long-pressed comment when the report entry in
   * the dialog is tapped.
   */
  public interface OnReportListener {
    void onReport(String commentId);
  }
}
