/*
 * Calls the API synchronously through RetroClient and checks the results. It checks that latest
 * and popular wallpapers come back paged and in the expected order. It also checks that the
 * raw-string category call returns the response text unparsed.
 */
package com.valrato.lbjwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrato.lbjwallpaper.models.childwallpaper.Datum;
import com.valrato.lbjwallpaper.models.latestmodel.Latest;
import com.valrato.lbjwallpaper.retrofit.ApiService;
import com.valrato.lbjwallpaper.retrofit.RetroClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest extends StandIn {

    /**
     * Builds the query for one page of five. ids maps a page to its ids in response order, so the
     * order itself can be asserted.
     */
    private static Map<String, String> page(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("pagination", "5");
        map.put("page", page);
        return map;
    }

    private static List<Integer> ids(Latest latest) {
        List<Integer> ids = new ArrayList<>();
        for (Datum datum : latest.getData()) {
            ids.add(datum.getId());
        }
        return ids;
    }

    @Test
    public void latestAndPopularComeOrderedAndPaged() throws Exception {
        // execute() runs each call on the test thread and returns the response directly, with no
        // callback.
        ApiService api = RetroClient.getLatestWallpaperApiService();
        Latest latest = api.getLatestWallpaper(page("1")).execute().body().getData().getLatest();
        Latest popular = api.getPopularWallpaper(page("2")).execute().body().getData().getLatest();
        // With five per page, the latest list must report a last page of 5.
        assertEquals(5, latest.getLastPage().intValue());
        // In the stand-in's data the newest are 7, 14, 21, 3 and 10; by downloads the sixth to
        // tenth are 21, 2, 10, 18 and 7.
        assertEquals(List.of(7, 14, 21, 3, 10), ids(latest));
        assertEquals(List.of(21, 2, 10, 18, 7), ids(popular));
    }

    @Test
    public void rawStringCallsReturnTheServersJson() throws Exception {
        // A Call<String> goes through the scalars converter, so body() is the unparsed text. The
        // assertion's message is the text itself, so a failure prints the whole body.
        String text = RetroClient.getLatestWallpaperApiService().getCategory().execute().body();
        assertTrue(text, text.startsWith("{\"data\":{\"cat\":{\"current_page\":1,\"last_page\":2,"));
    }
}
