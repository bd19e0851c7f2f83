/*
 * Binds two accounts through SubscribeListAdapter into a RecyclerView that is measured and laid
 * out at 1080×1920 px, then reads the row views back. Account "1" is written to the local follow
 * table before binding, so its button is expected to show the followed text, while account "2"
 * stays unfollowed. The vip flag given to each bean decides whether its verified badge is visible.
 */
package com.dravator.basic.subscribe.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow list binds each account onto an item_subs_more row through FollowMoreItemHolder: name,
 * verified badge only for verified accounts, follow state on the button.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeListAdapterTest {

    @Test
    public void rowsShowNameBadgeAndFollowState() {
        Application app = ApplicationProvider.getApplicationContext();
        List<SubscribeBean> list = new ArrayList<>();
        list.add(account("1", "新华号", 1));
        list.add(account("2", "城市频道", 0));
        // The follow is written before setList, so the first bind already sees it.
        AppDataBase.getInstance(app).mediaFollowDao().follow(new MediaFollowData("1"));
        SubscribeListAdapter adapter = new SubscribeListAdapter(app, 0);
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.setAdapter(adapter);
        adapter.setList(list);
        // The measure and layout make the RecyclerView create and bind its row views; before this
        // it has no children to inspect.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);

        assertEquals(2, rv.getChildCount());
        View vip = rv.getChildAt(0), plain = rv.getChildAt(1);
        assertEquals("新华号", ((TextView) vip.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_logo_v).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.iv_logo_v).getVisibility());
        // Neither bean has a summary set, and the row is expected to hide that field.
        assertEquals(View.GONE, vip.findViewById(R.id.tv_summary).getVisibility());
        // The followed account's FollowButton shows string_followed, while the other one's
        // followed flag stays false.
        assertEquals(app.getString(R.string.string_followed),
                ((FollowButton) vip.findViewById(R.id.btn_subs)).followText.getText().toString());
        assertEquals(false, ((FollowButton) plain.findViewById(R.id.btn_subs)).followed);
    }

    /**
     * A vip of 1 marks a verified account and 0 a plain one, as the badge assertions show.
     */
    private static SubscribeBean account(String id, String name, int vip) {
        SubscribeBean bean = new SubscribeBean();
        bean.setId(id);
        bean.setName(name);
        bean.setIsVipAuthentication(vip);
        return bean;
    }
}
