package com.dravator.basic.me.fragment;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.smsCode;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LoginByPhoneActivity;
import com.dravator.basic.me.activity.MyCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        if (!page.findViewById(R.id.tv_selected).isSelected()) {
            page.findViewById(R.id.fl_selected).performClick();
        }
        page.findViewById(R.id.find_pwd).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_user_pwd)).setText(smsCode(phone));
        page.findViewById(R.id.btn_login).performClick();
        waitFor(page::isFinishing);
        login.destroy();
        UserInfoBean signedIn = UserCache.getInstance().getUserInfo();

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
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
        assertEquals(13, more.getAdapter().getItemCount());
        assertEquals("便民服务", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_channel_name)).getText().toString());
        // a common function opens its screen
        commonFunctions.getChildAt(0).performClick();
        assertEquals(MyCollectActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        host.destroy();
    }
}
