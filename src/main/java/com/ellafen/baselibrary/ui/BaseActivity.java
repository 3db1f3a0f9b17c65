/*
 * Base for DataBinding-backed activities. onCreate sets the status bar colour, inflates the layout
 * into mBinding, wires the shared click variables and the optional back button, then calls
 * initUISavedInstanceState, initUI and initData in that order. The class also provides title-bar
 * lookups, a lazily created progress HUD and multi-state layout setup. It forwards resume, pause,
 * stop and destroy to an optional basePresenter that the subclass assigns.
 */
package com.ellafen.baselibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.BR;
import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ProgressHudHelper;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity基类：加载DataBinding布局到 mBinding，处理标题栏（返回、标题、右侧文字/图片），
 * 加载进度框和多状态视图；子类依次在 initUISavedInstanceState、initUI、initData 中初始化。
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity implements IBaseView, ProgressView, View.OnClickListener {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name, not "BaseActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Null until onCreate calls setContentView, so subclasses should use it only from the init
     * methods onward.
     */
    protected B mBinding;

    //多状态视图，由子类指定
    protected SimpleMultiStateView mSimpleMultiStateView;

    //列表，由子类指定
    protected XRecyclerView xRecyclerView;

    /**
     * Created on the first showProgress call and released in onDestroy.
     */
    protected ProgressHudHelper loadingDialog;

    //页面的 presenter，由子类指定，随页面恢复、暂停、停止、销毁
    protected BasePresenter basePresenter;

    /**
     * The status bar is coloured before the content is set. Both binding variables, doClick and
     * clickListener, point at this activity, so a layout may use either name and clicks still end
     * up in doClick. The three init hooks run only after the binding exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarColor();
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        mBinding.setLifecycleOwner(this);
        mBinding.setVariable(BR.doClick, this);
        mBinding.setVariable(BR.clickListener, this);
        // The back button is optional: layouts without ll_back skip it, and those with it call
        // onBackPressed.
        View back = findViewById(R.id.ll_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        initUISavedInstanceState(savedInstanceState);
        initUI();
        initData();
    }

    /**
     * 页面布局
     */
    protected abstract int getContentView();

    /**
     * 读取启动参数和保存的状态，在 initUI 之前调用
     */
    protected abstract void initUISavedInstanceState(Bundle savedInstanceState);

    protected abstract void initUI();

    protected abstract void initData();

    /**
     * 设置状态栏颜色，子类可重写
     */
    public void setBarColor() {
        // Uses the colour resource base_ui_status_bar; subclasses override setBarColor to choose
        // another colour or to skip it.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.base_ui_status_bar));
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Returns null when the layout has no tv_title view.
     */
    public TextView getTvTitle() {
        return findViewById(R.id.tv_title);
    }

    /**
     * 标题栏右侧文字按钮（取用时显示）
     */
    public TextView getRightSetting() {
        // Makes the view visible before returning it. The layout must contain tv_setting, because
        // the view is used without a null check.
        TextView tv = findViewById(R.id.tv_setting);
        tv.setVisibility(View.VISIBLE);
        return tv;
    }

    /**
     * 标题栏右侧图片按钮
     */
    public ImageView getRightSettingImage() {
        return findViewById(R.id.iv_setting);
    }

    /**
     * Sends every click, from binding expressions or from subclasses that set this as a listener,
     * to the single doClick hook.
     */
    @Override
    public void onClick(View v) {
        doClick(v);
    }

    /**
     * 布局中绑定的点击事件
     */
    public void doClick(View v) {
    }

    @Override
    public void showProgress(String message) {
        // Reuses one HUD instance; later calls only change the message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressHudHelper(this);
        }
        loadingDialog.showWithMessage(message);
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    /**
     * Shows the message as a toast and then hides the progress HUD. In BaseXRecyclerActivity, that
     * hide call also ends the list's refresh or load-more animation.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
        hideProgress();
    }

    /**
     * 使用默认的空、失败、加载中、无网络布局
     */
    protected void setDefaultStateResource(MultiStateView.OnRetryListener listener) {
        // Uses the default layouts view_empty, view_fail, view_loading and view_nonet.
        setStateResource(R.layout.view_empty, R.layout.view_fail, R.layout.view_loading, R.layout.view_nonet, listener);
    }

    /**
     * 使用自定义空布局，其余为默认布局
     */
    protected void setEmptyStateResource(int emptyId, MultiStateView.OnRetryListener listener) {
        setStateResource(emptyId, R.layout.view_fail, R.layout.view_loading, R.layout.view_nonet, listener);
    }

    /**
     * 为 mSimpleMultiStateView 设置各状态布局，并显示加载中
     */
    protected void setStateResource(int emptyId, int failId, int loadingId, int noNetworkId, MultiStateView.OnRetryListener listener) {
        // mSimpleMultiStateView must be assigned before this call, and the view switches to
        // loading right away, so the page shows loading until a result arrives.
        mSimpleMultiStateView.setEmptyLayout(emptyId).setFailLayout(failId).setLoadingLayout(loadingId)
                .setNoNetLayout(noNetworkId).showLoadingFluent().setonReLoadlistener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards to the presenter after super.onResume, so the activity is fully resumed first.
        if (basePresenter != null) {
            basePresenter.resume();
        }
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the activity, and the same presenter-first order holds for
        // onStop and onDestroy.
        if (basePresenter != null) {
            basePresenter.pause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (basePresenter != null) {
            basePresenter.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (basePresenter != null) {
            basePresenter.destroy();
        }
        // Releases the HUD so no dialog remains tied to the destroyed activity.
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        super.onDestroy();
    }
}
