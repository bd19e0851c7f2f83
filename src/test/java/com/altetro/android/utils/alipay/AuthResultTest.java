/*
 * Builds AuthResult from the map an Alipay authorisation returns, and checks the fields read from
 * it. The result string is split into its auth_code, result_code and alipay_open_id values. The
 * boolean flag decides whether the surrounding quotes are stripped. An answer without a result
 * string still gives its status.
 */
package com.altetro.android.utils.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay login goes on only for an authorisation answer with status 9000 and result code 200; its
 * auth code is what the server exchanges for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthResultTest {

    @Test
    public void authorisationAnswerGivesStatusResultCodeAndAuthCode() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("memo", "");
        // The result string is made of &-joined key="value" pairs; the parser splits on these.
        raw.put("result", "success=\"true\"&auth_code=\"a1b2\"&result_code=\"200\"&alipay_open_id=\"o9\"&user_id=\"u1\"");

        // true strips the quotes, so result_code="200" reads as 200.
        AuthResult result = new AuthResult(raw, true);
        assertEquals("9000", result.getResultStatus());
        assertEquals("200", result.getResultCode());
        assertEquals("a1b2", result.getAuthCode());
        assertEquals("o9", result.getAlipayOpenId());

        AuthResult quoted = new AuthResult(raw, false);
        // With false the quotes stay, so the code is the four characters "200" including the quote
        // marks.
        assertEquals("\"200\"", quoted.getResultCode());

        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        // A cancelled answer (6001) has no result entry; building it must not fail, and the auth
        // code is then null.
        AuthResult none = new AuthResult(cancelled, true);
        assertEquals("6001", none.getResultStatus());
        assertNull(none.getAuthCode());
    }
}
