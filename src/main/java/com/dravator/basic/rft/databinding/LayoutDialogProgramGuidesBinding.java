/*
 * Exposes the views of the layout_dialog_program_guides layout: a RelativeLayout root with a
 * LinearLayout, a FrameLayout and two TextViews. Instances come from inflate, which builds the
 * tree and calls bind, or from bind on an already built tree. bind searches for content_layout,
 * epg_fragment_container, tv_current_program_name and tv_program_guides in that order and
 * constructs the binding only when all four are present; the first absent one is reported by name
 * in a NullPointerException.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class LayoutDialogProgramGuidesBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Held as a FrameLayout; bind fails with ClassCastException if epg_fragment_container is
     * declared as another view type.
     */
    @NonNull
    public final FrameLayout epgFragmentContainer;

    @NonNull
    public final TextView tvCurrentProgramName;

    @NonNull
    public final TextView tvProgramGuides;

    public LayoutDialogProgramGuidesBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull FrameLayout epgFragmentContainer,
            @NonNull TextView tvCurrentProgramName, @NonNull TextView tvProgramGuides) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.epgFragmentContainer = epgFragmentContainer;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvProgramGuides = tvProgramGuides;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogProgramGuidesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not turned into layout params, and the
        // root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogProgramGuidesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout root, which bind must receive; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_dialog_program_guides, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogProgramGuidesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.epg_fragment_container;
            FrameLayout epgFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (epgFragmentContainer == null) {
                break missingId;
            }

            id = R.id.tv_current_program_name;
            TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProgramName == null) {
                break missingId;
            }

            id = R.id.tv_program_guides;
            TextView tvProgramGuides = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramGuides == null) {
                break missingId;
            }

            return new LayoutDialogProgramGuidesBinding((RelativeLayout) rootView, contentLayout,
                    epgFragmentContainer, tvCurrentProgramName, tvProgramGuides);
        }
        // Reached only after a break; if content_layout is found but epg_fragment_container is
        // not, id holds R.id.epg_fragment_container and the two TextView ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
