/*
 * Tests the services and sub-sites cards of the card channel, NewsActivity opened with channel
 * code "kandian". card scrolls the channel's list to the entry whose data id matches and returns
 * its item view. tapRow sends a real down and up touch to the centre of a row, and nextStarted
 * fetches the Intent this fires. Every activity goes through open, which appends it to opened.
 * tapRow dispatches to the last activity there, and nextStarted falls back from the Application's
 * shadow to each opened activity, newest first. Before each test, NewsActivityTest's shared
 * agreeAndBindLogicService runs. texts and waitFor also come from NewsActivityTest, and find comes
 * from MediaTests.
 */
package com.dravator.basic.main.activity;

import static com.dravator.basic.main.activity.NewsActivityTest.texts;
import static com.dravator.basic.main.activity.NewsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.subscribe.MediaTests;

import net.dravator.jssdk.JsBridge2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The card channel's service grid opens a service's page, screen (the institutions with their
 * organs) or mini program, and its sub-sites card opens a sub-site with its news, its title the sub-sites.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAndSubSiteTest {

    /**
     * The order matters: tapRow sends touches to the last entry, and nextStarted searches from the
     * last entry back.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void agreedUser() {
        NewsActivityTest.agreeAndBindLogicService();
    }

    @After
    public void close() {
        // Destroys every screen the test opened, in the order it opened them.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike the reader test's open, this one does not idle the looper; callers wait with waitFor
     * for what they need.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The card channel scrolled to the card with the given id; answers the card's view.
     */
    private View card(String id) throws InterruptedException {
        NewsActivity channel = open(NewsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), NewsActivity.class)
                .putExtra("channelCode", "kandian"));
        // index returns -1 for a null adapter, so this condition can be polled before the list has
        // an adapter or the card's data.
        waitFor(() -> channel.findViewById(R.id.recyclerView) != null
                && index((NewsListAdapter) ((RecyclerView) channel.findViewById(R.id.recyclerView)).getAdapter(), id) >= 0);
        RecyclerView list = channel.findViewById(R.id.recyclerView);
        NewsListAdapter adapter = (NewsListAdapter) list.getAdapter();
        // Data index plus header count gives the adapter position, e.g. the card at data index 3
        // with one header is at position 4.
        int position = index(adapter, id) + adapter.getHeaderLayoutCount();
        list.scrollToPosition(position);
        // scrollToPosition only requests a scroll; the view holder exists once layout has run,
        // hence the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int index(NewsListAdapter adapter, String id) {
        // A linear scan that returns the first entry with a matching id, or -1 when none matches
        // or the adapter is null.
        for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
            if (id.equals(adapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Taps with a finger the row of an inner list that shows the text, on the screen opened last.
     */
    private void tapRow(View root, String text) {
        // the card's row scrolls sideways to the entry
        RecyclerView row = root.findViewById(R.id.rv_service_content);
        // Scrolls the inner row one position further at a time until the text appears or the items
        // run out; a root without rv_service_content skips the loop.
        for (int i = 0; row != null && MediaTests.find(root, text) == null && i < row.getAdapter().getItemCount(); i++) {
            row.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View found = MediaTests.find(root, text);
        assertNotNull(text + " in " + texts(root), found);
        // Climbs to the item view, the direct child of a RecyclerView, which handles the tap; the
        // text must sit inside a RecyclerView item.
        while (!(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        // the lists scroll the row fully onto the screen, as a user does before a tap
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // Window coordinates, because the events are dispatched to the activity's window.
        found.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Down then up at the same time and the same point is a tap, e.g. an item at (100, 600)
        // sized 200 by 80 is touched at (200, 640).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            opened.get(opened.size() - 1).get().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + found.getWidth() / 2f, at[1] + found.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // getNextStartedActivity consumes the Intent; the loop falls back to activities that
        // recorded the start themselves, newest first.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        for (int i = opened.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(opened.get(i).get()).getNextStartedActivity();
        }
        return next;
    }

    private static boolean shows(View root, String text) {
        // A substring match, so the text also counts when it is part of a longer label.
        return texts(root).stream().anyMatch(shown -> shown.contains(text));
    }

    @Test
    public void aServiceOfTheGridOpensItsPage() throws InterruptedException {
        View card = card("32002");
        waitFor(() -> MediaTests.find(card, "社保查询") != null);
        tapRow(card, "社保查询");
        Intent next = nextStarted();
        assertNotNull(next);
        // The extras' string form must name the service's page.
        assertTrue(String.valueOf(next.getExtras()), String.valueOf(next.getExtras()).contains("h5/svc/s101.html"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMiniProgramServiceOpensTheMiniProgram() throws Exception {
        View card = card("32002");
        waitFor(() -> MediaTests.find(card, "社保查询") != null);
        // Waiting for the first service shows the row has loaded; tapRow then scrolls it until the
        // mini program entry appears.
        tapRow(card, "城市指南");
        Intent next = nextStarted();
        assertNotNull(next);
        // the web page the service opens loads the mini program's unpacked page
        FragmentActivity page = open((Class<? extends FragmentActivity>) Class.forName(next.getComponent().getClassName()), next);
        File index = new File(page.getFilesDir(), "xhmpapps/CITYGUIDE/index.html");
        WebView[] web = new WebView[1];
        // The one-slot array lets the lambda hand the web view out. The condition holds only once
        // the page's web view has loaded exactly the unpacked index.html as a file URL.
        waitFor(() -> {
            for (Fragment each : page.getSupportFragmentManager().getFragments()) {
                if (each instanceof BaseWebViewFragment && ((BaseWebViewFragment) each).webView != null) {
                    web[0] = (WebView) ((BaseWebViewFragment) each).webView.getView();
                    return ("file://" + index.getAbsolutePath()).equals(shadowOf(web[0]).getLastLoadedUrl());
                }
            }
            return false;
        });
        // this host injects appJSBridge, for which the page calls the names the host's bridge answers
        Matcher info = Pattern.compile("call\\('(\\w+)', 'xhGetSystemInfo'").matcher(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
        // find() must succeed before group(1) is read below; the && also checks that appJSBridge
        // is registered on the web view.
        assertTrue(info.find() && shadowOf(web[0]).getJavascriptInterface("appJSBridge") != null);
        ((JsBridge2) shadowOf(web[0]).getJavascriptInterface("xhAppJSBridge"))
                .JSCallNative("{\"actionName\":\"" + info.group(1) + "\",\"callbackActionName\":\"info1\",\"parameters\":{}}");
        // The answer must be evaluated as script addressed to the callback name info1, with
        // parameters that begin with brand.
        waitFor(() -> String.valueOf(shadowOf(web[0]).getLastEvaluatedJavascript()).contains("{\"actionName\":\"info1\",\"parameters\":{\"brand\""));
    }

    @Test
    public void theCardsMoreListsTheServiceGroupsAndOpensAService() throws InterruptedException {
        View card = card("32002");
        // The card's header opens the full services page.
        card.findViewById(R.id.ll_header).performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(ServiceActivity.class.getName(), next.getComponent().getClassName());
        ServiceActivity services = open(ServiceActivity.class, next);
        View root = services.getWindow().getDecorView();
        // the groups as tabs, the first group's services below
        waitFor(() -> MediaTests.find(root, "医疗健康") != null && MediaTests.find(root, "社保查询") != null);
        assertNotNull(texts(root).toString(), MediaTests.find(root, "交通出行"));
        assertEquals("便民服务", ((TextView) services.findViewById(R.id.title_tv)).getText().toString());
        // a group with sub-groups lists them with their services
        ((View) MediaTests.find(root, "医疗健康").getParent().getParent().getParent()).performClick();
        waitFor(() -> MediaTests.find(root, "医院服务") != null);
        View group = MediaTests.find(root, "医院服务");
        while (!(group instanceof RecyclerView)) {
            group = (View) group.getParent();
        }
        RecyclerView groups = (RecyclerView) group;
        // Scrolls the sub-group list to its last item so the last group's services get bound.
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        waitFor(() -> MediaTests.find(root, "疫苗接种") != null);
        assertNotNull(texts(root).toString(), MediaTests.find(root, "疫苗接种"));
        ((View) MediaTests.find(root, "政务服务").getParent().getParent().getParent()).performClick();
        // isShown requires the service to be visible after switching group, not only present in
        // the tree.
        waitFor(() -> MediaTests.find(root, "社保查询") != null && MediaTests.find(root, "社保查询").isShown());
        tapRow(root, "社保查询");
        next = nextStarted();
        assertNotNull(next);
        assertTrue(String.valueOf(next.getExtras()), String.valueOf(next.getExtras()).contains("h5/svc/s101.html"));
    }

    @Test
    public void theServicesPageKeepsItsListWhenRecreated() throws InterruptedException {
        card("32002").findViewById(R.id.ll_header).performClick();
        open(ServiceActivity.class, nextStarted());
        ActivityController<? extends Activity> services = opened.get(opened.size() - 1);
        waitFor(() -> MediaTests.find(services.get().getWindow().getDecorView(), "医疗健康") != null);
        // turned, the page is made again with the list the fragment manager restores
        services.recreate();
        View root = services.get().getWindow().getDecorView();
        waitFor(() -> MediaTests.find(root, "医疗健康") != null && MediaTests.find(root, "社保查询") != null);
    }

    @Test
    public void theInstitutionsServiceListsInstitutionsAndTheirOrgans() throws InterruptedException {
        View card = card("32002");
        waitFor(() -> MediaTests.find(card, "社保查询") != null);
        tapRow(card, "政务机构");
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(InstitutionsActivity.class.getName(), next.getComponent().getClassName());
        InstitutionsActivity institutions = open(InstitutionsActivity.class, next);
        View root = institutions.getWindow().getDecorView();
        // the groups on the left, the first group's organs on the right
        waitFor(() -> shows(root, "群团组织") && shows(root, "市委组织部"));
        assertTrue(texts(root).toString(), shows(root, "群团组织"));
        assertTrue(texts(root).toString(), shows(root, "市委组织部"));
    }

    @Test
    public void theSubSitesCardsTitleOpensTheSubSitesWithABackButton() throws InterruptedException {
        card("32004").findViewById(R.id.ll_header).performClick();
        Intent next = nextStarted();
        assertEquals(SubstationActivity.class.getName(), next.getComponent().getClassName());
        SubstationActivity subSites = open(SubstationActivity.class, next);
        View back = subSites.findViewById(R.id.iv_back);
        assertTrue(back.isShown());
        // The back button must finish the page.
        back.performClick();
        assertTrue(subSites.isFinishing());
    }

    @Test
    public void aSubSiteOfTheCardOpensWithItsNews() throws InterruptedException {
        View card = card("32004");
        waitFor(() -> MediaTests.find(card, "宣州区") != null);
        tapRow(card, "宣州区");
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(SubstationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The sub-site is passed as a parcelable under "channel"; its alias identifies the
        // district's channel.
        ChannelBean channel = next.getParcelableExtra("channel");
        assertEquals("fz_xuanzhou", channel.getAlias());
        SubstationDetailActivity subSite = open(SubstationDetailActivity.class, next);
        View root = subSite.getWindow().getDecorView();
        // The sub-site page loads its own news list, so the test waits for a headline.
        waitFor(() -> shows(root, "宣州区新建三个口袋公园"));
        assertTrue(texts(root).toString(), shows(root, "宣州区新建三个口袋公园"));
    }
}
