/*
 * Checks how AdvertManager chooses content-detail adverts from an advert response stored in
 * preferences. Each test writes the response under the key it is read from, builds AdvertManager
 * objects and asks for a channel's next advert. The turn is kept in preferences between managers,
 * and each new manager acts as a separate start. The static instance is cleared before and after
 * each test, so no manager from another test is reused.
 */
package com.dravator.basic.dao.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which advert a channel shows next: the adverts of one station take turns in sort order, the
 * turn is kept across starts, and a priority advert holds its station alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertManagerTest {

    private Application app;

    @Before
    public void freshPreferences() {
        app = ApplicationProvider.getApplicationContext();
        SPUtils.sharedPreferences = null;
        AdvertManager.instance = null;
    }

    @After
    public void forgetAdverts() {
        AdvertManager.instance = null;
    }

    @Test
    public void advertsOfOneStationTakeTurnsInSortOrderAcrossStarts() {
        // The adverts are stored out of sort order and mixed with an advert of channel c2. The
        // turns must therefore follow the sort field and ignore c2.
        store(advert("ad3", "c1", 3, false) + "," + advert("ad1", "c1", 1, false) + ","
                + advert("ad2", "c1", 2, false) + "," + advert("other", "c2", 0, false));
        AdvertManager manager = new AdvertManager();
        assertEquals("ad1", manager.getDetailAdvert("c1").getId());
        assertEquals("ad2", manager.getDetailAdvert("c1").getId());

        AdvertManager nextStart = new AdvertManager();
        // The new manager goes on after ad2 with ad3 and then wraps to ad1. The position was
        // therefore stored, not held only by the first manager.
        assertEquals("ad3", nextStart.getDetailAdvert("c1").getId());
        assertEquals("ad1", nextStart.getDetailAdvert("c1").getId());
    }

    @Test
    public void aPriorityAdvertHoldsItsStationAlone() {
        store(advert("ad1", "c1", 1, false) + "," + advert("top", "c1", 5, true) + ","
                + advert("ad2", "c1", 2, false));
        AdvertManager manager = new AdvertManager();
        // The priority advert has the highest sort, yet it is chosen every time and the others
        // never get a turn.
        assertEquals("top", manager.getDetailAdvert("c1").getId());
        assertEquals("top", manager.getDetailAdvert("c1").getId());
    }

    /** The advert response as requestAdvertVersion stores it. */
    private void store(String adverts) {
        SPUtils.putString2(app, "KEY_ADVERT_RESPONSE", "{\"local\":true,\"data\":[{\"spaceCode\":\"CONTENT_DETAIL_PAGE\","
                + "\"advertList\":[" + adverts + "]}]}");
    }

    /** An advert in station 0 of a channel, running with no end date. */
    private static String advert(String id, String channelId, int sort, boolean priority) {
        // Only the id, channel id, sort and priority vary. Type, launch type and station are the
        // same for every advert, so they cannot decide the choice.
        return "{\"id\":\"" + id + "\",\"type\":1,\"validTimeList\":[{\"launchType\":\"1\"}],"
                + "\"channelList\":[{\"channelId\":\"" + channelId + "\",\"sort\":" + sort
                + ",\"channelStation\":0,\"priority\":" + priority + "}]}";
    }
}
