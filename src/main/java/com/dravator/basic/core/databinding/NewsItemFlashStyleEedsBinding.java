/*
 * Holds typed references to the views of the news_item_flash_style_eeds layout, whose root is a
 * FrameLayout. inflate creates the tree and passes it to bind. bind checks three required children
 * in order and throws for the first one absent. The root itself fills both rootView and
 * rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyleEedsBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final ViewFlipper homepageNoticeVf;

    @NonNull
    public final ImageView ivNewsPic;

    @NonNull
    public final FrameLayout rlItemRoot;

    /**
     * Its lookup comes after rlItemRoot is taken from the root, so tv_more is the last id bind can
     * report.
     */
    @NonNull
    public final TextView tvMore;

    public NewsItemFlashStyleEedsBinding(@NonNull FrameLayout rootView,
            @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivNewsPic,
            @NonNull FrameLayout rlItemRoot, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivNewsPic = ivNewsPic;
        this.rlItemRoot = rlItemRoot;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemFlashStyleEedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemFlashStyleEedsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given, but attaching only happens in the next
        // step, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.news_item_flash_style_eeds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemFlashStyleEedsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The casts assume each found view has the declared type and that the root is a
        // FrameLayout; a different type fails with ClassCastException rather than the missing-view
        // message.
        missingId: {
            id = R.id.homepage_notice_vf;
            ViewFlipper homepageNoticeVf = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (homepageNoticeVf == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            FrameLayout rlItemRoot = (FrameLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new NewsItemFlashStyleEedsBinding((FrameLayout) rootView, homepageNoticeVf,
                    ivNewsPic, rlItemRoot, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
