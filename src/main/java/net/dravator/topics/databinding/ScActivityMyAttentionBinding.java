/*
 * Holds typed references to the sc_activity_my_attention layout: a RelativeLayout root with a back
 * image, a Material TabLayout and a ViewPager2. inflate loads the layout and passes its root to
 * bind. bind looks the three children up by id in order and throws a NullPointerException naming
 * the first missing one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.dravator.topics.R;

public  final class ScActivityMyAttentionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tlTabs;

    @NonNull
    public final ViewPager2 viewPager;

    public ScActivityMyAttentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                        @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tlTabs = tlTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which is
        // what bind needs; the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.sc_activity_my_attention, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScActivityMyAttentionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null lookup breaks out of the block with id left at the failing id.
        missingId:
        {
            // Order matters for the error: with both the back image and the tabs absent, only
            // iv_back is named.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tl_tabs;
            TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
            if (tlTabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ScActivityMyAttentionBinding((RelativeLayout) rootView, ivBack, tlTabs,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
