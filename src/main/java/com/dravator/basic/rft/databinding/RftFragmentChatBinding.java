/*
 * Holds typed references to the rft_fragment_chat layout. Its RelativeLayout root holds an
 * EmptyLayout, a vote icon and two vote containers, a NestedScrollView, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves seven children by id in a fixed order and builds the holder only when all are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

/**
 *  直播详情  聊天界面
 */
public final class RftFragmentChatBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * 错误 空信息 布局
     */
    @NonNull
    public final EmptyLayout errorEmptyLayout;
    /**
     * 投票图标
     */
    @NonNull
    public final ImageView iconVote;
    /**
     * 关闭投票 布局
     */
    @NonNull
    public final RelativeLayout ivVoteClose;
    /**
     * scrollview
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * recyclerview  聊天
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * 刷新 布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * 投票布局
     */
    @NonNull
    public final RelativeLayout rlVote;

    /**
     * Assigns fields in the order bind passes them. ivVoteClose and rlVote are both RelativeLayout
     * parameters, so swapping them compiles but binds each to the other's view.
     */
    public RftFragmentChatBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout errorEmptyLayout, @NonNull ImageView iconVote,
            @NonNull RelativeLayout ivVoteClose, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlVote) {
        this.rootView = rootView;
        this.errorEmptyLayout = errorEmptyLayout;
        this.iconVote = iconVote;
        this.ivVoteClose = ivVoteClose;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlVote = rlVote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.rft_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftFragmentChatBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is written before each lookup so that a break leaves it naming the first absent
            // view; the error message depends on this order.
            id = R.id.error_empty_layout;
            EmptyLayout errorEmptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorEmptyLayout == null) {
                break missingId;
            }

            id = R.id.icon_vote;
            ImageView iconVote = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconVote == null) {
                break missingId;
            }

            id = R.id.iv_vote_close;
            // Despite the iv prefix, this view is cast to RelativeLayout, and the layout must
            // declare a RelativeLayout at iv_vote_close or the cast throws ClassCastException.
            RelativeLayout ivVoteClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivVoteClose == null) {
                break missingId;
            }

            // These three ids are camelCase in the resources, unlike the snake_case ids above, so
            // any rename in the layout must keep R.id.nestedScrollView, R.id.recyclerView and
            // R.id.refreshLayout in step.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Cast to the third-party SmartRefreshLayout; the element at this id must be of that
            // type.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_vote;
            RelativeLayout rlVote = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlVote == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without an id check, so any other root type fails
            // here with ClassCastException.
            return new RftFragmentChatBinding((RelativeLayout) rootView, errorEmptyLayout, iconVote,
                    ivVoteClose, nestedScrollView, recyclerView, refreshLayout, rlVote);
        }
        // Only a break leads here, and id then holds the first view the lookups could not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
