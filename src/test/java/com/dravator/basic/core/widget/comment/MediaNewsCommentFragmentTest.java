/*
 * Builds MediaNewsCommentFragment without attaching it: its adapter, list, empty layout and count
 * listener are wired by hand. The tests then call its success and event handlers directly to
 * follow one comment sheet through posting, praising, reply paging and deletion. Comments are
 * parsed from JSON with Gson so their fields are filled the way parsed responses fill them. The
 * second test puts the list into a real FragmentActivity and idles the main looper, so rows are
 * bound and their text can be searched with MediaTests.find.
 */
package com.dravator.basic.core.widget.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.event.DeleteMediaCommentEvent;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.subscribe.MediaTests;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MediaNewsCommentFragmentTest {

    @Test
    public void aPostedCommentIsListedPraisedAndDeleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaNewsCommentFragment fragment = new MediaNewsCommentFragment();
        fragment.commentAdapter = new CommentCommonAdapter<>(activity);
        fragment.recyclerViewAdapter = new LRecyclerViewAdapter(fragment.commentAdapter);
        fragment.recyclerView = new LRecyclerView(activity);
        fragment.emptyLayout = new EmptyLayout(activity);
        // A one-element array so the lambda can change it; it adds n when add is true and
        // subtracts it otherwise, ending at the net count the fragment reported.
        int[] count = {0};
        fragment.showCommentListener = (n, add) -> count[0] += add ? n : -n;

        // The id comes from the server's JSON, as the app's responses carry it.
        MNewsCommentResponse comment = new Gson().fromJson("{\"id\":\"c1\"}", MNewsCommentResponse.class);
        // Posting puts this same instance at index 0 and reports one more comment to the listener.
        fragment.addMCommentSuccess("ok", comment);
        assertSame(comment, fragment.commentAdapter.getData().get(0));
        assertEquals(1, count[0]);

        // Praise is matched by comment id; afterwards the comment holds a praise count of 3 and
        // isPraise 1.
        fragment.praiseSuccess(3, 0, "c1");
        assertEquals(3, comment.getPraiseNum());
        assertEquals(1, comment.getIsPraise());

        DeleteMediaCommentEvent event = new DeleteMediaCommentEvent();
        event.commentId = "c1";
        event.position = 1;
        // Deletion is matched by commentId; removing the only comment empties the data and brings
        // the count back to 0.
        fragment.handleDelComment(event);
        assertTrue(fragment.commentAdapter.getData().isEmpty());
        assertEquals(0, count[0]);
    }

    @Test
    public void aCommentWithMoreRepliesThanItCarriesOffersTheRest() {
        // the comment sheet's rows look up their screen as a FragmentActivity
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MediaNewsCommentFragment fragment = new MediaNewsCommentFragment();
        fragment.commentAdapter = new CommentCommonAdapter<>(activity);
        fragment.commentAdapter.itemType = 24;
        fragment.recyclerViewAdapter = new LRecyclerViewAdapter(fragment.commentAdapter);
        fragment.recyclerView = new LRecyclerView(activity);
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        fragment.recyclerView.setAdapter(fragment.recyclerViewAdapter);
        fragment.emptyLayout = new EmptyLayout(activity);
        // Rows can only be bound and searched once the list has a layout manager, its adapter and
        // a window.
        activity.setContentView(fragment.recyclerView);

        // a page as the server sends it: a comment with three replies, the first two carried
        fragment.handleMComments(new Gson().fromJson("{\"list\":[{\"id\":\"c1\",\"userName\":\"宣城网友\",\"content\":\"期待早日建成。\",\"childNum\":3,"
                + "\"list\":[{\"id\":\"r1\",\"userName\":\"宛陵小记者\",\"content\":\"同感！\"},{\"id\":\"r2\",\"userName\":\"宣城网友\",\"content\":\"谢谢\"}]}]}",
                MNewsCommentListResponse.class));
        // Idling lets the list lay out and bind; a childNum of 3 with only two replies carried is
        // the case that must show the 展开更多 link.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MediaTests.find(fragment.recyclerView, "展开更多"));

        // 展开更多 was tapped on the comment (its row is recorded), then the user's own comment goes on top
        fragment.childClickBeans.add(new ChildCommentClickBean("c1", 1, 0));
        fragment.addMCommentSuccess("ok", new Gson().fromJson("{\"id\":\"c2\",\"userName\":\"宛陵小记者\",\"content\":\"周末去看看。\"}", MNewsCommentResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // the replies' first page: the third joins the comment it answers
        fragment.handleMChildComments(new Gson().fromJson("{\"list\":[{\"id\":\"r1\"},{\"id\":\"r2\"},{\"id\":\"r3\",\"userName\":\"宣城网友\",\"content\":\"已经通车了\"}]}",
                MNewsCommentListResponse.class), "c1");
        // The page repeats r1 and r2; the expected list holds each once, so replies already
        // carried are not added twice.
        MNewsCommentResponse c1 = (MNewsCommentResponse) fragment.commentAdapter.getData().get(1);
        assertEquals(Arrays.asList("r1", "r2", "r3"), c1.getList().stream().map(MNewsCommentResponse::getId).collect(Collectors.toList()));

        // both deleted: the sheet says there is no comment
        for (String id : new String[]{"c2", "c1"}) {
            DeleteMediaCommentEvent event = new DeleteMediaCommentEvent();
            event.commentId = id;
            event.position = 1;
            fragment.handleDelComment(event);
        }
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
        assertNotNull(MediaTests.find(fragment.emptyLayout, "暂无评论，快来抢沙发吧"));
    }
}
