package com.dravator.certification.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.me.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Media-account certification from the user centre: the register page and the three application
 * forms open, the applications are listed with their audit result, and the residence letter's
 * download link is copied.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCertificationActivityTest {

    @Before
    public void signInFirst() throws Exception {
        bindLogicService();
        signIn("13800000003");
    }

    @Test
    public void theRegisterPageAndTheThreeFormsOpen() {
        ActivityController<RegisterCertificationActivity> register = Robolectric.buildActivity(RegisterCertificationActivity.class).setup();
        assertFalse(register.get().isFinishing());
        register.destroy();
        for (int type = 1; type <= 3; type++) {
            Intent form = new Intent(ApplicationProvider.getApplicationContext(), MCertificationActivity.class)
                    .putExtra("authenticate_type", type).putExtra("title", "媒体号认证");
            ActivityController<MCertificationActivity> controller = Robolectric.buildActivity(MCertificationActivity.class, form).setup();
            assertTrue(controller.get().findViewById(R.id.tv_btn).isShown());
            controller.destroy();
        }
    }

    @Test
    public void applicationsAreListedWithTheirResult() throws Exception {
        ActivityController<AuthInfoActivity> controller = Robolectric.buildActivity(AuthInfoActivity.class).setup();
        waitFor(() -> shows(controller.get(), "宛陵小记者") && shows(controller.get(), "宛陵小记者工作室"));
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
        waitFor(() -> {
            page.findViewById(R.id.tv_copy_download_link).performClick();
            return clipboard.hasPrimaryClip()
                    && String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()).endsWith("h5/mc/missive.html");
        });
        controller.destroy();
    }
}
