/*
 * Binds the report screen layout to typed view references so callers skip repeated id lookups.
 * Either inflate overload inflates activity_report and passes the result to bind. bind looks up
 * five child views by id and, if all of them exist, builds a holder whose fields never change
 * after construction. A missing child stops the lookups and raises a NullPointerException that
 * names its id, so a caller gets either a complete binding or none.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final RecyclerView rlPics;

    @NonNull
    public final RecyclerView rlReason;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvReportGuide;

    public ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
            @NonNull RecyclerView rlPics, @NonNull RecyclerView rlReason, @NonNull TextView tvNum,
            @NonNull TextView tvReportGuide) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.rlPics = rlPics;
        this.rlReason = rlReason;
        this.tvNum = tvNum;
        this.tvReportGuide = tvReportGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached
        // until the caller shows or adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. Attaching
        // happens separately below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so on a break id holds the first missing one.
        // For example, if et_reason and rl_pics are found but rl_reason is not, the block exits
        // there and the message names rl_reason.
        missingId: {
            id = R.id.et_reason;
            EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.rl_pics;
            RecyclerView rlPics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlPics == null) {
                break missingId;
            }

            id = R.id.rl_reason;
            RecyclerView rlReason = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlReason == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_report_guide;
            TextView tvReportGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReportGuide == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every child was already found.
            return new ActivityReportBinding((LinearLayout) rootView, etReason, rlPics, rlReason, tvNum,
                    tvReportGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
