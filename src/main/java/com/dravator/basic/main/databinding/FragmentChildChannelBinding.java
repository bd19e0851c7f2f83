/*
 * Binds the fragment_child_channel layout, exposing a FrameLayout root and eleven required
 * children, including a MotionLayout, a MagicIndicator, a RecyclerView, a ChildChannelStyle5View
 * and a ScrollableViewPager. Callers obtain an instance through inflate, which builds the tree and
 * passes it to bind, or by calling bind directly on an existing tree. bind searches beneath the
 * root for each child ID in declaration order, returns a fully populated binding or throws naming
 * the first absent ID, and never returns a partial one. The constructor only copies references
 * into final fields, so the binding cannot be repointed at other views.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.ChildChannelStyle5View;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * fragment_child_channel.xml
 */
public final class FragmentChildChannelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RelativeLayout flMagicIndicatorContainer;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final LinearLayout llChildChannelNavigation;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Declared with the MotionLayout type, so the view under R.id.motionLayout must be a
     * MotionLayout or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView recyclerViewChildChannel;

    @NonNull
    public final ChildChannelStyle5View style5NavigationView;

    @NonNull
    public final TextView tvNavigation;

    /**
     * ScrollableViewPager and ChildChannelStyle5View are held with their concrete types. Changing
     * the classes in the layout means changing these fields, the constructor and the casts in bind
     * together.
     */
    @NonNull
    public final ScrollableViewPager viewPager;

    public FragmentChildChannelBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull RelativeLayout flMagicIndicatorContainer, @NonNull ImageView ivNavigation,
            @NonNull LinearLayout llChildChannelNavigation, @NonNull LinearLayout llContent,
            @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motionLayout,
            @NonNull RecyclerView recyclerViewChildChannel, @NonNull ChildChannelStyle5View style5NavigationView,
            @NonNull TextView tvNavigation, @NonNull ScrollableViewPager viewPager) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flMagicIndicatorContainer = flMagicIndicatorContainer;
        this.ivNavigation = ivNavigation;
        this.llChildChannelNavigation = llChildChannelNavigation;
        this.llContent = llContent;
        this.magicIndicator = magicIndicator;
        this.motionLayout = motionLayout;
        this.recyclerViewChildChannel = recyclerViewChildChannel;
        this.style5NavigationView = style5NavigationView;
        this.tvNavigation = tvNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to produce matching layout params; the inflater is told not to
        // attach. Attachment happens in the next step when requested, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_child_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildChannelBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before calling findChildViewById and tests the result for null, so
        // the label exit reports the exact ID that failed. For example, if the first six views
        // exist but motionLayout does not, id is R.id.motionLayout when the break runs, and no
        // later ID is checked.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_magic_indicator_container;
            RelativeLayout flMagicIndicatorContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMagicIndicatorContainer == null) {
                break missingId;
            }

            // ivNavigation, motionLayout and tvNavigation use camelCase IDs while the rest use
            // underscores. Each lookup uses the exact name shown, so renaming one in the layout
            // without renaming it here breaks bind.
            id = R.id.ivNavigation;
            ImageView ivNavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.ll_child_channel_navigation;
            LinearLayout llChildChannelNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChildChannelNavigation == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_child_channel;
            RecyclerView recyclerViewChildChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChildChannel == null) {
                break missingId;
            }

            // The cast requires the view with this ID to be a ChildChannelStyle5View. Any other
            // class passes the null check and then throws ClassCastException instead of the
            // missing-view error.
            id = R.id.style5_navigation_view;
            ChildChannelStyle5View style5NavigationView = (ChildChannelStyle5View) ViewBindings.findChildViewById(rootView, id);
            if (style5NavigationView == null) {
                break missingId;
            }

            id = R.id.tvNavigation;
            TextView tvNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNavigation == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Eleven children are passed positionally. Two LinearLayouts sit next to each other,
            // so their order must match the constructor exactly, since swapping them would compile
            // and bind the wrong views. The root must be a FrameLayout.
            return new FragmentChildChannelBinding((FrameLayout) rootView, emptyView, flMagicIndicatorContainer,
                    ivNavigation, llChildChannelNavigation, llContent, magicIndicator, motionLayout,
                    recyclerViewChildChannel, style5NavigationView, tvNavigation, viewPager);
        }
        // Converts the failing int ID into its resource name so the NullPointerException message
        // identifies the view. Because this runs only after a break, the label name and this local
        // string share a spelling without conflict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
