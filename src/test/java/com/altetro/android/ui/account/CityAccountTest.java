/*
 * Runs the account screens under Robolectric against the backend, checking each outcome through
 * Token, the user info fetched with the current token, or the latest toast. Each test builds its
 * own activities, fills their fields with type, taps or touches buttons, then polls with await
 * because every answer arrives asynchronously. New phone numbers are derived from the clock so
 * that repeated runs do not reuse a registered number. The sign-out after each test keeps a
 * session from leaking into the next one.
 */
package com.altetro.android.ui.account;

import static com.altetro.android.CitySupport.await;
import static com.altetro.android.CitySupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.ui.account.changepwd.PasswordChangeActivity;
import com.altetro.android.utils.Token;
import com.dravator.basic.dao.appConfig.UserCache;
import com.hjq.bar.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The city account against the server stand-in: password login (the token the requests then
 * carry, a refused password's message), Alipay login (the signed request handed to Alipay; an
 * account Alipay names that has no phone yet bound to one and signed in), registration from the
 * login page with the agreement ticked, password change by text-message code, a new mobile number,
 * the profile name and account deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class CityAccountTest {

    /**
     * Runs after every test, so a test that signed in or registered cannot leave a token that
     * makes a later isLoggedIn check pass or the refused-login check fail.
     */
    @After
    public void signOut() {
        CitySupport.signOut();
    }

    /**
     * The intent names the class explicitly and setup runs create, start and resume; the
     * controller is discarded, so these activities are never destroyed by the test.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)).setup().get();
    }

    /**
     * The id must belong to an EditText or the cast throws; setText replaces any earlier text,
     * which is how a field is retyped on the same screen.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Loads the signed-in user through the token, as the screens do; null when it is refused. */
    private static UserInfo loadUser() {
        // The one-element array lets the callback store its result; the callback returns
        // kotlin.Unit because getUserInfo takes a Kotlin function type.
        UserInfo[] user = {null};
        new ImplUtil().getUserInfo(info -> {
            user[0] = info;
            return kotlin.Unit.INSTANCE;
        });
        // The await result is ignored, so a timeout also ends with null being returned.
        await(() -> user[0] != null);
        return user[0];
    }

    @Test
    public void aLoginKeepsTheTokenAndAWrongPasswordIsRefusedWithItsMessage() {
        ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        LoginAccountActivity login = controller.get();
        tap(login.findViewById(R.id.ll_protocol));
        type(login, R.id.et_mobile, "13800000002");
        type(login, R.id.et_password, "wrong-password");
        tap(login.findViewById(R.id.tv_login));
        // The refusal is seen only as a toast, and the token must still be absent after it.
        assertTrue(await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Token.isLoggedIn());

        // The same screen is reused; the mobile number stays and only the password is replaced
        // before the second tap.
        type(login, R.id.et_password, CitySupport.PASSWORD);
        tap(login.findViewById(R.id.tv_login));
        assertTrue(await(Token::isLoggedIn));
        assertEquals("敬亭山下", loadUser().getUserName());
        controller.destroy();
    }

    @Test
    public void aNewUserRegistersFromTheLoginPageOnceTheAgreementIsTicked() throws Exception {
        LoginAccountActivity login = start(LoginAccountActivity.class);
        CitySupport.touch(login, login.findViewById(R.id.tv_register));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Microseconds since an arbitrary origin, cut to their last eight digits and zero-padded,
        // for example 123456789012 µs gives 56789012 and "13656789012", while a remainder of 42
        // gives "13600000042"; always eleven digits.
        String phone = "136" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        type(register, R.id.et_mobile, phone);
        // once the code is sent, its button counts down
        View getCode = register.findViewById(R.id.tv_get_code);
        CitySupport.touch(register, getCode);
        // The disabled button shows the send request was accepted; smsCode looks the code up by
        // number, so it is read only after this point.
        assertTrue(await(() -> !getCode.isEnabled()));
        type(register, R.id.et_code, CitySupport.smsCode(phone));
        type(register, R.id.et_password, CitySupport.PASSWORD);
        // the agreement's tick, by finger, lets 注册 through
        CitySupport.touch(register, register.findViewById(R.id.ll_protocol));
        CitySupport.touch(register, register.findViewById(R.id.tv_register));
        assertTrue(await(Token::isLoggedIn));
        // loadUser uses the token the registration just stored, so a matching phone proves the
        // session belongs to the new account.
        assertEquals(phone, loadUser().getPhone());
        // the title bar's back, by finger, closes the page
        CitySupport.touch(register, ((TitleBar) register.findViewById(R.id.titleBar)).getLeftView());
        // Checked at once, without await.
        assertTrue(register.isFinishing());
    }

    @Test
    public void alipayLoginHandsTheServersSignatureToAlipay() {
        LoginAccountActivity login = start(LoginAccountActivity.class);
        tap(login.findViewById(R.id.ll_protocol));
        tap(login.findViewById(R.id.tv_aliPayLogin));
        // with the signed request the Alipay SDK starts its authorisation (its loading dialog)
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.alipay.sdk")));
        // with no Alipay app on the device it ends refused, within this test
        assertTrue(await(() -> ShadowToast.showedToast("授权失败")));
    }

    @Test
    public void anAlipayAccountWithoutAPhoneIsBoundToOneAndSignsIn() throws Exception {
        LoginAccountActivity login = start(LoginAccountActivity.class);
        AliPayLoginUtil alipay = AliPayLoginUtil.getInstance();
        // login starts the SDK's own attempt; its answer is replaced below by a message posted to
        // the utility's handler.
        alipay.login(login, new ImplUtil());
        // Alipay's answer, as the Alipay app hands it back for an account the city has no phone for
        Field handler = AliPayLoginUtil.class.getDeclaredField("mHandler");
        // Reads the private field by its name, so renaming mHandler makes getDeclaredField throw
        // NoSuchFieldException here.
        handler.setAccessible(true);
        ((Handler) handler.get(alipay)).obtainMessage(2, Map.of("resultStatus", "9000", "memo", "",
                "result", "success=true&result_code=200&app_id=2021000000000000&auth_code=e4b91d3a7c2f48d6b5a0c8e1f3d26b97"
                        + "&scope=kuaijie&alipay_open_id=20881102000000117&user_id=2088102000000117")).sendToTarget();
        // The started intent is read from the application's shadow; peek leaves it queued so
        // getNextStartedActivity below can still take it.
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        assertTrue(await(() -> app.peekNextStartedActivity() != null
                && BindMobileActivity.class.getName().equals(app.peekNextStartedActivity().getComponent().getClassName())));
        // the SDK's own attempt, which login started, ends refused (no Alipay app here) before the bind screen's toasts
        assertTrue(await(() -> ShadowToast.showedToast("授权失败")));
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, app.getNextStartedActivity()).setup().get();

        // Same clock-based scheme as in registration, with a different prefix.
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        type(bind, R.id.et_mobile, phone);
        tap(bind.findViewById(R.id.tv_get_code));
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码已发送")));
        type(bind, R.id.et_code, CitySupport.smsCode(phone));
        // The agreement tick comes before confirm, as on the other screens here.
        tap(bind.findViewById(R.id.ll_check));
        tap(bind.findViewById(R.id.tv_confirm));
        assertTrue(await(Token::isLoggedIn));
        UserInfo user = loadUser();
        assertEquals(phone, user.getPhone());
        // The expected name is the one the server holds for the Alipay account in the posted
        // result, not one typed in this test.
        assertEquals("宛溪行者", user.getUserName());
    }

    @Test
    public void thePasswordIsChangedWithTheTextedCode() throws Exception {
        String phone = CitySupport.registerCityUser();
        PasswordChangeActivity change = start(PasswordChangeActivity.class);
        type(change, R.id.et_mobile, phone);
        tap(change.findViewById(R.id.tv_get_code));
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码已发送")));
        type(change, R.id.et_code, CitySupport.smsCode(phone));
        type(change, R.id.et_password, "New123456");
        // The same new password is typed into both fields.
        type(change, R.id.et_password_again, "New123456");
        tap(change.findViewById(R.id.tv_ok));
        assertTrue(await(change::isFinishing));

        // the new password signs in
        CitySupport.signOut();
        // After the sign-out, only a login with the new password can make isLoggedIn true again,
        // so the old session cannot satisfy the check.
        LoginAccountActivity login = start(LoginAccountActivity.class);
        tap(login.findViewById(R.id.ll_protocol));
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, "New123456");
        tap(login.findViewById(R.id.tv_login));
        assertTrue(await(Token::isLoggedIn));
    }

    @Test
    public void theMobileAndNameChangeAndTheAccountIsDeleted() throws Exception {
        CitySupport.registerCityUser();
        String newPhone = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        ChangePhoneActivity phone = start(ChangePhoneActivity.class);
        type(phone, R.id.et_phone, newPhone);
        tap(phone.findViewById(R.id.tv_get_code));
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码已发送")));
        type(phone, R.id.et_code, CitySupport.smsCode(newPhone));
        tap(phone.findViewById(R.id.tv_change));
        assertTrue(await(phone::isFinishing));

        EditUserinfoActivity edit = start(EditUserinfoActivity.class);
        type(edit, R.id.et_name, "宛溪河畔");
        tap(edit.findViewById(R.id.tv_change));
        assertTrue(await(edit::isFinishing));
        // One load after both screens finished verifies the new number and the new name together.
        UserInfo user = loadUser();
        assertEquals(newPhone, user.getPhone());
        assertEquals("宛溪河畔", user.getUserName());

        DeleteAccountActivity delete = start(DeleteAccountActivity.class);
        ((CheckBox) delete.findViewById(R.id.chk_agree)).setChecked(true);
        tap(delete.findViewById(R.id.tv_confirm));
        // Presses the confirmation dialog's button by its text; the assertion fails if no such
        // dialog was shown.
        assertTrue(CitySupport.tapText(delete.getWindow().getDecorView(), "确定"));
        assertTrue(await(delete::isFinishing));
        assertFalse(Token.isLoggedIn());
        // Deletion must also clear the token kept in the user cache, not only the state Token
        // reports.
        assertNull(UserCache.getInstance().getUserInfo().getXcToken());
    }
}
