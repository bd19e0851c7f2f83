/*
 * Gives typed access to the views of the layout_dialog_binding_street layout, a RelativeLayout
 * root with four text views and two plain views. The inflate methods pass the new root to bind,
 * which finds the six children in order. It returns the binding once all are present, or throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutDialogBindingStreetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvStreet;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as a plain View, like vDivider, so bind accepts any view type under this id.
     */
    @NonNull
    public final View vCenter;

    @NonNull
    public final View vDivider;

    public LayoutDialogBindingStreetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDept, @NonNull TextView tvStreet,
            @NonNull TextView tvTitle, @NonNull View vCenter, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDept = tvDept;
        this.tvStreet = tvStreet;
        this.tvTitle = tvTitle;
        this.vCenter = vCenter;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBindingStreetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBindingStreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attachment is left to the step below
        // so the layout's own root is kept.
        View root = inflater.inflate(R.layout.layout_dialog_binding_street, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBindingStreetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves id pointing at the child that was not
        // found.
        missingId: {
            // Checks run from tv_cancel to v_divider; if tv_street and v_center are both missing,
            // the message names tv_street.
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_center;
            // No cast is applied, so only the presence of the view is checked here.
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root of another type
            // throws ClassCastException.
            return new LayoutDialogBindingStreetBinding((RelativeLayout) rootView, tvCancel, tvDept,
                    tvStreet, tvTitle, vCenter, vDivider);
        }
        // The failing id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
