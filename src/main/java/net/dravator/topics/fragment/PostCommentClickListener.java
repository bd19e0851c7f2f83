/*
 * onSend ignores empty text. Otherwise it asks the comment fragment's view model to add the
 * comment under that fragment's post id and the stored target id, and observes the returned
 * LiveData on the fragment's view lifecycle. onItemChildClick passes its adapter, view and
 * position straight to FollowFragment.
 */
package net.dravator.topics.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.widget.CommentView;

import net.dravator.miniprogram.CallbackDispatcher;

/**
 * Serves two roles. For onSend extra is the target id String with a PostCommentFragment. For
 * child clicks the fragment is a FollowFragment (extra, its RecommendStraitFriendAdapter, is not
 * read: the clicked adapter is passed in).
 */
public final class PostCommentClickListener implements CommentView.IClickListener, OnItemChildClickListener {
    public final BaseRecyclerViewFragment fragment;
    public final Object extra;

    public PostCommentClickListener(BaseRecyclerViewFragment fragment, Object extra) {
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public void onSend(View view, String text) {
        // Both casts run before the empty-text check, so a wrong fragment or extra type throws
        // even when the text is empty.
        PostCommentFragment commentFragment = (PostCommentFragment) this.fragment;
        String targetId = (String) this.extra;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        LiveData data = commentFragment.getViewModel()
                .addContentComment(text == null ? "" : text, commentFragment.getPostId(), targetId);
        LifecycleOwner viewLifecycleOwner = commentFragment.getViewLifecycleOwner();
        // Each send creates a new CallbackDispatcher built with 8, whose invoke receives every
        // value the LiveData emits. LiveData drops the observer when the view lifecycle is
        // destroyed.
        CallbackDispatcher callback = new CallbackDispatcher(8);
        data.observe(viewLifecycleOwner, callback::invoke);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((FollowFragment) this.fragment).onRecommendItemChildClick(baseQuickAdapter, view, position);
    }
}
