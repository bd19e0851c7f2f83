/*
 * Binds the punch-the-clock screen, a tab strip, a tip text and a ViewPager2 pager in a vertical
 * LinearLayout root, to typed references. bind looks up the three children in order and returns a
 * binding only when all of them exist.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.me.R;

public final class ActivityPunchTheClockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * bind only stores the tab strip and the pager and links them to nothing, so the caller must
     * wire tabs to pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityPunchTheClockBinding(@NonNull LinearLayout rootView,
                                        @NonNull TabLayout tabLayout,
                                        @NonNull TextView tvTip,
                                        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvTip = tvTip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchTheClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so a parent can lend layout params; addView attaches only
        // when the flag is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.activity_punch_the_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchTheClockBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tab_layout, tv_tip, view_pager. If tv_tip and view_pager are both absent,
        // the break happens at tv_tip, and only that id appears in the message.
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view with this id of another class, such as the older ViewPager, fails this cast
            // with ClassCastException.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPunchTheClockBinding((LinearLayout) rootView, tabLayout, tvTip,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
