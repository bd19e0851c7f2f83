/*
 * Dark variant of the follow button that ignores followType: it uses red text on a dark background
 * when unfollowed and faded white text on a dark followed background when followed.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.basic.core.R;

public class FollowDarkButton extends FollowButton {
    public FollowDarkButton(Context context) {
        super(context);
    }

    public FollowDarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void updateAppearance() {
        followText.setTextColor(getContext().getColor(R.color.red_p100));
        rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_dark_bg);
    }

    @Override
    public void setFollowed(boolean followed) {
        if (this.followed == followed) {
            return;
        }
        this.followed = followed;
        String text = getContext().getString(followed ? R.string.string_followed : R.string.string_follow);
        followText.setText(text);
        if (followed) {
            followText.setTextColor(getContext().getColor(R.color.white_p20));
            rootLayout.setBackgroundResource(R.drawable.shape_media_followed_dark_bg);
        } else {
            followText.setTextColor(getContext().getColor(R.color.red_p100));
            rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_dark_bg);
        }
    }

}
