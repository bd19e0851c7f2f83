/*
 * Covers the mine tab and the profile page. Each test binds the service and signs in, through the
 * phone-code login screen or signIn, then hosts the tab, built by its router path, in a bare
 * FragmentActivity or opens ModifyInfoActivity directly. The tab's own user refresh is detected by
 * waiting until the cached user object is replaced, and only then are sign-in and name checked.
 * The bind tests use bindDialog to open the bind dialog and tapIn to touch its buttons, and clear
 * the cached user in finally blocks so later tests do not inherit it.
 */
package com.dravator.basic.me.fragment;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.smsCode;
import static com.dravator.basic.me.UserCentreTesting.tap;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LoginByPhoneActivity;
import com.dravator.basic.me.activity.ModifyInfoActivity;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab after a phone-code login: the user stays signed in when the tab refreshes their
 * detail, and its lists draw and open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MeStyleWDXCFragmentTest {

    @Test
    public void aPhoneCodeLoginShowsTheUserOnTheMineTab() throws InterruptedException {
        bindLogicService();
        String phone = "13800000002";
        ActivityController<LoginByPhoneActivity> login = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)).setup();
        LoginByPhoneActivity page = login.get();
        ((EditText) page.findViewById(R.id.et_user_phone)).setText(phone);
        // The agreement box is clicked only when tv_selected does not already report itself
        // selected.
        if (!page.findViewById(R.id.tv_selected).isSelected()) {
            page.findViewById(R.id.fl_selected).performClick();
        }
        // find_pwd asks for the code here; the wait lasts until smsCode can read a code sent to
        // this phone.
        page.findViewById(R.id.find_pwd).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_pwd)).setText(smsCode(phone));
        page.findViewById(R.id.btn_login).performClick();
        waitFor(page::isFinishing);
        login.destroy();
        // The cached user object is kept so that its replacement by the tab's refresh can be
        // spotted by identity below.
        UserInfoBean signedIn = UserCache.getInstance().getUserInfo();

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the fragment synchronously, so its views can be looked up right after
        // this line.
        Fragment mine = (Fragment) ARouter.getInstance().build("/me/meStyleWDXCFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView common = host.get().findViewById(R.id.rv_common);
        RecyclerView more = host.get().findViewById(R.id.rv_more);
        RecyclerView cards = host.get().findViewById(R.id.rv_card);
        waitFor(() -> common.getChildCount() > 0 && more.getChildCount() > 0 && cards.getChildCount() > 0);
        // the tab's detail refresh has come back (it replaces the cached user, or clears it)
        waitFor(() -> UserCache.getInstance().getUserInfo() != signedIn);

        assertTrue(UserCache.getInstance().isLogin());
        assertEquals("敬亭山下", ((TextView) host.get().findViewById(R.id.tv_username)).getText().toString());
        RecyclerView commonFunctions = common.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(4, commonFunctions.getChildCount());
        assertEquals("我的收藏", ((TextView) commonFunctions.getChildAt(0).findViewById(R.id.tv_channel_name)).getText().toString());
        // The adapter's count is used because a RecyclerView only has children for the rows laid
        // out.
        assertEquals(14, more.getAdapter().getItemCount());
        assertEquals("便民服务", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_channel_name)).getText().toString());
        // a common function opens its screen
        commonFunctions.getChildAt(0).performClick();
        // Clicking the first common function, "我的收藏", has to start MyCollectActivity.
        assertEquals(MyCollectActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        host.destroy();
    }

    @Test
    public void theProfileIsEditedFromTheMineTab() throws Exception {
        bindLogicService();
        routeFromThisApplication();
        signIn("13800000002");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment mine = (Fragment) ARouter.getInstance().build("/me/meStyleWDXCFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        host.get().findViewById(R.id.tv_modify).performClick();
        // The edit screen's start is read from the application's shadow and then built from that
        // same intent.
        Intent edit = shadowOf(host.get().getApplication()).getNextStartedActivity();
        assertEquals(ModifyInfoActivity.class.getName(), edit.getComponent().getClassName());
        ActivityController<ModifyInfoActivity> controller = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup();
        ModifyInfoActivity page = controller.get();

        // the nickname dialog keeps the new name, and the name is put back the same way
        for (String name : new String[]{"敬亭晚照", "敬亭山下"}) {
            page.findViewById(R.id.rl_nick).performClick();
            waitFor(() -> page.renamePopView != null && page.renamePopView.getView() != null);
            ((EditText) page.renamePopView.getView().findViewById(R.id.name)).setText(name);
            page.renamePopView.getView().findViewById(R.id.confirm).performClick();
            waitFor(() -> name.equals(((TextView) page.findViewById(R.id.tv_nick)).getText().toString()));
            // Signing in again fetches the user afresh, so the new name has to be the one held by
            // the server, not only the one on the page.
            assertEquals(name, signIn("13800000002").getUsername());
            // The moderation dialog is dismissed in each round before the next click on the
            // nickname row.
            page.moderationDialog.dismiss();
        }

        // the head row opens the picture selector; the picked picture is uploaded as the head image
        page.findViewById(R.id.rl_head).performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        LocalMedia media = new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png");
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        waitFor(() -> "头像已提交，审核通过后显示".equals(ShadowToast.getTextOfLatestToast()));
        // The fetched user's head image must now point under "/uploads/".
        assertTrue(signIn("13800000002").getHeadimg().contains("/uploads/"));
        // a finger on back closes the page
        tap(page, page.findViewById(R.id.left_btn));
        assertTrue(page.isFinishing());
        // The page is taken through pause and stop before destroy.
        controller.pause().stop().destroy();
        host.destroy();
    }

    @Test
    public void aBoundPhoneShowsAndIsKeptOnlyOnceTheServerTakesIt() throws Exception {
        bindLogicService();
        String phone = "13800000002";
        UserInfoBean user = signIn(phone);
        // the signed-in user has no phone on this device yet
        user.setPhone(null);
        UserCache.getInstance().setUserInfo(user);
        ActivityController<ModifyInfoActivity> controller = Robolectric.buildActivity(ModifyInfoActivity.class).setup();
        ModifyInfoActivity page = controller.get();
        TextView row = page.findViewById(R.id.tv_bind);
        // The unbound row text is kept to prove that a refused code leaves the row as it was.
        String unbound = row.getText().toString();
        try {
            // a wrong code: refused, the row and the user keep no number
            View dialog = bindDialog(page, phone);
            ((EditText) dialog.findViewById(R.id.et_bind_code)).setText("0");
            tapIn(dialog.findViewById(R.id.tv_bind_confirm));
            waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(unbound, row.getText().toString());
            assertEquals(null, UserCache.getInstance().getUserInfo().getPhone());

            // the code the server sent: the row shows the number, and the user keeps it
            View again = bindDialog(page, phone);
            tapIn(again.findViewById(R.id.tv_bind_send_code));
            waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) again.findViewById(R.id.et_bind_code)).setText(smsCode(phone));
            tapIn(again.findViewById(R.id.tv_bind_confirm));
            waitFor(() -> phone.equals(row.getText().toString()));
            assertEquals(phone, UserCache.getInstance().getUserInfo().getPhone());
        } finally {
            controller.pause().stop().destroy();
            UserCache.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void aPhoneOfAnotherAccountSignsInToThatAccountAndTheMineTabKeepsIt() throws Exception {
        bindLogicService();
        signIn("13800000003");
        String phone = "13800000001";
        ActivityController<ModifyInfoActivity> controller = Robolectric.buildActivity(ModifyInfoActivity.class).setup();
        ModifyInfoActivity page = controller.get();
        try {
            View dialog = bindDialog(page, phone);
            tapIn(dialog.findViewById(R.id.tv_bind_send_code));
            waitFor(() -> smsCode(phone) != null);
            ((EditText) dialog.findViewById(R.id.et_bind_code)).setText(smsCode(phone));
            tapIn(dialog.findViewById(R.id.tv_bind_confirm));
            TextView row = page.findViewById(R.id.tv_bind);
            waitFor(() -> phone.equals(row.getText().toString()));
            // the two accounts are merged: the phone's own account is the one signed in, and the page shows it and says so
            UserInfoBean merged = UserCache.getInstance().getUserInfo();
            // After the merge the cache holds the phone's own account, "800001", not the one
            // signed in at the start.
            assertEquals("800001", merged.getId());
            assertEquals("宣城网友", ((TextView) page.findViewById(R.id.tv_nick)).getText().toString());
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

            // the mine tab's reload keeps that account signed in
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            Fragment mine = (Fragment) ARouter.getInstance().build("/me/meStyleWDXCFragment").navigation();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
            // Waits for the tab's refresh to replace the merged user object, then checks that the
            // account stayed signed in under that name.
            waitFor(() -> UserCache.getInstance().getUserInfo() != merged);
            assertTrue(UserCache.getInstance().isLogin());
            assertEquals("宣城网友", ((TextView) host.get().findViewById(R.id.tv_username)).getText().toString());
            host.destroy();
        } finally {
            controller.pause().stop().destroy();
            UserCache.getInstance().setUserInfo(null);
        }
    }

    /** A finger on the phone row opens the bind dialog, whose phone box gets the number. */
    private static View bindDialog(ModifyInfoActivity page, String phone) throws InterruptedException {
        tap(page, page.findViewById(R.id.rl_bind));
        // The dialog is a fragment tagged "bindPhone" and may not exist right after the tap, so
        // its lookup waits for it.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("bindPhone") != null);
        View dialog = ((CustomDialog) page.getSupportFragmentManager().findFragmentByTag("bindPhone")).contentView;
        ((EditText) dialog.findViewById(R.id.et_bind_phone)).setText(phone);
        return dialog;
    }

    /** A finger's tap at the middle of a view of a dialog, as the dialog's window gets it. */
    private static void tapIn(View view) throws InterruptedException {
        // Waits until the view is shown and laid out, so its middle is a real point: at {100, 400}
        // with width 200 and height 50 the touch lands at (200, 425).
        waitFor(() -> view.isShown() && view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The events go to the root of the view's window, the dialog's, so they are dispatched
            // down to the view as a finger's touch would be.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }
}
