package com.dravator.client.auto;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import com.dravator.client.ClientUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The client's auto-login link carries the user's details as query parameters after the page's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoLoginTest {

    @Test
    public void autoLoginUrlCarriesTheUserDetails() {
        Uri uri = Uri.parse(ClientUtils.getZiGuiAutoLoginUrl("https://entry.example/h5?from=app",
                "u1", "Li Lei & co", "13800000000", "open9", "c2", "1700000000"));
        assertEquals("from=app&userId=u1&nickname=Li%20Lei%20%26%20co&phone=13800000000&sign=open9&nonce=c2&timestamp=1700000000",
                uri.getEncodedQuery());
        assertEquals("Li Lei & co", uri.getQueryParameter("nickname"));
    }
}
