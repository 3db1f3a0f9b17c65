/*
 * Checks the region picker used by the feed: a fragment hosted in a bare activity, fed by the stub
 * server. The test sets a listener that records what the picker hands back, adds the fragment
 * synchronously and asks it to load. It then taps a province, a city and a district in turn,
 * waiting before each tap for that level to appear. Finally it checks the extra rows and buttons
 * and taps confirm. The names and codes handed back must be the expected ones.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/**
 * The feed's city picker (as the video tab opens it: operating cities only, city level, "all of the city"
 * first) offers the server's operating cities and hands back the chosen province, city and district.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class FeedCityPickerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Filled only by the listener's onConfirm; it stays null if confirm never fires, which fails
     * the final check.
     */
    private String[] chosen;

    @Test
    public void pickingAnOperatingCityAndDistrictHandsThemBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddAddressFragment picker = AddAddressFragment.newInstance(true, true, true);
        picker.setListener(new AddAddressFragment.OnAddressSelectListener() {
            @Override
            public void onConfirm(String addr, String province, String city, String county, String provinceCode,
                                  String cityCode, String countyCode) {
                // The order here (three names, then three codes) is the order the final array
                // check expects.
                chosen = new String[]{province, city, county, provinceCode, cityCode, countyCode};
            }

            @Override
            public void onLocationEnabled() {
            }

            @Override
            public void onDismiss() {
            }
        });
        // commitNow adds the fragment at once, so its views exist before refreshData and the
        // lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        picker.refreshData();
        View root = host.findViewById(android.R.id.content);

        for (String row : new String[]{"江苏省", "南京市", "鼓楼区"}) {
            // Each level loads only after the tap on the level above, so every row gets its own
            // wait.
            Waits.until(() -> {
                Views.pause();
                return Views.withText(root, row) != null;
            });
            ((View) Views.withText(root, row).getParent()).performClick();
            Views.pause();
        }
        assertNotNull(Views.withText(root, "全南京市"));
        assertNotNull("the picker can be closed", Views.withText(root, "取消"));
        assertNotNull("the picker can locate again", Views.withText(root, "重新定位"));
        View confirm = Views.withText(root, "确定");
        // 48 is converted with the screen density, so the floor is 48 dp rather than 48 pixels.
        assertTrue("确定 is a finger's size", confirm.getHeight() >= 48 * root.getResources().getDisplayMetrics().density);
        confirm.performClick();
        assertArrayEquals(new String[]{"江苏省", "南京市", "鼓楼区", "320000", "320100", "320106"}, chosen);
    }
}
