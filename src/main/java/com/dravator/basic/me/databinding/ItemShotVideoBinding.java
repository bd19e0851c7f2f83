/*
 * Gives typed access to the views of the item_shot_video layout, whose root is a LinearLayout
 * holding six required children. The inflate methods build the layout and pass its root to bind,
 * which finds each child by id in order. The binding is returned only when every child is found;
 * the first absent id is named in a NullPointerException.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.me.R;

public final class ItemShotVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout itemContentImgLayout;

    /**
     * Uses the project's NineGridView type, so the view under this id must be that class or bind's
     * cast fails.
     */
    @NonNull
    public final NineGridView nineGridView;

    @NonNull
    public final TextView tvBrowseCount;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public ItemShotVideoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout itemContentImgLayout, @NonNull NineGridView nineGridView,
            @NonNull TextView tvBrowseCount, @NonNull TextView tvState, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemContentImgLayout = itemContentImgLayout;
        this.nineGridView = nineGridView;
        this.tvBrowseCount = tvBrowseCount;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that the inflated root itself is returned; the flag
        // below decides whether it is added to the parent.
        View root = inflater.inflate(R.layout.item_shot_video, parent, false);
        // attachToParent true needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShotVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so after a break it names the view that was not
        // found.
        missingId: {
            // With six lookups in this order, a layout missing both tv_state and tv_title reports
            // tv_state, because the block stops at the first null.
            id = R.id.item_content_img_layout;
            FrameLayout itemContentImgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemContentImgLayout == null) {
                break missingId;
            }

            id = R.id.nineGridView;
            NineGridView nineGridView = (NineGridView) ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.tv_browse_count;
            TextView tvBrowseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseCount == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children are found, so a wrong root
            // type surfaces as ClassCastException, not as a missing-view error.
            return new ItemShotVideoBinding((LinearLayout) rootView, itemContentImgLayout,
                    nineGridView, tvBrowseCount, tvState, tvTime, tvTitle);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
