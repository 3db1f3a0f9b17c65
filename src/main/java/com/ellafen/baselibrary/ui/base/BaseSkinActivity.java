/*
 * Base for pages that need no data loading: it gives initData an empty body, so those subclasses
 * need not override it.
 */
package com.ellafen.baselibrary.ui.base;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseActivity;

/**
 * 账号、网页等模块页面的基类；不需要加载数据的页面可不重写 initData
 */
public abstract class BaseSkinActivity<T extends ViewDataBinding> extends BaseActivity<T> {

    @Override
    protected void initData() {
    }
}
