/*
 * Binds the news_item_city_post_list_video layout, which holds a video player, the container
 * around it, and an included block bound as a NewsItemCityPostListTopBinding. inflate builds the
 * layout and passes the root to bind. bind finds each required child by id and hands the included
 * block to NewsItemCityPostListTopBinding.bind. It then either returns a binding holding all of
 * them or throws, naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemCityPostListVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view: its getRoot gives the included ConstraintLayout,
     * and its fields give that block's children.
     */
    @NonNull
    public final NewsItemCityPostListTopBinding cityTopContainer;

    @NonNull
    public final XYVideoPlayer cityVideo;

    @NonNull
    public final RCRelativeLayout cityVideoContainer;

    public NewsItemCityPostListVideoBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull NewsItemCityPostListTopBinding cityTopContainer, @NonNull XYVideoPlayer cityVideo,
                                             @NonNull RCRelativeLayout cityVideoContainer) {
        this.rootView = rootView;
        this.cityTopContainer = cityTopContainer;
        this.cityVideo = cityVideo;
        this.cityVideoContainer = cityVideoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCityPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCityPostListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_item_city_post_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCityPostListVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cityTopContainer;
            // Looked up as a plain View because the next step binds it separately.
            View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (cityTopContainer == null) {
                break missingId;
            }
            // The nested bind runs before cityVideo is checked and throws its own
            // NullPointerException naming a missing inner id. A failure inside the included block
            // is therefore reported ahead of any missing outer view.
            NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

            id = R.id.cityVideo;
            XYVideoPlayer cityVideo = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (cityVideo == null) {
                break missingId;
            }
            id = R.id.cityVideoContainer;
            RCRelativeLayout cityVideoContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cityVideoContainer == null) {
                break missingId;
            }
            return new NewsItemCityPostListVideoBinding((ConstraintLayout) rootView, binding_cityTopContainer,
                    cityVideo, cityVideoContainer);
        }
        // id is the last value assigned before the break. For example, if cityTopContainer and
        // cityVideo are found but cityVideoContainer is not, the message names cityVideoContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
