/*
 * Binds the real-name verification form to typed references: two EditText inputs, three divider
 * lines and four texts inside a ConstraintLayout root. bind resolves nine ids in a fixed order and
 * stops at the first absent one. No binding is returned unless every view is present. Callers read
 * the entered name and identity values from the two EditText fields.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Input field with id et_identify. The cast in bind means the layout must hold an EditText, or
     * a subclass, under this id.
     */
    @NonNull
    public final EditText etIdentify;
    @NonNull
    public final EditText etName;
    /**
     * The three line fields are plain View, so bind applies no cast to them and checks only that
     * they exist.
     */
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineIdentify;
    @NonNull
    public final View lineName;
    @NonNull
    public final TextView tvIdentify;
    @NonNull
    public final TextView tvIdentifyTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvToIdentify;

    public ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull EditText etIdentify,
                                                 @NonNull EditText etName,
                                                 @NonNull View lineBottom,
                                                 @NonNull View lineIdentify,
                                                 @NonNull View lineName,
                                                 @NonNull TextView tvIdentify,
                                                 @NonNull TextView tvIdentifyTip,
                                                 @NonNull TextView tvName,
                                                 @NonNull TextView tvToIdentify) {
        this.rootView = rootView;
        this.etIdentify = etIdentify;
        this.etName = etName;
        this.lineBottom = lineBottom;
        this.lineIdentify = lineIdentify;
        this.lineName = lineName;
        this.tvIdentify = tvIdentify;
        this.tvIdentifyTip = tvIdentifyTip;
        this.tvName = tvName;
        this.tvToIdentify = tvToIdentify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so the parent can lend layout params; addView
        // attaches only on request. With the flag true and a null parent it throws.
        View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
        int id;
        // Order is et_identify, et_name, line_bottom, line_identify, line_name, tv_identify,
        // tv_identify_tip, tv_name, tv_to_identify. If line_identify is missing, the three lookups
        // before it succeed and the break leaves id = R.id.line_identify.
        missingId:
        {
            id = R.id.et_identify;
            EditText etIdentify = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etIdentify == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            // Lookup without a cast, so only absence can fail here.
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_identify;
            View lineIdentify = ViewBindings.findChildViewById(rootView, id);
            if (lineIdentify == null) {
                break missingId;
            }

            id = R.id.line_name;
            View lineName = ViewBindings.findChildViewById(rootView, id);
            if (lineName == null) {
                break missingId;
            }

            id = R.id.tv_identify;
            TextView tvIdentify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdentify == null) {
                break missingId;
            }

            id = R.id.tv_identify_tip;
            // A TextView with this id of the wrong type would fail as ClassCastException, not as
            // the missing-id exception.
            TextView tvIdentifyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdentifyTip == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_to_identify;
            TextView tvToIdentify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToIdentify == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdentify,
                    etName, lineBottom, lineIdentify, lineName, tvIdentify, tvIdentifyTip, tvName,
                    tvToIdentify);
        }
        // The message holds only the first missing id, even if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
