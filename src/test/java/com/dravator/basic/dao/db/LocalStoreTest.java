/*
 * Exercises the Room database through its generated DAO implementations, and the offline news list
 * kept by LogicDataManager. The setup clears the static AppDataBase instance before calling
 * getInstance, so each test works on its own database. The teardown closes that database and
 * clears the instance again. The DAO tests write rows and query them back by key. The news test
 * gives LogicDataManager a queue of network results in which only the first has items, and then
 * reads pages that can only come from that first fetch.
 */
package com.dravator.basic.dao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.db.dao.MediaFollowDao_Impl;
import com.dravator.basic.dao.db.dao.NrrPraiseDao_Impl;
import com.dravator.basic.dao.db.dao.PostPraiseDao_Impl;
import com.dravator.basic.dao.db.dao.RecentlyUsedServiceDao_Impl;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.db.entities.PostPraiseData;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps on the device: follows, praises and recently used services in its Room
 * database, and news lists kept for reading offline.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    private Application app;
    private AppDataBase db;

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        SPUtils.sharedPreferences = null;
        // Without this, getInstance could hand back the database that the previous test's teardown
        // closed.
        AppDataBase.instance = null;
        db = AppDataBase.getInstance(app);
    }

    @After
    public void closeDatabase() {
        db.close();
        AppDataBase.instance = null;
    }

    @Test
    public void followedMediaAreStoredOnceEachAndCancelled() {
        MediaFollowDao_Impl follows = db.mediaFollowDao();
        // m1 is followed twice, once in the list and once alone, yet only two records remain. A
        // repeated follow of the same media id therefore adds no row.
        follows.followList(List.of(new MediaFollowData("m1"), new MediaFollowData("m2")));
        follows.follow(new MediaFollowData("m1"));
        assertEquals(2, follows.getFollowRecords().size());

        // cancelFollow removes only the given id, so m2 is still found afterwards.
        follows.cancelFollow("m1");
        assertNull(follows.queryFollow("m1"));
        assertNotNull(follows.queryFollow("m2"));
        follows.deleteAllFollowData();
        assertTrue(follows.getFollowRecords().isEmpty());
    }

    @Test
    public void praisesAreFoundByTypeAndUserAndCancelled() {
        PostPraiseDao_Impl praises = db.postPraiseDao();
        // A praise is found only under the type and id it was stored with. Type 2 with the same id
        // finds nothing.
        praises.addPraise(new PostPraiseData(1, "p1"));
        assertNotNull(praises.queryPraise(1, "p1"));
        assertNull(praises.queryPraise(2, "p1"));
        // cancelPraise takes a row built with the same type and id, and after it the table is
        // empty.
        praises.cancelPraise(new PostPraiseData(1, "p1"));
        assertEquals(0, praises.allCount());

        NrrPraiseDao_Impl newsPraises = db.nrrPraiseDao();
        NRRPraiseData praise = new NRRPraiseData("n1");
        praise.setUserId("u1");
        // News praises are matched on both the news id and the user id, so another user's query
        // returns null.
        newsPraises.praise(praise);
        assertEquals("u1", newsPraises.query("n1", "u1").getUserId());
        assertNull(newsPraises.query("n1", "u2"));
    }

    @Test
    public void recentlyUsedServicesKeepTheirServiceAndAreDeleted() {
        RecentlyUsedServiceDao_Impl recent = db.recentlyUsedServiceDao();
        ServiceBean service = new ServiceBean();
        service.setServicename("公积金查询");
        RecentlyUsedServiceData used = new RecentlyUsedServiceData();
        used.setId("s1");
        // The service bean is stored inside the row, and the row read back still carries its
        // service name.
        used.setServiceBean(service);
        recent.addService(used);

        List<RecentlyUsedServiceData> all = recent.getAll();
        assertEquals(1, all.size());
        assertEquals("公积金查询", all.get(0).getServiceBean().getServicename());
        recent.delete("s1");
        assertTrue(recent.getAll().isEmpty());
    }

    @Test
    public void aNewsListFetchedOnceIsServedFromTheDeviceWhenOffline() {
        LogicDataManager logic = new LogicDataManager(app);
        NewsContentResult online = new NewsContentResult();
        online._success = true;
        online.setList(new ArrayList<>(List.of(item("a"), item("b"), item("c"))));
        // Only the first result carries items and _success. The two queued after it are empty, so
        // any page built from them would fail the assertions.
        List<NewsContentResult> network = new ArrayList<>(List.of(online, new NewsContentResult(), new NewsContentResult()));
        LogicDataManager.ReadNetListener channel = new LogicDataManager.ReadNetListener() {
            @Override
            public void prepareRetry() {
            }

            @Override
            public NewsContentResult fetchFromNetwork() {
                // Each call consumes the next queued result, so the number of network calls
                // decides what is returned.
                return network.remove(0);
            }

            @Override
            public String getKey() {
                return "channel-1";
            }
        };
        // This first call fetches from the queue and keeps all three items. The page size of 2 and
        // page 1 are the first and third arguments, as the asserted pages show.
        logic.loadContent(2, channel, 1, 0);

        // Had this call gone to the network, it would have got an empty result. It still yields a
        // and b, so page 1 comes from the list kept on the device.
        NewsContentResult page1 = logic.loadContent(2, channel, 1, 0);
        assertEquals(List.of("a", "b"), ids(page1.getList()));
        // Page 2, at two items per page, holds what is left of the three: only c.
        NewsContentResult page2 = logic.loadContent(2, channel, 2, 0);
        assertEquals(List.of("c"), ids(page2.getList()));
    }

    private static NewsItemBean item(String id) {
        NewsItemBean item = new NewsItemBean();
        item.setId(id);
        return item;
    }

    /**
     * Maps items to their ids, so that pages compare as plain lists of strings.
     */
    private static List<String> ids(List<NewsItemBean> items) {
        List<String> ids = new ArrayList<>();
        for (NewsItemBean item : items) {
            ids.add(item.getId());
        }
        return ids;
    }
}
