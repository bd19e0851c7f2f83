/*
 * Holds typed references to the views of the item_pop_all_program layout: a RelativeLayout root
 * with a close ImageView, a LinearLayout, an LRecyclerView and a plain View. Callers either
 * inflate the layout through inflate, which hands the new tree to bind, or pass a tree they
 * already have to bind directly. bind resolves each child by id in a fixed order and builds the
 * object only when all four are present, so every binding returned by bind has all fields set;
 * otherwise it throws before any instance is made.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

public final class ItemPopAllProgramBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LRecyclerView rvAllProgram;

    @NonNull
    public final View topLine;

    public ItemPopAllProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llTop, @NonNull LRecyclerView rvAllProgram,
            @NonNull View topLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llTop = llTop;
        this.rvAllProgram = rvAllProgram;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes get no container to turn them
        // into layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // params here and the returned view is the item root; the addView below does the
        // attaching, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_pop_all_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopAllProgramBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_all_program;
            LRecyclerView rvAllProgram = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAllProgram == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new ItemPopAllProgramBinding((RelativeLayout) rootView, ivClose, llTop,
                    rvAllProgram, topLine);
        }
        // Runs only after a break; for example, if iv_close is found but ll_top is not, id still
        // holds R.id.ll_top, rv_all_program and top_line are never looked up, and the message
        // names ll_top by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
