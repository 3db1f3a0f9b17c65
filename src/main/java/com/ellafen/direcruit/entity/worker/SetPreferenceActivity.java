/*
 * Lets the user pick at most three work types from a two-level industry and work list, or through
 * a keyword search, and saves them as tags. initData loads the industry tree through
 * IndustryLoader and turns it into LinkageListEntity groups for the linkage view. Search results
 * fill a recycler list, and tapping a result selects that item in the linkage view. The next
 * button sends the selection through updateTags when the cached user has a resume, or through
 * saveTags when not. After a save succeeds, user info is refreshed and onSaved toasts, posts a
 * TempKeyEvent and finishes.
 */
package com.ellafen.direcruit.entity.worker;

import app.api.ResumeApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySelectPreferenceBinding;
import com.ellafen.direcruit.entity.LinkageListEntity;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.utils.IndustryLoader;
import com.ellafen.direcruit.widget.MySearchView;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.api.WorkApi;
import event.TempKeyEvent;

/**
 * @desc：  工种多选
 */
public class SetPreferenceActivity extends BaseActivity<ActivitySelectPreferenceBinding> {

    //设置成功后随事件发送
    private String tempKey;

    /**
     * Shows search results only; doWorkList fills it and rows are not refreshable or pageable.
     */
    private BaseRViewAdapter<WorkTypeListEntity, BaseViewHolder> adapter;

    /**
     * super.doClick runs before the fast-click check, so only this class's handling is skipped on
     * a rapid repeat tap.
     */
    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_next) {
            // A null or empty selection stops here, so neither save method ever runs without at
            // least one work type.
            if (mBinding.linkageListView.getSelectedSubList() == null || mBinding.linkageListView.getSelectedSubList().size() < 1) {
                ToastUtils.show("至少选择一个工种");
                return;
            }
            // The cached user decides the endpoint: updateTags keyed by the resume id, or saveTags
            // with no key.
            UserInfoEntity user = UserManager.getInstance();
            if (user.isHasResume()) {
                doPersonalR(user.getResumeId());
            } else {
                doPreference();
            }
        }
    }

    /**
     * The key travels under "key_tempKey", the same name initUISavedInstanceState reads back.
     */
    public static void start(Context context, String tempKey) {
        Intent intent = new Intent(context, SetPreferenceActivity.class);
        intent.putExtra("key_tempKey", tempKey);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_preference;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // Null when the activity was started without the extra, and then the posted event carries
        // null.
        tempKey = getIntent().getStringExtra("key_tempKey");
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("个人偏好");
        adapter = new BaseRViewAdapter<WorkTypeListEntity, BaseViewHolder>(getContext(), mBinding.recyclerView) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_work_type_search;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Leaving search mode returns to the linkage view and selects the tapped
                        // result there by id, using the holder's position.
                        mBinding.setIsSearch(false);
                        mBinding.linkageListView.selectById(getItem(position).getId());
                    }
                };
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh and load-more are off because each search replaces the whole list in one
        // response.
        mBinding.recyclerView.setPullRefreshEnabled(false);
        mBinding.recyclerView.setLoadingMoreEnabled(false);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.searchView.setHint("搜索工种名称");
        mBinding.searchView.setOnSearchListener(new MySearchView.SearchListener() {
            @Override
            public void clear() {
                mBinding.setIsSearch(false);
            }

            @Override
            public void search(String key) {
                // Each search goes to the server again; clear only leaves search mode and keeps
                // the old results in the adapter.
                mBinding.setIsSearch(true);
                doWorkList(key);
            }
        });

        // Caps how many work types the linkage view lets the user select.
        mBinding.linkageListView.setMaxSelextCount(3);
        mBinding.setIsSearch(false);

    }

    @Override
    protected void initData() {
        doAllIndustryWorkList();
    }

    /**
     * The subscription is bound to DESTROY, so no result reaches the binding after the activity is
     * destroyed.
     */
    private void doWorkList(String key) {
        ApiServiceFactory.create(ResumeApi.class)
                .getWorkTypes(key)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<WorkTypeListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<WorkTypeListEntity>> data) {
                        if (dataListExist(data)) {
                            mBinding.setIsEmpty(false);
                            adapter.setData(data.getData());
                        } else {
                            // The adapter keeps its previous rows; only the isEmpty flag changes.
                            mBinding.setIsEmpty(true);
                        }
                    }
                });
    }

    /**
     * Builds matching ids and names lists from the selection, but only names are deduplicated, so
     * two selected entries with the same name give two ids and one name.
     */
    private void doPreference() {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (mBinding.linkageListView.getSelectedSubList() != null) {
            for (PubTagEntity entity : mBinding.linkageListView.getSelectedSubList()) {
                ids.add(entity.getId());
                names.add(entity.getContent());
            }
        }
        //去重
        names = ListUtils.distinct(names);
        showProgress("");
        // The first argument is null here, where doPersonalR passes the resume id.
        ApiServiceFactory.create(WorkApi.class)
                .saveTags(null, ids, names)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Only a successful save goes on to refresh and finish; the activity stays
                        // open otherwise.
                        refreshUserInfo();

                    }
                });
    }

    /**
     * The parameter shadows the tempKey field: inside this method it is the resume id passed from
     * doClick, while onSaved still reads the field from the intent.
     */
    private void doPersonalR(String tempKey) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (mBinding.linkageListView.getSelectedSubList() != null) {
            for (PubTagEntity entity : mBinding.linkageListView.getSelectedSubList()) {
                ids.add(entity.getId());
                names.add(entity.getContent());
            }
        }
        //去重
        names = ListUtils.distinct(names);
        showProgress("");
        ApiServiceFactory.create(WorkApi.class)
                .updateTags(tempKey, ids, names)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        refreshUserInfo();

                    }
                });

    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // All three callbacks end in onSaved, so once tags are saved the screen reports success
        // and closes even if refreshing user info fails.
        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // The redirection flag is cleared before the refreshed user replaces the cached
                // one.
                userInfoEntity.setRedirection(false);
                UserManager.saveUser(userInfoEntity);
                onSaved();
            }


            @Override
            public void onFail(UserInfoEntity data) {
                onSaved();
            }

            @Override
            public void onError(Throwable e) {
                onSaved();
            }
        });

    }

    private void onSaved() {
        ToastUtils.show("设置成功");
        // Sends the key read from the launch intent, not the resume id used by doPersonalR.
        EventBus.getDefault().post(new TempKeyEvent(tempKey));
        finish();
    }

    /**
     * Converts the loader's tree into linkage rows; for example an industry with works w1 and w2
     * becomes one group holding two SecondEntity items, each carrying that industry's id and name
     * plus its work's id and name.
     */
    private void doAllIndustryWorkList() {
        IndustryLoader.load(this, new IndustryLoader.IndustryDataCallback() {
            @Override
            public void onData(IndustryWorkEntity entity) {
                List<LinkageListEntity> mListData = new ArrayList<>();
                if (entity.getIndustryList() != null) {
                    for (IndustryWorkEntity.Industry first : entity.getIndustryList()) {
                        List<LinkageListEntity.SecondEntity> second = new ArrayList<>();
                        // An industry with a null work list is still added, with an empty second
                        // list.
                        if (first.getWorkList() != null) {
                            for (IndustryWorkEntity.Industry.Work work : first.getWorkList()) {
                                LinkageListEntity.SecondEntity secondEntity =
                                        new LinkageListEntity.SecondEntity(
                                                first.getIndustryId(),
                                                first.getIndustryName(),
                                                work.getWorkId(),
                                                work.getWorkName());
                                second.add(secondEntity);
                            }
                        }
                        LinkageListEntity listEntity = new LinkageListEntity(
                                first.getIndustryId(),
                                first.getIndustryName(),
                                second);
                        mListData.add(listEntity);
                    }

                }
                // A null industry list yields an empty list, so the view is still given data.
                mBinding.linkageListView.setData(mListData);
            }
        });
    }
}
