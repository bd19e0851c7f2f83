/*
 * Gives typed access to the views of the item_mine_comment layout, so callers need not look each
 * one up by id. Both inflate methods build the layout and hand its root to bind; a caller can also
 * pass an existing root to bind directly. bind looks up ten child views in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.me.R;

public final class ItemMineCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout detailLl;

    @NonNull
    public final LinearLayout expandLl;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView originalTitleTv;

    @NonNull
    public final ImageView receivedImg;

    @NonNull
    public final TextView receivedName;

    @NonNull
    public final TextView timeTv;

    /**
     * Typed as the project's FolderTextView, so bind casts the found view to that class; a plain
     * TextView under this id would fail with ClassCastException.
     */
    @NonNull
    public final FolderTextView titleTv;

    @NonNull
    public final TextView tvCommentIp;

    @NonNull
    public final TextView tvFlod;

    /**
     * Stores the views as given without checking them; only the bind path ensures each one is
     * non-null and comes from the same root.
     */
    public ItemMineCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout detailLl,
            @NonNull LinearLayout expandLl, @NonNull LinearLayout infoLayout,
            @NonNull TextView originalTitleTv, @NonNull ImageView receivedImg,
            @NonNull TextView receivedName, @NonNull TextView timeTv,
            @NonNull FolderTextView titleTv, @NonNull TextView tvCommentIp,
            @NonNull TextView tvFlod) {
        this.rootView = rootView;
        this.detailLl = detailLl;
        this.expandLl = expandLl;
        this.infoLayout = infoLayout;
        this.originalTitleTv = originalTitleTv;
        this.receivedImg = receivedImg;
        this.receivedName = receivedName;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.tvCommentIp = tvCommentIp;
        this.tvFlod = tvFlod;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are generated for it; attaching is
        // always done separately below, so the value kept is the layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.item_mine_comment, parent, false);
        // When attachToParent is true, parent must be non-null or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to the shared throw below; id always
        // holds the last id tried, which is the one that came back null.
        missingId: {
            // Lookups run in this order, so only the first absent view is reported: if detail_ll
            // is found but expand_ll is not, id holds R.id.expand_ll at the break and the message
            // names expand_ll.
            id = R.id.detail_ll;
            LinearLayout detailLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.expand_ll;
            LinearLayout expandLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandLl == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.originalTitle_tv;
            TextView originalTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originalTitleTv == null) {
                break missingId;
            }

            id = R.id.received_img;
            ImageView receivedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receivedImg == null) {
                break missingId;
            }

            id = R.id.received_name;
            TextView receivedName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receivedName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            FolderTextView titleTv = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_comment_ip;
            TextView tvCommentIp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentIp == null) {
                break missingId;
            }

            id = R.id.tv_flod;
            TextView tvFlod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlod == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root is cast here, so a root that is
            // not a RelativeLayout throws ClassCastException.
            return new ItemMineCommentBinding((RelativeLayout) rootView, detailLl, expandLl,
                    infoLayout, originalTitleTv, receivedImg, receivedName, timeTv, titleTv,
                    tvCommentIp, tvFlod);
        }
        // Turns the numeric id into its full resource name, so the message is readable instead of
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
