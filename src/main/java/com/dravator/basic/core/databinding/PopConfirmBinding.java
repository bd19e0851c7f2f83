/*
 * Binds a titled confirmation layout: a RelativeLayout root and four required TextViews for
 * content, left, right and title, reached through the same inflate-then-bind path. A failure
 * reports the id of the first view not found, checked in that order.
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

public final class PopConfirmBinding implements ViewBinding {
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
     * Arguments follow the field order; bind supplies them after every lookup succeeds.
     */
    public PopConfirmBinding(@NonNull RelativeLayout rootView2, @NonNull TextView tvContent2, @NonNull TextView tvLeft2, @NonNull TextView tvRight2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.tvContent = tvContent2;
        this.tvLeft = tvLeft2;
        this.tvRight = tvRight2;
        this.tvTitle = tvTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout attributes have nothing to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.pop_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirmBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup; e.g. with tv_title missing, the first three pass
        // and the message names tv_title.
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
                        // The cast happens last, after all four children were found.
                        return new PopConfirmBinding((RelativeLayout) rootView2, tvContent, tvLeft, tvRight, tvTitle);
                    }
                }
            }
        }
        // getResourceName expands the int id to its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
