package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Live broadcasts opened from their list rows: a picture live shows its picture reports and its
 * chat, which takes a message; a live not yet started can be booked.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @After
    public void signOut() {
        UserCache.getInstance().setUserInfo(null);
    }

    @Test
    public void aPictureLiveShowsItsReportsAndItsChatTakesAMessage() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000001");
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33201"));
        ActivityController<LiveActivity> controller = NewsTestSupport.startNext(app);
        LiveActivity live = controller.get();
        NewsTestSupport.waitFor(() -> live.liveRoomFragment != null && live.liveRoomFragment.gridAdapter != null
                && live.liveRoomFragment.gridAdapter.getData().size() == 3);

        // the room's switch to the text list: a report's time over its text, its text over its reporter
        live.liveRoomFragment.setGridMode(false);
        NewsTestSupport.waitFor(() -> {
            live.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            live.getWindow().getDecorView().layout(0, 0, 1080, 1920);
            return live.liveRoomFragment.recyclerView.findViewById(R.id.tv_content) != null;
        });
        View report = live.liveRoomFragment.recyclerView.findViewById(R.id.tv_content);
        View row = (View) report.getParent();
        assertTrue(row.findViewById(R.id.tv_date).getBottom() <= report.getTop() && report.getBottom() <= row.findViewById(R.id.tv_name).getTop());

        Fragment chat = live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveChatFragment).findFirst().get();
        NewsTestSupport.waitFor(() -> chat.getView() != null && listOf(chat.requireView()).getData().size() == 2);

        live.findViewById(R.id.tv_comment).performClick();
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_comment).setText("冲线时刻太精彩了");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        NewsTestSupport.waitFor(() -> listOf(chat.requireView()).getData().size() == 3);
        NewsTestSupport.close(controller);
    }

    @Test
    public void aLiveNotYetStartedIsBooked() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000002");
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33202"));
        ActivityController<LiveActivity> controller = NewsTestSupport.startNext(app);
        TextView book = controller.get().findViewById(R.id.tv_appointment);
        // shown (its row with it) once the live's detail has arrived
        NewsTestSupport.waitFor(() -> book.isShown() && "预约".contentEquals(book.getText()));

        book.performClick();
        NewsTestSupport.waitFor(() -> "已预约".contentEquals(book.getText()));
        NewsTestSupport.close(controller);
    }

    private static BaseRecyclerAdapter<?, ?> listOf(View root) {
        LRecyclerView list = find(root);
        return (BaseRecyclerAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    private static LRecyclerView find(View view) {
        if (view instanceof LRecyclerView) {
            return (LRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LRecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
