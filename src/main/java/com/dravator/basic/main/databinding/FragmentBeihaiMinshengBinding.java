/*
 * Binds the fragment_beihai_minsheng layout: a FrameLayout root holding an EmptyLayout, a tab
 * container FrameLayout, a MagicIndicator and a HuiZhouHomeViewPager. inflate produces the view
 * tree, then bind collects the four children by ID and passes them to the constructor. The
 * instance only stores these references, and every lookup must succeed or bind throws naming the
 * missing ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * fragment_beihai_minsheng.xml
 */
public final class FragmentBeihaiMinshengBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. A fragment using this binding would
     * return it as its content view.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flTabContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final HuiZhouHomeViewPager viewPager;

    public FragmentBeihaiMinshengBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull FrameLayout flTabContainer, @NonNull MagicIndicator magicIndicator,
            @NonNull HuiZhouHomeViewPager viewPager) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flTabContainer = flTabContainer;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeihaiMinshengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeihaiMinshengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params during inflation while attaching is deferred to the
        // explicit addView, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_beihai_minsheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeihaiMinshengBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id always holds the ID just
        // tried, so the error message reports exactly one missing view.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_tab_container;
            FrameLayout flTabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTabContainer == null) {
                break missingId;
            }

            // This ID is camelCase while its neighbours use underscores. The code looks up
            // R.id.magicIndicator literally, so the layout must use that exact name.
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four views resolve. The root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new FragmentBeihaiMinshengBinding((FrameLayout) rootView, emptyView, flTabContainer, magicIndicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
