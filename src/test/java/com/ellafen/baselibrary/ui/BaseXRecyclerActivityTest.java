/*
 * Drives BaseXRecyclerActivity's paging through a test activity whose loadData serves a list of
 * total rows, ten per page, or fails on demand. The activity is built without running its
 * lifecycle, and the test wires the multi-state view, retry listener, XRecyclerView and adapter
 * itself. After that, reload, onLoadMore and onRefresh are called directly. Each requested page
 * number is recorded, so the tests can check both the list contents and the order of page
 * requests.
 */
package com.ellafen.baselibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging of the list screens: the first page replaces the list, later pages append, a short page
 * ends load-more, a refresh starts again from page 1; the state view shows empty or failure.
 * The screen's views are set up by the test (as initUI does), so no layout pass is needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseXRecyclerActivityTest.LibApplication.class)
public class BaseXRecyclerActivityTest {

    /** The library's application base, as the app's own application extends it. */
    public static class LibApplication extends MApplication {
        /**
         * Only the abstract members are filled in; the local base URL is never contacted, because
         * loadData builds its pages in memory.
         */
        @Override
        public String getBaseUrl() {
            return "http://localhost/";
        }

        @Override
        protected String getChannel() {
            return "";
        }

        @Override
        protected String getExtraConfig() {
            return "";
        }

        @Override
        protected String getBuglyAppId() {
            return "";
        }

        @Override
        public void backToHome() {
        }
    }

    /** A list screen over a server of `total` rows, 10 per page. */
    public static class PagedActivity extends BaseXRecyclerActivity<ViewDataBinding, String> {
        /**
         * Each page number passed to loadData, in the order asked for.
         */
        final List<Integer> requestedPages = new ArrayList<>();
        /**
         * With 25 rows the pages hold 10, 10 and 5.
         */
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
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void loadData() {
            // The page field belongs to the base class, which sets it before calling loadData.
            requestedPages.add(page);
            if (fail) {
                loadFailed();
                return;
            }
            PageEntity<String> data = new PageEntity<>();
            List<String> rows = new ArrayList<>();
            // Page p holds rows (p-1)*10 up to, but not including, min(p*10, total); page 3 of 25
            // gives row20 to row24.
            for (int i = (page - 1) * 10; i < Math.min(page * 10, total); i++) {
                rows.add("row" + i);
            }
            data.setList(rows);
            // Ten is the page size, so a page with fewer rows, like the third page here, ends
            // load-more.
            setPageData(data, false, 10);
        }
    }

    private PagedActivity a;

    @Before
    public void setUp() {
        // get() without setup leaves the lifecycle unrun, so the views below must be set up by
        // hand.
        a = Robolectric.buildActivity(PagedActivity.class).get();
        a.mSimpleMultiStateView = new SimpleMultiStateView(a);
        // Retry reloads from the first page, which is how a tap on the state view triggers a new
        // request.
        a.setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                a.reload();
            }
        });
        a.xRecyclerView = new XRecyclerView(a);
        a.xRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        // The activity itself listens for refresh and load-more.
        a.xRecyclerView.setLoadingListener(a);
        a.adapter = new BaseRViewAdapter<String, BaseViewHolder>(a) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.baselib_item_multi_pic;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<String>(binding);
            }
        };
        a.xRecyclerView.setAdapter(a.adapter);
    }

    @Test
    public void pagesAppendUntilAShortPageAndRefreshStartsOver() {
        // Reload asks for page 1 and replaces the list.
        a.reload();
        assertEquals(10, a.adapter.getDataSize());
        assertEquals(MultiStateView.STATE_CONTENT, a.mSimpleMultiStateView.getViewState());

        a.onLoadMore();
        a.onLoadMore();
        assertEquals(25, a.adapter.getDataSize());
        assertEquals("row24", a.adapter.getItem(24));
        // The five-row third page is short, so no more pages are offered.
        assertTrue(a.xRecyclerView.hasNoMore());

        // Refresh starts again from page 1, shrinks the list back to 10 rows and offers load-more
        // again.
        a.onRefresh();
        assertEquals(10, a.adapter.getDataSize());
        assertFalse(a.xRecyclerView.hasNoMore());
        assertEquals(List.of(1, 2, 3, 1), a.requestedPages);
    }

    @Test
    public void emptyFirstPageShowsEmptyStateAndFailureShowsFailState() {
        // An empty first page leads to the empty state.
        a.total = 0;
        a.reload();
        assertEquals(MultiStateView.STATE_EMPTY, a.mSimpleMultiStateView.getViewState());

        a.fail = true;
        // Clicks the state view's last child, which runs the retry listener; with fail set, the
        // reload reports failure.
        a.mSimpleMultiStateView.getChildAt(a.mSimpleMultiStateView.getChildCount() - 1).performClick();
        assertEquals(MultiStateView.STATE_FAIL, a.mSimpleMultiStateView.getViewState());
        // Two requests, both for page 1: the first load and the retry.
        assertEquals(List.of(1, 1), a.requestedPages);
    }
}
