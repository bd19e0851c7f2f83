package com.dravator.basic.core.js.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.dao.model.events.SchemeJumpEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A client page asked to open a link of the app's own scheme hands it to the running app as a
 * scheme jump; a web link stays with the client page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParseUrlDelegateTest {

    public static class Jumps {
        final List<String> urls = new ArrayList<>();

        @Subscribe
        public void onJump(SchemeJumpEvent event) {
            urls.add(event.getSchemaUrl());
        }
    }

    @Test
    public void appSchemeLinkBecomesASchemeJump() {
        Jumps jumps = new Jumps();
        EventBus.getDefault().register(jumps);
        try {
            assertTrue(ParseUrl.openWebByDelegate("newsapp://main/auth_login?id=3"));
            assertFalse(ParseUrl.openWebByDelegate("https://market.example/o2o"));
        } finally {
            EventBus.getDefault().unregister(jumps);
        }
        assertEquals(List.of("newsapp://main/auth_login?id=3"), jumps.urls);
    }
}
