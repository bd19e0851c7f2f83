/*
 * Wraps the fragment_topic_detail_with_channel layout so callers reach its RelativeLayout root and
 * five child views through typed fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, and a caller holding an already inflated root can call bind directly.
 * bind looks up each child once and throws with the missing view's resource name. A binding object
 * therefore exists only when every field is non-null.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTopicDetailWithChannelBinding implements ViewBinding {

    /**
     * bind casts the passed view to RelativeLayout, so a layout whose root is another type fails
     * with ClassCastException.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final MagicIndicator magicIndicatorTopic;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomScrollView scrollView;

    public FragmentTopicDetailWithChannelBinding(RelativeLayout rootView, LinearLayout container,
            EmptyLayout emptyView, MagicIndicator magicIndicatorTopic,
            SmartRefreshLayout refreshLayout, CustomScrollView scrollView) {
        this.rootView = rootView;
        this.container = container;
        this.emptyView = emptyView;
        this.magicIndicatorTopic = magicIndicatorTopic;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicDetailWithChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicDetailWithChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, and false
        // keeps the return value the layout's own root rather than the parent. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_topic_detail_with_channel, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicDetailWithChannelBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup. When a lookup returns null and breaks out of the
        // labeled block, id still holds the ID that was not found.
        int id;
        missingId: {
            // Lookups run in field order, so if several views are missing only the first is
            // reported. For example, if both container and scrollView are absent, the message
            // names container.
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.magic_indicator_topic;
            MagicIndicator magicIndicatorTopic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicatorTopic == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            CustomScrollView scrollView = (CustomScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentTopicDetailWithChannelBinding((RelativeLayout) rootView, container,
                    emptyView, magicIndicatorTopic, refreshLayout, scrollView);
        }
        // Control reaches here only through a break. The numeric id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
