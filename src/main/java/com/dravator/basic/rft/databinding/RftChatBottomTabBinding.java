/*
 * Holds typed references to the views of the rft_chat_bottom_tab layout so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required child by id and either builds the holder or throws, naming the first id
 * it could not find. The bottom bar field gets no lookup of its own: it is the root cast to
 * LinearLayout, so it and rootView refer to the same object.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * 聊天界面 底部状态bar
 */
public final class RftChatBottomTabBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * 发布评论
     */
    @NonNull
    public final TextView tvComment;
    /**
     * 发布照片
     */
    @NonNull
    public final ImageView ivSendPic;
    /**
     * 发布声音
     */
    @NonNull
    public final ImageView ivSendVoice;
    /**
     *  底部bar
     */
    @NonNull
    public final LinearLayout llLiveDetailBottomBar;

    /**
     * Only stores the references. bind passes them by position, and the two ImageView parameters
     * share a type, so swapping their order would still compile but wire the wrong views.
     */
    public RftChatBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendPic,
            @NonNull ImageView ivSendVoice, @NonNull LinearLayout llLiveDetailBottomBar,
            @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.ivSendPic = ivSendPic;
        this.ivSendVoice = ivSendVoice;
        this.llLiveDetailBottomBar = llLiveDetailBottomBar;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching
        // happens below instead. A true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.rft_chat_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftChatBottomTabBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its id first so that after a break, id still names the view that
            // was absent. Checks run in this order, so only the first missing id is reported.
            id = R.id.iv_send_pic;
            ImageView ivSendPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSendPic == null) {
                break missingId;
            }

            id = R.id.iv_send_voice;
            ImageView ivSendVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSendVoice == null) {
                break missingId;
            }

            // There is no lookup here: the root doubles as the bottom bar, and a root that is not
            // a LinearLayout fails with ClassCastException.
            LinearLayout llLiveDetailBottomBar = (LinearLayout) rootView;

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            return new RftChatBottomTabBinding((LinearLayout) rootView, ivSendPic, ivSendVoice,
                    llLiveDetailBottomBar, tvComment);
        }
        // Turns the numeric id into its resource name for the message; this String shares its name
        // with the block label, which Java keeps in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
