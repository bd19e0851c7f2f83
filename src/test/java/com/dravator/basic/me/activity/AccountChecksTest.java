/*
 * Drives the login and account pages under Robolectric with simulated finger touches, and checks
 * either the user left in UserCache or the page each step starts next. The private helpers type
 * and tap turn a string or a view into pairs of down and up MotionEvents, sent to the activity or
 * to a popup window's root. After each tap the main looper is idled, so click handlers have run
 * before the next step reads the screen. Several tests clear UserCache before and after a sign-in,
 * so a cached phone read at the end can only come from that sign-in. Texted codes are read back
 * through smsCode; where a value from before sending is kept, the test waits for a different one.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.smsCode;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.core.widget.comment.ButtonSpan;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.jxlogin.JxLoginActivity;
import com.dravator.basic.me.widget.LoginPrivacyPop;
import com.dravator.basic.me.widget.PrivacyLinkClickListener;
import com.dravator.basic.subscribe.MediaTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login and the account checks: a finger signs in with a texted code (agreeing to the terms on the pop-up that asks) and, on the page 密码登录 opens, with the
 * password, typed on the page's safe keyboard; the one-click login falls back to the phone page, the
 * Alipay login hands the server's signed request to Alipay, a found password signs in, a changed phone signs in, the ID-last-4 check lets a marked account in,
 * and real-name authentication opens its confirmation page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChecksTest {

    @Before
    public void bind() {
        // Runs before each test, so every activity built in it finds the logic service already
        // bound.
        bindLogicService();
    }

    @Test
    public void aFingerSignsInWithATextedCodeAndWithThePassword() throws Exception {
        // With the cached user cleared, the phone read once the page finishes can only come from
        // this sign-in.
        UserCache.getInstance().setUserInfo(null);
        routeFromThisApplication();
        ActivityController<LoginByPhoneActivity> byCode = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)).setup();
        LoginByPhoneActivity page = byCode.get();
        String phone = "13800000002";
        // The code held for this number before sending; the wait further down needs a different
        // value, so an older code for the same number does not count.
        String before = smsCode(phone);
        type(page, R.id.et_user_phone, phone);
        // The tick is cleared when it is set, so that 发送验证码 has to go through the terms pop-up.
        if (page.findViewById(R.id.tv_selected).isSelected()) {
            tap(page, page.findViewById(R.id.fl_selected));
        }
        // the terms unticked, 发送验证码 asks first; a finger on the pop-up's 同意 ticks them and sends the code
        tap(page, page.findViewById(R.id.find_pwd));
        // The pop-up is a PopupWindow, not a dialog, so its button is reached through the
        // application shadow's latest popup window.
        TextView agree = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok);
        assertEquals("同意", agree.getText().toString());
        // getLocationOnScreen fills x then y; centred means the button's mid-x is within 2 pixels
        // of half the root width, e.g. a 1080 wide root and a 300 wide button put x near 390.
        int[] at = new int[2];
        agree.getLocationOnScreen(at);
        assertEquals(agree.getRootView().getWidth() / 2f, at[0] + agree.getWidth() / 2f, 2); // in the middle
        // its 《用户条款》 link takes the agreement's plain address once the check finds it (at the stand-in)
        TextView terms = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content);
        // The link text carries a ButtonSpan whose listener is a PrivacyLinkClickListener; its pop
        // field leads to the LoginPrivacyPop whose titleText is filled in later, hence the wait
        // below.
        LoginPrivacyPop pop = ((PrivacyLinkClickListener) ((Spanned) terms.getText()).getSpans(0, terms.length(), ButtonSpan.class)[0].listener).pop;
        waitFor(() -> "https://portal.example/html/agreement.html".equals(pop.titleText));
        tap(page, agree);
        assertTrue(page.findViewById(R.id.tv_selected).isSelected());
        // Both checks are needed: a missing code is null, and an unchanged one is the old code.
        waitFor(() -> smsCode(phone) != null && !smsCode(phone).equals(before));
        // The code is typed key by key on the safe keyboard, which also checks that the field
        // holds exactly the code.
        type(page, R.id.et_user_pwd, smsCode(phone));
        tap(page, page.findViewById(R.id.btn_login));
        // The page finishing is the sign of a successful login; only then is the cached user read.
        waitFor(page::isFinishing);
        assertEquals(phone, UserCache.getInstance().getUserInfo().getPhone());
        UserCache.getInstance().setUserInfo(null);

        // 密码登录 opens the page again for a password, with the 忘记密码 link in the code's place
        ActivityController<LoginByPhoneActivity> first = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)).setup();
        // A fresh code-mode page is used here; its tv_register is the button that starts the
        // password variant of the same activity.
        tap(first.get(), first.get().findViewById(R.id.tv_register));
        Application app = ApplicationProvider.getApplicationContext();
        Intent passwordIntent; // the page it opens, past any page that a late answer to the first sign-in opened
        // Started intents are taken in order and each whose loginByCode extra is true or missing
        // is skipped (missing counts as true here); if the queue runs dry, getNextStartedActivity
        // returns null and the loop throws.
        do {
            passwordIntent = shadowOf(app).getNextStartedActivity();
        } while (passwordIntent.getBooleanExtra("loginByCode", true));
        ActivityController<LoginByPhoneActivity> byPassword = Robolectric.buildActivity(LoginByPhoneActivity.class,
                passwordIntent).setup();
        LoginByPhoneActivity passwordPage = byPassword.get();
        // In password mode find_pwd shows the me_find_password string rather than sending a code.
        assertEquals(app.getString(R.string.me_find_password), ((TextView) passwordPage.findViewById(R.id.find_pwd)).getText().toString());
        type(passwordPage, R.id.et_user_phone, "13800000001");
        // Here the tick must be set, so that 登录 goes straight to signing in without the terms
        // pop-up.
        if (!passwordPage.findViewById(R.id.tv_selected).isSelected()) {
            tap(passwordPage, passwordPage.findViewById(R.id.fl_selected));
        }
        type(passwordPage, R.id.et_user_pwd, com.dravator.basic.me.UserCentreTesting.PASSWORD);
        // 登录 drops a tap within DoubleClickUtils.INTERVAL (on the wall clock) of the last one taken as a repeat: in a
        // warm, fast run the first page's 登录 can be that close, so the finger waits as long as a user's would
        Thread.sleep(Math.max(0, DoubleClickUtils.INTERVAL - (System.currentTimeMillis() - DoubleClickUtils.lastClickTime)));
        tap(passwordPage, passwordPage.findViewById(R.id.btn_login));
        waitFor(passwordPage::isFinishing);
        assertEquals("13800000001", UserCache.getInstance().getUserInfo().getPhone());
        UserCache.getInstance().setUserInfo(null);
        byCode.destroy();
        first.destroy();
        byPassword.destroy();
    }

    @Test
    public void theJxLoginSignsInWithTheCodeItsSendCodeTexts() throws Exception {
        UserCache.getInstance().setUserInfo(null);
        // opened as the JX sign-in link opens it, in its code mode
        ActivityController<JxLoginActivity> login = Robolectric.buildActivity(JxLoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), JxLoginActivity.class).putExtra("IS_JX_AUTH", true)).setup();
        // Unlike the phone page, this page's fields are filled with setText rather than by the
        // safe keyboard, and the terms tick is not touched.
        JxLoginActivity page = login.get();
        String phone = "13800000009";
        String before = smsCode(phone);
        ((EditText) page.findViewById(R.id.et_user_phone)).setText(phone);
        // 发送验证码 texts the code, which then signs in
        tap(page, page.findViewById(R.id.find_pwd));
        // As in the first test, only a code that differs from the one held before sending counts
        // as newly texted.
        waitFor(() -> smsCode(phone) != null && !smsCode(phone).equals(before));
        ((EditText) page.findViewById(R.id.et_user_pwd)).setText(smsCode(phone));
        tap(page, page.findViewById(R.id.btn_login));
        waitFor(page::isFinishing);
        assertEquals(phone, UserCache.getInstance().getUserInfo().getPhone());
        UserCache.getInstance().setUserInfo(null);
        login.destroy();
    }

    @Test
    public void aCodeRefusedForAMistypedNumberIsAskedForAgain() throws Exception {
        ActivityController<LoginByPhoneActivity> login = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)).setup();
        LoginByPhoneActivity page = login.get();
        // Ticking the terms first lets 发送验证码 send at once instead of opening the terms pop-up.
        if (!page.findViewById(R.id.tv_selected).isSelected()) {
            tap(page, page.findViewById(R.id.fl_selected));
        }
        // the server turns the mistyped number down; 发送验证码 then takes a finger again for the right one
        ((EditText) page.findViewById(R.id.et_user_phone)).setText("23800000007");
        tap(page, page.findViewById(R.id.find_pwd));
        // The button becoming clickable again marks that the refused request is over, so the retry
        // is tied to the page's state rather than to a fixed delay.
        waitFor(() -> page.findViewById(R.id.find_pwd).isClickable());
        String phone = "13800000007";
        ((EditText) page.findViewById(R.id.et_user_phone)).setText(phone);
        tap(page, page.findViewById(R.id.find_pwd));
        waitFor(() -> smsCode(phone) != null);
        login.destroy();
    }

    @Test
    public void oneClickLoginWithoutSimOpensThePhonePage() {
        ActivityController<LoginByPhoneActivity> controller = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class).putExtra("ONE_LOGIN", true)).setup();
        LoginByPhoneActivity page = controller.get();
        // performClick calls the listener directly, without touch events, unlike the tap helper.
        page.findViewById(R.id.tv_one_login).performClick();
        // Idling the main looper runs the work the click posted, after which the started intent
        // has been recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // getNextStartedActivity takes the first recorded intent; the one-click path ends in
        // LoginByPhoneActivity, the ordinary phone page.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginByPhoneActivity.class.getName(), next.getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void alipayLoginHandsTheServersSignatureToAlipay() throws Exception {
        ActivityController<LoginByPhoneActivity> controller = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)).setup();
        LoginByPhoneActivity page = controller.get();
        if (!page.findViewById(R.id.tv_selected).isSelected()) {
            page.findViewById(R.id.fl_selected).performClick();
        }
        // Ticked terms first; the wait that follows only accepts a dialog whose class is in the
        // com.alipay.sdk package, showing that the signed request reached the SDK.
        page.findViewById(R.id.iv_login_ali).performClick();
        // with the signed request the Alipay SDK starts its authorisation (its loading dialog)
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.alipay.sdk"));
        controller.destroy();
    }

    @Test
    public void aFoundPasswordSignsIn() throws Exception {
        String phone = "13800000005";
        // 忘记密码 first asks for the phone, and 下一步 opens the page again for the code and the new password
        ActivityController<FindPwdActivity> first = Robolectric.buildActivity(FindPwdActivity.class).setup();
        ((EditText) first.get().findViewById(R.id.et_user_phone)).setText(phone);
        // btn_regist on the phone step is 下一步; it starts the code step for a result rather than
        // finishing.
        tap(first.get(), first.get().findViewById(R.id.btn_regist));
        // The second FindPwdActivity is built from the intent the first one started for a result,
        // so the phone is not typed again.
        ActivityController<FindPwdActivity> controller = Robolectric.buildActivity(FindPwdActivity.class,
                shadowOf(first.get()).getNextStartedActivityForResult().intent).setup();
        FindPwdActivity page = controller.get();
        tap(page, page.findViewById(R.id.tv_send_code));
        // No earlier value is kept here; any code stored for this number lets the form go on.
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_code)).setText(smsCode(phone));
        ((EditText) page.findViewById(R.id.et_user_pwd)).setText("Xc654321");
        tap(page, page.findViewById(R.id.btn_regist));
        waitFor(page::isFinishing);
        controller.destroy();
        first.destroy();

        // Afterwards the one-argument signIn gives null for this number, while the two-argument
        // one with the new password gives a user.
        assertNull(signIn(phone));
        assertNotNull(signIn(phone, "Xc654321"));
    }

    @Test
    public void aChangedPhoneSignsIn() throws Exception {
        // The old number is signed in first; the page then changes that account's phone.
        signIn("13800000006");
        String phone = "13900000006";
        ActivityController<BindOrModifyPhoneActivity> controller = Robolectric.buildActivity(BindOrModifyPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BindOrModifyPhoneActivity.class).putExtra("BIND_PHONE", true)).setup();
        BindOrModifyPhoneActivity page = controller.get();
        ((EditText) page.findViewById(R.id.et_user_phone)).setText(phone);
        tap(page, page.findViewById(R.id.tv_send_code));
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_code)).setText(smsCode(phone));
        ((EditText) page.findViewById(R.id.et_password)).setText(com.dravator.basic.me.UserCentreTesting.PASSWORD);
        tap(page, page.findViewById(R.id.btn_register));
        waitFor(page::isFinishing);
        controller.destroy();

        // After the change the old number no longer signs in, and the new one gives the account id
        // 34203.
        assertNull(signIn("13800000006"));
        assertEquals("34203", signIn(phone).getId());
    }

    @Test
    public void aMarkedAccountComesInAfterTheIdCheck() throws Exception {
        UserCache.getInstance().setUserInfo(null);
        String phone = "13800000004";
        ActivityController<LoginByPhoneActivity> login = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)).setup();
        LoginByPhoneActivity page = login.get();
        ((EditText) page.findViewById(R.id.et_user_phone)).setText(phone);
        if (!page.findViewById(R.id.tv_selected).isSelected()) {
            page.findViewById(R.id.fl_selected).performClick();
        }
        page.findViewById(R.id.find_pwd).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_pwd)).setText(smsCode(phone));
        page.findViewById(R.id.btn_login).performClick();
        // A one-slot array lets the lambda keep the intent it polled, since a lambda cannot assign
        // a local variable.
        Intent[] check = new Intent[1];
        // For this marked account, 登录 does not finish the page but starts the ID check, which is
        // the next started intent.
        waitFor(() -> (check[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(IdCardLastFourVerifyActivity.class.getName(), check[0].getComponent().getClassName());
        login.destroy();

        // The check page is built from that intent, so it gets whatever extras the login page put
        // there.
        ActivityController<IdCardLastFourVerifyActivity> controller = Robolectric.buildActivity(IdCardLastFourVerifyActivity.class, check[0]).setup();
        IdCardLastFourVerifyActivity verify = controller.get();
        // The four boxes are filled directly, not through any keyboard, and the first value is one
        // the check refuses.
        type(verify, "1111");
        tap(verify, verify.findViewById(R.id.tv_verify));
        // refused: the screen offers a new account instead
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A refusal leaves the page open and nobody signed in.
        assertFalse(verify.isFinishing());
        assertFalse(UserCache.getInstance().isLogin());

        // The second value is accepted: the page finishes and the cached user id becomes 34201.
        type(verify, "2469");
        tap(verify, verify.findViewById(R.id.tv_verify));
        waitFor(verify::isFinishing);
        assertEquals("34201", UserCache.getInstance().getUserId());
        controller.destroy();
    }

    @Test
    public void realNameAuthenticationOpensItsConfirmationPage() throws Exception {
        signIn("13800000003");
        ActivityController<RealNameAuthenticationActivity> controller = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup();
        RealNameAuthenticationActivity page = controller.get();
        ((EditText) page.findViewById(R.id.et_name)).setText("宛陵");
        ((EditText) page.findViewById(R.id.et_identify)).setText("342501198807070019");
        // The name and ID number go straight into the fields before the button is clicked.
        page.findViewById(R.id.tv_to_identify).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        // The failure message lists the intent and its extra keys; String.valueOf turns a missing
        // web_url into the text null, so the contains check fails instead of throwing.
        assertTrue(next[0] + " " + next[0].getExtras().keySet(), String.valueOf(next[0].getStringExtra("web_url")).contains("/h5/ykb/auth/"));
        controller.destroy();
    }

    /** Types the text by finger on the safe keyboard that a finger on the field brings up, and closes it with 完成. */
    private static void type(Activity page, int field, String text) {
        // The tap on the field is what brings up the safe keyboard as a popup window.
        tap(page, page.findViewById(field));
        for (char c : text.toCharArray()) {
            // When the keys on show have no key with the character's label, ⇧ is tapped before it
            // and the key is looked up again.
            if (key(String.valueOf(c)) == null) {
                tap(page, key("⇧"));
            }
            tap(page, key(String.valueOf(c)));
        }
        // 完成 closes the keyboard before the field is checked.
        tap(page, key("完成"));
        // Checking the whole text shows that every key tap landed; a missed key leaves the field
        // short.
        assertEquals(text, ((EditText) page.findViewById(field)).getText().toString());
    }

    /**
     * The keyboard is the latest popup window; a key is found by its label through
     * MediaTests.find, which gives null when there is none.
     */
    private static View key(String label) {
        return MediaTests.find(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView(), label);
    }

    /** A finger's tap at the middle of the view, through the page, or through the keyboard's own window. */
    private static void tap(Activity page, View view) {
        // getLocationInWindow gives coordinates inside the view's own window, which matches where
        // the events are sent: the activity's decor view or the popup's root.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events use down time and event time 0 and meta state 0, at the view's centre,
            // e.g. a view at (100, 400) sized 200 by 60 is touched at (200, 430).
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            // A view in the activity's own window gets the events through the activity; a view in
            // a popup such as the keyboard gets them through that popup's root.
            if (view.getRootView() == page.getWindow().getDecorView()) {
                page.dispatchTouchEvent(event);
            } else {
                view.getRootView().dispatchTouchEvent(event);
            }
        }
        // Idling runs the click handlers and anything they posted, so the caller sees their
        // effects right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the four digit boxes from the first four characters; a shorter string throws
     * StringIndexOutOfBoundsException.
     */
    private static void type(IdCardLastFourVerifyActivity page, String digits) {
        for (int i = 0; i < 4; i++) {
            page.getLastFourView().editTexts[i].setText(String.valueOf(digits.charAt(i)));
        }
    }
}
