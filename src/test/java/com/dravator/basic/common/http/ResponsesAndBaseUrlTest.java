/*
 * Checks how responses and the base URL are handled. Parsed answers succeed only with status (or
 * code) 200, and bad JSON parses to null. A CommonResponse's transport fields keep their values
 * through a Parcel round trip. RetrofitManager takes its base URL from a system property, or uses
 * the default when the property is unset. The property is saved and restored around each test so
 * one test's setting never reaches another.
 */
package com.dravator.basic.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.dac.GsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Server answers count as successful by their status (or code) 200; the transport result survives
 * the trip from the logic service to the presenter; the API base URL is a setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponsesAndBaseUrlTest {

    /**
     * Read when the test instance is built, before any test changes it, so restoreSetting can put
     * back the exact earlier state.
     */
    private final String setting = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);

    @After
    public void restoreSetting() {
        // An unset property must be cleared again rather than set to an empty value.
        if (setting == null) {
            System.clearProperty(RetrofitManager.BASE_URL_PROPERTY);
        } else {
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, setting);
        }
    }

    @Test
    public void statusDecidesSuccessAndTransportFieldsSurviveParcelling() {
        BaseResponse ok = GsonUtils.fromJson(BaseResponse.class, "{\"status\":200,\"msg\":\"ok\"}");
        BaseResponse refused = GsonUtils.fromJson(BaseResponse.class, "{\"status\":10401,\"msg\":\"login\"}");
        BaseResponse2 ok2 = GsonUtils.fromJson(BaseResponse2.class, "{\"code\":200,\"message\":\"ok\"}");
        assertTrue(ok.isSuccess());
        assertFalse(refused.isSuccess());
        assertTrue(ok2.isSuccess());
        // Bad JSON gives null instead of throwing.
        assertNull(GsonUtils.fromJson(BaseResponse.class, "not json"));

        CommonResponse failed = new CommonResponse();
        failed._responseCode = 500;
        failed._response = "网络异常";
        failed.status = 0;
        Parcel parcel = Parcel.obtain();
        failed.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start before reading, or createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        CommonResponse back = CommonResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // With status 0, success must come back false, and the HTTP code 500 and the error text
        // must survive the round trip.
        assertFalse(back._success);
        assertEquals(500, back._responseCode);
        assertEquals("网络异常", back._response);
    }

    @Test
    public void baseUrlComesFromTheSettingElseTheDefault() {
        System.clearProperty(RetrofitManager.BASE_URL_PROPERTY);
        // With the property cleared, the default base URL is used.
        assertEquals(RetrofitManager.DEFAULT_BASE_URL, new RetrofitManager().retrofit.baseUrl().toString());
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:8080/api");
        assertEquals("http://127.0.0.1:8080/api/", new RetrofitManager().getRetrofit().baseUrl().toString());
    }
}
