/*
 * Builds a TwoLinkageListView from two industries with two work types each and a limit of two. It
 * then checks which work types are kept when picked one id at a time and when restored from a list
 * of ids. selected() turns each kept tag into parentId/id, so the link to the industry is checked
 * along with the pick.
 */
package com.ellafen.direcruit.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.LinkageListEntity;
import com.ellafen.direcruit.entity.PubTagEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picking work types in the industry → work type lists: at most maxSelectCount are kept, each with its
 * industry, the count line follows, and a selection given by id (as a screen restores it) is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TwoLinkageListViewTest {
    private TwoLinkageListView view;

    private static LinkageListEntity industry(String id, String name, String... works) {
        List<LinkageListEntity.SecondEntity> list = new ArrayList<>();
        // Each work type carries its industry's id and name and is named name-<id>. A kept tag's
        // parent id therefore shows which industry it came from.
        for (String w : works) list.add(new LinkageListEntity.SecondEntity(id, name, w, "name-" + w));
        return new LinkageListEntity(id, name, list);
    }

    private List<String> selected() {
        List<String> ids = new ArrayList<>();
        for (PubTagEntity t : view.getSelectedSubList()) ids.add(t.getParentId() + "/" + t.getId());
        return ids;
    }

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // The application context has no activity theme, so the app theme is set before the view
        // is built from that context.
        context.setTheme(R.style.AppTheme);
        view = new TwoLinkageListView(context);
        view.setData(Arrays.asList(industry("i1", "制造业", "w1", "w2"), industry("i2", "物流运输", "w3", "w4")));
        view.setMaxSelextCount(2);
    }

    @Test
    public void keepsAtMostTheMaximumWithTheirIndustries() {
        view.selectById("w1");
        view.selectById("w3");
        // w2 would be a third pick over the limit of two, so it is dropped and the first two stay
        // in the order they were picked.
        view.selectById("w2");
        assertEquals(Arrays.asList("i1/w1", "i2/w3"), selected());
        TextView count = view.findViewById(R.id.tv_select_count);
        assertEquals("已选 2/2", count.getText().toString());
    }

    @Test
    public void restoresASavedSelection() {
        // The ids are given w4 first, yet the expected result lists i1/w2 before i2/w4. Restored
        // tags come out in the order of the data, not of the given list.
        view.setSelectedSubList(Arrays.asList("w4", "w2"));
        assertEquals(Arrays.asList("i1/w2", "i2/w4"), selected());
    }
}
