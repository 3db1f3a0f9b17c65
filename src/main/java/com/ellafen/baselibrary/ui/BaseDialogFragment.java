/*
 * Base for DataBinding dialog fragments. It inflates the layout into binding in onCreateView,
 * calls initView and then initData once the view exists, and in onStart sizes the dialog window to
 * full width, docked at the bottom. It also offers a lazily created progress HUD that onDestroy
 * hides and drops.
 */
package com.ellafen.baselibrary.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.ProgressHudHelper;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * DialogFragment基类：加载DataBinding布局到 binding，创建视图后依次调用 initView、initData
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends RxDialogFragment implements IBaseView, View.OnClickListener {

    /**
     * Null until onCreateView. Unlike BaseFragment, no lifecycle owner or click variables are set
     * on it.
     */
    protected T binding;

    /**
     * Created on the first showProgress call and set back to null in onDestroy, so a later call
     * builds a fresh one.
     */
    private ProgressHudHelper progressHud;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * 弹窗铺满屏幕宽度，贴在底部
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment is not shown as a dialog; then the
        // window setup is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Full width with wrap-content height, plus bottom gravity, gives the bottom-sheet
            // layout described above.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Empty by default; subclasses that register this as a listener override it.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void showProgress(String message) {
        if (progressHud == null) {
            // Builds the HUD on the host activity from getActivity, so it should be called only
            // while the fragment is attached.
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
    public void onDestroy() {
        // Hides the HUD and then drops the reference, so no dialog stays visible after the
        // fragment is gone.
        hideProgress();
        progressHud = null;
        super.onDestroy();
    }
}
