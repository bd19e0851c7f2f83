/*
 * Binds a titled confirmation layout whose root is a RelativeLayout, exposing that root under two
 * fields, rootLayout and rootView, plus four required TextViews. getRoot returns rootLayout. bind
 * passes the same root for both fields, so the two refer to one object when the binding is built
 * through bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class PopConfirmTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot; rootView below receives the same object from bind.
     */
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both root parameters are stored separately, so a direct caller could pass two different
     * layouts; only bind ties them together.
     */
    public PopConfirmTitleBinding(@NonNull RelativeLayout rootLayout2, @NonNull RelativeLayout rootView2, @NonNull TextView tvContent2, @NonNull TextView tvLeft2, @NonNull TextView tvRight2, @NonNull TextView tvTitle2) {
        this.rootLayout = rootLayout2;
        this.rootView = rootView2;
        this.tvContent = tvContent2;
        this.tvLeft = tvLeft2;
        this.tvRight = tvRight2;
        this.tvTitle = tvTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PopConfirmTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirmTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the return is the layout root; bind then casts it.
        View root = inflater.inflate(R.layout.pop_confirm_title, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirmTitleBinding bind(@NonNull View rootView2) {
        // The cast comes before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when every child exists.
        RelativeLayout root = (RelativeLayout) rootView2;
        // id tracks the current lookup; a missing tv_left, for instance, leaves id at R.id.tv_left
        // when control reaches the throw.
        int id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (tvContent != null) {
            id = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvLeft != null) {
                id = R.id.tv_right;
                TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (tvRight != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (tvTitle != null) {
                        return new PopConfirmTitleBinding(root, root, tvContent, tvLeft, tvRight, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
