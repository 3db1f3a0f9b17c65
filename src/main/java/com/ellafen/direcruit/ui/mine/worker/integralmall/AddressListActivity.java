package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.IntegralMallApi;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityAddressListBinding;
import com.ellafen.direcruit.databinding.ItemAddressBinding;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.Serializable;
import java.util.List;

public class AddressListActivity extends BaseXRecyclerActivity<ActivityAddressListBinding, AddressEntity> {
    public final static String ORDER_ADDRESS_ID = "orderAddressId";

    @Override
    protected int getContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initData() {
    }

    private String orderAddressId;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("收货地址管理");
        orderAddressId = getIntent().getStringExtra(ORDER_ADDRESS_ID);
        xRecyclerView = mBinding.dataList;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        mAdapter = new AddressAdapter(this, this);
        xRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        if (ActivityStack.getInstance().hasActivity(OrderConfirmActivity.class)) {
            if (mAdapter.getData().size() == 0) {
                setResult(RESULT_OK, new Intent());
                finish();
                return;
            }
            //这里需要判断是不是之前有设置收货地址所以选一个
            if (TextUtils.isEmpty(orderAddressId)) {
                Intent intent = new Intent();
                intent.putExtra(AddAddressActivity.EXTRA_ADDRESS_ENTITY, (Serializable) mAdapter.getData().get(0));
                setResult(RESULT_OK, intent);
            } else {
                for (AddressEntity addressEntity :
                        mAdapter.getData()) {
                    if (TextUtils.equals(addressEntity.getId(), orderAddressId)) {
                        Intent intent = new Intent();
                        intent.putExtra(AddAddressActivity.EXTRA_ADDRESS_ENTITY, addressEntity);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra(AddAddressActivity.EXTRA_ADDRESS_ENTITY, (Serializable) mAdapter.getData().get(0));
                setResult(RESULT_OK, intent);
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    class AddressAdapter extends BaseRViewAdapter<AddressEntity, BaseViewHolder> {
        final AddressListActivity activity;

        AddressAdapter(AddressListActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder createHolder(ViewDataBinding binding) {
            return new AddressViewHolder(this, binding);
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_address;
        }

        class AddressViewHolder extends BaseViewHolder {
            final AddressAdapter adapter;

            AddressViewHolder(AddressAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public void bind(Object presenter) {
                super.bind(presenter);
                getBinding().contentLayout.setOnClickListener(new AddressClickListener(this));
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);

                if (view.getId() == R.id.tv_delete) {
                    //删除
                    adapter.activity.deleteAddress(adapter.getItem(position).getId());
                    getBinding().swipeMenu.close();
                } else if (view.getId() == R.id.tv_default) {
                    //设置为默认地址
                    AddressEntity addressEntity = adapter.getItem(position);
                    addressEntity.setIsTop(1);
                    adapter.activity.setDefaultAddress(addressEntity);
                    getBinding().swipeMenu.close();
                } else if (view.getId() == R.id.iv_edit) {
                    //编辑
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AddAddressActivity.EXTRA_ADDRESS_ENTITY, adapter.getItem(position));
                    ActivityUtils.startActivityWithBundle(adapter.activity.getContext(), AddAddressActivity.class, bundle);
                }

            }

            @Override
            public ItemAddressBinding getBinding() {
                return (ItemAddressBinding) super.getBinding();
            }

            class AddressClickListener implements View.OnClickListener {
                final AddressViewHolder viewHolder;

                AddressClickListener(AddressViewHolder viewHolder) {
                    this.viewHolder = viewHolder;
                }

                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.iv_edit) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(AddAddressActivity.EXTRA_ADDRESS_ENTITY, viewHolder.adapter.getItem(viewHolder.position));
                        ActivityUtils.startActivityWithBundle(viewHolder.adapter.activity.getContext(), AddAddressActivity.class, bundle);
                    } else {
                        if (ActivityStack.getInstance().hasActivity(OrderConfirmActivity.class)) {
                            Intent i = new Intent();
                            i.putExtra(AddAddressActivity.EXTRA_ADDRESS_ENTITY, viewHolder.adapter.getItem(viewHolder.position));
                            viewHolder.adapter.activity.setResult(RESULT_OK, i);
                            viewHolder.adapter.activity.finish();
                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable(AddAddressActivity.EXTRA_ADDRESS_ENTITY, viewHolder.adapter.getItem(viewHolder.position));
                            ActivityUtils.startActivityWithBundle(viewHolder.adapter.activity.getContext(), AddAddressActivity.class, bundle);
                        }
                    }

                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding == null) {
            return;
        }
        loadAddresses();
    }

    private void loadAddresses() {
        showProgress("");
        ApiServiceFactory.create(IntegralMallApi.class)
                .getAddressList("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<AddressEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<AddressEntity>> response) {
                        mAdapter.clear();
                        if (dataListExist(response)) {
                            mBinding.tipText.setVisibility(View.GONE);
                            mBinding.dataList.setVisibility(View.VISIBLE);
                            mAdapter.setData(response.getData());
                        } else {
                            mBinding.dataList.setVisibility(View.GONE);
                            mBinding.tipText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    final void deleteAddress(String addressId) {
        ApiServiceFactory.create(IntegralMallApi.class)
                .deleteAddress(addressId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData response) {
                        loadAddresses();
                    }
                });
    }

    final void setDefaultAddress(AddressEntity address) {
        ApiServiceFactory.create(IntegralMallApi.class)
                .updateAddressEntry(address)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData response) {
                        loadAddresses();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 4390) {
            loadAddresses();
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_add_address) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(AddAddressActivity.EXTRA_IS_DEFAULT_SET, mAdapter.getData().size() == 0);
            ActivityUtils.startActivityForResult(getActivity(), AddAddressActivity.class, 4390, bundle);
        }
    }
}
