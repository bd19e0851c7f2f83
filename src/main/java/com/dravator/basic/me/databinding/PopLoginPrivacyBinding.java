/*
 * Gives typed access to the pop_login_privacy layout: a ConstraintLayout root with a
 * MaterialButton, a close ImageView, and cancel, content and title TextViews. The inflate
 * overloads inflate the layout and then hand the root to bind. bind checks the five ids in the
 * order btn_ok, iv_close, tv_cancel, tv_content, tv_title. It constructs the binding only if every
 * lookup succeeds. On the first failure it throws with that id's resource name, so later ids are
 * never searched.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.me.R;

public final class PopLoginPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public PopLoginPrivacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOk, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params for the root, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the popup's ConstraintLayout root instead
        // of parent. Attaching, when asked for, is done explicitly after inflating.
        View root = inflater.inflate(R.layout.pop_login_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLoginPrivacyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the failed view. For
        // example, if btn_ok and iv_close are found but tv_cancel is not, id holds R.id.tv_cancel
        // and tv_content and tv_title are skipped.
        missingId: {
            id = R.id.btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children are non-null here. The root must be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new PopLoginPrivacyBinding((ConstraintLayout) rootView, btnOk, ivClose,
                    tvCancel, tvContent, tvTitle);
        }
        // getResourceName turns the failing id into its package:id/entry form for the exception
        // message, such as the tv_cancel name in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
