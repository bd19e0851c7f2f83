/*
 * Wraps one inflated chat-item layout whose root is a RelativeLayout and gives typed access to
 * nineteen of its child views: four ImageViews, two LinearLayouts, three nested RelativeLayouts
 * and ten TextViews. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind on a view they already hold. bind looks up every
 * required child by id in a fixed order and builds the object only when all nineteen exist.
 * Otherwise it throws an exception naming the first id it could not find. All fields are final, so
 * once built the references never change.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Holds only references and sets no text or images itself, so filling the views is left to whoever
 * receives the binding.
 */
public final class NewsLiveChatItemBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot returns exactly this object, which
     * is the view to place in a hierarchy.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivCoverActivity;
    @NonNull
    public final ImageView ivLogoActivity;
    @NonNull
    public final ImageView ivLogoLeft;
    @NonNull
    public final ImageView ivLogoRight;
    @NonNull
    public final LinearLayout llTextLeft;
    @NonNull
    public final LinearLayout llTextRight;
    @NonNull
    public final RelativeLayout rlActivityView;
    @NonNull
    public final RelativeLayout rlChatView;
    @NonNull
    public final RelativeLayout rlGiftView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentLeft;
    @NonNull
    public final TextView tvContentRight;
    @NonNull
    public final TextView tvDateGift;
    @NonNull
    public final TextView tvDateLeft;
    @NonNull
    public final TextView tvDateRight;
    @NonNull
    public final TextView tvTimeActivity;
    @NonNull
    public final TextView tvTitleActivity;
    @NonNull
    public final TextView tvUserActivity;
    @NonNull
    public final TextView tvUserLeft;

    /**
     * Stores each argument as given with no null or type checks, so the non-null guarantee rests
     * on bind; the parameter order is the one bind uses at its single construction site, and
     * adding a view means extending both in step.
     */
    public NewsLiveChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoverActivity, @NonNull ImageView ivLogoActivity, @NonNull ImageView ivLogoLeft, @NonNull ImageView ivLogoRight, @NonNull LinearLayout llTextLeft, @NonNull LinearLayout llTextRight, @NonNull RelativeLayout rlActivityView, @NonNull RelativeLayout rlChatView, @NonNull RelativeLayout rlGiftView, @NonNull TextView tvContent, @NonNull TextView tvContentLeft, @NonNull TextView tvContentRight, @NonNull TextView tvDateGift, @NonNull TextView tvDateLeft, @NonNull TextView tvDateRight, @NonNull TextView tvTimeActivity, @NonNull TextView tvTitleActivity, @NonNull TextView tvUserActivity, @NonNull TextView tvUserLeft) {
        this.rootView = rootView;
        this.ivCoverActivity = ivCoverActivity;
        this.ivLogoActivity = ivLogoActivity;
        this.ivLogoLeft = ivLogoLeft;
        this.ivLogoRight = ivLogoRight;
        this.llTextLeft = llTextLeft;
        this.llTextRight = llTextRight;
        this.rlActivityView = rlActivityView;
        this.rlChatView = rlChatView;
        this.rlGiftView = rlGiftView;
        this.tvContent = tvContent;
        this.tvContentLeft = tvContentLeft;
        this.tvContentRight = tvContentRight;
        this.tvDateGift = tvDateGift;
        this.tvDateLeft = tvDateLeft;
        this.tvDateRight = tvDateRight;
        this.tvTimeActivity = tvTimeActivity;
        this.tvTitleActivity = tvTitleActivity;
        this.tvUserActivity = tvUserActivity;
        this.tvUserLeft = tvUserLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance on every call; it is the top of the inflated tree, not one of
        // the child fields.
        return this.rootView;
    }

    @NonNull
    public static NewsLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element are dropped because
        // there is no container to generate LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLiveChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent is used only to build LayoutParams
        // for the root; attaching is done by hand below, which keeps the returned root equal to
        // the layout's top view rather than the parent.
        View root = inflater.inflate(R.layout.news_live_chat_item, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root in both cases, so a layout lacking a required id fails here
        // with the same exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static NewsLiveChatItemBinding bind(@NonNull View rootView2) {
        // id always holds the id being looked up at that moment, so when a lookup fails and
        // control falls through to the throw, the message names exactly that missing view.
        int id = R.id.iv_cover_activity;
        // ViewBindings.findChildViewById searches below rootView2, not rootView2 itself, and
        // yields null when nothing matches; the cast assumes this id sits on an ImageView and
        // throws ClassCastException otherwise.
        ImageView ivCoverActivity = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        // Each lookup is nested inside the previous null check, so the first missing view stops
        // the chain; e.g. if iv_logo_left is absent, the two earlier lookups succeed, id is set to
        // R.id.iv_logo_left, its lookup returns null, and no later id is tried.
        if (ivCoverActivity != null) {
            id = R.id.iv_logo_activity;
            ImageView ivLogoActivity = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (ivLogoActivity != null) {
                id = R.id.iv_logo_left;
                ImageView ivLogoLeft = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (ivLogoLeft != null) {
                    id = R.id.iv_logo_right;
                    ImageView ivLogoRight = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (ivLogoRight != null) {
                        id = R.id.ll_text_left;
                        LinearLayout llTextLeft = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (llTextLeft != null) {
                            id = R.id.ll_text_right;
                            LinearLayout llTextRight = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (llTextRight != null) {
                                id = R.id.rl_activity_view;
                                RelativeLayout rlActivityView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                                if (rlActivityView != null) {
                                    id = R.id.rl_chat_view;
                                    RelativeLayout rlChatView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                                    if (rlChatView != null) {
                                        id = R.id.rl_gift_view;
                                        RelativeLayout rlGiftView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                                        if (rlGiftView != null) {
                                            id = R.id.tv_content;
                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (tvContent != null) {
                                                id = R.id.tv_content_left;
                                                TextView tvContentLeft = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (tvContentLeft != null) {
                                                    id = R.id.tv_content_right;
                                                    TextView tvContentRight = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (tvContentRight != null) {
                                                        id = R.id.tv_date_gift;
                                                        TextView tvDateGift = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                        if (tvDateGift != null) {
                                                            id = R.id.tv_date_left;
                                                            TextView tvDateLeft = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                            if (tvDateLeft != null) {
                                                                id = R.id.tv_date_right;
                                                                TextView tvDateRight = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                if (tvDateRight != null) {
                                                                    id = R.id.tv_time_activity;
                                                                    TextView tvTimeActivity = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                    if (tvTimeActivity != null) {
                                                                        id = R.id.tv_title_activity;
                                                                        TextView tvTitleActivity = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (tvTitleActivity != null) {
                                                                            id = R.id.tv_user_activity;
                                                                            TextView tvUserActivity = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                            if (tvUserActivity != null) {
                                                                                id = R.id.tv_user_left;
                                                                                TextView tvUserLeft = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (tvUserLeft != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null; rootView2 is cast to RelativeLayout only
                                                                                    // here, so a root of another type fails with
                                                                                    // ClassCastException after every child was found.
                                                                                    return new NewsLiveChatItemBinding((RelativeLayout) rootView2, ivCoverActivity, ivLogoActivity, ivLogoLeft, ivLogoRight, llTextLeft, llTextRight, rlActivityView, rlChatView, rlGiftView, tvContent, tvContentLeft, tvContentRight, tvDateGift, tvDateLeft, tvDateRight, tvTimeActivity, tvTitleActivity, tvUserActivity, tvUserLeft);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check ends here; getResourceName turns the int id into its full name,
        // giving a message like "Missing required view with ID: <package>:id/tv_user_left".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
