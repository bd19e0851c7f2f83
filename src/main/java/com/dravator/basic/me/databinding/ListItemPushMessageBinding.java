/*
 * Gives typed access to the views of the list_item_push_message layout: a LinearLayout root and
 * three TextViews for the message text, its time and its title. Both inflate overloads end in
 * bind, and callers holding an already inflated view can call bind directly. bind looks up the
 * three children by id in a fixed order. It builds the binding only when all three are found, so
 * each field of an instance refers to a view present in that tree.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ListItemPushMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPushMsg;

    @NonNull
    public final TextView tvPushMsgTime;

    @NonNull
    public final TextView tvPushTitle;

    public ListItemPushMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPushMsg, @NonNull TextView tvPushMsgTime,
            @NonNull TextView tvPushTitle) {
        this.rootView = rootView;
        this.tvPushMsg = tvPushMsg;
        this.tvPushMsgTime = tvPushMsgTime;
        this.tvPushTitle = tvPushTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated item itself instead of
        // parent. parent is still passed so the item gets layout params from it, and attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.list_item_push_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPushMessageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each step stores its id before searching, so breaking out leaves id naming the first
        // view not found. For example, if tv_push_msg is found but tv_push_msg_time is not, the
        // exception below names tv_push_msg_time.
        missingId: {
            id = R.id.tv_push_msg;
            TextView tvPushMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvPushMsg == null) {
                break missingId;
            }

            id = R.id.tv_push_msg_time;
            TextView tvPushMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPushMsgTime == null) {
                break missingId;
            }

            id = R.id.tv_push_title;
            TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new ListItemPushMessageBinding((LinearLayout) rootView, tvPushMsg, tvPushMsgTime,
                    tvPushTitle);
        }
        // getResourceName returns the full package:id/entry form, so the message carries a
        // readable name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
