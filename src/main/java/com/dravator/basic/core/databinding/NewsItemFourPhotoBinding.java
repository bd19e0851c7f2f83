/*
 * Holds typed references to the views of the news_item_four_photo layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes the root to bind. bind looks up thirteen
 * children in a fixed order and takes the item root from the root view itself. It then either
 * returns a binding holding all fourteen references or throws naming the first id it could not
 * find. Nothing is looked up again after construction, so callers read the views straight from the
 * final fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFourPhotoBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fourpic;

    @NonNull
    public final ImageView ivLiveState;

    /**
     * The four numbered layouts and the four numbered images are separate fields with matching
     * suffixes 1 to 4; bind resolves layouts 1 to 4 first, then images 1 to 4.
     */
    @NonNull
    public final ConstraintLayout ivNewsLayout1;

    @NonNull
    public final ConstraintLayout ivNewsLayout2;

    @NonNull
    public final ConstraintLayout ivNewsLayout3;

    @NonNull
    public final ConstraintLayout ivNewsLayout4;

    @NonNull
    public final RCImageView ivNewsPic1;

    @NonNull
    public final RCImageView ivNewsPic2;

    @NonNull
    public final RCImageView ivNewsPic3;

    @NonNull
    public final RCImageView ivNewsPic4;

    @NonNull
    public final LinearLayout llNewsListPic;

    @NonNull
    public final LinearLayout llNewsListPictop;

    @NonNull
    public final RelativeLayout rlItemRoot;

    @NonNull
    public final SpannableTextView tvNewsTitle;

    /**
     * Stores each reference as given and does no checks of its own; bind only calls it once every
     * lookup has returned a view.
     */
    public NewsItemFourPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fourpic, @NonNull ImageView ivLiveState,
            @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
            @NonNull ConstraintLayout ivNewsLayout3, @NonNull ConstraintLayout ivNewsLayout4,
            @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
            @NonNull RCImageView ivNewsPic3, @NonNull RCImageView ivNewsPic4,
            @NonNull LinearLayout llNewsListPic, @NonNull LinearLayout llNewsListPictop,
            @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle) {
        this.rootView = rootView;
        this.fourpic = fourpic;
        this.ivLiveState = ivLiveState;
        this.ivNewsLayout1 = ivNewsLayout1;
        this.ivNewsLayout2 = ivNewsLayout2;
        this.ivNewsLayout3 = ivNewsLayout3;
        this.ivNewsLayout4 = ivNewsLayout4;
        this.ivNewsPic1 = ivNewsPic1;
        this.ivNewsPic2 = ivNewsPic2;
        this.ivNewsPic3 = ivNewsPic3;
        this.ivNewsPic4 = ivNewsPic4;
        this.llNewsListPic = llNewsListPic;
        this.llNewsListPictop = llNewsListPictop;
        this.rlItemRoot = rlItemRoot;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout type rather than plain View, which the ViewBinding interface
        // allows as a covariant return.
        return rootView;
    }

    @NonNull
    public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root has no parent to take layout
        // params from and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent supplied but attach forced to false, the inflater can give the root layout
        // params suited to parent while adding is left to the flag; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.news_item_four_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemFourPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run from fourpic through tvNewsTitle; when several views are missing only the
        // earliest in this order is reported, e.g. with both iv_news_pic2 and tv_news_title absent
        // the message names iv_news_pic2.
        missingId: {
            id = R.id.fourpic;
            RelativeLayout fourpic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourpic == null) {
                break missingId;
            }

            id = R.id.iv_live_state;
            ImageView ivLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLiveState == null) {
                break missingId;
            }

            id = R.id.iv_news_layout1;
            ConstraintLayout ivNewsLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsLayout1 == null) {
                break missingId;
            }

            id = R.id.iv_news_layout2;
            ConstraintLayout ivNewsLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_news_layout3;
            ConstraintLayout ivNewsLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsLayout3 == null) {
                break missingId;
            }

            id = R.id.iv_news_layout4;
            ConstraintLayout ivNewsLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsLayout4 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic1;
            RCImageView ivNewsPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic1 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic2;
            RCImageView ivNewsPic2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic2 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic3;
            RCImageView ivNewsPic3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic3 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic4;
            RCImageView ivNewsPic4 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic4 == null) {
                break missingId;
            }

            id = R.id.ll_news_list_pic;
            LinearLayout llNewsListPic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNewsListPic == null) {
                break missingId;
            }

            id = R.id.ll_news_list_pictop;
            LinearLayout llNewsListPictop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNewsListPictop == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup, so id is not updated here and keeps its
            // previous value until tv_news_title is tried next.
            RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_news_title;
            SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as rlItemRoot, so both fields refer
            // to the same RelativeLayout.
            return new NewsItemFourPhotoBinding((RelativeLayout) rootView, fourpic, ivLiveState,
                    ivNewsLayout1, ivNewsLayout2, ivNewsLayout3, ivNewsLayout4, ivNewsPic1,
                    ivNewsPic2, ivNewsPic3, ivNewsPic4, llNewsListPic, llNewsListPictop, rlItemRoot,
                    tvNewsTitle);
        }
        // getResourceName yields the package-qualified package:type/entry form of the id, and
        // throws Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
