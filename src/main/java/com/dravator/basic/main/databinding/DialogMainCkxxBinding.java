/*
 * Binds the dialog_main_ckxx layout: a ConstraintLayout root with ten children, namely six images,
 * one RelativeLayout, two ConstraintLayout Group views and one text view. inflate creates the tree
 * and hands it to bind. bind resolves every child by ID in a fixed order and constructs the
 * binding only when all ten exist. The result keeps no state beyond these final view references,
 * so one instance belongs to exactly one inflated tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

/**
 * dialog_main_ckxx.xml
 */
public final class DialogMainCkxxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView groupCkIvMainHeader;

    @NonNull
    public final RelativeLayout groupCkRlMainHeader;

    /**
     * groupFirst and groupSecond are ConstraintLayout Group helpers. Changing a Group's visibility
     * applies it to every view the Group references, so each one shows or hides its set of views
     * with one call.
     */
    @NonNull
    public final Group groupFirst;

    @NonNull
    public final ImageView groupIvKnow;

    @NonNull
    public final ImageView groupIvLine;

    @NonNull
    public final ImageView groupIvLine2;

    @NonNull
    public final ImageView groupIvNewspaper;

    @NonNull
    public final ImageView groupIvNext;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final TextView groupTvIgnore;

    public DialogMainCkxxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView groupCkIvMainHeader,
            @NonNull RelativeLayout groupCkRlMainHeader, @NonNull Group groupFirst, @NonNull ImageView groupIvKnow,
            @NonNull ImageView groupIvLine, @NonNull ImageView groupIvLine2, @NonNull ImageView groupIvNewspaper,
            @NonNull ImageView groupIvNext, @NonNull Group groupSecond, @NonNull TextView groupTvIgnore) {
        this.rootView = rootView;
        this.groupCkIvMainHeader = groupCkIvMainHeader;
        this.groupCkRlMainHeader = groupCkRlMainHeader;
        this.groupFirst = groupFirst;
        this.groupIvKnow = groupIvKnow;
        this.groupIvLine = groupIvLine;
        this.groupIvLine2 = groupIvLine2;
        this.groupIvNewspaper = groupIvNewspaper;
        this.groupIvNext = groupIvNext;
        this.groupSecond = groupSecond;
        this.groupTvIgnore = groupTvIgnore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no container layout params and is attached nowhere. The
     * caller must place getRoot() into a window or container itself.
     */
    @NonNull
    public static DialogMainCkxxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMainCkxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from the parent
        // without adding the view. The explicit addView then attaches it only on request, and that
        // call needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_main_ckxx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMainCkxxBinding bind(@NonNull View rootView) {
        int id;
        // Lookups search below rootView, not rootView itself, in the order listed. id is assigned
        // before every lookup, so when any result is null the break leaves id pointing at that
        // view. For instance, if group_first is absent, id holds R.id.group_first and the message
        // below names it. A view found with the right ID but the wrong class fails earlier, at the
        // cast, with ClassCastException.
        missingId: {
            id = R.id.group_ck_iv_main_header;
            ImageView groupCkIvMainHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupCkIvMainHeader == null) {
                break missingId;
            }

            id = R.id.group_ck_rl_main_header;
            RelativeLayout groupCkRlMainHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupCkRlMainHeader == null) {
                break missingId;
            }

            id = R.id.group_first;
            Group groupFirst = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupFirst == null) {
                break missingId;
            }

            id = R.id.group_iv_know;
            ImageView groupIvKnow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIvKnow == null) {
                break missingId;
            }

            id = R.id.group_iv_line;
            ImageView groupIvLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIvLine == null) {
                break missingId;
            }

            id = R.id.group_iv_line2;
            ImageView groupIvLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIvLine2 == null) {
                break missingId;
            }

            id = R.id.group_iv_newspaper;
            ImageView groupIvNewspaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIvNewspaper == null) {
                break missingId;
            }

            id = R.id.group_iv_next;
            ImageView groupIvNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIvNext == null) {
                break missingId;
            }

            id = R.id.group_second;
            Group groupSecond = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSecond == null) {
                break missingId;
            }

            id = R.id.group_tv_ignore;
            TextView groupTvIgnore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupTvIgnore == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. Argument order must match the
            // constructor, because six neighbours share the type ImageView and swapping two would
            // still compile. The root cast requires the layout root to be a ConstraintLayout.
            return new DialogMainCkxxBinding((ConstraintLayout) rootView, groupCkIvMainHeader, groupCkRlMainHeader,
                    groupFirst, groupIvKnow, groupIvLine, groupIvLine2, groupIvNewspaper, groupIvNext, groupSecond,
                    groupTvIgnore);
        }
        // Failure is reported by throwing rather than by returning null, so bind and both inflate
        // methods yield either a complete binding or an exception. getResourceName turns the int
        // ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
