/*
 * Runs the mine screens under Robolectric against the server's test answers. Each test signs in or
 * registers through CitySupport, opens screens with start(), and polls with await until the
 * asynchronous answers reach the views. Lists are read through rows(). Screens opened by a tap are
 * not started on their own: the test takes the next started intent from the activity's shadow and
 * either checks its target or builds the activity from it. The session is ended after every test,
 * so a sign-in never carries over to the next one.
 */
package com.altetro.android.ui.mine;

import static com.altetro.android.CitySupport.await;
import static com.altetro.android.CitySupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.bean.AppAuthorizeModel;
import com.altetro.android.bean.FeedBackBean;
import com.altetro.android.ui.account.ChangePhoneActivity;
import com.altetro.android.ui.web.WebviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.subscribe.MediaTests;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The mine screens against the server stand-in: feedback sent and listed with the service phone,
 * app authorisations listed and withdrawn, the version on the about page, and the contact phone.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Runs after every test, even a failed one, so the next test starts signed out.
     */
    @After
    public void signOut() {
        CitySupport.signOut();
    }

    /**
     * setup() drives create, start, postCreate, resume and visible. The returned controller lets a
     * test drive the lifecycle further, as the feedback test does with pause and resume.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)).setup();
    }

    /**
     * Expects rv_list to be a PullLoadMoreRecyclerView whose inner RecyclerView holds a
     * BaseQuickAdapter. A missing view or another adapter type fails here instead of in the
     * assertion.
     */
    private static BaseQuickAdapter<?, ?> rows(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((PullLoadMoreRecyclerView) activity.findViewById(R.id.rv_list)).getRecyclerView().getAdapter();
    }

    @Test
    public void feedbackIsSentThenListed() throws Exception {
        CitySupport.registerCityUser();
        ActivityController<FeedBackActivity> list = start(FeedBackActivity.class);
        TextView tel = list.get().findViewById(R.id.tv_tel);
        // The service phone arrives with a server answer, so the text is polled rather than read
        // once.
        assertTrue(await(() -> tel.getText().toString().contains("0563-12345")));

        AddFeedBackActivity add = start(AddFeedBackActivity.class).get();
        ((EditText) add.findViewById(R.id.et_input)).setText("公交站台希望增加遮阳棚");
        // Once the text is filled in, the confirm button sends the feedback; the add screen
        // finishing is the sign that the send was answered.
        tap(add.findViewById(R.id.tv_confirm));
        assertTrue(await(add::isFinishing));

        // Cycles the list through pause and resume so it can fetch again. The next await expects
        // exactly the one entry just sent.
        list.pause().resume();
        assertTrue(await(() -> rows(list.get()).getData().size() == 1));
        // getData() is untyped here, hence the cast to FeedBackBean before reading the
        // description.
        assertEquals("公交站台希望增加遮阳棚", ((FeedBackBean) rows(list.get()).getData().get(0)).getDescription());
    }

    /** Laid out with real text sizes: under the legacy graphics, 《授权协议》 runs into 解除授权. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAuthorisationIsWithdrawn() throws Exception {
        // This account is expected to have two authorisations, with 宣城停车 first.
        CitySupport.signIn("13800000003");
        ActivityController<AppAuthorizeActivity> authorisations = start(AppAuthorizeActivity.class);
        assertTrue(await(() -> rows(authorisations.get()).getData().size() == 2));
        AppAuthorizeModel first = (AppAuthorizeModel) rows(authorisations.get()).getData().get(0);
        assertEquals("宣城停车", first.getAppName());

        BaseQuickAdapter<?, ?> adapter = rows(authorisations.get());
        // Fires the adapter's item-click listener for row 0 directly, passing the decor view as
        // the clicked view, rather than touching a row.
        adapter.getOnItemClickListener().onItemClick(adapter, authorisations.get().getWindow().getDecorView(), 0);
        // the detail's 解除授权 takes a finger
        View page = authorisations.get().getWindow().getDecorView();
        // The detail must exist and be laid out with a non-zero width before a touch on 解除授权 can
        // land on it.
        assertTrue(await(() -> MediaTests.find(page, "解除授权") != null && MediaTests.find(page, "解除授权").getWidth() > 0));
        // its 《授权协议》 opens the agreement's page from the stand-in, titled by the page
        CitySupport.touch(authorisations.get(), page.findViewById(R.id.tv_protocol));
        // The agreement page is built from the intent the protocol link started. Its loaded
        // address must be the base URL plus /agreement/2, and its title must come from the page
        // itself.
        Intent opened = shadowOf(authorisations.get()).getNextStartedActivity();
        WebviewActivity agreement = Robolectric.buildActivity(WebviewActivity.class, opened).setup().get();
        assertEquals(RetrofitManager.baseUrl() + "/agreement/2", CitySupport.loadedPage(agreement));
        assertTrue(CitySupport.findText(agreement.getWindow().getDecorView(), "用户服务协议"));
        // Withdrawing the first authorisation is expected to shrink the list from two rows to one.
        CitySupport.touch(authorisations.get(), MediaTests.find(page, "解除授权"));
        assertTrue(await(() -> rows(authorisations.get()).getData().size() == 1));
    }

    @Test
    public void theContactPageShowsThePhoneAndOffersItsChange() throws Exception {
        CitySupport.signIn("13800000003");
        MyContactActivity contact = start(MyContactActivity.class).get();
        TextView phone = contact.findViewById(R.id.tv_phone);
        // Only the last four digits of 13800000003 are compared; the rest of the shown text is not
        // checked.
        assertTrue(await(() -> phone.getText().toString().endsWith("0003")));
        CitySupport.touch(contact, contact.findViewById(R.id.tv_change));
        // The change button must start ChangePhoneActivity; only the class name of the started
        // intent is checked.
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        // The title bar's left view closes the screen. isFinishing is checked without await, so
        // the close must happen during the touch.
        CitySupport.touch(contact, ((com.hjq.bar.TitleBar) contact.findViewById(R.id.titleBar)).getLeftView());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void theAboutPageOffersTheNewerVersion() {
        AboutActivity about = start(AboutActivity.class).get();
        TextView version = about.findViewById(R.id.tv_version);
        // No sign-in is needed. contentEquals compares the CharSequence directly, and the version
        // 9.9.9 must come inside the exact download prompt.
        assertTrue(await(() -> "点此下载新版本(9.9.9)".contentEquals(version.getText())));
    }
}
