/*
 * Checks the industry to work type lists that WorkApi returns from the stub backend: the full
 * list, and the list narrowed to the work types a city's open posts offer. The works helper
 * flattens a result into "industryId/workId" strings, so each assertion compares plain strings.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellafen.direcruit.entity.worker.CityIndustryWorkBody;
import com.ellafen.direcruit.entity.worker.IndustryWorkEntity;

import org.junit.Rule;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.api.WorkApi;

/**
 * The industry → work type lists of the work type pickers, through the app's WorkApi: all of them, or
 * only what a city's open posts offer.
 */
public class IndustryWorkListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Keeps the server's order, industry by industry, so an equality check on the result also
     * checks that order.
     */
    private static List<String> works(IndustryWorkEntity e) {
        List<String> ids = new ArrayList<>();
        for (IndustryWorkEntity.Industry i : e.getIndustryList()) {
            for (IndustryWorkEntity.Industry.Work w : i.getWorkList()) ids.add(i.getIndustryId() + "/" + w.getWorkId());
        }
        return ids;
    }

    @Test
    public void allIndustriesCarryTheirWorkTypes() {
        IndustryWorkEntity all = stub.api(WorkApi.class).getIndustryWorkList().blockingFirst().getData();
        // The seeded data has six industries and twelve work types across them.
        assertEquals(6, all.getIndustryList().size());
        assertEquals(12, works(all).size());
        assertTrue(works(all).contains("i1/w1"));
        assertTrue(works(all).contains("i4/w10"));
    }

    @Test
    public void aCityOffersOnlyTheWorkTypesOfItsPosts() {
        WorkApi api = stub.api(WorkApi.class);
        IndustryWorkEntity shanghai = api.getCityIndustryWorkList(new CityIndustryWorkBody("上海市", "上海市")).blockingFirst().getData();
        // Shanghai's posts cover only these four pairs, in this order.
        assertEquals(java.util.Arrays.asList("i1/w1", "i2/w3", "i3/w7", "i3/w8"), works(shanghai));

        // A city with no posts gets an empty industry list; isEmpty would throw if the list were
        // null.
        IndustryWorkEntity none = api.getCityIndustryWorkList(new CityIndustryWorkBody("西藏自治区", "拉萨市")).blockingFirst().getData();
        assertTrue(none.getIndustryList().isEmpty());
    }
}
