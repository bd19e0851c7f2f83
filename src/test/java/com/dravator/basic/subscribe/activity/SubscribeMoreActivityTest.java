package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.SubscribeListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * More accounts (更多订阅): the accounts of a group, those the signed-in user follows marked 已关注 from the start
 * (the main page loads the user's follows), and the follow button of another following it, which the stand-in keeps
 * and my follows (我的关注) then list.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMoreActivityTest {
    private ActivityController<SubscribeMoreActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MediaTests.signOut();
    }

    @Test
    public void followAnAccountOfAGroup() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        // the main page loads the signed-in user's follows (宣城发布) into the local table
        // (kept until the answer is in: its service connection holds it only weakly, as the main page holds it)
        MainActivityPresenter presenter = new MainActivityPresenter(app, new MainPage());
        presenter.requestUserSocialData(false);
        assertTrue(MediaTests.waitFor(() -> AppDataBase.getInstance(app).mediaFollowDao().queryFollow("35101") != null));
        presenter.destroy();

        controller = Robolectric.buildActivity(SubscribeMoreActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_list);
        SubscribeListAdapter accounts = (SubscribeListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertTrue(MediaTests.waitFor(() -> accounts.getItemCount() > 0));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView followed = followButton(list, "宣城发布").findViewById(R.id.tv_follow);
        assertEquals("已关注", followed.getText().toString());

        View button = followButton(list, "宣城文旅");
        TextView follow = button.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        button.performClick();
        // the rows are bound again with the new state
        assertTrue(MediaTests.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return "已关注".contentEquals(((TextView) followButton(list, "宣城文旅").findViewById(R.id.tv_follow)).getText());
        }));
        assertTrue(follows().contains("35105"));

        // my follows (我的关注) list it
        ActivityController<MediaFollowActivity> mine = Robolectric.buildActivity(MediaFollowActivity.class).setup();
        RecyclerView myFollows = mine.get().findViewById(R.id.recyclerView);
        assertTrue(MediaTests.waitFor(() -> myFollows.getAdapter().getItemCount() == 2));
        mine.pause().stop().destroy();
    }

    /** The follow button in the row of the account with this name. */
    private static View followButton(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView rowName = row.findViewById(R.id.tv_name);
            if (rowName != null && name.contentEquals(rowName.getText())) {
                return row.findViewById(R.id.btn_subs);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The signed-in user's follows as the stand-in keeps them. */
    private static List<String> follows() throws Exception {
        return RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .getUserSubScribeMediaList(new BaseParam().getMapNotNull()).execute().body().getList();
    }

    private static final class MainPage implements MainActivityWrapper.View {
        @Override
        public void setPresenter(MainActivityWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isServerError, String logic, int code, String msg) {
        }

        @Override
        public void handleUserInfo(UserInfoBean user) {
        }

        @Override
        public void handleUserFollowList() {
        }
    }
}
