package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.smsCode;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.me.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login fallbacks and the account checks: the one-click login falls back to the phone page, the
 * Alipay login hands the server's signed request to Alipay, a found password signs in, a changed phone signs in, the ID-last-4 check lets a marked account in,
 * and real-name authentication opens its confirmation page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChecksTest {

    @Before
    public void bind() {
        bindLogicService();
    }

    @Test
    public void oneClickLoginWithoutSimOpensThePhonePage() {
        ActivityController<LoginByPhoneActivity> controller = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class).putExtra("ONE_LOGIN", true)).setup();
        LoginByPhoneActivity page = controller.get();
        page.findViewById(R.id.tv_one_login).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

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
        page.findViewById(R.id.iv_login_ali).performClick();
        // with the signed request the Alipay SDK starts its authorisation (its loading dialog)
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.alipay.sdk"));
        controller.destroy();
    }

    @Test
    public void aFoundPasswordSignsIn() throws Exception {
        String phone = "13800000005";
        ActivityController<FindPwdActivity> controller = Robolectric.buildActivity(FindPwdActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FindPwdActivity.class).putExtra("USER_PHONE", phone)).setup();
        FindPwdActivity page = controller.get();
        page.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_code)).setText(smsCode(phone));
        ((EditText) page.findViewById(R.id.et_user_pwd)).setText("Xc654321");
        page.findViewById(R.id.btn_regist).performClick();
        waitFor(page::isFinishing);
        controller.destroy();

        assertNull(signIn(phone));
        assertNotNull(signIn(phone, "Xc654321"));
    }

    @Test
    public void aChangedPhoneSignsIn() throws Exception {
        signIn("13800000006");
        String phone = "13900000006";
        ActivityController<BindOrModifyPhoneActivity> controller = Robolectric.buildActivity(BindOrModifyPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BindOrModifyPhoneActivity.class).putExtra("BIND_PHONE", true)).setup();
        BindOrModifyPhoneActivity page = controller.get();
        ((EditText) page.findViewById(R.id.et_user_phone)).setText(phone);
        page.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_code)).setText(smsCode(phone));
        ((EditText) page.findViewById(R.id.et_password)).setText(com.dravator.basic.me.UserCentreTesting.PASSWORD);
        page.findViewById(R.id.btn_register).performClick();
        waitFor(page::isFinishing);
        controller.destroy();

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
        Intent[] check = new Intent[1];
        waitFor(() -> (check[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(IdCardLastFourVerifyActivity.class.getName(), check[0].getComponent().getClassName());
        login.destroy();

        ActivityController<IdCardLastFourVerifyActivity> controller = Robolectric.buildActivity(IdCardLastFourVerifyActivity.class, check[0]).setup();
        IdCardLastFourVerifyActivity verify = controller.get();
        type(verify, "1111");
        verify.findViewById(R.id.tv_verify).performClick();
        // refused: the screen offers a new account instead
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(verify.isFinishing());
        assertFalse(UserCache.getInstance().isLogin());

        type(verify, "2469");
        verify.findViewById(R.id.tv_verify).performClick();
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
        page.findViewById(R.id.tv_to_identify).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertTrue(next[0] + " " + next[0].getExtras().keySet(), String.valueOf(next[0].getStringExtra("web_url")).contains("/h5/ykb/auth/"));
        controller.destroy();
    }

    private static void type(IdCardLastFourVerifyActivity page, String digits) {
        for (int i = 0; i < 4; i++) {
            page.getLastFourView().editTexts[i].setText(String.valueOf(digits.charAt(i)));
        }
    }
}
