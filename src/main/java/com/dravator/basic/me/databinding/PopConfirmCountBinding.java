/*
 * Gives typed access to the pop_confirm_count layout: a RelativeLayout root with a content
 * TextView and a left TextView. Both inflate overloads inflate the layout and then call bind on
 * its root. bind finds tv_content and then tv_left. It returns a binding only when both exist.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class PopConfirmCountBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    public PopConfirmCountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopConfirmCountBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attaching; the root's XML layout
        // params are left unapplied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirmCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than parent, and bind
        // can cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.pop_confirm_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirmCountBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The id written just before each search is the one left in id on a break. If tv_content
        // is found but tv_left is not, the message names tv_left.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout fails this cast with
            // ClassCastException.
            return new PopConfirmCountBinding((RelativeLayout) rootView, tvContent, tvLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
