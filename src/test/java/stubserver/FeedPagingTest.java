/*
 * Walks the stub backend's job list through ResumeApi, two entries per page, until the reported
 * page count is reached. It then checks that the pages together hold the reported total and come
 * back nearest first. Signing in comes first so the requests carry a token.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;

import org.junit.Rule;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.api.ResumeApi;

/** The stub backend's job list, through the app's ResumeApi: paged, and sorted by distance from the given position. */
public class FeedPagingTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void jobsArePagedAndSortedByDistance() throws Exception {
        stub.signInBySms("13712345679");
        ResumeApi api = stub.api(ResumeApi.class);
        double lat = 31.19, lon = 121.44;
        List<VideoListEntity> all = new ArrayList<>();
        PageEntity<VideoListEntity> page;
        int pageNo = 1;
        // The first page is fetched before the page count is known. pageNo++ leaves the next page
        // number for the loop test: with 3 total pages it fetches 1, 2 and 3, then stops at 4.
        do {
            page = api.getMapWorkReleases(pageNo++, 2, lat, lon, null, null, null, null).blockingFirst().getData();
            assertTrue(page.getList().size() <= 2);
            all.addAll(page.getList());
        } while (pageNo <= page.getTotal_pages());
        // page is now the last page fetched; its count is the total over all pages.
        assertEquals(page.getCount(), all.size());
        // More than two entries means at least two pages were walked, so the paging itself was
        // exercised.
        assertTrue(all.size() > 2);
        for (int i = 1; i < all.size(); i++) {
            assertTrue(Integer.parseInt(all.get(i - 1).getDistance()) <= Integer.parseInt(all.get(i).getDistance()));
        }
    }
}
