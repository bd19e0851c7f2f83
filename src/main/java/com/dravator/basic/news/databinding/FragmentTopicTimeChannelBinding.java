/*
 * Binds the fragment_topic_time_channel layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, and exposes them as fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then pass it to bind. bind requires both children to
 * be present.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTopicTimeChannelBinding implements ViewBinding {

    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public FragmentTopicTimeChannelBinding(LinearLayout rootView, MagicIndicator magicIndicator,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicTimeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicTimeChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens explicitly on the next
        // lines.
        View root = inflater.inflate(R.layout.fragment_topic_time_channel, parent, false);
        // This branch requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicTimeChannelBinding bind(@NonNull View rootView) {
        int id;
        // magic_indicator is checked before view_pager, so if both are missing the exception names
        // magic_indicator.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentTopicTimeChannelBinding((LinearLayout) rootView, magicIndicator,
                    viewPager);
        }
        // getResourceName gives the package-qualified name in the form package:id/entry, so the
        // message identifies the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
