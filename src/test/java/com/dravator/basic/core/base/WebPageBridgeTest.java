package com.dravator.basic.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A web page of the app: a tel: link clicked in it reaches the dialer through the scheme
 * dispatcher, and the page's xhAppJSBridge calls get their answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    private Application app;
    private ActivityController<? extends FragmentActivity> controller;
    private BaseWebViewFragment fragment;
    private WebView webView;

    @Before
    @SuppressWarnings("unchecked")
    public void openAWebPage() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // the utilities library keeps the first application it saw; a device process has only this one
        Utils.init(app);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // the device has a dialer
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345")), dialer);

        ARouterUtils.openUrl(app, RetrofitManager.baseUrl() + "h5/page/agreement1.html");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity((Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment each : controller.get().getSupportFragmentManager().getFragments()) {
            if (each instanceof BaseWebViewFragment) {
                fragment = (BaseWebViewFragment) each;
            }
        }
        webView = (WebView) fragment.webView.getView();
    }

    @After
    public void closeThePage() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTelLinkReachesTheDialer() {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:12345"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }

    @Test
    public void bridgeActionsAnswerThePage() {
        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"getDeviceInfo\",\"callbackActionName\":\"device1\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"device1\",\"parameters\":{")
                && reply.contains("\"brand\""));

        // a call is confirmed first, then the dialer gets the number
        Activity activity = controller.get();
        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"makePhoneCall\",\"callbackActionName\":\"call2\",\"parameters\":{\"phoneNumber\":\"12345\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(activity.getClass().getSimpleName());
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());

        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"closeWindow\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
