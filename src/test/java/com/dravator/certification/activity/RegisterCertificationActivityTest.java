/*
 * Drives the media-account certification pages under Robolectric, chaining them the way a device
 * would. Each test opens a page with Robolectric.buildActivity and acts on it by clicks, typed
 * text or window-level taps. It then takes the intent that page started from the activity's or the
 * application's shadow and builds the next page from it. Before every test the user-centre helpers
 * bind the logic service and sign in, and several tests sign in again with their own phone number.
 * Work that ends later, such as loaded lists, sent SMS codes and uploads, is awaited with waitFor,
 * which polls a condition. Shared helpers send taps through a window, answer album requests with a
 * temporary picture, and finish an application on the permissions page before looking for it among
 * the results.
 */
package com.dravator.certification.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.smsCode;
import static com.dravator.basic.me.UserCentreTesting.tapRow;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.basic.subscribe.MediaTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Objects;

/**
 * Media-account certification from the user centre: the register page and the three application
 * forms open, a personal application is filled in, submitted and listed, a company form's icon is
 * uploaded and its phone checked before it goes on, a government application goes with its uploaded
 * residence letter (one taken away by its delete mark first), the applications are listed with their audit result, and the letter's download link is copied;
 * a form picks its region on the picker and its category on the categories page.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCertificationActivityTest {

    /**
     * Binds the logic service and then signs in, so every test starts with a signed-in session;
     * tests that need another account call signIn again afterwards.
     */
    @Before
    public void signInFirst() throws Exception {
        bindLogicService();
        signIn("13800000003");
    }

    @Test
    public void theRegisterPageAndTheThreeFormsOpen() {
        // setup() takes the page through create, start and resume, and the page must still not be
        // finishing afterwards.
        ActivityController<RegisterCertificationActivity> register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        assertFalse(register.get().isFinishing());
        register.destroy();
        // Types 1 to 3 each get their own form, passed as the authenticate_type extra, and the
        // submit button must be shown for every one of them.
        for (int type = 1; type <= 3; type++) {
            Intent form = new Intent(ApplicationProvider.getApplicationContext(), MCertificationActivity.class)
                    .putExtra("authenticate_type", type).putExtra("title", "媒体号认证");
            ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, form).setup();
            assertTrue(controller.get().findViewById(R.id.tv_btn).isShown());
            controller.destroy();
        }
    }

    @Test
    public void aFormOfNoKnownTypeClosesInsteadOfFailing() {
        // The intent carries a title but no authenticate_type, and the form is expected to finish
        // itself during setup rather than throw.
        Intent none = new Intent(ApplicationProvider.getApplicationContext(), MCertificationActivity.class)
                .putExtra("title", "媒体号认证");
        ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, none).setup();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void aGovernmentFormGoesOnOnceItsIdCardIsTypedLast() {
        // Type 3 opens the government form, here given a status of -1 and a missive id besides its
        // title.
        Intent government = new Intent(ApplicationProvider.getApplicationContext(), MCertificationActivity.class)
                .putExtra("authenticate_type", 3).putExtra("title", "政府机构认证")
                .putExtra("authenticate_status", -1).putExtra("missive_id", "1");
        ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, government).setup();
        MCertificationActivity form = controller.get();
        ((EditText) form.findViewById(R.id.et_media_name)).setText("宣城文明办");
        ((EditText) form.findViewById(R.id.et_company_name)).setText("宣城市精神文明建设办公室");
        ((EditText) form.findViewById(R.id.et_phone_code)).setText("123456");
        // With the name, company and phone code typed but no ID card, the button stays disabled;
        // typing the ID card last then enables it, so the form's check must also run when that
        // field changes.
        assertFalse(form.findViewById(R.id.tv_btn).isEnabled());
        ((EditText) form.findViewById(R.id.et_id_card)).setText("342501199203150020");
        assertTrue(form.findViewById(R.id.tv_btn).isEnabled());
        controller.destroy();
    }

    @Test
    public void applicationsAreListedWithTheirResult() throws Exception {
        // The results page loads its rows after setup, so waitFor polls until both names have
        // appeared.
        ActivityController<AuthInfoActivity> controller = Robolectric.buildActivity(AuthInfoActivity.class).setup();
        waitFor(() -> shows(controller.get(), "宛陵小记者") && shows(controller.get(), "宛陵小记者工作室"));
        // a row shows the account's head before its name, and a finger on it opens the result
        View head = controller.get().findViewById(R.id.iv_media_head);
        // Window coordinates of the head and the name let their order on screen be compared.
        int[] headAt = new int[2], nameAt = new int[2];
        head.getLocationInWindow(headAt);
        MediaTests.find(controller.get().getWindow().getDecorView(), "宛陵小记者").getLocationInWindow(nameAt);
        // The name must start at or to the right of the head's right edge: a head at x 30 with
        // width 48 puts the name at x 78 or beyond.
        assertTrue(nameAt[0] >= headAt[0] + head.getWidth());
        // A real touch on the head, not performClick, so the row's own touch handling is what
        // opens the detail page.
        tap(controller.get(), head);
        assertEquals(AuthInfoDetailActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // the title stands beside the back in the bar, the list under them, and the back closes the page
        View back = controller.get().findViewById(R.id.left_btn);
        // The title's bottom may not pass the back button's bottom, and the list container must
        // begin at or below it.
        assertTrue(controller.get().findViewById(R.id.title_tv).getBottom() <= back.getBottom()
                && controller.get().findViewById(R.id.fl_container).getTop() >= back.getBottom());
        tap(controller.get(), back);
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void theResidenceLetterLinkIsCopied() throws Exception {
        // as the register page opens it for a government account
        Intent letter = new Intent(ApplicationProvider.getApplicationContext(), LetterOfResidenceActivity.class)
                .putExtra("authenticate_type", 3).putExtra("title", "政府机构认证").putExtra("authenticate_status", -1);
        ActivityController<LetterOfResidenceActivity> controller = Robolectric.buildActivity(LetterOfResidenceActivity.class, letter).setup();
        LetterOfResidenceActivity page = controller.get();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The click is repeated inside the poll, since the link may only be ready once the page
        // has loaded; the poll ends when the clipboard's first item ends with the letter's path.
        waitFor(() -> {
            page.findViewById(R.id.tv_copy_download_link).performClick();
            return clipboard.hasPrimaryClip()
                    && String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()).endsWith("h5/mc/missive.html");
        });
        // its back button closes it
        tap(page, page.findViewById(R.id.left_btn));
        assertTrue(page.isFinishing());
        controller.destroy();
    }

    @Test
    public void aCompanyFormUploadsItsIconAndChecksThePhoneBeforeThePermissions() throws Exception {
        routeFromThisApplication();
        String phone = "13800000002";
        // A separate phone number signs in for this company application.
        signIn(phone);
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<RegisterCertificationActivity> register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        // Clicking the company entry starts the form; its intent is read from the application's
        // shadow, which records the starts made in this test.
        register.get().findViewById(R.id.tv_company_auth).performClick();
        Intent company = shadowOf(app).getNextStartedActivity();
        register.destroy();

        ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, company).setup();
        MCertificationActivity form = controller.get();
        // the account's icon, picked from the album, goes up to the stand-in
        byte[] icon = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        pick(form, R.id.iv_media_head, icon);
        // A dialog shows after the icon is picked, and the next pick waits until it is no longer
        // showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        pick(form, R.id.tv_company_photo, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ((EditText) form.findViewById(R.id.et_media_name)).setText("宣城文创");
        ((EditText) form.findViewById(R.id.et_company_name)).setText("宣城文创有限公司");
        ((EditText) form.findViewById(R.id.et_credit_code)).setText("91341800MA2N000001");
        ((EditText) form.findViewById(R.id.et_real_name)).setText("李敬亭");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("342501199203150020");
        // The code from before the request is kept so the wait needs a new one; if there was none,
        // before is null and any sent code ends the wait, since a code never equals null.
        String before = smsCode(phone);
        form.findViewById(R.id.tv_obtain_phone_code).performClick();
        waitFor(() -> smsCode(phone) != null && !smsCode(phone).equals(before));
        ((EditText) form.findViewById(R.id.et_phone_code)).setText(smsCode(phone));
        assertTrue(form.findViewById(R.id.tv_btn).isEnabled());

        // the phone has no account yet, so the form goes on to the services the account asks for
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the album screens started above
        }
        form.findViewById(R.id.tv_btn).performClick();
        // The submit's next page comes later, so the wait only peeks at the queue, and
        // getNextStartedActivity then takes that start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent permissions = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthPermissionListActivity.class.getName(), permissions.getComponent().getClassName());
        // The application travels as a parcelable extra, and for the company form its media type
        // must be 1.
        ApplyMediaParams params = permissions.getParcelableExtra("ApplyMediaParams");
        assertEquals(1, params.getMediaType());
        // Fetches the icon from the URL the application carries, with a plain OkHttp call, and
        // requires exactly the bytes that were picked.
        try (Response kept = new OkHttpClient().newCall(new Request.Builder().url(params.getMediaIconUrl()).build()).execute()) {
            assertArrayEquals(icon, kept.body().bytes());
        }
        controller.destroy();
    }

    @Test
    public void aFormPicksItsRegionAndCategory() throws Exception {
        routeFromThisApplication();
        signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<RegisterCertificationActivity> register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        // Tapping through the window opens the personal form, whose intent is then built into its
        // own page.
        tap(register.get(), register.get().findViewById(R.id.tv_personal_auth));
        Intent personal = shadowOf(app).getNextStartedActivity();
        register.destroy();
        ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, personal).setup();
        MCertificationActivity form = controller.get();
        View screen = form.getWindow().getDecorView();
        // 地域 (below the fold, scrolled into sight), once the regions have come, opens the picker,
        // whose 确定 takes the wheels' region
        TextView region = form.findViewById(R.id.tv_location_choose);
        // Scrolls the region entry into sight, since tap sends its touch at the view's window
        // position and a view below the fold would not receive it.
        region.requestRectangleOnScreen(new android.graphics.Rect(0, 0, region.getWidth(), region.getHeight()), true);
        // The entry is tapped again on each poll until the options picker is in the window, which
        // happens only once the regions have come.
        waitFor(() -> {
            tap(form, region);
            return screen.findViewById(R.id.optionspicker) != null;
        });
        // Confirming takes the wheels' current region without turning them; the entry then shows
        // three levels joined by two tabs each, and the picker leaves the window.
        tap(form, screen.findViewById(R.id.btnSubmit));
        assertEquals("安徽省\t\t宣城市\t\t宣州区", region.getText().toString());
        assertTrue(screen.findViewById(R.id.optionspicker) == null);
        // 分类 opens the categories, where a group is ticked and 保存 brings it back to the form
        tap(form, form.findViewById(R.id.tv_classify_choose));
        // The categories page is started for a result, so its intent comes from the form's
        // for-result queue.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // handed over as a device does, parcelled: the page's picks are its own until 保存
        android.os.Parcel parcel = android.os.Parcel.obtain();
        asked.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The class loader lets the page unparcel extras of the app's own classes from the copied
        // intent.
        delivered.setExtrasClassLoader(AuthGroupActivity.class.getClassLoader());
        ActivityController<AuthGroupActivity> groups = Robolectric.buildActivity(AuthGroupActivity.class, delivered).setup();
        AuthGroupActivity page = groups.get();
        waitFor(() -> shows(page, "媒体"));
        // The label's parent is the row, so the tap lands on the whole row the way a finger would.
        tap(page, (View) MediaTests.find(page.getWindow().getDecorView(), "媒体").getParent());
        tap(page, page.findViewById(R.id.right_tv));
        assertTrue(page.isFinishing());
        // The page's result code and data go back to the form under the original request, as the
        // system returns them after the page finishes.
        shadowOf(form).receiveResult(asked, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        groups.destroy();
        assertEquals("媒体", ((TextView) form.findViewById(R.id.tv_classify_choose)).getText().toString());
        controller.destroy();
    }

    /** A finger's tap at the middle of the view, through the screen's (or the dialog's) window. */
    private static void tap(Window.Callback activity, View view) {
        // Finds the view's top-left corner in window coordinates so the touch can be aimed at its
        // centre.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and then UP share one timestamp and land at the centre: a view at (100, 200)
            // sized 80 by 40 is tapped at (140, 220).
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // Idling the main looper runs the click work that the touch posts before the caller checks
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the form's picture entry and picks a PNG with these bytes from the album. */
    private static void pick(Activity form, int entry, byte[] png) throws Exception {
        // The click starts the album for a result, and that request's intent is the key under
        // which the picked media go back.
        form.findViewById(entry).performClick();
        Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
        // The bytes go into a fresh temporary file, and both the media's path and its compress
        // path name that file.
        File picture = File.createTempFile("mcpicture", ".png");
        Files.write(picture.toPath(), png);
        LocalMedia media = new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png");
        media.setCompressPath(picture.getPath());
        // RESULT_OK with the list packed by PictureSelector is delivered as the album's answer.
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    @Test
    public void aPersonalApplicationIsSubmittedAndListed() throws Exception {
        routeFromThisApplication();
        String phone = "13800000001";
        signIn(phone);
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<RegisterCertificationActivity> register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        register.get().findViewById(R.id.tv_personal_auth).performClick();
        Intent personal = shadowOf(app).getNextStartedActivity();
        register.destroy();

        ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, personal).setup();
        MCertificationActivity form = controller.get();
        ((EditText) form.findViewById(R.id.et_media_name)).setText("宛陵随笔");
        ((EditText) form.findViewById(R.id.et_real_name)).setText("王宣城");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("342501199001011233");
        // The earlier code is kept so only a newly sent one ends the wait below.
        String before = smsCode(phone);
        form.findViewById(R.id.tv_obtain_phone_code).performClick();
        waitFor(() -> smsCode(phone) != null && !smsCode(phone).equals(before));
        ((EditText) form.findViewById(R.id.et_phone_code)).setText(smsCode(phone));
        // the ID card's two sides, each picked from the album
        for (int side : new int[]{R.id.tv_id_positive, R.id.tv_id_reverse}) {
            form.findViewById(side).performClick();
            Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
            File picture = File.createTempFile("idcard", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png");
            shadowOf(form).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        }
        assertTrue(form.findViewById(R.id.tv_btn).isEnabled());
        form.findViewById(R.id.tv_btn).performClick();
        // The permissions page starts straight from the click, so it is read without a wait.
        Intent permissions = shadowOf(app).getNextStartedActivity();
        controller.destroy();

        // Submits the application and checks that it is listed under its media name.
        submitAndList(permissions, "宛陵随笔");
        // and the register page shows the personal entry under review
        register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        TextView entry = register.get().findViewById(R.id.tv_personal_auth);
        // A freshly built register page must come to show the personal entry with the app's
        // mc_in_auth text, and that entry must no longer take clicks.
        waitFor(() -> Objects.equals(app.getString(R.string.mc_in_auth), entry.getText().toString()));
        assertFalse(entry.isClickable());
        register.destroy();
    }

    @Test
    public void aGovernmentApplicationIsSubmittedWithItsLetter() throws Exception {
        routeFromThisApplication();
        String phone = "13800038990";
        signIn(phone);
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<RegisterCertificationActivity> register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        // The government entry starts the letter page, not the form.
        register.get().findViewById(R.id.tv_government_auth).performClick();
        Intent letter = shadowOf(app).getNextStartedActivity();
        register.destroy();

        // the stamped letter, picked from the album, goes up, and 下一步 takes it to the form
        ActivityController<LetterOfResidenceActivity> upload = Robolectric.buildActivity(LetterOfResidenceActivity.class, letter).setup();
        pick(upload.get(), R.id.tv_official_photo, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // the uploaded letter shows with its delete mark, which takes it away again
        View delete = upload.get().findViewById(R.id.iv_positive_delete);
        // The delete mark appears later than the pick, so it is awaited before the tap.
        waitFor(delete::isShown);
        tap(upload.get(), delete);
        // After the delete the picture is hidden and the next step is disabled, so the letter is
        // picked again.
        assertFalse(upload.get().findViewById(R.id.iv_official).isShown());
        assertFalse(upload.get().findViewById(R.id.tv_btn).isEnabled());
        pick(upload.get(), R.id.tv_official_photo, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Draining the album's start leaves the next-step start as the next one in the queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the album
        }
        // The next-step tap is retried until a start is recorded, since the button may only go on
        // after the new upload.
        waitFor(() -> {
            tap(upload.get(), upload.get().findViewById(R.id.tv_btn));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        // The form is built from the letter page's start before that page is destroyed.
        ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        upload.destroy();
        MCertificationActivity form = controller.get();
        ((EditText) form.findViewById(R.id.et_media_name)).setText("宣城文明办");
        ((EditText) form.findViewById(R.id.et_company_name)).setText("宣城市精神文明建设办公室");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("342501199203150020");
        form.findViewById(R.id.tv_obtain_phone_code).performClick();
        // Here any code for the number ends the wait; no earlier code is kept to tell it apart.
        waitFor(() -> smsCode(phone) != null);
        ((EditText) form.findViewById(R.id.et_phone_code)).setText(smsCode(phone));
        form.findViewById(R.id.tv_btn).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The form's submit leads to the permissions page, which is then finished and checked in
        // the listing.
        submitAndList(shadowOf(app).getNextStartedActivity(), "宣城文明办");
        controller.destroy();
    }

    /** Asks for the account's first service and submits: the application is listed. */
    private static void submitAndList(Intent permissions, String name) throws Exception {
        // The permissions page is built from the form's intent, and its list is found by type in
        // the window.
        ActivityController<AuthPermissionListActivity> permissionList = Robolectric.buildActivity(AuthPermissionListActivity.class, permissions).setup();
        RecyclerView services = MediaTests.find(permissionList.get().getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> shows(services, "文章"));
        // Only the 文章 service is ticked before submitting.
        tapRow(services, "文章");
        permissionList.get().findViewById(R.id.tv_submit).performClick();
        // the success dialog's 确定 takes the user back to the register page
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).getWidth() > 0);
        tap(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        // Tapping 确定 must start the register page and finish the permissions page.
        assertEquals(RegisterCertificationActivity.class.getName(), shadowOf(permissionList.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permissionList.get().isFinishing());
        permissionList.destroy();

        // A new results page must come to list the application under its name.
        ActivityController<AuthInfoActivity> results = Robolectric.buildActivity(AuthInfoActivity.class).setup();
        waitFor(() -> shows(results.get(), name));
        results.destroy();
    }
}
