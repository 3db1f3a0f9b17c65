package com.ellafen.baselibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.databinding.BaselibActivityXrecyclerviewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging of the list screens: the first page replaces the list, later pages append, a short page
 * ends load-more, a refresh starts again from page 1; the state view shows empty or failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseXRecyclerActivityTest {

    /** A list screen over a server of 25 rows, 10 per page. */
    public static class PagedActivity extends BaseXRecyclerActivity<BaselibActivityXrecyclerviewBinding, String> {
        final List<Integer> requestedPages = new ArrayList<>();
        int total = 25;
        boolean fail;

        @Override
        protected int getContentView() {
            return R.layout.baselib_activity_xrecyclerview;
        }

        @Override
        protected void initUISavedInstanceState(Bundle savedInstanceState) {
        }

        @Override
        protected void initUI() {
            mSimpleMultiStateView = new SimpleMultiStateView(this);
            mBinding.rootLayout.addView(mSimpleMultiStateView);
            setDefaultStateResource(new MultiStateView.OnRetryListener() {
                @Override
                public void onRetry() {
                    reload();
                }
            });
            xRecyclerView = mBinding.recyclerView;
            xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            xRecyclerView.setLoadingListener(this);
            adapter = new BaseRViewAdapter<String, BaseViewHolder>(this) {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.baselib_item_multi_pic;
                }

                @Override
                public BaseViewHolder createHolder(ViewDataBinding binding) {
                    return new BaseViewHolder<String>(binding);
                }
            };
            xRecyclerView.setAdapter(adapter);
        }

        @Override
        protected void initData() {
            reload();
        }

        @Override
        protected void loadData() {
            requestedPages.add(page);
            if (fail) {
                loadFailed();
                return;
            }
            PageEntity<String> data = new PageEntity<>();
            List<String> rows = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(page * 10, total); i++) {
                rows.add("row" + i);
            }
            data.setList(rows);
            setPageData(data, false, 10);
        }
    }

    @Test
    public void pagesAppendUntilAShortPageAndRefreshStartsOver() {
        PagedActivity a = Robolectric.buildActivity(PagedActivity.class).setup().get();
        assertEquals(10, a.adapter.getDataSize());
        assertEquals(MultiStateView.STATE_CONTENT, a.mSimpleMultiStateView.getViewState());

        a.onLoadMore();
        a.onLoadMore();
        assertEquals(25, a.adapter.getDataSize());
        assertEquals("row24", a.adapter.getItem(24));
        assertTrue(a.xRecyclerView.hasNoMore());

        a.onRefresh();
        assertEquals(10, a.adapter.getDataSize());
        assertFalse(a.xRecyclerView.hasNoMore());
        assertEquals(List.of(1, 2, 3, 1), a.requestedPages);
    }

    @Test
    public void emptyFirstPageShowsEmptyStateAndFailureShowsFailState() {
        PagedActivity a = Robolectric.buildActivity(PagedActivity.class).create().get();
        a.total = 0;
        a.onRefresh();
        assertEquals(MultiStateView.STATE_EMPTY, a.mSimpleMultiStateView.getViewState());

        a.fail = true;
        a.onRefresh();
        assertEquals(MultiStateView.STATE_FAIL, a.mSimpleMultiStateView.getViewState());
    }
}
