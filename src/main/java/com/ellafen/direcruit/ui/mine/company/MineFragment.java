/*
 * Shows the company user's profile page. initView hosts a MineVideoFragment in fl_content and
 * wires pull-to-refresh, so a refresh reloads user info and the child's list; the spinner stops
 * only when the child reports that its data has loaded. The app bar offset turns the refresh
 * gesture on and off. An image picked through either selector goes to uploadSelectedMedia, which
 * uploads it to OSS and hands the first returned URL to updateAvatar. updateAvatar posts that URL
 * to the server and, on success, patches the cached user and rebinds. onResume and each refresh
 * fetch user info again through the account service.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellafen.business.utils.ClickUtils;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.media_selector.ImageCropEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentMineTestBinding;
import com.ellafen.direcruit.entity.company.HeaderBody;
import com.ellafen.direcruit.ui.auth.ChangeRoleActivity;
import com.ellafen.direcruit.ui.h5.JsbActivity;
import com.ellafen.direcruit.ui.mine.SettingsActivity;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.ResumeJobApi;
import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<FragmentMineTestBinding> {
  public static final String TAG = MineFragment.class.getName();

  /**
   * Created in initView before the refresh listener is registered, so the listener's onRefresh
   * call always finds it set.
   */
  private MineVideoFragment videoFragment;

  /**
   * 上传oss
   */
  private void uploadSelectedMedia(ArrayList<LocalMedia> result){
    // A null or empty selection returns silently, with no upload and no toast.
    if(result != null && result.size() > 0) {
      ArrayList<String> paths = MediaUtils.toPaths(result);
      OssUploader ossUploader = new OssUploader();
      ossUploader.init().upload(paths, 0,
          new OssCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
              // Only the first uploaded URL becomes the avatar, and any further URLs are ignored.
              // This assumes the callback never delivers an empty list.
              String url = urlList.get(0);
              // 更新头像
              updateAvatar(url);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException ) {
              // On failure the avatar and the binding stay unchanged.
              ToastUtils.show("上传失败，请重试！");
            }
          });
    }
  }

  /**
   * 下拉刷新控制
   */
  private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    // An offset of 0 means the app bar is fully expanded. Any other offset, for example -40 while
    // collapsing, disables the swipe so the drag scrolls the header instead of starting a refresh.
    if(verticalOffset == 0){
      binding.swipeRefresh.setEnabled(true);
    }else {
      binding.swipeRefresh.setEnabled(false);
    }
  }

  private void loadUserInfo(){
    // onError and onCached are empty, so a failed fetch keeps the current binding and a cached
    // value is not shown. Only a fresh result rebinds the page. This method never stops the
    // refresh spinner; the child's onDataLoaded does that.
    ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onSuccess(UserInfoEntity userInfo) {
        binding.setUserInfo(userInfo);
      }

      @Override
      public void onCached(UserInfoEntity userInfo) {
      }
    });
  }

  /**
   * 打开多媒体选择器
   */
  private void openMediaSelector(){
    // Opens the gallery for images only, with compress and crop engines. The chosen media goes to
    // uploadSelectedMedia, and cancelling does nothing.
    PictureSelector.create(getContext())
        .openGallery(SelectMimeType.ofImage())
        .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
        .setImageEngine(MediaSelectorEngine.getEngine())
        .setCompressEngine(new ImageCompressEngine())
        .setCropEngine(new ImageCropEngine())
        .x(false)
        .setSelectionMode(1)
        .G(true)
        .J(true)
        .H(true)
        .u(false)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onCancel() {

          }

          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            uploadSelectedMedia(result);
          }
        });
  }
  /**
   * 打开多媒体选择器
   */
  private void openMediaSelectorSimple(){
    // Camera variant of the picker with fewer options, feeding the same upload path.
    PictureSelector.create(getContext())
        .openCamera(SelectMimeType.ofImage())
        .setCompressEngine(new ImageCompressEngine())
        .setCropEngine(new ImageCropEngine())
        .isOriginalControl(false)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            uploadSelectedMedia(result);
          }

          @Override
          public void onCancel() {

          }
        });
  }


  private void updateAvatar(String avatar) {
    // Sends the new URL together with the current role from UserManager. bindUntilEvent disposes
    // the request when the view is destroyed, so onSuccess cannot touch a dead binding.
    ApiServiceFactory.create(ResumeJobApi.class)
        .updateHeader(new HeaderBody(avatar, UserManager.getInstance().getRole()))
        .compose(ApiSchedulers.applySchedulers())
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(new ApiObserver<BaseData>(this) {
          @Override
          public void onSuccess(BaseData data) {
            // The cached user is updated first so that the rebinding on the next line reads the
            // new avatar.
            UserManager.getInstance().getUserInfo().setAvatar(avatar);
            binding.setUserInfo(UserManager.getInstance());
          }
        });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_test;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {
    // Also re-applied in onHiddenChanged whenever the fragment is shown again.
    StatusBarUtils.setStatusBarColor(getActivity(),true, R.color.color_134098);
    binding.setClickListener(this::onClick);
    // Loads the sample header image as a circle with a 1-pixel border, falling back to the default
    // circle drawable.
    GlideLoader.loadCircleWithBorder(getContext(), R.mipmap.ic_sample_company_header, binding.ivHeader, 1, getResources().getColor(R.color.color_134098), R.drawable.baselib_bg_default_circle_pic);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    videoFragment = new MineVideoFragment();
    binding.swipeRefresh.setColorSchemeResources(R.color.color_134098);
    // The listener is set before the commit, so the first load can already stop the spinner.
    videoFragment.setListener(new MineVideoFragment.DataLoadedListener() {
      @Override
      public void onDataLoaded() {
        binding.swipeRefresh.setRefreshing(false );
      }
    });
    transaction.replace(R.id.fl_content,videoFragment);
    // Unlike commit(), this does not throw if the host state has already been saved, but the
    // transaction can then be lost.
    transaction.commitAllowingStateLoss();
    binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
      onAppBarOffsetChanged(appBarLayout, verticalOffset);
    });
    binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A refresh reloads both the header data and the child's current list.
        loadUserInfo();
        // 刷新当前视频页
        videoFragment.onRefresh();
      }
    });
  }

  @Override
  public void onClick(View view) {
    // The base handling runs before the debounce, so it still sees taps that the fast-click guard
    // drops.
    super.onClick(view);
    // Rapid repeat taps are ignored so the same page is not opened twice.
    if (ClickUtils.isFastClick()) {
      return;
    }
    Bundle bundle;
    switch (view.getId()) {
      case R.id.iv_header:
      case R.id.textView:// 跳转到企业主页
        bundle = new Bundle();
        // JsbActivity receives the page to show as a string under the "jsbPageKey" extra.
        bundle.putString("jsbPageKey", "JSB_PAGE_KEY_COMPANY_HOME");
        ActivityUtils.startActivityWithBundle(getContext(), JsbActivity.class,bundle);
        break;
      case R.id.iv_settings:// 设置
        ActivityUtils.startActivity(getContext(), SettingsActivity.class);
        break;
      case R.id.tv_auth_status:// 认证状态
        // Only the "REFUSE" review status opens the status page. Any other status, or null, leaves
        // the tap without effect.
        if ("REFUSE".equals(UserManager.getInstance().getEnterpriseReviewStatus())) {
          ActivityUtils.startActivity(getContext(), CompanyAuthStatusActivity.class);
        }
        break;
      case R.id.tv_high_quality_job:// 优质职位
        ActivityUtils.startActivity(getContext(), HighQualityJobActivity.class);
        break;
      case R.id.tv_recommend:// 推荐工友
        ActivityUtils.startActivity(getContext(), RecommendWorkerActivity.class);
        break;
      case R.id.iv_edit://编辑
      case R.id.tv_introduce://公司介绍
        ActivityUtils.startActivity(getContext(), CompanyIntroduceActivity.class);
        break;
      case R.id.tv_resume_receive:// 查看简历投递
        ActivityUtils.startActivity(getContext(),ResumeReceiveActivity.class);
        break;
      case R.id.ll_win_like:// 获得点赞
        // The count comes from the text already shown in likeNumberView, not from a fresh request.
        ToastUtils.show("共获得"+binding.likeNumberView.getText().toString()+"个点赞");
        break;
      case R.id.ll_fans:// 粉丝
        ActivityUtils.startActivity(getContext(),FansListActivity.class);
        break;
      case R.id.ll_member_entry:// 会员中心
        ActivityUtils.startActivity(getContext(),MemberCenterActivity.class);
        break;
      case R.id.ll_daoju_store:// 道具商城
        ActivityUtils.startActivity(getContext(),DaojuStoreActivity.class);
        break;
      case R.id.tv_ad:// 广告
        ActivityUtils.startActivity(getContext(),AdvertisementActivity.class);
        break;
      case R.id.tv_change_role:// 切换身份
        ActivityUtils.startActivity(getContext(), ChangeRoleActivity.class);
        break;
    }
  }

  /**
   * @param hidden true:隐藏, false:显示
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Runs only when the fragment becomes visible again, resetting the status bar colour that
    // initView first set.
    if(hidden == false) {
      StatusBarUtils.setStatusBarColor(getActivity(),true, R.color.color_134098);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume fetches user info again, so edits made on pages opened from here appear when
    // the user returns.
    loadUserInfo();
  }

}
