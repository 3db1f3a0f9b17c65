/*
 * Runs the short-video home screen: it builds a pager of list-player pages (three for worker or
 * visitor accounts, one for the rest) and lets only the selected page's player leave the
 * paused-in-background state. Network callbacks from NetWatchdog, the pager, suspension and the
 * mobile-data prompt all go through currentIndex, currentPlayerView, netConnected, isOnWifi and
 * suspended to decide whether the current player may resume. Location runs from a permission
 * dialog to a location-service check and then to a LocationHelper callback. That callback picks a
 * city, checks it against the city list from FocusCityStoreCache and saves it to LocationPrefs and
 * ShareInfoHolder, posting a sticky LocationEvent. The address selector panel writes the same
 * stores directly.
 */
package com.ellafen.direcruit.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.PermissionPageUtils;
import com.ellafen.baselibrary.utils.ContextUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.LocationUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentTikFanBinding;
import com.ellafen.direcruit.entity.home.UpdateLocationBody;
import com.ellafen.direcruit.entity.home.VideoCateEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerFragment;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressFragment;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.ellafen.direcruit.utils.LocationHelper;
import com.ellafen.direcruit.utils.ShareInfoHolder;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.api.HomeApi;
import event.TabSelectEvent;
import event.LocationEvent;
import org.greenrobot.eventbus.EventBus;
import com.ellafen.baselibrary.data.cache.LocationPrefs;
import com.ellafen.baselibrary.data.cache.UserManager;

public class TikFanFragment extends BaseFragment<FragmentTikFanBinding> implements View.OnClickListener {
    public static final String TAG = TikFanFragment.class.getName();

    /**
     * Set when the address selector reports location was enabled; applyCityChoice consumes it once
     * to reload the page at index 1.
     */
    private boolean needCityRefresh;
    /**
     * Cached player view of the page at currentIndex; it can be null, so every use checks it, and
     * several methods re-read it from the fragment before use.
     */
    private MyAliyunListPlayerView currentPlayerView;
    /**
     * Built once in initTabs; list index equals pager position, so fragments.get(currentIndex) is
     * the visible page.
     */
    private ArrayList<Fragment> fragments;
    private int currentIndex = 0;
    @SuppressLint("ServiceCast")
    private LocationManager locationManager;
    /**
     * Registered in onStart on the location-providers setting; when GPS becomes enabled it
     * restarts location. It reads locationManager, so initView must have set that before the first
     * change arrives.
     */
    private final ContentObserver locationObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationHelper.getInstance().restartLocation();
            }
        }
    };
    /**
     * Created lazily on the first Wi-Fi-to-mobile prompt and reused afterwards.
     */
    private ConfirmDialog dataTipDialog; // 网络切换提示
    /**
     * Cleared when the mobile-data prompt is shown and set again on every switch to Wi-Fi, so each
     * Wi-Fi-to-mobile change prompts at most once.
     */
    private boolean dataTipPending = true; // Wi-Fi 切换提示
    /**
     * Once set, the mobile-data toast is not shown again for this fragment instance.
     */
    private boolean mobileDataToastShown; // 流量使用提示
    private NetWatchdog netWatchdog;
    private boolean isOnWifi;
    private boolean netConnected;
    /**
     * Stays true until the first disconnect, so the first disconnect shows one toast and each
     * later disconnect shows two.
     */
    private boolean notYetDisconnected = true;
    private AddAddressFragment addressFragment;
    /**
     * Stops page 1 from re-prompting once a permission dialog was shown or the location service
     * was found enabled.
     */
    private boolean locationPrompted;
    /**
     * Mirrors setSuspended; while true, updatePlaybackState never resumes the player.
     */
    private boolean suspended;

    private VideoTitleListener titleListener;

    /**
     * Callback fed by the pages' EmptyCallback with the name the page reports.
     */
    public interface VideoTitleListener {
        void onTitleChanged(String title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tik_fan;
    }

    @Override
    protected void initData() {
        // Tabs are built first because the location callback may call reloadVideos on
        // fragments.get(0) or get(1).
        initTabs();
        requestLocation(false);
    }

    @Override
    protected void initView() {
        // Kept for locationObserver, which queries whether GPS is enabled.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        initNetWatchdog();
        StatusBarUtils.setFullScreen(getActivity(), false);
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) binding.rlTop.getLayoutParams();
        // Pushes the top bar below the status bar, since the screen is set to full screen just
        // above.
        topLayoutParams.setMargins(0, ViewUtils.getStatusBarHeight(), 0, 0);
        binding.rlTop.setLayoutParams(topLayoutParams);

        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) binding.bgVideoTop.getLayoutParams();
        // The backdrop covers the status bar twice plus 48dp; with a 24px status bar at density 2
        // that is 24*2 + 96 = 144px.
        bgLayoutParams.height = ViewUtils.getStatusBarHeight() * 2 + DensityUtils.dp2px(48.0F);
        binding.bgVideoTop.setLayoutParams(bgLayoutParams);

        binding.setClickListener(this::onClick);
        // The tab strip and city label exist only for worker and visitor accounts; INVISIBLE keeps
        // the strip's layout space, GONE drops the label's.
        if (UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()) {
            binding.stCate.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.stCate.setVisibility(View.INVISIBLE);
            binding.textView.setVisibility(View.GONE);
        }
        if (UserManager.getInstance().isEnterprise()) {
            binding.imageView.setVisibility(View.GONE);
        }

    }

    private void initTabs() {
        if (fragments == null) {
            // Capacity and title count match the number of categories added below: 3 or 1.
            fragments = new ArrayList<>(UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor() ? 3 : 1);
            String[] strings = new String[UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor() ? 3 : 1];
            List<VideoCateEntity> types = new ArrayList<>();
            if (UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()) {
                types.add(new VideoCateEntity("1486617509080518658", "日结兼职"));
                types.add(new VideoCateEntity("1500747528841134081", "附近工作"));
                types.add(new VideoCateEntity("1486617606690361345", "岗位推荐"));
            } else {
                types.add(new VideoCateEntity("1500747528841134081", "附近工作"));
            }
            for (VideoCateEntity type : types) {
                // The first argument is 0 for the single-tab layout and 2 for the three-tab one;
                // the second is the tab position.
                MyAliyunListPlayerFragment myAliyunListPlayerFragment = MyAliyunListPlayerFragment.newInstance(types.size() == 1 ? 0 : 2, types.indexOf(type), type.getId(), 0, null, null);
                myAliyunListPlayerFragment.setNetworkListener(new MyAliyunListPlayerFragment.NetworkStateListener() {
                    @Override
                    public void onNetworkChanged(boolean isAvailable) {
                    }

                    @Override
                    public void onWifiChanged(boolean isWifi) {
                    }
                });
                // Forwards the page's empty-state name to the title listener, if one is set.
                myAliyunListPlayerFragment.setEmptyCallback(new MyAliyunListPlayerFragment.EmptyCallback() {
                    @Override
                    public void onEmpty(String name) {
                        if (null != titleListener) {
                            titleListener.onTitleChanged(name);
                        }
                    }
                });
                fragments.add(myAliyunListPlayerFragment);
                // Titles are stored at the same index as the fragment, so the tab strip labels
                // line up with pages.
                strings[types.indexOf(type)] = type.getName();
            }

            // 设置适配器
            binding.vpContainer.setOffscreenPageLimit(2);
            binding.vpContainer.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getChildFragmentManager(), fragments, strings));
            binding.stCate.setViewPager(binding.vpContainer);

            binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Order matters: currentIndex is updated first so later network and suspend
                    // handlers target the new page, then the other pages are moved to background.
                    currentIndex = position;
                    updateBackgroundPlayback(position);
                    MyAliyunListPlayerFragment item = (MyAliyunListPlayerFragment) fragments.get(position);
                    currentPlayerView = item.getListPlayerView();
                    for (Fragment fragment : fragments) {
                        ((MyAliyunListPlayerFragment) fragment).setCurrentFragmentIndex(position);
                        if (currentPlayerView != null) {
                            currentPlayerView.setCurrentFragmentIndex(position);
                            // On page 2, if the item in view is an ad holder, its banner is
                            // restarted.
                            if (position == 2
                                    && currentPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                                MyAliyunRecyclerViewAdapter.MyViewHolderAd myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) currentPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPlayerView.getmCurrentPosition());
                                if (null != myViewHolder) {
                                    myViewHolder.getBanner().start();
                                }
                            }
                        }
                    }
                    // Calls the page's onResume directly to re-run its resume logic on selection.
                    fragments.get(position).onResume();
                    // Pages other than 2 reload their list if it has no items.
                    if (position != 2)
                        ((MyAliyunListPlayerFragment) fragments.get(position)).refreshIfEmpty();
                    // The city label is shown only on page 1, the page that uses location.
                    if (position == 1) {
                        binding.textView.setVisibility(View.VISIBLE);
                    } else {
                        binding.textView.setVisibility(View.INVISIBLE);
                    }
                    if (position == 1) {
                        // The first visit to page 1 starts the permission flow; locationPrompted
                        // limits it to once.
                        if (!locationPrompted) requestLocationPermission();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Worker and visitor accounts start on tab 2; single-tab accounts get the location
            // prompt right away, since their only page uses location.
            if (UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()) {
                binding.stCate.setCurrentTab(2);
            } else {
                if (!locationPrompted) requestLocationPermission();
            }
        }

        // Runs on every call, not only when tabs are first built, and only when three titles
        // exist.
        if (binding.stCate.getTabCount() >= 3) {
            TextView tabTv0 = binding.stCate.getTitleView(0);
            TextView tabTv1 = binding.stCate.getTitleView(1);
            TextView tabTv2 = binding.stCate.getTitleView(2);
            tabTv0.setShadowLayer(3, 3, 3, getResources().getColor(R.color.black_4d));
            tabTv1.setShadowLayer(3, 3, 3, getResources().getColor(R.color.black_4d));
            tabTv2.setShadowLayer(3, 3, 3, getResources().getColor(R.color.black_4d));
        }
    }

    /**
     * Already-granted permission skips the dialog and goes straight to the location-service check;
     * in that path locationPrompted is set only by checkLocationService.
     */
    private void requestLocationPermission() {
        if (LocationUtils.hasLocationPermission(getContext())) {
            checkLocationService();
            return;
        }
        new ConfirmDialog(getContext())
                .setContentText("附近工作需要位置权限")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // requestEachCombined emits one combined result: granted only if both
                        // permissions are granted, a rationale flag if any was denied without
                        // "don't ask again", otherwise the permanent-denial branch that offers the
                        // app settings page.
                        new RxPermissions(getActivity())
                                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        checkLocationService();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtils.show("拒绝了位置权限，将无法推荐附近岗位");
                                    } else {
                                        new ConfirmDialog(getContext())
                                                .setContentText("去打开位置权限")
                                                .setCancelText("取消")
                                                .setConfirmText("确定")
                                                .setConfirmClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        PermissionPageUtils.openSettings(getActivity());
                                                    }
                                                })
                                                .show();
                                    }
                                    // Whatever the result, the current player is allowed to leave
                                    // background once the system dialog is gone.
                                    if (currentPlayerView != null) currentPlayerView.setOnBackgroundOnResume(false);
                                });
                    }
                }).show();
        // Set as soon as the dialog is shown, regardless of what the user chooses.
        locationPrompted = true;
    }

    private void checkLocationService() {
        // With the service off, only a dialog is shown and locationPrompted stays false, so the
        // next visit to page 1 asks again.
        if (!LocationUtils.isLocationEnabled(getActivity())) {
            new ConfirmDialog(getContext())
                    .setContentText("附近工作需要开启位置信息服务")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the location settings screen and falls back to the general
                            // settings screen if no activity handles the first action.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                getActivity().startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    getContext().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).show();
        } else {
            // With the service on, location is requested again and no further prompt is needed.
            LocationHelper.getInstance().restartLocation();
            locationPrompted = true;
        }
    }

    /**
     * needCity true always uses the new fix; false prefers the saved city for non-enterprise
     * accounts. For example, a worker with a saved city keeps that city even if the fix is
     * elsewhere, while an enterprise account always takes the fix.
     */
    private void requestLocation(boolean needCity) {
        LocationHelper.getInstance().setLocationCallback(
                new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocationSuccess(String province, String city, String district, double lati, double longi, String cityCode,String dCode) {
                        //请求广告配置
                        ((MainActivity) ContextUtils.getActivity(getContext())).requestOpenAd(dCode);
                        if (needCity) {
                            applyCityChoice(province, city, district, dCode);
                        } else {
                            if (!UserManager.getInstance().isEnterprise() && !TextUtils.isEmpty(LocationPrefs.getCity(getActivity()))) {
                                applyCityChoice(LocationPrefs.getProvince(getActivity()), LocationPrefs.getCity(getActivity()), LocationPrefs.getDistrict(getActivity()), LocationPrefs.getDCode(getActivity()));
                            } else {
                                applyCityChoice(province, city, district, dCode);
                            }
                        }
                        // The raw fix is uploaded even when the saved city, not the fix, is what
                        // gets displayed.
                        uploadLocation(new UpdateLocationBody(province, city, district, longi, lati));
                        // A successful fix closes the address panel if it was open.
                        animateViewVisibility(binding.flAddress, false);
                    }

                    @Override
                    public void onLocationFailed() {
                        // On failure the fixed fallback city is used and nothing is saved to
                        // LocationPrefs.
                        useDefaultCity();
                    }
                }
        );
        // The callback must be installed before restarting, or the result would go to whatever
        // callback was set earlier.
        LocationHelper.getInstance().restartLocation();
    }

    /**
     * 网络监听器通过弱引用持有当前 Fragment
     */
    private void initNetWatchdog() {
        // Started in onStart and stopped in onStop; the listeners only forward events to the
        // handlers below.
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new WeakNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new WeakNetConnectedListener(this));
    }

    // 定义弱引用静态内部类实现 NetWatchdog.NetChangeListener 接口
    private static class WeakNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<TikFanFragment> fragmentRef;

        public WeakNetChangeListener(TikFanFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void on4GToWifi() {
            // Each forwarder drops the event if the fragment has already been collected.
            TikFanFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiConnected();
            }
        }

        @Override
        public void onNetDisconnected() {
            TikFanFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetDisconnected2();
            }
        }

        @Override
        public void onWifiTo4G() {
            TikFanFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiToMobile();
            }
        }
    }

    // 定义弱引用静态内部类实现 NetWatchdog.NetConnectedListener 接口
    private static class WeakNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<TikFanFragment> fragmentRef;

        public WeakNetConnectedListener(TikFanFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onNetUnConnected() {
            TikFanFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetUnavailable();
            }
        }

        @Override
        public void onReNetConnected(boolean connected) {
            TikFanFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetReconnected(connected);
            }
        }
    }

    /**
     * Switching to Wi-Fi re-arms the mobile-data prompt, tells the current player it is on Wi-Fi
     * and asks to resume, which still respects suspended.
     */
    private void onWifiConnected() {
        netConnected = true;
        isOnWifi = true;
        dataTipPending = true;
        if (fragments != null && fragments.size() > 0) {
            currentPlayerView = ((MyAliyunListPlayerFragment) fragments.get(currentIndex)).getListPlayerView();
            if (currentPlayerView != null) {
                currentPlayerView.setWifi(true);
            }
        }
        updatePlaybackState(true);
    }

    // 处理网络断开的情况
    private void onNetDisconnected2() {
        ToastUtils.show("网络断开连接");
        netConnected = false;
        isOnWifi = false;
        updatePlaybackState(false); // 网络不可用，停止播放
        if (!notYetDisconnected) {
            ToastUtils.show("当前无网络");
        }
        notYetDisconnected = false;
    }

    // 处理无网络的情况
    private void onNetUnavailable() {
        netConnected = false;
        ToastUtils.show("无网络");
    }

    // 处理网络重新连接的情况
    private void onNetReconnected(boolean connected) {
        // 网络重新连接
        netConnected = true;
    }

    /**
     * Wi-Fi 切换 4G 时，如果是移动数据网络，则弹出提示框，询问是否继续播放。
     * 用户可以选择继续播放或停止播放。
     */
    private void onWifiToMobile() {
        // 当Wi-Fi切换到移动数据网络时，根据设置决定是否提示用户
        netConnected = true;
        // Cases: with the prompt setting on and not yet prompted, the player pauses and the dialog
        // shows; with the setting on but already prompted, it stays paused; with the setting off,
        // a one-time toast appears and playback resumes.
        isOnWifi = false;
        // 根据保存的对话框显示开关状态决定是否弹出对话框
        if (SpUtils.get(getActivity(), "showDataTipDialog", true)) {
            // dataTipPending is cleared before showing, so a second mobile-data event before Wi-Fi
            // returns only keeps the player paused.
            if (dataTipPending) {
                dataTipPending = false;
                if (fragments != null && fragments.size() > 0) {
                    currentPlayerView = ((MyAliyunListPlayerFragment) fragments.get(currentIndex)).getListPlayerView();
                    if (currentPlayerView != null) {
                        currentPlayerView.setWifi(false);
                    }
                }
                updatePlaybackState(false);
                if (dataTipDialog == null) {
                    dataTipDialog = new ConfirmDialog(getContext())
                            .setContentText("是否允许移动数据环境播放视频？")
                            .setConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 保存用户选择，更新对话框显示开关状态
                                    SpUtils.put(getActivity(), "showDataTipDialog", false);
                                    // The setting is saved as false first, so the mobile-data
                                    // guard in updatePlaybackState no longer blocks this resume.
                                    updatePlaybackState(true);
                                }
                            })
                            .setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 保存用户选择，更新对话框显示开关状态
                                    SpUtils.put(getActivity(), "showDataTipDialog", true);
                                }
                            });
                }
                // The same dialog instance is reused, and show is skipped if it is already up.
                if (!dataTipDialog.isShowing()) {
                    dataTipDialog.show();
                }
            } else {
                updatePlaybackState(false);
            }
        } else {
            // 不弹出对话框时的提示
            if (!isOnWifi && !mobileDataToastShown) {
                ToastUtils.show("当前使用移动数据网络");
                mobileDataToastShown = true;
            }
            updatePlaybackState(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (netWatchdog != null) netWatchdog.startWatch();
        // Watches the location-providers setting; onStop unregisters the same observer, so it is
        // active only while the fragment is started.
        getActivity().getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, locationObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (netWatchdog != null) netWatchdog.stopWatch();
        getActivity().getContentResolver().unregisterContentObserver(locationObserver);
    }

    /**
     * Hiding uses GONE, so the view gives up its layout space.
     */
    public void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    // 使用带动画的方式改变视图的可见性
    public void animateViewVisibility(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setAnimation(AnimationUtils.makeInChildBottomAnimation(getContext()));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only enterprise accounts refresh, and only their single page when its list is empty.
     */
    public void refreshFirstTab() {
        if (UserManager.getInstance().isEnterprise()) {
            if (fragments != null && fragments.size() > 0)
                ((MyAliyunListPlayerFragment) fragments.get(0)).refreshIfEmpty();
        }
    }

    /**
     * The selector is created and committed into fl_address once, using the activity's fragment
     * manager; every call refreshes its data and shows the panel. commitAllowingStateLoss lets the
     * commit go through even after state has been saved.
     */
    private void showAddressSelector() {
        if (addressFragment == null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            addressFragment = AddAddressFragment.newInstance(true, true, true);
            addressFragment.setListener(new AddAddressFragment.OnAddressSelectListener() {
                @Override
                public void onConfirm(String provinceCode, String province, String city, String district, String regionCode, String cityCode, String dCode) {
                    if (StringUtils2.isEmpty(district)) {
                        // With no district the label shows the city without its "市" suffix, e.g.
                        // "杭州市" becomes "杭州".
                        binding.textView.setText(city.replace("市", ""));
                    } else {
                        binding.textView.setText(district);
                    }
                    ShareInfoHolder.getInstance().setTitle(city);
                    ShareInfoHolder.getInstance().setContent(district);
                    ShareInfoHolder.getInstance().setUrl(cityCode);
                    ShareInfoHolder.getInstance().setIcon(dCode);
                    LocationPrefs.setProvince(getActivity(), province);
                    LocationPrefs.setCity(getActivity(), city);
                    LocationPrefs.setCityCode(getActivity(), cityCode);
                    LocationPrefs.setDistrict(getActivity(), district);
                    LocationPrefs.setDCode(getActivity(), dCode);
                    EventBus.getDefault().postSticky(new LocationEvent(province, city, district));
                }

                @Override
                public void onLocationEnabled() {
                    requestLocation(true);
                    // The flag asks the next applyCityChoice to reload page 1 once.
                    needCityRefresh = true;
                }

                @Override
                public void onDismiss() {
                    animateViewVisibility(binding.flAddress, false);
                }
            });
            fragmentTransaction.replace(R.id.fl_address, addressFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
        addressFragment.refreshData();
        animateViewVisibility(binding.flAddress, true);
    }

    /**
     * A city is accepted only if the list has an entry whose name equals province and a child
     * whose name, appended to the province name, equals province + city. Example: province "浙江省",
     * city "杭州市" matches entry "浙江省" with child "杭州市". With no match, only a toast is shown and
     * nothing is saved.
     */
    private void applyCityChoice(String province, String city, String district, String dCode) {
        FocusCityStoreCache.loadCityChoicesForFragment(this, new FocusCityStoreCache.CityChoiceCallback() {
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> cityChoices) {
                boolean exist = false;
                for (CityChoiceEntity cityChoiceEntity : cityChoices) {
                    if (TextUtils.equals(cityChoiceEntity.getName(), province)) {
                        for (CityChoiceEntity.CListBean bean : cityChoiceEntity.getC_list()) {
                            if (TextUtils.equals(cityChoiceEntity.getName() + bean.getName(), province + city)) {
                                exist = true;
                                // The matched child's id goes to ShareInfoHolder's url; the icon
                                // gets dCode only when a district is known, otherwise an empty
                                // string.
                                ShareInfoHolder.getInstance().setUrl(bean.getId());
                                if (TextUtils.isEmpty(district)) {
                                    ShareInfoHolder.getInstance().setIcon("");
                                } else {
                                    ShareInfoHolder.getInstance().setIcon(dCode);
                                }
                                break;
                            }
                        }
                    }
                }
                if (exist) {
                    if (TextUtils.isEmpty(district)) {
                        String showCity = city;
                        showCity = showCity.replace("市", "");
                        binding.textView.setText(showCity);
                    } else {
                        binding.textView.setText(district);
                    }
                    ShareInfoHolder.getInstance().setTitle(city);
                    ShareInfoHolder.getInstance().setContent(district);
                    LocationPrefs.setProvince(getActivity(), province);
                    LocationPrefs.setCity(getActivity(), city);
                    // The city code is stored empty on this path; only the address selector stores
                    // a real one.
                    LocationPrefs.setCityCode(getActivity(), "");
                    LocationPrefs.setDistrict(getActivity(), district);
                    LocationPrefs.setDCode(getActivity(), dCode);
                    EventBus.getDefault().postSticky(new LocationEvent(province, city, district));
                    // Enterprise accounts have only page 0, which is reloaded for the new city.
                    if (UserManager.getInstance().isEnterprise())
                        ((MyAliyunListPlayerFragment) fragments.get(0)).reloadVideos();
                    // Reloads fragments.get(1), so this branch assumes the three-page layout.
                    if (needCityRefresh) {
                        needCityRefresh = false;
                        ((MyAliyunListPlayerFragment) fragments.get(1)).reloadVideos();
                    }
                } else {
                    ToastUtils.show("所在城市暂未开放，更多职位请切换城市试试看吧");
                }
            }
        });
    }

    /**
     * Fallback after a failed fix: fixed coordinates are written directly into LocationHelper's
     * fields, and only the label and ShareInfoHolder are set; no LocationPrefs write and no
     * LocationEvent.
     */
    private void useDefaultCity() {
        LocationHelper.getInstance().latitude = 30.246026;
        LocationHelper.getInstance().longitude = 120.210792;
        binding.textView.setText("杭州");
        ShareInfoHolder.getInstance().setTitle("杭州市");
        ShareInfoHolder.getInstance().setUrl("330100");
    }

    private void uploadLocation(UpdateLocationBody body) {
        // Visitors never upload; the request is disposed when the fragment is destroyed, and its
        // result is ignored.
        if (UserManager.getInstance().isVisitor()) return;
        ApiServiceFactory.create(HomeApi.class)
                .updateLocation(body)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                    }
                });
    }

    /**
     * Pauses only the visible page's player; it does nothing before the tabs exist.
     */
    public void pauseVideo() {
        if (null == fragments || fragments.size() <= 0) return;
        MyAliyunListPlayerView playerView = ((MyAliyunListPlayerFragment) fragments.get(currentIndex)).getListPlayerView();
        if (null != playerView) playerView.pause();
    }

    public void setTitleListener(VideoTitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Marks every page to skip its own resume while suspended, then moves the current player and
     * any visible ad banner to background or back.
     */
    public void setSuspended(boolean isSusPend) {
        this.suspended = isSusPend;
        if (null == fragments) return;
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                MyAliyunListPlayerFragment shortVideoFragment = (MyAliyunListPlayerFragment) fragment;
                if (shortVideoFragment != null) {
                    shortVideoFragment.setSkipResume(isSusPend);
                }
            }
            currentPlayerView = ((MyAliyunListPlayerFragment) fragments.get(currentIndex)).getListPlayerView();
        }
        if (isSusPend) {
            if (null != currentPlayerView) {
                currentPlayerView.setOnBackgroundOnResume(true);
                if (currentPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                    MyAliyunRecyclerViewAdapter.MyViewHolderAd myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) currentPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPlayerView.getmCurrentPosition());
                    if (null != myViewHolder)
                        myViewHolder.getBanner().pause();
                }
            }
        } else {
            if (null != currentPlayerView) {
                // While connected on mobile data with the prompt setting still on, unsuspending
                // leaves the player and banner paused.
                if (netConnected && !isOnWifi && SpUtils.get(getActivity(), "showDataTipDialog", true))
                    return;
                currentPlayerView.setOnBackgroundOnResume(false);
                if (currentPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                    MyAliyunRecyclerViewAdapter.MyViewHolderAd myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) currentPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPlayerView.getmCurrentPosition());
                    if (null != myViewHolder)
                        myViewHolder.getBanner().start();
                }
            }
        }
    }

    /**
     * 更新视频播放状态
     */
    public void updateBackgroundPlayback(int position) {
        for (Fragment fragment : fragments) {
            MyAliyunListPlayerView playerView = ((MyAliyunListPlayerFragment) fragment).getListPlayerView();
            // Position is found with indexOf, so page identity comes from list order.
            if (fragments.indexOf(fragment) == position) {
                if (playerView != null) {
                    if (netConnected && !isOnWifi && SpUtils.get(getActivity(), "showDataTipDialog", true))
                        continue;
                    playerView.setOnBackgroundOnResume(false);
                }
            } else {
                if (playerView != null) {
                    playerView.setOnBackgroundOnResume(true);
                }
            }
        }
    }

    /**
     * 更新播放状态
     *
     * @param resume 是否恢复播放
     */
    private void updatePlaybackState(boolean resume) {
        // Does nothing before initTabs has created the list; pausing is always allowed, but
        // resuming is blocked by the mobile-data guard and by suspended.
        if (null == fragments) return;
        if (fragments.size() > 0)
            currentPlayerView = ((MyAliyunListPlayerFragment) fragments.get(currentIndex)).getListPlayerView();
        if (!resume) {
            // 如果当前播放器视图不为空，将其置于后台暂停状态
            if (currentPlayerView != null) {
                currentPlayerView.setOnBackgroundOnResume(true);
            }
        } else {
            // 如果当前播放器视图不为空，根据当前网络状态和设置恢复播放
            if (currentPlayerView != null) {
                // Example: after Wi-Fi to 4G with the prompt setting still true, netConnected is
                // true and isOnWifi false, so the player stays paused until the user confirms or
                // Wi-Fi returns.
                if (netConnected && !isOnWifi && SpUtils.get(getActivity(), "showDataTipDialog", true))
                    return;
                if (suspended)
                    return;
                // 设置播放器在后台恢复时的状态
                currentPlayerView.setOnBackgroundOnResume(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both account branches post the same tab event to the rb_work tab.
        if (view.getId() == R.id.iv_search) {
            if (UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()) {
                EventBus.getDefault().post(new TabSelectEvent(R.id.rb_work));
            } else {
                EventBus.getDefault().post(new TabSelectEvent(R.id.rb_work));
            }
        } else if (view.getId() == R.id.tv_location) {
            // The city selector opens only on tab 1, or when no pages have been built yet.
            if (binding.stCate.getCurrentTab() != 1) {
                if (fragments != null && fragments.size() > 0) return;
            }
            showAddressSelector();
        }
    }
}
