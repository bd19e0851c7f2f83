/*
 * Runs the AMap point picker under Robolectric, opened for a result from a plain FragmentActivity
 * host through the ARouter location service. Each test first stores the privacy consent for this
 * app version, runs the start-up that follows consent, and grants location. One test types a
 * search, feeds a result list straight to the search bridge's callback, picks the first row and
 * passes the result back to the host's callback. Another recreates the picker and counts its list
 * fragments, and a third fails a load-more and checks the list's paging. The main looper is idled
 * after each step so posted work runs, and each test tears down both picker and host, then idles
 * once more.
 */
package com.dravator.lbsamap.locationPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.service.AMapLocationService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.adapter.LocationAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The map point picker: once the user has agreed to the privacy policy, a keyword search runs
 * through AMap's search (its row over the title's), and the place picked from the results goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPointActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSearchedPlaceGoesBackToTheCaller() {
        Application app = ApplicationProvider.getApplicationContext();
        // the consent the launcher's agree stores, and the start-up that waits for it
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        // Location permissions are granted before the picker opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The array slots let the callback store latitude, longitude and address, which a lambda
        // could not assign to locals.
        Object[] picked = new Object[3];
        ARouter.getInstance().navigation(AMapLocationService.class).skipLocationPointSelect(host.get(), 0, true,
                (latitude, longitude, address, info) -> {
                    picked[0] = latitude;
                    picked[1] = longitude;
                    picked[2] = address;
                    return Unit.INSTANCE;
                });
        // Idling lets the navigation start the picker, whose request is then read from the host's
        // for-result queue.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(host.get()).getNextStartedActivityForResult();
        ActivityController<LocationPointActivity> controller =
                Robolectric.buildActivity(LocationPointActivity.class, request.intent).setup();
        LocationPointActivity activity = controller.get();

        activity.searchEdit.requestFocus();
        // 300 ms of looper time lets the layout change posted by the focus run before the screen
        // is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // searching, the search row covers the title row: its 取消 shows where 确定 was, not over it
        assertFalse(drawnBlue(activity.getWindow().getDecorView(), activity.findViewById(R.id.tv_location_title_sure)));
        activity.searchEdit.setText("敬亭山");
        // Idling runs the work the text change posts, after which the bridge holds a query for the
        // typed words.
        shadowOf(Looper.getMainLooper()).idle();
        LocationPointActivity.SearchLocationFragmentBridge bridge =
                (LocationPointActivity.SearchLocationFragmentBridge) activity.searchFragment.bridge;
        assertEquals("敬亭山", bridge.searchQuery.getQueryString());

        // AMap's answer (its service cannot be reached from here, so its own answer is a failure that
        // may come at any turn of the main thread), then the row's click in the same turn
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("B0FFG1", new LatLonPoint(30.9862, 118.7241), "敬亭山风景区", "宣州区敬亭山路"));
        // The bridge's callback receives page 1 of its own query holding the one place, built
        // directly instead of coming from the search service.
        bridge.onPoiSearched(PoiResult.createPagedResult(bridge.searchQuery, null, null, null, 20, 1, places), 1000);
        LocationAdapter results = activity.searchFragment.locationAdapter;
        assertEquals("敬亭山风景区", results.getItem(0).getAddressName());
        // Clicking row 0 in the same turn must finish the picker with that place as its result.
        activity.searchFragment.onItemClick(results, null, 0);
        assertTrue(activity.isFinishing());

        // The host receives the picker's result under its request, and idling runs the callback
        // that fills picked.
        shadowOf(host.get()).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The coordinates must match the place's to within 1e-6.
        assertEquals(30.9862, (Double) picked[0], 1e-6);
        assertEquals(118.7241, (Double) picked[1], 1e-6);
        controller.destroy();
        // The host goes through pause, stop and destroy, and the idle runs the work posted by the
        // teardown.
        host.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRecreatedPickerShowsOneListOfPlaces() {
        // The host is only built here; openPicker sets it up once consent and permissions are in
        // place.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        ActivityController<LocationPointActivity> controller = openPicker(host);

        // a turn of the device: the fragment manager brings back the list it had
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        LocationPointActivity activity = controller.get();
        // Every restored LocationPointFragment is counted and must be the one pointFragment refers
        // to, and exactly one may exist.
        int lists = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationPointFragment) {
                lists++;
                assertSame(activity.pointFragment, fragment);
            }
        }
        assertEquals(1, lists);
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailedLoadMoreStopsSpinningAndAsksForThatPageAgain() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        ActivityController<LocationPointActivity> controller = openPicker(host);
        LocationPointFragment nearby = controller.get().pointFragment;

        // the user pulls the list of nearby places up for its next page
        nearby.refreshLayout.autoLoadMore();
        // One second of looper time lets the load-more reach Loading, with pageNum raised from 0
        // to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.Loading, nearby.refreshLayout.getState());
        assertEquals(1, nearby.pageNum);
        // AMap's answer: the network failed
        nearby.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, nearby.refreshLayout.getState());
        assertEquals(0, nearby.pageNum);
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Privacy agreed and location granted, the picker opened for a result from the host page. */
    private static ActivityController<LocationPointActivity> openPicker(ActivityController<FragmentActivity> host) {
        Application app = ApplicationProvider.getApplicationContext();
        // The same consent key and start-up as the search test, run before the host is set up.
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        host.setup();
        ARouter.getInstance().navigation(AMapLocationService.class).skipLocationPointSelect(host.get(), 0, true,
                (latitude, longitude, address, info) -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is built from the host's first for-result start, then idled once so its
        // posted start-up work runs.
        Intent request = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        ActivityController<LocationPointActivity> controller =
                Robolectric.buildActivity(LocationPointActivity.class, request).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Whether 确定's blue is drawn anywhere in the view's place on the screen. */
    private static boolean drawnBlue(View root, View view) {
        // Draws the whole root into a bitmap of its size, then scans only the view's rectangle in
        // window coordinates.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = screen.getPixel(x, y);
                // A pixel counts as blue when its blue exceeds its red by more than 80: (40, 120,
                // 230) gives 190 and counts, while white (255, 255, 255) gives 0 and does not.
                if (Color.blue(pixel) - Color.red(pixel) > 80) {
                    return true;
                }
            }
        }
        return false;
    }
}
