/*
 * Base for DataBinding fragments. onCreateView inflates the layout into binding, makes the
 * fragment its lifecycle owner and exposes this fragment under the doClick and clickListener
 * variables. onViewCreated then calls initView and initData in that order. The class also holds a
 * lazily created progress HUD, which it releases when the view is destroyed, along with list and
 * multi-state fields that subclasses assign.
 */
package com.ellafen.baselibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.BR;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ProgressHudHelper;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment基类：加载DataBinding布局到 binding，创建视图后依次调用 initView、initData
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends RxFragment implements IBaseView, ProgressView, View.OnClickListener {

    /**
     * Taken from the runtime subclass's simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Valid from onCreateView on, so initView and initData can use it.
     */
    protected T binding;

    //列表，由子类指定
    protected XRecyclerView xRecyclerView;

    //多状态视图，由子类指定
    protected SimpleMultiStateView multiStateView;

    /**
     * Created on the first showProgress call and released in onDestroyView.
     */
    protected ProgressHudHelper progressHud;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Using the fragment as lifecycle owner lets observable data in the layout follow the
        // fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Both variable names point at this fragment, so layout click expressions under either
        // name reach onClick.
        binding.setVariable(BR.doClick, this);
        binding.setVariable(BR.clickListener, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 布局中绑定的点击事件
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void showProgress(String message) {
        // Returns without showing anything while the fragment is detached, because the HUD needs a
        // host activity.
        if (getActivity() == null) {
            return;
        }
        if (progressHud == null) {
            progressHud = new ProgressHudHelper(getActivity());
        }
        progressHud.showWithMessage(message);
    }

    @Override
    public void hideProgress() {
        if (progressHud != null) {
            progressHud.hide();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
        hideProgress();
    }

    @Override
    public void onDestroyView() {
        // Tied to the view lifecycle: the HUD is released whenever the view is torn down, even if
        // the fragment itself stays alive.
        if (progressHud != null) {
            progressHud.release();
        }
        super.onDestroyView();
    }
}
